/*
 * Inflates the livekit_battle_single_battle_score_view layout and binds four child views under its
 * RelativeLayout root. Both inflate overloads end in bind, which checks iv_divider, tv_score_left,
 * tv_score_right and v_divider in that order. It builds the instance only when all four exist;
 * otherwise it throws, naming the first absent ID.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitBattleSingleBattleScoreViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final TextView tvScoreLeft;

  @NonNull
  public final TextView tvScoreRight;

  /**
   * Typed as plain View, so any view class under v_divider satisfies bind. Only the ImageView and
   * TextView lookups can fail with a ClassCastException on a type mismatch.
   */
  @NonNull
  public final View vDivider;

  private LivekitBattleSingleBattleScoreViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDivider, @NonNull TextView tvScoreLeft, @NonNull TextView tvScoreRight,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivDivider = ivDivider;
    this.tvScoreLeft = tvScoreLeft;
    this.tvScoreRight = tvScoreRight;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, leaving the root detached for the caller to add.
   */
  @NonNull
  public static LivekitBattleSingleBattleScoreViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitBattleSingleBattleScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout root that bind casts, not the parent. addView below
    // attaches the root only on request.
    View root = inflater.inflate(R.layout.livekit_battle_single_battle_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitBattleSingleBattleScoreViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.tv_score_left;
      TextView tvScoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLeft == null) {
        break missingId;
      }

      id = R.id.tv_score_right;
      TextView tvScoreRight = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRight == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new LivekitBattleSingleBattleScoreViewBinding((RelativeLayout) rootView, ivDivider,
          tvScoreLeft, tvScoreRight, vDivider);
    }
    // id still holds the ID whose check broke out, so the message names the first absent view, for
    // example tv_score_right when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
