/*
 * Wraps the inflated payment dialog layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads end in bind, which resolves every child by
 * ID in a fixed order and hands them all to the private constructor, so an instance exists only
 * once each required view has been found. The root itself doubles as clParent, and a missing child
 * aborts binding with an exception naming that view's resource.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogMallOrderDetailsPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipaySelectRound;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatSelectRound;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlNoCouponsAvailable;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNoCouponsAvailable;

  @NonNull
  public final TextView tvPayment;

  private DialogMallOrderDetailsPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivAlipaySelectRound, @NonNull ImageButton ivClose,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWechatSelectRound, @NonNull View line,
      @NonNull LinearLayout llParent, @NonNull NavigationHeightView navigationBar,
      @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlNoCouponsAvailable,
      @NonNull RelativeLayout rlWechat, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvMoney, @NonNull TextView tvNoCouponsAvailable,
      @NonNull TextView tvPayment) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivAlipay = ivAlipay;
    this.ivAlipaySelectRound = ivAlipaySelectRound;
    this.ivClose = ivClose;
    this.ivWechat = ivWechat;
    this.ivWechatSelectRound = ivWechatSelectRound;
    this.line = line;
    this.llParent = llParent;
    this.navigationBar = navigationBar;
    this.rlAlipay = rlAlipay;
    this.rlNoCouponsAvailable = rlNoCouponsAvailable;
    this.rlWechat = rlWechat;
    this.statusBar = statusBar;
    this.tvMoney = tvMoney;
    this.tvNoCouponsAvailable = tvNoCouponsAvailable;
    this.tvPayment = tvPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogMallOrderDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallOrderDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view; with attach true the inflater would return the parent, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_mall_order_details_payment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallOrderDetailsPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException first.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Each step stores its ID in id before searching below rootView, so a null result breaks out
      // carrying that ID. The order of these steps decides which view is reported when several are
      // absent: if both ivClose and tvMoney are missing, ivClose is named.
      id = R.id.ivAlipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivAlipaySelectRound;
      ImageView ivAlipaySelectRound = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipaySelectRound == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ivWechatSelectRound;
      ImageView ivWechatSelectRound = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatSelectRound == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rlAlipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rlNoCouponsAvailable;
      RelativeLayout rlNoCouponsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rlNoCouponsAvailable == null) {
        break missingId;
      }

      id = R.id.rlWechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNoCouponsAvailable;
      TextView tvNoCouponsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCouponsAvailable == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field.
      return new DialogMallOrderDetailsPaymentBinding((ConstraintLayout) rootView, clParent,
          ivAlipay, ivAlipaySelectRound, ivClose, ivWechat, ivWechatSelectRound, line, llParent,
          navigationBar, rlAlipay, rlNoCouponsAvailable, rlWechat, statusBar, tvMoney,
          tvNoCouponsAvailable, tvPayment);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
