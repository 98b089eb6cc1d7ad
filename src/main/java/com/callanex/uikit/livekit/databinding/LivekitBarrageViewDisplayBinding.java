/*
 * Inflates the livekit_barrage_view_display layout and keeps typed references to its
 * ConstraintLayout root and eight child views, so callers read fields instead of searching the
 * tree. Both inflate overloads end in bind, which looks up each child by ID in a fixed order and
 * reaches the private constructor only when all eight are found; otherwise it throws.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.component.barrage.view.CustomRecyclerView;
import com.oblevia.common.view.RoundImageView;

public final class LivekitBarrageViewDisplayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icMoneyWhite;

  @NonNull
  public final ImageButton ivShopClose;

  @NonNull
  public final RoundImageView ivShopPicture;

  @NonNull
  public final RelativeLayout rlShopShow;

  /**
   * bind assigns whatever view carries the rv_msg ID to this type, so if that view is not a
   * CustomRecyclerView the assignment throws a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final CustomRecyclerView rvMsg;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPrice;

  private LivekitBarrageViewDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icMoneyWhite, @NonNull ImageButton ivShopClose,
      @NonNull RoundImageView ivShopPicture, @NonNull RelativeLayout rlShopShow,
      @NonNull CustomRecyclerView rvMsg, @NonNull TextView tvNotice, @NonNull TextView tvShopName,
      @NonNull TextView tvShopPrice) {
    this.rootView = rootView;
    this.icMoneyWhite = icMoneyWhite;
    this.ivShopClose = ivShopClose;
    this.ivShopPicture = ivShopPicture;
    this.rlShopShow = rlShopShow;
    this.rvMsg = rvMsg;
    this.tvNotice = tvNotice;
    this.tvShopName = tvShopName;
    this.tvShopPrice = tvShopPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and the caller must
   * add it to one.
   */
  @NonNull
  public static LivekitBarrageViewDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitBarrageViewDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects, not
    // the parent. The parent, when given, still supplies layout params, and addView below attaches
    // the root only on request.
    View root = inflater.inflate(R.layout.livekit_barrage_view_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitBarrageViewDisplayBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      // Checks run in this order, so when several views are absent the error names the earliest:
      // with tv_notice and tvShopName both missing, the message names tv_notice.
      id = R.id.icMoneyWhite;
      ImageView icMoneyWhite = ViewBindings.findChildViewById(rootView, id);
      if (icMoneyWhite == null) {
        break missingId;
      }

      id = R.id.ivShopClose;
      ImageButton ivShopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivShopClose == null) {
        break missingId;
      }

      id = R.id.ivShopPicture;
      RoundImageView ivShopPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPicture == null) {
        break missingId;
      }

      id = R.id.rlShopShow;
      RelativeLayout rlShopShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShopShow == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      CustomRecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopPrice;
      TextView tvShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPrice == null) {
        break missingId;
      }

      return new LivekitBarrageViewDisplayBinding((ConstraintLayout) rootView, icMoneyWhite,
          ivShopClose, ivShopPicture, rlShopShow, rvMsg, tvNotice, tvShopName, tvShopPrice);
    }
    // Reached only by a break, while id still holds the absent view's ID. getResourceName gives it
    // in package:type/entry form, so the message reads like "Missing required view with ID:
    // <package>:id/rv_msg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
