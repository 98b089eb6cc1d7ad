/*
 * Inflates the livekit_battle_info_view layout and binds six child views, one of them a
 * SingleBattleScoreView, under its ConstraintLayout root. Both inflate overloads end in bind,
 * which looks each child up by ID in a fixed order and constructs the binding only when all six
 * are found. The first absent one ends the method with a NullPointerException naming that ID.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.features.anchorboardcast.view.battle.widgets.SingleBattleScoreView;

public final class LivekitBattleInfoViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final ImageView ivBattleResult;

  @NonNull
  public final ImageView ivBattleStart;

  @NonNull
  public final LinearLayout llClock;

  /**
   * bind assigns the view with ID single_battle_score_view to this type. If the layout places a
   * different class under that ID, the assignment throws a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final SingleBattleScoreView singleBattleScoreView;

  @NonNull
  public final TextView tvBattleTime;

  private LivekitBattleInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCenter, @NonNull ImageView ivBattleResult,
      @NonNull ImageView ivBattleStart, @NonNull LinearLayout llClock,
      @NonNull SingleBattleScoreView singleBattleScoreView, @NonNull TextView tvBattleTime) {
    this.rootView = rootView;
    this.flCenter = flCenter;
    this.ivBattleResult = ivBattleResult;
    this.ivBattleStart = ivBattleStart;
    this.llClock = llClock;
    this.singleBattleScoreView = singleBattleScoreView;
    this.tvBattleTime = tvBattleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent: the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static LivekitBattleInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitBattleInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind requires. The
    // parent only shapes layout params, and addView below attaches the root on request.
    View root = inflater.inflate(R.layout.livekit_battle_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitBattleInfoViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      // With ll_clock and tv_battle_time both absent, the ll_clock check breaks first, so the
      // error names ll_clock.
      id = R.id.fl_center;
      FrameLayout flCenter = ViewBindings.findChildViewById(rootView, id);
      if (flCenter == null) {
        break missingId;
      }

      id = R.id.iv_battle_result;
      ImageView ivBattleResult = ViewBindings.findChildViewById(rootView, id);
      if (ivBattleResult == null) {
        break missingId;
      }

      id = R.id.iv_battle_start;
      ImageView ivBattleStart = ViewBindings.findChildViewById(rootView, id);
      if (ivBattleStart == null) {
        break missingId;
      }

      id = R.id.ll_clock;
      LinearLayout llClock = ViewBindings.findChildViewById(rootView, id);
      if (llClock == null) {
        break missingId;
      }

      id = R.id.single_battle_score_view;
      SingleBattleScoreView singleBattleScoreView = ViewBindings.findChildViewById(rootView, id);
      if (singleBattleScoreView == null) {
        break missingId;
      }

      id = R.id.tv_battle_time;
      TextView tvBattleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBattleTime == null) {
        break missingId;
      }

      return new LivekitBattleInfoViewBinding((ConstraintLayout) rootView, flCenter, ivBattleResult,
          ivBattleStart, llClock, singleBattleScoreView, tvBattleTime);
    }
    // id still holds the ID whose check broke out, and getResourceName turns it into the
    // package:id/name text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
