/*
 * Binds the activity_bind_new_phone layout to thirteen typed view fields plus its ConstraintLayout
 * root. Callers either inflate the layout through one of the inflate overloads or pass an existing
 * root to bind directly; both paths end in bind. bind checks each id in a fixed order and throws a
 * NullPointerException for the first one it cannot find, so every public field of a returned
 * binding holds a view. The fields are final and set once in the constructor, so the binding
 * always refers to the tree it was built from.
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

public final class ActivityBindNewPhoneBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy; bind casts the root it receives to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView icSortDown;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final LinearLayout llNumberCode;

  @NonNull
  public final NavigationHeightView navigationBar;

  /**
   * Typed as View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View rlBack;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvNewPhoneNumberShow;

  @NonNull
  public final TextView tvNumberCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field and vLineNumber2 are separate ids, and both must exist for bind to succeed.
   */
  @NonNull
  public final View vLineNumber;

  @NonNull
  public final View vLineNumber2;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityBindNewPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhoneNumber, @NonNull ImageView icSortDown, @NonNull ImageButton ivBack,
      @NonNull LinearLayout llNumberCode, @NonNull NavigationHeightView navigationBar,
      @NonNull View rlBack, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvNewPhoneNumberShow, @NonNull TextView tvNumberCode,
      @NonNull TextView tvSendCode, @NonNull TextView tvTitle, @NonNull View vLineNumber,
      @NonNull View vLineNumber2) {
    this.rootView = rootView;
    this.etPhoneNumber = etPhoneNumber;
    this.icSortDown = icSortDown;
    this.ivBack = ivBack;
    this.llNumberCode = llNumberCode;
    this.navigationBar = navigationBar;
    this.rlBack = rlBack;
    this.statusBar = statusBar;
    this.tvNewPhoneNumberShow = tvNewPhoneNumberShow;
    this.tvNumberCode = tvNumberCode;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.vLineNumber = vLineNumber;
    this.vLineNumber2 = vLineNumber2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root itself; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_bind_new_phone, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Passes the layout's own root, so the lookups and the ConstraintLayout cast apply to the
    // inflated tree, not to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBindNewPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any null check jumps past the constructor to the error code after this block;
    // finishing the block normally means returning the binding.
    missingId: {
      // id is overwritten before each lookup, so on a break it holds the id that failed; with
      // etPhoneNumber and icSortDown found and ivBack absent, the message names ivBack.
      id = R.id.etPhoneNumber;
      // Searches below rootView only; a match of a class other than EditText throws
      // ClassCastException here rather than returning null.
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.icSortDown;
      ImageView icSortDown = ViewBindings.findChildViewById(rootView, id);
      if (icSortDown == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tvNumberCode;
      TextView tvNumberCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCode == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // All thirteen views have been found at this point; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityBindNewPhoneBinding((ConstraintLayout) rootView, etPhoneNumber, icSortDown,
          ivBack, llNumberCode, navigationBar, rlBack, statusBar, tvNewPhoneNumberShow, tvNumberCode,
          tvSendCode, tvTitle, vLineNumber, vLineNumber2);
    }
    // getResourceName maps the failed int id to its package:type/entry string so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
