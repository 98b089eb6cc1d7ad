/*
 * Binds the views of the activity_phone_number_login layout to typed final fields, so callers
 * never look views up by id themselves. Callers either use one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child once, in a fixed order. It then either builds the binding or throws, naming the first id
 * it could not find. An instance holds only view references and keeps no other state.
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

/**
 * Each public field is set once in the constructor and never reassigned, so a binding always
 * refers to the views of the single tree it was built from.
 */
public final class ActivityPhoneNumberLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageButton ivSelectBox;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvChinaMobileServices;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPhoneNumberLogin;

  @NonNull
  public final TextView tvSmsCodeLogin;

  @NonNull
  public final TextView tvUsageAgreement;

  @NonNull
  public final TextView tvWelcomeLogin;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ActivityPhoneNumberLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageButton ivClose,
      @NonNull RoundImageView ivLogo, @NonNull ImageButton ivSelectBox, @NonNull ImageView ivWechat,
      @NonNull NavigationHeightView navigationBar, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvChinaMobileServices, @NonNull TextView tvNumber,
      @NonNull TextView tvOtherLogin, @NonNull TextView tvPhoneNumberLogin,
      @NonNull TextView tvSmsCodeLogin, @NonNull TextView tvUsageAgreement,
      @NonNull TextView tvWelcomeLogin) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivSelectBox = ivSelectBox;
    this.ivWechat = ivWechat;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvChinaMobileServices = tvChinaMobileServices;
    this.tvNumber = tvNumber;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhoneNumberLogin = tvPhoneNumberLogin;
    this.tvSmsCodeLogin = tvSmsCodeLogin;
    this.tvUsageAgreement = tvUsageAgreement;
    this.tvWelcomeLogin = tvWelcomeLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can build layout params from parent
    // without attaching. Attaching is done explicitly below, which keeps the returned root the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_phone_number_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id still throws even though root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNumberLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The labeled block is the single exit for every failed lookup: each break leaves it with id
    // still holding the id being searched. The only normal way out is the return at its end.
    missingId: {
      // The cast throws ClassCastException before any child lookup if the given root is not a
      // ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      // Searches the views below rootView for this id and yields null when none exists, which
      // sends control to the throw after the block.
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSelectBox;
      ImageButton ivSelectBox = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBox == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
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

      id = R.id.tvChinaMobileServices;
      TextView tvChinaMobileServices = ViewBindings.findChildViewById(rootView, id);
      if (tvChinaMobileServices == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberLogin;
      TextView tvPhoneNumberLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberLogin == null) {
        break missingId;
      }

      id = R.id.tvSmsCodeLogin;
      TextView tvSmsCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCodeLogin == null) {
        break missingId;
      }

      id = R.id.tvUsageAgreement;
      TextView tvUsageAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageAgreement == null) {
        break missingId;
      }

      id = R.id.tvWelcomeLogin;
      TextView tvWelcomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeLogin == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so every field passed here is non-null.
      return new ActivityPhoneNumberLoginBinding((ConstraintLayout) rootView, clParent, ivClose,
          ivLogo, ivSelectBox, ivWechat, navigationBar, statusBar, tvChinaMobileServices, tvNumber,
          tvOtherLogin, tvPhoneNumberLogin, tvSmsCodeLogin, tvUsageAgreement, tvWelcomeLogin);
    }
    // Example: if ivClose is found but ivLogo is not, id still holds R.id.ivLogo here, and
    // getResourceName turns it into a name of the form package:id/ivLogo for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
