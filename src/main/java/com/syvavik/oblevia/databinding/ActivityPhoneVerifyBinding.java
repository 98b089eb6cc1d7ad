/*
 * Binds the eleven required child views of the activity_phone_verify layout, a text input, back
 * controls and labels, to typed final fields. Both inflate methods end in bind, which also accepts
 * an already inflated root. Lookups run in a fixed order and the first missing id aborts with an
 * exception carrying its resource name. The root is checked to be a ConstraintLayout only when the
 * binding is finally built.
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

public final class ActivityPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final View rlBack;

  @NonNull
  public final ConstraintLayout rlSms;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvGetSms;

  @NonNull
  public final TextView tvNewPhoneNumberShow;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityPhoneVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSms,
      @NonNull ImageButton ivBack, @NonNull NavigationHeightView navigationBar,
      @NonNull View rlBack, @NonNull ConstraintLayout rlSms,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvGetSms,
      @NonNull TextView tvNewPhoneNumberShow, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvTitle, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.etSms = etSms;
    this.ivBack = ivBack;
    this.navigationBar = navigationBar;
    this.rlBack = rlBack;
    this.rlSms = rlSms;
    this.statusBar = statusBar;
    this.tvGetSms = tvGetSms;
    this.tvNewPhoneNumberShow = tvNewPhoneNumberShow;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is always the layout root. parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
    // addView is called on parent directly, so passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each break leaves this block with id naming the lookup that failed. The only other exit is
    // the return at its end.
    missingId: {
      id = R.id.etSms;
      // Yields null when no view below rootView has this id; the result is cast to the declared
      // field type on assignment.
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

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only here, so a root of another type passes all eleven
      // lookups and only then fails with ClassCastException.
      return new ActivityPhoneVerifyBinding((ConstraintLayout) rootView, etSms, ivBack,
          navigationBar, rlBack, rlSms, statusBar, tvGetSms, tvNewPhoneNumberShow, tvPhoneNumber,
          tvTitle, tvVerify);
    }
    // Example: a layout without tvTitle passes the first nine lookups, leaves id at R.id.tvTitle,
    // and the message ends with its name in package:id/tvTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
