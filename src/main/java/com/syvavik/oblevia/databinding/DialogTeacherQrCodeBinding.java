/*
 * Wraps the dialog_teacher_qr_code layout in an object that holds typed references to its root
 * RelativeLayout and six child views. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up every child by id and builds the binding only once all six are found. The
 * one-argument inflate uses a null parent and does not attach, so the caller must place getRoot()
 * into a window or view itself.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogTeacherQrCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. The children are reached through the public
   * fields, each filled once by bind.
   */
  private final RelativeLayout rootView;

  public final FrameLayout flClose;

  public final ImageView ivQrCode;

  public final LinearLayout llParent;

  public final NavigationHeightView navigationBar;

  public final StartusBarHeightView statusBar;

  public final TextView tvTitle;

  private DialogTeacherQrCodeBinding(RelativeLayout rootView, FrameLayout flClose,
      ImageView ivQrCode, LinearLayout llParent, NavigationHeightView navigationBar,
      StartusBarHeightView statusBar, TextView tvTitle) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.ivQrCode = ivQrCode;
    this.llParent = llParent;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogTeacherQrCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, and the root is added afterwards, so
   * a given parent only supplies layout params during inflation. Passing attachToParent true with
   * a null parent fails at parent.addView with a NullPointerException.
   */
  public static DialogTeacherQrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_teacher_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order starting with flClose, so when several children are missing only
   * the first one is named in the exception.
   */
  public static DialogTeacherQrCodeBinding bind(View rootView) {
    // A missing child breaks out of the block with its id, reported below.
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

      // The root is cast only after every id check, so a root that is not a RelativeLayout passes
      // all lookups and then fails here with a ClassCastException.
      return new DialogTeacherQrCodeBinding((RelativeLayout) rootView, flClose, ivQrCode, llParent,
          navigationBar, statusBar, tvTitle);
    }
    // id still holds the lookup that failed. getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
