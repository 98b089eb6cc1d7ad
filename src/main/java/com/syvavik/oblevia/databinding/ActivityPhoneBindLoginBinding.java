/*
 * Binds the views of the activity_phone_bind_login layout to typed final fields through the same
 * inflate-then-bind path as the order-details binding. inflate builds the tree and hands it to
 * bind. bind looks up each id below the root and either returns a fully populated instance or
 * throws, naming the first id it could not find. The top ConstraintLayout is reachable both
 * through getRoot and as clParent.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityPhoneBindLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * An EditText, so getText() on it and on etSms returns what is in the field at the moment of the
   * call.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ImageView icSortDown;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout llNumberCode;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvGetSms;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNumberCode;

  @NonNull
  public final TextView tvPhoneNumberLoginCreated;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvWelcomeLogin;

  /**
   * This field and vLineNumber2 are plain Views, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vLineNumber;

  @NonNull
  public final View vLineNumber2;

  /**
   * Private; only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityPhoneBindLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull EditText etNumber, @NonNull EditText etSms,
      @NonNull ImageView icSortDown, @NonNull ImageButton ivClose,
      @NonNull LinearLayout llNumberCode, @NonNull NavigationHeightView navigationBar,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvGetSms,
      @NonNull TextView tvLogin, @NonNull TextView tvNumberCode,
      @NonNull TextView tvPhoneNumberLoginCreated, @NonNull TextView tvSeconds,
      @NonNull TextView tvWelcomeLogin, @NonNull View vLineNumber, @NonNull View vLineNumber2) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.etNumber = etNumber;
    this.etSms = etSms;
    this.icSortDown = icSortDown;
    this.ivClose = ivClose;
    this.llNumberCode = llNumberCode;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvGetSms = tvGetSms;
    this.tvLogin = tvLogin;
    this.tvNumberCode = tvNumberCode;
    this.tvPhoneNumberLoginCreated = tvPhoneNumberLoginCreated;
    this.tvSeconds = tvSeconds;
    this.tvWelcomeLogin = tvWelcomeLogin;
    this.vLineNumber = vLineNumber;
    this.vLineNumber2 = vLineNumber2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBindLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot true requires a non-null root because addView is called on it. With false, root
   * only supplies layout params, and LayoutInflater returns the inflated view rather than the
   * parent.
   */
  @NonNull
  public static ActivityPhoneBindLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View root_ = inflater.inflate(R.layout.activity_phone_bind_login, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  /**
   * Throws ClassCastException if the top view is not a ConstraintLayout, before any id is checked.
   */
  @NonNull
  public static ActivityPhoneBindLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still holding that view's id and skips the
    // constructor.
    missingId: {
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.etNumber;
      // Assignment to EditText checks the found view's type. A view with this id but another type
      // throws ClassCastException instead of the missing-id message.
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etSms;
      EditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.icSortDown;
      ImageView icSortDown = ViewBindings.findChildViewById(rootView, id);
      if (icSortDown == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llNumberCode;
      LinearLayout llNumberCode = ViewBindings.findChildViewById(rootView, id);
      if (llNumberCode == null) {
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

      id = R.id.tvGetSms;
      TextView tvGetSms = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSms == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvNumberCode;
      TextView tvNumberCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberLoginCreated;
      TextView tvPhoneNumberLoginCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberLoginCreated == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvWelcomeLogin;
      TextView tvWelcomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeLogin == null) {
        break missingId;
      }

      id = R.id.vLineNumber;
      View vLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (vLineNumber == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every field handed to the constructor is non-null.
      id = R.id.vLineNumber2;
      View vLineNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (vLineNumber2 == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as clParent, so getRoot() and clParent
      // return the same view.
      return new ActivityPhoneBindLoginBinding((ConstraintLayout) rootView, clParent, etNumber,
          etSms, icSortDown, ivClose, llNumberCode, navigationBar, statusBar, tvGetSms, tvLogin,
          tvNumberCode, tvPhoneNumberLoginCreated, tvSeconds, tvWelcomeLogin, vLineNumber,
          vLineNumber2);
    }
    // This line is reached only via a break. The message carries the full resource name, for
    // example "com.syvavik.oblevia:id/etSms".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here rather than producing a null result, so callers need not
    // null-check the returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
