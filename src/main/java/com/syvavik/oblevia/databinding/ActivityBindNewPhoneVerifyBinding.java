/*
 * Binds the activity_bind_new_phone_verify layout to ten typed child views and its
 * ConstraintLayout root. Inflating goes through inflate, which optionally attaches the new root to
 * a parent and then calls bind. bind resolves the ids one after another, stops at the first that
 * is absent, and throws a NullPointerException with that id's resource name. Otherwise it builds
 * an immutable binding whose fields all point into the same tree.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityBindNewPhoneVerifyBinding implements ViewBinding {
  /**
   * The view given to bind, after its cast to ConstraintLayout; getRoot returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final NavigationHeightView navigationBar;

  /**
   * Typed as View, so any class of view with this id is accepted.
   */
  @NonNull
  public final View rlBack;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout, found by id like the other fields.
   */
  @NonNull
  public final ConstraintLayout rlSms;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetSms;

  @NonNull
  public final TextView tvNewPhoneNumberShow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and it passes views that have already passed their null checks.
   */
  private ActivityBindNewPhoneVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSms, @NonNull ImageButton ivBack,
      @NonNull NavigationHeightView navigationBar, @NonNull View rlBack,
      @NonNull ConstraintLayout rlSms, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvCommit, @NonNull TextView tvGetSms,
      @NonNull TextView tvNewPhoneNumberShow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSms = etSms;
    this.ivBack = ivBack;
    this.navigationBar = navigationBar;
    this.rlBack = rlBack;
    this.rlSms = rlSms;
    this.statusBar = statusBar;
    this.tvCommit = tvCommit;
    this.tvGetSms = tvGetSms;
    this.tvNewPhoneNumberShow = tvNewPhoneNumberShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindNewPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindNewPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done separately below, so root stays
    // the layout's own top view.
    View root = inflater.inflate(R.layout.activity_bind_new_phone_verify, parent, false);
    // parent must not be null when this is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBindNewPhoneVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block to the throw below; the block itself ends in a
    // return.
    missingId: {
      // id always holds the lookup in progress; for instance, if etSms and ivBack are found but
      // navigationBar is not, the error names navigationBar.
      id = R.id.etSms;
      // Looks only below rootView; a view with this id that is not an EditText throws
      // ClassCastException here.
      EditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.rlSms;
      ConstraintLayout rlSms = ViewBindings.findChildViewById(rootView, id);
      if (rlSms == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvGetSms;
      TextView tvGetSms = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSms == null) {
        break missingId;
      }

      id = R.id.tvNewPhoneNumberShow;
      TextView tvNewPhoneNumberShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhoneNumberShow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten views exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityBindNewPhoneVerifyBinding((ConstraintLayout) rootView, etSms, ivBack,
          navigationBar, rlBack, rlSms, statusBar, tvCommit, tvGetSms, tvNewPhoneNumberShow,
          tvTitle);
    }
    // Maps the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
