/*
 * Binds the dialog_user_agreement layout: a ConstraintLayout root, an ImageButton, a LinearLayout,
 * the status and navigation height views and three TextViews. inflate builds the tree and hands it
 * to bind. bind resolves each child by id and throws with the first missing id's resource name, so
 * it never returns a partly filled binding. The root itself also serves as the clParent field, so
 * that view needs no id lookup.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogUserAgreementBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the one cast root, so changes made
   * through either field reach the same view.
   */
  public final ConstraintLayout clParent;

  public final ImageButton ivClose;

  public final LinearLayout llParent;

  public final NavigationHeightView navigationBar;

  public final StartusBarHeightView statusBar;

  public final TextView tvCancel;

  public final TextView tvOK;

  public final TextView tvUsageAgreement;

  private DialogUserAgreementBinding(ConstraintLayout rootView, ConstraintLayout clParent,
      ImageButton ivClose, LinearLayout llParent, NavigationHeightView navigationBar,
      StartusBarHeightView statusBar, TextView tvCancel, TextView tvOK, TextView tvUsageAgreement) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivClose = ivClose;
    this.llParent = llParent;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
    this.tvUsageAgreement = tvUsageAgreement;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogUserAgreementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false, and the root is added afterwards when
   * requested. A null parent with attachToParent true throws a NullPointerException at
   * parent.addView.
   */
  public static DialogUserAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUserAgreementBinding bind(View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout therefore throws
      // a ClassCastException at once, before any missing-view check runs.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The three TextViews are checked in the order tvCancel, tvOK, tvUsageAgreement. For
      // example, a layout lacking both tvOK and tvUsageAgreement reports only tvOK.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvUsageAgreement;
      TextView tvUsageAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageAgreement == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as clParent.
      return new DialogUserAgreementBinding((ConstraintLayout) rootView, clParent, ivClose, llParent,
          navigationBar, statusBar, tvCancel, tvOK, tvUsageAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
