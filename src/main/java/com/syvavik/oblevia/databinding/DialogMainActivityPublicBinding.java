/*
 * Binds the views of the dialog_main_activity_public layout to typed public fields. inflate builds
 * the tree from the layout resource and hands its root to bind, which can also be called on a tree
 * inflated elsewhere. bind finds seven children by id and stops at the first one missing, but
 * rlParent is not looked up: it is the root view itself cast to ConstraintLayout. rootView,
 * rlParent and getRoot() therefore all refer to one object.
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
import com.oblevia.common.view.RoundImageView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogMainActivityPublicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivLookDetails;

  @NonNull
  public final RoundImageView ivPicture;

  @NonNull
  public final NavigationHeightView navigationBar;

  /**
   * Not a separate child: bind assigns the root view here, so any change made through this field
   * also affects getRoot().
   */
  @NonNull
  public final ConstraintLayout rlParent;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvLongerDisplayedToday;

  @NonNull
  public final TextView tvSignForGiftsDetails;

  private DialogMainActivityPublicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivClose, @NonNull ImageView ivLookDetails,
      @NonNull RoundImageView ivPicture, @NonNull NavigationHeightView navigationBar,
      @NonNull ConstraintLayout rlParent, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvLongerDisplayedToday, @NonNull TextView tvSignForGiftsDetails) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLookDetails = ivLookDetails;
    this.ivPicture = ivPicture;
    this.navigationBar = navigationBar;
    this.rlParent = rlParent;
    this.statusBar = statusBar;
    this.tvLongerDisplayedToday = tvLongerDisplayedToday;
    this.tvSignForGiftsDetails = tvSignForGiftsDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainActivityPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainActivityPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root; a true attachToParent
    // then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_main_activity_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the earliest one in that order is
   * the one reported.
   */
  @NonNull
  public static DialogMainActivityPublicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLookDetails;
      ImageView ivLookDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivLookDetails == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      RoundImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // No lookup for rlParent: findChildViewById searches only below rootView, so the root is
      // reused directly. This cast runs before the statusBar lookup, so a root of another type
      // throws ClassCastException even if a later view is also missing.
      ConstraintLayout rlParent = (ConstraintLayout) rootView;

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvLongerDisplayedToday;
      TextView tvLongerDisplayedToday = ViewBindings.findChildViewById(rootView, id);
      if (tvLongerDisplayedToday == null) {
        break missingId;
      }

      id = R.id.tvSignForGiftsDetails;
      TextView tvSignForGiftsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSignForGiftsDetails == null) {
        break missingId;
      }

      // The first argument and rlParent are the same instance, cast twice.
      return new DialogMainActivityPublicBinding((ConstraintLayout) rootView, ivClose, ivLookDetails,
          ivPicture, navigationBar, rlParent, statusBar, tvLongerDisplayedToday,
          tvSignForGiftsDetails);
    }
    // The id still holds the last value assigned before the break, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
