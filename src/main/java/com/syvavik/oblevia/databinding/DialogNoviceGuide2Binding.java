/*
 * Gives typed access to a view tree inflated from dialog_novice_guide2: its root and fourteen
 * named descendants. Both inflate overloads end in bind, and a caller holding an already inflated
 * root can call bind directly. bind looks up each required child once, in a fixed order, and
 * builds the object only if all of them are found. So every public field is non-null once an
 * instance exists, and a missing or wrongly typed child makes the whole call fail.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class DialogNoviceGuide2Binding implements ViewBinding {
  /**
   * Holds the same object as clNoviceGuide; it is kept privately so getRoot can hand it out under
   * the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind casts the root itself into this field, so this field and getRoot() refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout clNoviceGuide;

  @NonNull
  public final FrameLayout flMessageCount;

  @NonNull
  public final ImageView icNoviceGuideBottomLine;

  @NonNull
  public final ImageView ivMyKnow;

  @NonNull
  public final ImageView ivNoviceGuideHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final RelativeLayout rlNoviceGuideTestBg;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogNoviceGuide2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoviceGuide, @NonNull FrameLayout flMessageCount,
      @NonNull ImageView icNoviceGuideBottomLine, @NonNull ImageView ivMyKnow,
      @NonNull ImageView ivNoviceGuideHead, @NonNull LinearLayout llBottom,
      @NonNull NavigationHeightView navigationBar, @NonNull RelativeLayout rlNoviceGuideTestBg,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvConsult,
      @NonNull TextView tvCourse, @NonNull TextView tvHome, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageCount, @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.clNoviceGuide = clNoviceGuide;
    this.flMessageCount = flMessageCount;
    this.icNoviceGuideBottomLine = icNoviceGuideBottomLine;
    this.ivMyKnow = ivMyKnow;
    this.ivNoviceGuideHead = ivNoviceGuideHead;
    this.llBottom = llBottom;
    this.navigationBar = navigationBar;
    this.rlNoviceGuideTestBg = rlNoviceGuideTestBg;
    this.statusBar = statusBar;
    this.tvConsult = tvConsult;
    this.tvCourse = tvCourse;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMessageCount = tvMessageCount;
    this.tvMine = tvMine;
  }

  /**
   * Returns the view bind was given, which is the top of the tree whose children the public fields
   * point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout params;
    // any attachment happens in the next step instead.
    View root = inflater.inflate(R.layout.dialog_novice_guide2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any root that is a ConstraintLayout and has all fourteen IDs below among its
   * descendants; a root of another type fails the cast with ClassCastException before any lookup.
   */
  @NonNull
  public static DialogNoviceGuide2Binding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its ID left in "id".
    ConstraintLayout clNoviceGuide = (ConstraintLayout) rootView;

    // Declared outside the labeled block so its last value can still be read after a break, where
    // it identifies the view that was not found.
    int id;
    // The lookup order decides which ID is reported. If both tvHome and tvMine are absent, the
    // tvHome check breaks first and tvMine is never searched.
    missingId: {
      id = R.id.flMessageCount;
      // The generic return type is cast to the declared type, so a view with this ID but of
      // another class throws ClassCastException here instead of breaking out.
      FrameLayout flMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (flMessageCount == null) {
        break missingId;
      }

      id = R.id.icNoviceGuideBottomLine;
      ImageView icNoviceGuideBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (icNoviceGuideBottomLine == null) {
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

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tvConsult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root is passed twice, once
      // as rootView and once as clNoviceGuide.
      return new DialogNoviceGuide2Binding((ConstraintLayout) rootView, clNoviceGuide,
          flMessageCount, icNoviceGuideBottomLine, ivMyKnow, ivNoviceGuideHead, llBottom,
          navigationBar, rlNoviceGuideTestBg, statusBar, tvConsult, tvCourse, tvHome, tvMessage,
          tvMessageCount, tvMine);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form. For example, the
    // message ends in "id/tvMine" when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, and no binding object is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
