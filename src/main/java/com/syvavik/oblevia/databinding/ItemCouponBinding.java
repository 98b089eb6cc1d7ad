/*
 * Wraps the item_coupon layout: it inflates the layout, resolves each child view by id once, and
 * exposes them as final fields so callers avoid repeated lookups. Both inflate overloads end in
 * bind, which can also be called directly on a view inflated elsewhere. A missing child stops
 * binding with an exception naming its id, so no half-filled object is returned.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class ItemCouponBinding implements ViewBinding {

  /**
   * Same object as the root view, under its layout name; bind fills it with the cast root, not a
   * lookup.
   */
  public final ConstraintLayout clParentCoupon;

  public final View hidden;

  public final View hiddenEnd;

  public final ImageView icSelectRound;

  private final ConstraintLayout rootView;

  public final LinearLayout llPrice;

  public final TextView tvFirstConsultation;

  public final TextView tvPrice;

  public final TextView tvServiceThreshold;

  public final TextView tvSpecifiedGoodsAvailable;

  public final TextView tvTitle;

  public final TextView tvValidUntil;

  public final TextView tvYuan;

  private ItemCouponBinding(final ConstraintLayout rootView,
      final ConstraintLayout clParentCoupon, final View hidden, final View hiddenEnd,
      final ImageView icSelectRound, final LinearLayout llPrice, final TextView tvFirstConsultation,
      final TextView tvPrice, final TextView tvServiceThreshold,
      final TextView tvSpecifiedGoodsAvailable, final TextView tvTitle,
      final TextView tvValidUntil, final TextView tvYuan) {
    this.rootView = rootView;
    this.clParentCoupon = clParentCoupon;
    this.hidden = hidden;
    this.hiddenEnd = hiddenEnd;
    this.icSelectRound = icSelectRound;
    this.llPrice = llPrice;
    this.tvFirstConsultation = tvFirstConsultation;
    this.tvPrice = tvPrice;
    this.tvServiceThreshold = tvServiceThreshold;
    this.tvSpecifiedGoodsAvailable = tvSpecifiedGoodsAvailable;
    this.tvTitle = tvTitle;
    this.tvValidUntil = tvValidUntil;
    this.tvYuan = tvYuan;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it.
   */
  public static ItemCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below, so the parent still
    // supplies layout params while bind receives the root rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponBinding bind(View rootView) {
    // This cast runs before any child lookup, so a root of another type fails with
    // ClassCastException, not the missing-id message.
    ConstraintLayout clParentCoupon = (ConstraintLayout) rootView;

    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view: with hidden present and hiddenEnd absent, the message names hiddenEnd and later views
    // are never searched.
    missingId: {
      id = R.id.hidden;
      View hidden = ViewBindings.findChildViewById(rootView, id);
      if (hidden == null) {
        break missingId;
      }

      id = R.id.hiddenEnd;
      View hiddenEnd = ViewBindings.findChildViewById(rootView, id);
      if (hiddenEnd == null) {
        break missingId;
      }

      id = R.id.icSelectRound;
      // The lookup is generic, so a view of another class under this id throws ClassCastException
      // here instead of breaking.
      ImageView icSelectRound = ViewBindings.findChildViewById(rootView, id);
      if (icSelectRound == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvFirstConsultation;
      TextView tvFirstConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstConsultation == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvServiceThreshold;
      TextView tvServiceThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceThreshold == null) {
        break missingId;
      }

      id = R.id.tvSpecifiedGoodsAvailable;
      TextView tvSpecifiedGoodsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecifiedGoodsAvailable == null) {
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

      id = R.id.tvYuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      return new ItemCouponBinding((ConstraintLayout) rootView, clParentCoupon, hidden, hiddenEnd,
          icSelectRound, llPrice, tvFirstConsultation, tvPrice, tvServiceThreshold,
          tvSpecifiedGoodsAvailable, tvTitle, tvValidUntil, tvYuan);
    }
    // Reached only by a break; turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
