/*
 * Binds the psychological agreement dialog layout to typed fields: a close ImageButton, the
 * navigation and status bar views, and three text views under a ConstraintLayout root. inflate
 * creates the view tree and hands its root to bind. bind resolves all six children by id, starting
 * with ivClose, and either returns a fully populated binding or throws for the first one absent.
 * The result is immutable, and the exposed views are the live views inside that tree.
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

public final class DialogPsychologicalAgreementBinding implements ViewBinding {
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

  private DialogPsychologicalAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivClose, @NonNull NavigationHeightView navigationBar,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvCancel,
      @NonNull TextView tvOK, @NonNull TextView tvPleaseRead) {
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
  public static DialogPsychologicalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without parent-derived layout params; the caller
    // must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPsychologicalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that the returned view is always the layout
    // root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_psychological_agreement, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, as nothing checks it before addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPsychologicalAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      // The ImageButton type is fixed by the local variable, so the view under ivClose must be an
      // ImageButton or a subclass.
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

      // The root must be a ConstraintLayout for this cast to succeed; a different root class fails
      // with ClassCastException even when all six children exist.
      return new DialogPsychologicalAgreementBinding((ConstraintLayout) rootView, ivClose,
          navigationBar, statusBar, tvCancel, tvOK, tvPleaseRead);
    }
    // id still holds the lookup that broke out. If only tvPleaseRead is absent, the five earlier
    // lookups succeed and the message names tvPleaseRead; if ivClose is absent, nothing after it
    // is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
