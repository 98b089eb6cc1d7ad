/*
 * Binds the six required child views of the activity_cancellation_agreement_successful layout to
 * typed public fields under a ConstraintLayout root. Both inflate overloads inflate the layout and
 * pass the result to bind. bind looks up every child by id and either builds the binding or throws
 * with the first id it could not find. Instances are made only through bind, so every field of an
 * existing binding is non-null.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityCancellationAgreementSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivCancellation;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvAccountClosed;

  /**
   * Private so that only bind can create an instance, and bind calls it only after each view has
   * passed its null check.
   */
  private ActivityCancellationAgreementSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivBack, @NonNull ImageView ivCancellation,
      @NonNull NavigationHeightView navigationBar, @NonNull View rlTitle,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvAccountClosed) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCancellation = ivCancellation;
    this.navigationBar = navigationBar;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvAccountClosed = tvAccountClosed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationAgreementSuccessfulBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationAgreementSuccessfulBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params for the root, while
    // the addView below does the attaching; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_cancellation_agreement_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationAgreementSuccessfulBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored in id before its lookup, so a break leaves id naming the view that was
    // absent; checks run in field order, so if ivBack and statusBar are both missing, ivBack is
    // reported.
    missingId: {
      id = R.id.ivBack;
      ImageButton ivBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCancellation;
      ImageView ivCancellation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancellation == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = (NavigationHeightView) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = (StartusBarHeightView) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvAccountClosed;
      TextView tvAccountClosed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountClosed == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityCancellationAgreementSuccessfulBinding((ConstraintLayout) rootView, ivBack,
          ivCancellation, navigationBar, rlTitle, statusBar, tvAccountClosed);
    }
    // getResourceName turns the integer id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
