/*
 * Binds the views of the dialog_coupon layout to typed fields. The layout has a ConstraintLayout
 * root, and that root doubles as clCouponDialogParent. inflate builds the layout and hands the new
 * root to bind, or a caller can pass an existing root to bind directly. bind casts the root first,
 * then searches below it for seven child ids in a fixed order. It constructs the object only when
 * every child is found and otherwise throws with the missing id's resource name.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same view object as the root: bind assigns it from the cast root rather than from
   * a lookup. So this field and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout clCouponDialogParent;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvAvailableCoupon;

  @NonNull
  public final TextView tvInstructionsForUse;

  @NonNull
  public final TextView tvUnavailableCoupon;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private; instances come only from bind, once the root cast and all seven lookups have
   * succeeded.
   */
  private DialogCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponDialogParent, @NonNull ImageButton ivClose,
      @NonNull LinearLayout llParent, @NonNull NavigationHeightView navigationBar,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvAvailableCoupon,
      @NonNull TextView tvInstructionsForUse, @NonNull TextView tvUnavailableCoupon,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clCouponDialogParent = clCouponDialogParent;
    this.ivClose = ivClose;
    this.llParent = llParent;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvAvailableCoupon = tvAvailableCoupon;
    this.tvInstructionsForUse = tvInstructionsForUse;
    this.tvUnavailableCoupon = tvUnavailableCoupon;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built, while attaching stays false. That
    // way the inflater returns the new root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      // Attaching happens here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out
    // and its resource name is reported.
    int id;
    missingId: {
      // The root is taken as is rather than searched for, because findChildViewById only looks
      // below the view it is given and would not match the root itself. The cast comes before any
      // lookup, so a root of another type throws ClassCastException before any missing child can
      // be reported.
      ConstraintLayout clCouponDialogParent = (ConstraintLayout) rootView;

      // The order of these checks decides which id is reported when several are missing. With both
      // ivClose and viewPager2 absent, only ivClose is named.
      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvAvailableCoupon;
      TextView tvAvailableCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCoupon == null) {
        break missingId;
      }

      id = R.id.tvInstructionsForUse;
      TextView tvInstructionsForUse = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsForUse == null) {
        break missingId;
      }

      id = R.id.tvUnavailableCoupon;
      TextView tvUnavailableCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailableCoupon == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clCouponDialogParent.
      return new DialogCouponBinding((ConstraintLayout) rootView, clCouponDialogParent, ivClose,
          llParent, navigationBar, statusBar, tvAvailableCoupon, tvInstructionsForUse,
          tvUnavailableCoupon, viewPager2);
    }
    // id is the one from the step that broke out, so the message names exactly one missing view
    // even when more are absent. The exception type is NullPointerException, so a caller has to
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
