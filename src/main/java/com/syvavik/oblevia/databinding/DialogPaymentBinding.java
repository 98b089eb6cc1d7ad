/*
 * Wraps the dialog_payment layout in an object exposing its ConstraintLayout root and twenty-three
 * typed child views. Either inflate overload builds the tree from the layout resource and passes
 * the root to bind. bind casts the root, then resolves each child by id in alphabetical field
 * order. It calls the private constructor only when every lookup succeeds; the first absent child
 * stops it with a NullPointerException that names the resource. Each instance holds just these
 * final references, tied to one view tree, with nothing shared between instances.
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

public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, not a looked-up child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipaySelectRound;

  @NonNull
  public final ImageButton ivClose;

  /**
   * Typed ImageButton like ivClose; the layout element with this id must be an ImageButton or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ImageButton ivSelect;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatSelectRound;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * The declared type, not the name, decides the cast in bind: the element with this id must be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout llAiPrice;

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
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAiMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNoCouponsAvailable;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShouldPay;

  @NonNull
  public final TextView tvShouldPayMoney;

  @NonNull
  public final TextView tvTestTitle;

  /**
   * Private and called only from bind after all twenty-three lookups, so each public field is
   * guaranteed non-null once construction finishes.
   */
  private DialogPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivAlipaySelectRound, @NonNull ImageButton ivClose,
      @NonNull ImageButton ivSelect, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechatSelectRound, @NonNull LinearLayout llAgreement,
      @NonNull RelativeLayout llAiPrice, @NonNull LinearLayout llParent,
      @NonNull NavigationHeightView navigationBar, @NonNull RelativeLayout rlAlipay,
      @NonNull RelativeLayout rlNoCouponsAvailable, @NonNull RelativeLayout rlWechat,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvAgreement,
      @NonNull TextView tvAiMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvNoCouponsAvailable, @NonNull TextView tvPayment,
      @NonNull TextView tvPrice, @NonNull TextView tvShouldPay,
      @NonNull TextView tvShouldPayMoney, @NonNull TextView tvTestTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivAlipay = ivAlipay;
    this.ivAlipaySelectRound = ivAlipaySelectRound;
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
    this.ivWechat = ivWechat;
    this.ivWechatSelectRound = ivWechatSelectRound;
    this.llAgreement = llAgreement;
    this.llAiPrice = llAiPrice;
    this.llParent = llParent;
    this.navigationBar = navigationBar;
    this.rlAlipay = rlAlipay;
    this.rlNoCouponsAvailable = rlNoCouponsAvailable;
    this.rlWechat = rlWechat;
    this.statusBar = statusBar;
    this.tvAgreement = tvAgreement;
    this.tvAiMoney = tvAiMoney;
    this.tvMoney = tvMoney;
    this.tvNoCouponsAvailable = tvNoCouponsAvailable;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
    this.tvShouldPay = tvShouldPay;
    this.tvShouldPayMoney = tvShouldPayMoney;
    this.tvTestTitle = tvTestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout stored in clParent; the narrowed return type spares
    // callers a cast from View.
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only contributes layout parameters and
    // inflate returns the layout's root.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the code after this block, skipping the constructor with id left
    // at the identifier that failed.
    missingId: {
      // Done before the lookups because findChildViewById never matches rootView itself. A
      // non-ConstraintLayout root throws ClassCastException before any child is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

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

      id = R.id.ivSelect;
      ImageButton ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      // The assignment casts the generic lookup result to RelativeLayout, so a differently typed
      // element with this id throws ClassCastException instead of reaching the null check.
      id = R.id.llAiPrice;
      RelativeLayout llAiPrice = ViewBindings.findChildViewById(rootView, id);
      if (llAiPrice == null) {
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

      // Lookups continue in alphabetical field order; which absent view gets reported depends only
      // on this order.
      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAiMoney;
      TextView tvAiMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAiMoney == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShouldPay;
      TextView tvShouldPay = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPay == null) {
        break missingId;
      }

      id = R.id.tvShouldPayMoney;
      TextView tvShouldPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPayMoney == null) {
        break missingId;
      }

      // Final lookup; passing this check means every required child is present.
      id = R.id.tvTestTitle;
      TextView tvTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root appears twice, once as
      // rootView and once as clParent.
      return new DialogPaymentBinding((ConstraintLayout) rootView, clParent, ivAlipay,
          ivAlipaySelectRound, ivClose, ivSelect, ivWechat, ivWechatSelectRound, llAgreement,
          llAiPrice, llParent, navigationBar, rlAlipay, rlNoCouponsAvailable, rlWechat, statusBar,
          tvAgreement, tvAiMoney, tvMoney, tvNoCouponsAvailable, tvPayment, tvPrice, tvShouldPay,
          tvShouldPayMoney, tvTestTitle);
    }
    // Example: with tvAiMoney absent, the lookups before it succeed, id equals R.id.tvAiMoney, the
    // message names that resource, and tvMoney through tvTestTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
