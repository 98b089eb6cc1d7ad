/*
 * Binds one shop item layout, exposing a round product image, a text marking over it, name and
 * price texts, a price row with an icon, and a buy now label as typed fields. inflate builds the
 * view tree, optionally into a parent such as a list row container, and passes the root to bind.
 * bind checks each child by ID and throws NullPointerException naming the first missing one. The
 * root ConstraintLayout is exposed both through getRoot and as rlParentShop.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.oblevia.common.view.RoundImageView;

public final class LivekitItemLiveShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icMoneyFd3341;

  @NonNull
  public final RoundImageView ivShopPicture;

  @NonNull
  public final TextView ivShopPictureDigitalMarking;

  @NonNull
  public final ConstraintLayout rlParentShop;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPrice;

  private LivekitItemLiveShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icMoneyFd3341, @NonNull RoundImageView ivShopPicture,
      @NonNull TextView ivShopPictureDigitalMarking, @NonNull ConstraintLayout rlParentShop,
      @NonNull RelativeLayout rlPrice, @NonNull TextView tvBuyNow, @NonNull TextView tvShopName,
      @NonNull TextView tvShopPrice) {
    this.rootView = rootView;
    this.icMoneyFd3341 = icMoneyFd3341;
    this.ivShopPicture = ivShopPicture;
    this.ivShopPictureDigitalMarking = ivShopPictureDigitalMarking;
    this.rlParentShop = rlParentShop;
    this.rlPrice = rlPrice;
    this.tvBuyNow = tvBuyNow;
    this.tvShopName = tvShopName;
    this.tvShopPrice = tvShopPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitItemLiveShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitItemLiveShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; for list items this is usually the
    // RecyclerView, with attachToParent left false so the list can add the view itself.
    View root = inflater.inflate(R.layout.livekit_item_live_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitItemLiveShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, each recording its ID first, so the error names the earliest
      // missing child in this sequence.
      id = R.id.icMoneyFd3341;
      ImageView icMoneyFd3341 = ViewBindings.findChildViewById(rootView, id);
      if (icMoneyFd3341 == null) {
        break missingId;
      }

      id = R.id.ivShopPicture;
      RoundImageView ivShopPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPicture == null) {
        break missingId;
      }

      id = R.id.ivShopPictureDigitalMarking;
      TextView ivShopPictureDigitalMarking = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPictureDigitalMarking == null) {
        break missingId;
      }

      // rlParentShop is the root itself, obtained by cast because findChildViewById skips the view
      // it is given. It sits between lookups but leaves id unchanged, so error reporting is
      // unaffected.
      ConstraintLayout rlParentShop = (ConstraintLayout) rootView;

      id = R.id.rlPrice;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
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

      // The same root object is passed as both rootView and rlParentShop.
      return new LivekitItemLiveShopBinding((ConstraintLayout) rootView, icMoneyFd3341, ivShopPicture,
          ivShopPictureDigitalMarking, rlParentShop, rlPrice, tvBuyNow, tvShopName, tvShopPrice);
    }
    // Reached only via break; the resource name of the last recorded ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
