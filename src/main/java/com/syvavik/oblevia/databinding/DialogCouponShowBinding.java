/*
 * Binds the views of the dialog_coupon_show layout to typed fields. The layout has a
 * ConstraintLayout root, and clBg is a separate child found under it. inflate builds the layout
 * and passes the new root to bind, or a caller can bind an existing root directly. bind searches
 * below the root for nine child ids in a fixed order and builds the object only when all are
 * present. The first id not found is reported by resource name in a NullPointerException.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogCouponShowBinding implements ViewBinding {
  /**
   * Root view returned by getRoot(). Unlike clBg, it is not looked up; bind casts the given view
   * to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a different view from rootView, unlike the root-sharing
   * parent fields of the other coupon dialog.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvScopeValidityCoupon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidUntil;

  /**
   * Private; only bind calls it, after all nine lookups have returned non-null views.
   */
  private DialogCouponShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull NavigationHeightView navigationBar,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponName, @NonNull TextView tvOK,
      @NonNull TextView tvScopeValidityCoupon, @NonNull TextView tvTitle,
      @NonNull TextView tvValidUntil) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponName = tvCouponName;
    this.tvOK = tvOK;
    this.tvScopeValidityCoupon = tvScopeValidityCoupon;
    this.tvTitle = tvTitle;
    this.tvValidUntil = tvValidUntil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off so that LayoutInflater returns the inflated root rather than the
    // parent. The parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.dialog_coupon_show, parent, false);
    if (attachToParent) {
      // The manual attach needs a parent, so passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponShowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out
    // and its resource name is reported.
    int id;
    missingId: {
      // clBg is looked up first; the order of the steps picks which id is reported. With clBg and
      // tvOK both missing, the error names clBg.
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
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

      id = R.id.tvCouponAmount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvScopeValidityCoupon;
      TextView tvScopeValidityCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeValidityCoupon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidUntil;
      TextView tvValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvValidUntil == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a non-ConstraintLayout root with
      // every child present fails here with ClassCastException.
      return new DialogCouponShowBinding((ConstraintLayout) rootView, clBg, navigationBar,
          statusBar, tvCouponAmount, tvCouponName, tvOK, tvScopeValidityCoupon, tvTitle,
          tvValidUntil);
    }
    // id holds the failing step's id. For example, if every lookup before tvValidUntil succeeds,
    // the message ends with the name of id/tvValidUntil.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
