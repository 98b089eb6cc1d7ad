/*
 * Binds the views of the dialog_home_show_confusion layout to typed public fields, so callers
 * reach each widget without their own id lookups. An instance comes either from inflate, which
 * builds the tree from the layout resource and passes its root to bind, or from bind called
 * directly on a tree that is already inflated. bind resolves sixteen required child views by id in
 * a fixed order and stops at the first one that is missing. The constructor is reached only after
 * every lookup succeeds, so each field of a built instance refers to a real view in that one tree.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogHomeShowConfusionBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; bind casts the given view to
   * ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivHighQualitySingles;

  @NonNull
  public final ImageView ivMarriageRunsAground;

  @NonNull
  public final ImageView ivOriginalFamily;

  @NonNull
  public final ImageView ivParentChildEducation;

  @NonNull
  public final ImageView ivSocialDifficulties;

  @NonNull
  public final ImageView ivWorkplaceBottleneck;

  @NonNull
  public final View leftHidden;

  @NonNull
  public final LinearLayout llConfusionParent;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final View rightHidden;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final ImageView tvHiHello;

  @NonNull
  public final TextView tvRelationshipConfusion;

  @NonNull
  public final View vClose;

  @NonNull
  public final View vHomeShowConfusionDialog;

  /**
   * Private so that bind, which has already checked each argument for null, is the only way to
   * build an instance; it just stores references and looks nothing up.
   */
  private DialogHomeShowConfusionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivClose, @NonNull ImageView ivHighQualitySingles,
      @NonNull ImageView ivMarriageRunsAground, @NonNull ImageView ivOriginalFamily,
      @NonNull ImageView ivParentChildEducation, @NonNull ImageView ivSocialDifficulties,
      @NonNull ImageView ivWorkplaceBottleneck, @NonNull View leftHidden,
      @NonNull LinearLayout llConfusionParent, @NonNull NavigationHeightView navigationBar,
      @NonNull View rightHidden, @NonNull StartusBarHeightView statusBar,
      @NonNull ImageView tvHiHello, @NonNull TextView tvRelationshipConfusion, @NonNull View vClose,
      @NonNull View vHomeShowConfusionDialog) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHighQualitySingles = ivHighQualitySingles;
    this.ivMarriageRunsAground = ivMarriageRunsAground;
    this.ivOriginalFamily = ivOriginalFamily;
    this.ivParentChildEducation = ivParentChildEducation;
    this.ivSocialDifficulties = ivSocialDifficulties;
    this.ivWorkplaceBottleneck = ivWorkplaceBottleneck;
    this.leftHidden = leftHidden;
    this.llConfusionParent = llConfusionParent;
    this.navigationBar = navigationBar;
    this.rightHidden = rightHidden;
    this.statusBar = statusBar;
    this.tvHiHello = tvHiHello;
    this.tvRelationshipConfusion = tvRelationshipConfusion;
    this.vClose = vClose;
    this.vHomeShowConfusionDialog = vHomeShowConfusionDialog;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout rather than the
   * View that ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build LayoutParams from, so the root's own
   * layout_ attributes from the XML are not applied until it is added to a container.
   */
  @NonNull
  public static DialogHomeShowConfusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies LayoutParams;
   * LayoutInflater would otherwise return the parent instead of the layout's root, and bind must
   * receive the root.
   */
  @NonNull
  public static DialogHomeShowConfusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_show_confusion, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout; the order of the lookups below decides which id
   * is reported when several views are absent.
   */
  @NonNull
  public static DialogHomeShowConfusionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Example: if ivClose resolves but ivHighQualitySingles does not, id is left as
      // R.id.ivHighQualitySingles, the break skips every later lookup and the constructor, and
      // that id is the one named in the exception.
      id = R.id.ivHighQualitySingles;
      ImageView ivHighQualitySingles = ViewBindings.findChildViewById(rootView, id);
      if (ivHighQualitySingles == null) {
        break missingId;
      }

      id = R.id.ivMarriageRunsAground;
      ImageView ivMarriageRunsAground = ViewBindings.findChildViewById(rootView, id);
      if (ivMarriageRunsAground == null) {
        break missingId;
      }

      id = R.id.ivOriginalFamily;
      ImageView ivOriginalFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalFamily == null) {
        break missingId;
      }

      id = R.id.ivParentChildEducation;
      ImageView ivParentChildEducation = ViewBindings.findChildViewById(rootView, id);
      if (ivParentChildEducation == null) {
        break missingId;
      }

      id = R.id.ivSocialDifficulties;
      ImageView ivSocialDifficulties = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialDifficulties == null) {
        break missingId;
      }

      id = R.id.ivWorkplaceBottleneck;
      ImageView ivWorkplaceBottleneck = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkplaceBottleneck == null) {
        break missingId;
      }

      id = R.id.leftHidden;
      View leftHidden = ViewBindings.findChildViewById(rootView, id);
      if (leftHidden == null) {
        break missingId;
      }

      id = R.id.llConfusionParent;
      LinearLayout llConfusionParent = ViewBindings.findChildViewById(rootView, id);
      if (llConfusionParent == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rightHidden;
      View rightHidden = ViewBindings.findChildViewById(rootView, id);
      if (rightHidden == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvHiHello;
      ImageView tvHiHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHiHello == null) {
        break missingId;
      }

      id = R.id.tvRelationshipConfusion;
      TextView tvRelationshipConfusion = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipConfusion == null) {
        break missingId;
      }

      id = R.id.vClose;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // Last required lookup; once it passes, all sixteen views have been found and control
      // reaches the constructor.
      id = R.id.vHomeShowConfusionDialog;
      View vHomeShowConfusionDialog = ViewBindings.findChildViewById(rootView, id);
      if (vHomeShowConfusionDialog == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type surfaces as
      // a ClassCastException here rather than as a missing-view error.
      return new DialogHomeShowConfusionBinding((ConstraintLayout) rootView, ivClose,
          ivHighQualitySingles, ivMarriageRunsAground, ivOriginalFamily, ivParentChildEducation,
          ivSocialDifficulties, ivWorkplaceBottleneck, leftHidden, llConfusionParent, navigationBar,
          rightHidden, statusBar, tvHiHello, tvRelationshipConfusion, vClose,
          vHomeShowConfusionDialog);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's non-null contract: a caller gets either a fully populated binding
    // or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
