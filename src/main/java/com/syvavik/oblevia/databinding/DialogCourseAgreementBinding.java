/*
 * Binds the views of the dialog_course_agreement layout to typed fields on a ConstraintLayout
 * root. inflate builds the layout and sends the new root to bind, and bind can also be given an
 * existing root. bind searches below the root for six children in a fixed order: a close button,
 * the two height views, and three text views. It constructs the object only if all are found and
 * otherwise throws with the first missing id's resource name.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogCourseAgreementBinding implements ViewBinding {
  /**
   * Root view exposed through getRoot(); it is set by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvPleaseRead;

  /**
   * Private, so every instance comes from bind with all six children already found.
   */
  private DialogCourseAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivClose, @NonNull NavigationHeightView navigationBar,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvCancel, @NonNull TextView tvOK,
      @NonNull TextView tvPleaseRead) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
    this.tvPleaseRead = tvPleaseRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching stays off so the call returns the new
    // root, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.dialog_course_agreement, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; with null, this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out
    // and its resource name is reported.
    int id;
    missingId: {
      // The checks run top to bottom, and the first absent id stops the rest. With tvCancel and
      // tvOK both missing, only tvCancel is reported.
      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tvPleaseRead;
      TextView tvPleaseRead = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseRead == null) {
        break missingId;
      }

      // Cast after the lookups, so a root of the wrong type with every child present throws
      // ClassCastException here.
      return new DialogCourseAgreementBinding((ConstraintLayout) rootView, ivClose, navigationBar,
          statusBar, tvCancel, tvOK, tvPleaseRead);
    }
    // id is the value set just before the failed lookup, so the message names that view, for
    // example one ending in id/tvPleaseRead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
