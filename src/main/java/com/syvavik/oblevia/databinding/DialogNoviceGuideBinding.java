/*
 * Gives typed access to a view tree inflated from dialog_novice_guide, a smaller layout than the
 * guide2 and guide3 variants, with seven required children. The inflate overloads and a direct
 * bind call all converge on bind. bind searches for each child in a fixed order and constructs the
 * object only when every one is present. Otherwise it throws and names the first ID it could not
 * find.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogNoviceGuideBinding implements ViewBinding {
  /**
   * Same object as clNoviceGuide; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root by a cast, not by an ID search.
   */
  @NonNull
  public final ConstraintLayout clNoviceGuide;

  @NonNull
  public final ImageView icNoviceGuideBottomLine;

  @NonNull
  public final ImageView ivMyKnow;

  @NonNull
  public final ImageView ivNoviceGuideHead;

  @NonNull
  public final ImageView ivOriginalTestNoviceGuide2;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final RelativeLayout rlNoviceGuideTestBg;

  @NonNull
  public final StartusBarHeightView statusBar;

  /**
   * Private; bind supplies every argument only after confirming it is non-null.
   */
  private DialogNoviceGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoviceGuide, @NonNull ImageView icNoviceGuideBottomLine,
      @NonNull ImageView ivMyKnow, @NonNull ImageView ivNoviceGuideHead,
      @NonNull ImageView ivOriginalTestNoviceGuide2, @NonNull NavigationHeightView navigationBar,
      @NonNull RelativeLayout rlNoviceGuideTestBg, @NonNull StartusBarHeightView statusBar) {
    this.rootView = rootView;
    this.clNoviceGuide = clNoviceGuide;
    this.icNoviceGuideBottomLine = icNoviceGuideBottomLine;
    this.ivMyKnow = ivMyKnow;
    this.ivNoviceGuideHead = ivNoviceGuideHead;
    this.ivOriginalTestNoviceGuide2 = ivOriginalTestNoviceGuide2;
    this.navigationBar = navigationBar;
    this.rlNoviceGuideTestBg = rlNoviceGuideTestBg;
    this.statusBar = statusBar;
  }

  /**
   * Returns the root view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the inflated root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined here; parent is only used for layout params, and addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.dialog_novice_guide, parent, false);
    // parent must not be null when this flag is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails the cast with ClassCastException before any
   * lookup.
   */
  @NonNull
  public static DialogNoviceGuideBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its ID left in "id".
    ConstraintLayout clNoviceGuide = (ConstraintLayout) rootView;

    // Lives outside the labeled block so the failing ID is still available after a break.
    int id;
    // The first absent ID in this order is the one reported; lookups after it are skipped.
    missingId: {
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

      id = R.id.ivOriginalTestNoviceGuide2;
      // A view with this ID that is not an ImageView throws ClassCastException here rather than
      // breaking out.
      ImageView ivOriginalTestNoviceGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalTestNoviceGuide2 == null) {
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

      // All seven lookups succeeded; the root fills both rootView and clNoviceGuide.
      return new DialogNoviceGuideBinding((ConstraintLayout) rootView, clNoviceGuide,
          icNoviceGuideBottomLine, ivMyKnow, ivNoviceGuideHead, ivOriginalTestNoviceGuide2,
          navigationBar, rlNoviceGuideTestBg, statusBar);
    }
    // Converts the numeric ID to its resource name, such as one ending in "id/statusBar", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
