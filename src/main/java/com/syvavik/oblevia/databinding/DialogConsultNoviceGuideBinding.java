/*
 * Binds the dialog_consult_novice_guide layout, a ConstraintLayout root containing image views,
 * two RelativeLayout containers, and the status bar and navigation bar spacer views. inflate
 * builds the tree and passes its root to bind. bind treats the root itself as clNoviceGuide, then
 * looks up the seven remaining children in order, throwing for the first absent one. Only when all
 * are found does the private constructor store them, so rootView and clNoviceGuide always hold the
 * same object.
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

public final class DialogConsultNoviceGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot; in every binding produced by bind it is the same instance as
   * clNoviceGuide.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view here, so it can never be reported missing.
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
  public final NavigationHeightView navigationBar;

  /**
   * Container looked up fifth. It is required, so a layout without it makes bind throw.
   */
  @NonNull
  public final RelativeLayout rlMyConsult;

  @NonNull
  public final RelativeLayout rlNoviceGuideTestBg;

  @NonNull
  public final StartusBarHeightView statusBar;

  private DialogConsultNoviceGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoviceGuide, @NonNull ImageView icNoviceGuideBottomLine,
      @NonNull ImageView ivMyKnow, @NonNull ImageView ivNoviceGuideHead,
      @NonNull NavigationHeightView navigationBar, @NonNull RelativeLayout rlMyConsult,
      @NonNull RelativeLayout rlNoviceGuideTestBg, @NonNull StartusBarHeightView statusBar) {
    this.rootView = rootView;
    this.clNoviceGuide = clNoviceGuide;
    this.icNoviceGuideBottomLine = icNoviceGuideBottomLine;
    this.ivMyKnow = ivMyKnow;
    this.ivNoviceGuideHead = ivNoviceGuideHead;
    this.navigationBar = navigationBar;
    this.rlMyConsult = rlMyConsult;
    this.rlNoviceGuideTestBg = rlNoviceGuideTestBg;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultNoviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultNoviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does it, and only then is a
    // non-null parent required.
    View root = inflater.inflate(R.layout.dialog_consult_novice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultNoviceGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This cast comes before any lookup. A root that is not a ConstraintLayout therefore throws
      // a ClassCastException instead of a missing-view error, even if children are also missing.
      ConstraintLayout clNoviceGuide = (ConstraintLayout) rootView;

      // From here, id is reassigned before each search, so after a break it names the child that
      // was not found.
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

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rlMyConsult;
      RelativeLayout rlMyConsult = ViewBindings.findChildViewById(rootView, id);
      if (rlMyConsult == null) {
        break missingId;
      }

      id = R.id.rlNoviceGuideTestBg;
      RelativeLayout rlNoviceGuideTestBg = ViewBindings.findChildViewById(rootView, id);
      if (rlNoviceGuideTestBg == null) {
        break missingId;
      }

      // statusBar is checked last. If it is the only missing view, every earlier lookup has
      // already run before the throw.
      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It passes because the same cast already
      // succeeded above, which is why both fields end up identical.
      return new DialogConsultNoviceGuideBinding((ConstraintLayout) rootView, clNoviceGuide,
          icNoviceGuideBottomLine, ivMyKnow, ivNoviceGuideHead, navigationBar, rlMyConsult,
          rlNoviceGuideTestBg, statusBar);
    }
    // For example, a missing ivMyKnow leaves id as R.id.ivMyKnow, so the message ends in
    // id/ivMyKnow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
