/*
 * Binds the views of the dialog_consult_teacher_qr_code layout to typed fields, so callers reach
 * each child without looking it up again. A caller either calls inflate, which builds the layout
 * and passes the new root to bind, or calls bind on a root view it already has. bind searches
 * below the root for six child ids, in a fixed order, and builds the object only when every one is
 * found. If a child is missing, it throws with that id's resource name. The fields are final, so
 * they keep the views found at bind time for the life of the object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogConsultTeacherQrCodeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot(); bind sets it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all six lookups have
   * returned non-null views.
   */
  private DialogConsultTeacherQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flClose, @NonNull ImageView ivQrCode, @NonNull LinearLayout llParent,
      @NonNull NavigationHeightView navigationBar, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.ivQrCode = ivQrCode;
    this.llParent = llParent;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultTeacherQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultTeacherQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here. With attaching on, LayoutInflater returns the parent instead of the new
    // root, and bind needs the new root.
    View root = inflater.inflate(R.layout.dialog_consult_teacher_qr_code, parent, false);
    if (attachToParent) {
      // Attaching is done by hand instead, which requires a non-null parent whenever
      // attachToParent is true; a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultTeacherQrCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new DialogConsultTeacherQrCodeBinding((RelativeLayout) rootView, flClose, ivQrCode,
          llParent, navigationBar, statusBar, tvTitle);
    }
    // id still holds the id of the step that failed. For example, if flClose is found but ivQrCode
    // is not, id is R.id.ivQrCode and the message ends with its full name, ending in id/ivQrCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
