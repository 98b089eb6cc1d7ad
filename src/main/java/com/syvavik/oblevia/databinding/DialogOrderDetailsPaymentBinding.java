/*
 * Wraps the dialog_order_details_payment layout in an object holding its ConstraintLayout root and
 * sixteen typed child views. inflate builds the tree from the layout resource, optionally adds it
 * to a parent, and calls bind. bind casts the root first, then resolves each child by id in
 * alphabetical field order. It stops at the first absent one with a NullPointerException naming
 * it; otherwise it passes all references to the private constructor. Callers then read the public
 * final fields; no state is shared between instances.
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

public final class DialogOrderDetailsPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here, so getRoot and clParent return one
   * ConstraintLayout.
   */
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

  @NonNull
  public final TextView tvShouldPay;

  @NonNull
  public final TextView tvShouldPayMoney;

  /**
   * Reachable only from bind, which has null-checked each child first, so all seventeen public
   * fields are non-null for the life of the instance.
   */
  private DialogOrderDetailsPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivAlipaySelectRound, @NonNull ImageButton ivClose,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWechatSelectRound,
      @NonNull LinearLayout llParent, @NonNull NavigationHeightView navigationBar,
      @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlNoCouponsAvailable,
      @NonNull RelativeLayout rlWechat, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvMoney, @NonNull TextView tvNoCouponsAvailable,
      @NonNull TextView tvPayment, @NonNull TextView tvShouldPay,
      @NonNull TextView tvShouldPayMoney) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivAlipay = ivAlipay;
    this.ivAlipaySelectRound = ivAlipaySelectRound;
    this.ivClose = ivClose;
    this.ivWechat = ivWechat;
    this.ivWechatSelectRound = ivWechatSelectRound;
    this.llParent = llParent;
    this.navigationBar = navigationBar;
    this.rlAlipay = rlAlipay;
    this.rlNoCouponsAvailable = rlNoCouponsAvailable;
    this.rlWechat = rlWechat;
    this.statusBar = statusBar;
    this.tvMoney = tvMoney;
    this.tvNoCouponsAvailable = tvNoCouponsAvailable;
    this.tvPayment = tvPayment;
    this.tvShouldPay = tvShouldPay;
    this.tvShouldPayMoney = tvShouldPayMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attachToRoot is false so inflate
    // returns the layout's own root.
    View root = inflater.inflate(R.layout.dialog_order_details_payment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, before
      // any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDetailsPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block is how every failed lookup reaches the error path while
    // keeping id set to the identifier just tried.
    missingId: {
      // findChildViewById searches only the views below rootView, never rootView itself, so the
      // root is taken by cast instead. That cast runs before any lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException first.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // The generic result is cast to the declared field type on assignment, so a layout element
      // of an incompatible type throws ClassCastException here rather than reaching the null
      // check.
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

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // The custom header and footer views are required like the plain widgets; an absent one
      // stops binding just the same.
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

      id = R.id.tvShouldPay;
      TextView tvShouldPay = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPay == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all sixteen children were found.
      id = R.id.tvShouldPayMoney;
      TextView tvShouldPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPayMoney == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already held in clParent.
      return new DialogOrderDetailsPaymentBinding((ConstraintLayout) rootView, clParent, ivAlipay,
          ivAlipaySelectRound, ivClose, ivWechat, ivWechatSelectRound, llParent, navigationBar,
          rlAlipay, rlNoCouponsAvailable, rlWechat, statusBar, tvMoney, tvNoCouponsAvailable,
          tvPayment, tvShouldPay, tvShouldPayMoney);
    }
    // Example: if rlWechat is absent, the ten lookups before it succeed, id equals R.id.rlWechat,
    // the message names that entry, and the five lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
