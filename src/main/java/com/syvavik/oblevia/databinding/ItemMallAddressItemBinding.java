/*
 * Binds an item_mall_address_item row: a FrameLayout root containing two RelativeLayouts, a
 * LinearLayout, an ImageView, an ImageButton and six text views. inflate builds the tree and bind
 * resolves all eleven children by id, throwing at the first missing one. Every field except the
 * private root is found by lookup; none is taken by casting the root.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class ItemMallAddressItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its prefix, a RelativeLayout child found by id below the FrameLayout root, not the
   * root itself.
   */
  @NonNull
  public final RelativeLayout clParent;

  @NonNull
  public final ImageView ivDefault;

  /**
   * An ImageButton, not an ImageView, so the view with this id in the layout must be an
   * ImageButton or a subclass.
   */
  @NonNull
  public final ImageButton ivEdit;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDefaultShow;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; bind is the only caller, after all eleven lookups have returned non-null.
   */
  private ItemMallAddressItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout clParent, @NonNull ImageView ivDefault,
      @NonNull ImageButton ivEdit, @NonNull LinearLayout llSelect,
      @NonNull RelativeLayout rlName, @NonNull TextView tvAddress, @NonNull TextView tvDefault,
      @NonNull TextView tvDefaultShow, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivDefault = ivDefault;
    this.ivEdit = ivEdit;
    this.llSelect = llSelect;
    this.rlName = rlName;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvDefaultShow = tvDefaultShow;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so bind receives the FrameLayout root; attaching to parent is done
    // explicitly only when asked.
    View root = inflater.inflate(R.layout.item_mall_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallAddressItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // All eleven children are searched in the order clParent, ivDefault, ivEdit, llSelect,
      // rlName, then the six text views. id tracks the current one, so if tvDefault and tvDelete
      // are both missing the message names tvDefault and the rest are never searched.
      id = R.id.clParent;
      RelativeLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageButton ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvDefaultShow;
      TextView tvDefaultShow = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultShow == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The FrameLayout cast comes last; a root of another type throws ClassCastException only
      // after every child has been found.
      return new ItemMallAddressItemBinding((FrameLayout) rootView, clParent, ivDefault, ivEdit,
          llSelect, rlName, tvAddress, tvDefault, tvDefaultShow, tvDelete, tvName, tvPhone);
    }
    // id holds the lookup that broke out, and its full resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
