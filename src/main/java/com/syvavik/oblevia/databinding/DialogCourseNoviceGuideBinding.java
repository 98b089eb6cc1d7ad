/*
 * Wraps the dialog_course_novice_guide layout so callers reach its eleven named views through
 * typed final fields instead of repeated id lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required child by id, stops at the first one
 * absent and throws, or else hands them all to the private constructor. An instance holds only
 * these references, and getRoot returns the top ConstraintLayout.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogCourseNoviceGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clNoviceGuide;

  @NonNull
  public final FrameLayout flDedicatedTeacher;

  @NonNull
  public final ImageView icNoviceGuideBottomLine;

  @NonNull
  public final TextView ivDedicatedTeacher;

  @NonNull
  public final ImageView ivMyKnow;

  @NonNull
  public final ImageView ivNoviceGuideHead;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final RelativeLayout rlNoviceGuideTestBg;

  @NonNull
  public final RelativeLayout rlStartLearning;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvStartLearning;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private DialogCourseNoviceGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoviceGuide, @NonNull FrameLayout flDedicatedTeacher,
      @NonNull ImageView icNoviceGuideBottomLine, @NonNull TextView ivDedicatedTeacher,
      @NonNull ImageView ivMyKnow, @NonNull ImageView ivNoviceGuideHead,
      @NonNull NavigationHeightView navigationBar, @NonNull RelativeLayout rlNoviceGuideTestBg,
      @NonNull RelativeLayout rlStartLearning, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvStartLearning) {
    this.rootView = rootView;
    this.clNoviceGuide = clNoviceGuide;
    this.flDedicatedTeacher = flDedicatedTeacher;
    this.icNoviceGuideBottomLine = icNoviceGuideBottomLine;
    this.ivDedicatedTeacher = ivDedicatedTeacher;
    this.ivMyKnow = ivMyKnow;
    this.ivNoviceGuideHead = ivNoviceGuideHead;
    this.navigationBar = navigationBar;
    this.rlNoviceGuideTestBg = rlNoviceGuideTestBg;
    this.rlStartLearning = rlStartLearning;
    this.statusBar = statusBar;
    this.tvStartLearning = tvStartLearning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseNoviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so they are dropped and the view comes back unattached; the caller must add
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseNoviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with attach set to false lets the inflater build
    // matching layout params, yet still return the layout's own root, which bind needs; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_course_novice_guide, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseNoviceGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException if the given view is not a ConstraintLayout; since the root is
      // this field, no lookup or null check is needed for it.
      ConstraintLayout clNoviceGuide = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several views are absent only the first in this
      // order is reported.
      id = R.id.flDedicatedTeacher;
      FrameLayout flDedicatedTeacher = ViewBindings.findChildViewById(rootView, id);
      if (flDedicatedTeacher == null) {
        break missingId;
      }

      id = R.id.icNoviceGuideBottomLine;
      ImageView icNoviceGuideBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (icNoviceGuideBottomLine == null) {
        break missingId;
      }

      id = R.id.ivDedicatedTeacher;
      TextView ivDedicatedTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivDedicatedTeacher == null) {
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

      id = R.id.rlStartLearning;
      RelativeLayout rlStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (rlStartLearning == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvStartLearning;
      TextView tvStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLearning == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeeded; any break above skips this and leaves
      // id holding the lookup that failed.
      return new DialogCourseNoviceGuideBinding((ConstraintLayout) rootView, clNoviceGuide,
          flDedicatedTeacher, icNoviceGuideBottomLine, ivDedicatedTeacher, ivMyKnow,
          ivNoviceGuideHead, navigationBar, rlNoviceGuideTestBg, rlStartLearning, statusBar,
          tvStartLearning);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // tvStartLearning yields a message ending in id/tvStartLearning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
