/*
 * Gives typed access to a view tree inflated from dialog_novice_guide3. It has the same fields,
 * lookup order and failure rules as DialogNoviceGuide2Binding; only the inflated layout differs.
 * Either inflate overload, or a direct call to bind with an existing root, leads to bind. bind
 * checks all fourteen child IDs in turn before any instance is created, so a fully built object
 * never holds a null field.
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

public final class DialogNoviceGuide3Binding implements ViewBinding {
  /**
   * The same reference as clNoviceGuide, stored privately for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root rather than by an ID lookup, so it is always the top view of the
   * tree.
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
   * Only bind calls this, after each child lookup has succeeded, so no argument reaching here is
   * null.
   */
  private DialogNoviceGuide3Binding(@NonNull ConstraintLayout rootView,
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
   * Returns the root passed to bind, the ancestor of every view held in the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout params from a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here: parent contributes only layout params, and adding to
    // parent is done separately below.
    View root = inflater.inflate(R.layout.dialog_novice_guide3, parent, false);
    // Calls addView on parent directly, so passing true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing-view failure leaves the root already inside
    // parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; otherwise the cast below throws ClassCastException before
   * any child is searched.
   */
  @NonNull
  public static DialogNoviceGuide3Binding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its ID left in "id".
    ConstraintLayout clNoviceGuide = (ConstraintLayout) rootView;

    // Kept outside the labeled block so the ID of the failed lookup survives the break.
    int id;
    // Checks stop at the first absent ID. If flMessageCount is missing, none of the thirteen later
    // IDs are looked up.
    missingId: {
      id = R.id.flMessageCount;
      // The result is cast to FrameLayout, so a child with this ID that is some other view class
      // throws ClassCastException instead of reaching the break.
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

      // Only reached when every lookup above found its view; the root is used for both rootView
      // and clNoviceGuide.
      return new DialogNoviceGuide3Binding((ConstraintLayout) rootView, clNoviceGuide,
          flMessageCount, icNoviceGuideBottomLine, ivMyKnow, ivNoviceGuideHead, llBottom,
          navigationBar, rlNoviceGuideTestBg, statusBar, tvConsult, tvCourse, tvHome, tvMessage,
          tvMessageCount, tvMine);
    }
    // The numeric ID is converted to its full resource name so the exception message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
