/*
 * Gives typed access to a view tree inflated from dialog_novice_guide_mine: its root plus eight
 * required children. One of those children must be a RoundImageView, not a plain ImageView. The
 * two inflate overloads funnel into bind, which can also be called directly with an inflated root.
 * bind creates the object only after every lookup has succeeded, so its public fields are never
 * null.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.RoundImageView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogNoviceGuideMineBinding implements ViewBinding {
  /**
   * The same view as clNoviceGuide, kept privately for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root by a cast, not found through an ID.
   */
  @NonNull
  public final ConstraintLayout clNoviceGuide;

  @NonNull
  public final ImageView icNoviceGuideBottomLine;

  /**
   * Declared as RoundImageView, so the view carrying this ID in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundImageView ivMyConsultation;

  @NonNull
  public final ImageView ivMyKnow;

  @NonNull
  public final ImageView ivNoviceGuideHead;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final RelativeLayout rlNoviceGuideTestBg;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvMyConsultation;

  /**
   * Only reachable from bind, after each argument has been found non-null.
   */
  private DialogNoviceGuideMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoviceGuide, @NonNull ImageView icNoviceGuideBottomLine,
      @NonNull RoundImageView ivMyConsultation, @NonNull ImageView ivMyKnow,
      @NonNull ImageView ivNoviceGuideHead, @NonNull NavigationHeightView navigationBar,
      @NonNull RelativeLayout rlNoviceGuideTestBg, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvMyConsultation) {
    this.rootView = rootView;
    this.clNoviceGuide = clNoviceGuide;
    this.icNoviceGuideBottomLine = icNoviceGuideBottomLine;
    this.ivMyConsultation = ivMyConsultation;
    this.ivMyKnow = ivMyKnow;
    this.ivNoviceGuideHead = ivNoviceGuideHead;
    this.navigationBar = navigationBar;
    this.rlNoviceGuideTestBg = rlNoviceGuideTestBg;
    this.statusBar = statusBar;
    this.tvMyConsultation = tvMyConsultation;
  }

  /**
   * Returns the root bind was given, which contains every view in the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceGuideMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceGuideMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and the addView call
    // below does any attaching.
    View root = inflater.inflate(R.layout.dialog_novice_guide_mine, parent, false);
    // With this flag set, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a missing child throws with the root already placed in parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; any other type throws ClassCastException at the cast
   * before the ID checks.
   */
  @NonNull
  public static DialogNoviceGuideMineBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its ID left in "id".
    ConstraintLayout clNoviceGuide = (ConstraintLayout) rootView;

    // Held outside the labeled block so the ID that failed is still readable after a break.
    int id;
    // Lookups stop at the first missing ID. If both ivMyConsultation and tvMyConsultation are
    // absent, only ivMyConsultation is reported.
    missingId: {
      id = R.id.icNoviceGuideBottomLine;
      ImageView icNoviceGuideBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (icNoviceGuideBottomLine == null) {
        break missingId;
      }

      id = R.id.ivMyConsultation;
      // The assignment casts to RoundImageView; an ordinary ImageView with this ID throws
      // ClassCastException here instead of breaking out.
      RoundImageView ivMyConsultation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyConsultation == null) {
        break missingId;
      }

      id = R.id.ivMyKnow;
      ImageView ivMyKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivMyKnow == null) {
        break missingId;
      }

      id = R.id.ivNoviceGuideHead;
      ImageView ivNoviceGuideHead = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceGuideHead == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rlNoviceGuideTestBg;
      RelativeLayout rlNoviceGuideTestBg = ViewBindings.findChildViewById(rootView, id);
      if (rlNoviceGuideTestBg == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvMyConsultation;
      TextView tvMyConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvMyConsultation == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views; the root is passed as both rootView
      // and clNoviceGuide.
      return new DialogNoviceGuideMineBinding((ConstraintLayout) rootView, clNoviceGuide,
          icNoviceGuideBottomLine, ivMyConsultation, ivMyKnow, ivNoviceGuideHead, navigationBar,
          rlNoviceGuideTestBg, statusBar, tvMyConsultation);
    }
    // getResourceName turns the numeric ID into its "package:id/name" text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; no binding object is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
