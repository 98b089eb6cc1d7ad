/*
 * Inflates the livekit_battle_member_info_view layout and binds an ImageView and two TextViews
 * under its ConstraintLayout root. Both inflate overloads end in bind, which checks iv_ranking,
 * tv_connection_status and tv_score in that order and builds the instance only when all three
 * exist.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitBattleMemberInfoViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final TextView tvConnectionStatus;

  @NonNull
  public final TextView tvScore;

  private LivekitBattleMemberInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRanking, @NonNull TextView tvConnectionStatus,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivRanking = ivRanking;
    this.tvConnectionStatus = tvConnectionStatus;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root to a container.
   */
  @NonNull
  public static LivekitBattleMemberInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitBattleMemberInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than the
    // parent. Attaching is left to addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.livekit_battle_member_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitBattleMemberInfoViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      // Lookups stop at the first absent ID: if iv_ranking is present but tv_connection_status is
      // missing, tv_score is never checked and the error names tv_connection_status.
      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.tv_connection_status;
      TextView tvConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new LivekitBattleMemberInfoViewBinding((ConstraintLayout) rootView, ivRanking,
          tvConnectionStatus, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
