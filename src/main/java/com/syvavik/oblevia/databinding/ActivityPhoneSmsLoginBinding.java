/*
 * Binds the views of the activity_phone_sms_login layout to typed final fields: two text inputs, a
 * row with a code label and a down icon, several labels, and two plain views. Both inflate methods
 * end in bind, and bind can also be given an already inflated root. bind resolves twenty child ids
 * in a fixed order and stops at the first that is absent, throwing with that id's resource name.
 * Otherwise it builds an immutable binding whose fields all point into the one tree.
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
import com.oblevia.common.view.RoundImageView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityPhoneSmsLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ImageView icSortDown;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageButton ivSelectBox;

  @NonNull
  public final ImageView ivWechat;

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
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPhoneNumberLoginCreated;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvUsageAgreement;

  @NonNull
  public final TextView tvWelcomeLogin;

  @NonNull
  public final View vLineNumber;

  @NonNull
  public final View vLineNumber2;

  /**
   * Private: instances come only from bind, which passes in twenty-one found views plus the root.
   */
  private ActivityPhoneSmsLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull EditText etNumber, @NonNull EditText etSms,
      @NonNull ImageView icSortDown, @NonNull ImageButton ivClose, @NonNull RoundImageView ivLogo,
      @NonNull ImageButton ivSelectBox, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llNumberCode, @NonNull NavigationHeightView navigationBar,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvGetSms,
      @NonNull TextView tvLogin, @NonNull TextView tvNumberCode, @NonNull TextView tvOtherLogin,
      @NonNull TextView tvPhoneNumberLoginCreated, @NonNull TextView tvSeconds,
      @NonNull TextView tvUsageAgreement, @NonNull TextView tvWelcomeLogin,
      @NonNull View vLineNumber, @NonNull View vLineNumber2) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.etNumber = etNumber;
    this.etSms = etSms;
    this.icSortDown = icSortDown;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivSelectBox = ivSelectBox;
    this.ivWechat = ivWechat;
    this.llNumberCode = llNumberCode;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvGetSms = tvGetSms;
    this.tvLogin = tvLogin;
    this.tvNumberCode = tvNumberCode;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhoneNumberLoginCreated = tvPhoneNumberLoginCreated;
    this.tvSeconds = tvSeconds;
    this.tvUsageAgreement = tvUsageAgreement;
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
  public static ActivityPhoneSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself. It still uses
    // parent, when given, to build layout params.
    View root = inflater.inflate(R.layout.activity_phone_sms_login, parent, false);
    // Attaching is done explicitly, and it calls addView on parent, so attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failing lookup throws with root possibly already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneSmsLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id being searched.
    // Falling through the block's end is impossible, because the block ends in a return.
    missingId: {
      // Cast happens first, so a root that is not a ConstraintLayout fails with ClassCastException
      // before any child is searched.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.etNumber;
      // Returns null when no view below rootView carries this id. The result is cast to the
      // declared type on assignment, so a view of another class under the id throws
      // ClassCastException instead.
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

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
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

      id = R.id.vLineNumber;
      View vLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (vLineNumber == null) {
        break missingId;
      }

      id = R.id.vLineNumber2;
      View vLineNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (vLineNumber2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed, so no field of the binding can be null.
      return new ActivityPhoneSmsLoginBinding((ConstraintLayout) rootView, clParent, etNumber,
          etSms, icSortDown, ivClose, ivLogo, ivSelectBox, ivWechat, llNumberCode, navigationBar,
          statusBar, tvGetSms, tvLogin, tvNumberCode, tvOtherLogin, tvPhoneNumberLoginCreated,
          tvSeconds, tvUsageAgreement, tvWelcomeLogin, vLineNumber, vLineNumber2);
    }
    // Example: if every view through tvSeconds is found but tvUsageAgreement is not, id holds
    // R.id.tvUsageAgreement here. The message then ends with its resource name in
    // package:id/tvUsageAgreement form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
