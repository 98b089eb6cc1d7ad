/*
 * Binds the dialog_confirm_exit_test layout, whose root is a ConstraintLayout holding two text
 * views plus status bar and navigation bar spacer views. Inflating goes through inflate, which
 * always ends in bind. bind resolves the four children in a fixed order and fails on the first one
 * that is absent. The private constructor only stores what bind found, so every public field of a
 * returned binding refers to a view inside getRoot's tree.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogConfirmExitTestBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach it, and it is the same view that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvConfirmExit;

  @NonNull
  public final TextView tvKeepAnswering;

  private DialogConfirmExitTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationHeightView navigationBar, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvConfirmExit, @NonNull TextView tvKeepAnswering) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvConfirmExit = tvConfirmExit;
    this.tvKeepAnswering = tvKeepAnswering;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmExitTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: there is no parent to take layout params from, and nothing
    // gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmExitTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, addView does it
    // below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_confirm_exit_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmExitTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run navigationBar, statusBar, tvConfirmExit, tvKeepAnswering. If several views are
    // missing, the one reported is the earliest in that order.
    missingId: {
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

      id = R.id.tvConfirmExit;
      TextView tvConfirmExit = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmExit == null) {
        break missingId;
      }

      id = R.id.tvKeepAnswering;
      TextView tvKeepAnswering = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepAnswering == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after every child was found. A root of
      // another type throws a ClassCastException.
      return new DialogConfirmExitTestBinding((ConstraintLayout) rootView, navigationBar, statusBar,
          tvConfirmExit, tvKeepAnswering);
    }
    // getResourceName turns the last id tried into its full resource name. A missing
    // tvKeepAnswering, for example, yields a name ending in id/tvKeepAnswering.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
