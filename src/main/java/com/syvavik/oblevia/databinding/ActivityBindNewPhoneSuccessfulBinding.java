/*
 * Binds the activity_bind_new_phone_successful layout to eight typed child views and its
 * ConstraintLayout root. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and then hand it to bind. bind resolves each id in turn and builds the
 * binding only if all eight are present; otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class ActivityBindNewPhoneSuccessfulBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivBindPhoneNumberSuccessfully;

  @NonNull
  public final NavigationHeightView navigationBar;

  /**
   * Plain View type, so the lookup accepts this id on any view class.
   */
  @NonNull
  public final View rlBack;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvNewPhoneNumberShow;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and supplies views already checked for null.
   */
  private ActivityBindNewPhoneSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivBack, @NonNull ImageView ivBindPhoneNumberSuccessfully,
      @NonNull NavigationHeightView navigationBar, @NonNull View rlBack,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvNewPhoneNumberShow,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBindPhoneNumberSuccessfully = ivBindPhoneNumberSuccessfully;
    this.navigationBar = navigationBar;
    this.rlBack = rlBack;
    this.statusBar = statusBar;
    this.tvNewPhoneNumberShow = tvNewPhoneNumberShow;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindNewPhoneSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither sets a parent nor attaches; layout params from the layout's top element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindNewPhoneSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the layout's own top view, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.activity_bind_new_phone_successful, parent, false);
    // Requires a non-null parent when true, since addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindNewPhoneSuccessfulBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below.
    missingId: {
      // Lookups follow field order, and id keeps the last one tried; if ivBack is found and
      // ivBindPhoneNumberSuccessfully is not, the message names ivBindPhoneNumberSuccessfully.
      id = R.id.ivBack;
      // A view with this id but not an ImageButton fails here with ClassCastException, not with
      // the missing-view error.
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBindPhoneNumberSuccessfully;
      ImageView ivBindPhoneNumberSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (ivBindPhoneNumberSuccessfully == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rlBack;
      View rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvNewPhoneNumberShow;
      TextView tvNewPhoneNumberShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhoneNumberShow == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for any other root class, even
      // with all eight lookups successful.
      return new ActivityBindNewPhoneSuccessfulBinding((ConstraintLayout) rootView, ivBack,
          ivBindPhoneNumberSuccessfully, navigationBar, rlBack, statusBar, tvNewPhoneNumberShow,
          tvPhoneNumber, tvTitle);
    }
    // Converts the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
