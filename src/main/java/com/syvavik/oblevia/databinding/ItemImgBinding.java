/*
 * Binds an item_img cell: a FrameLayout root holding four ImageView children. inflate builds the
 * tree and passes the root to bind. bind looks up the children in a fixed order and, at the first
 * one absent, throws naming it. The root is cast only after all four lookups succeed.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class ItemImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four image fields are all children found by id; none of them is the root.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAddGray;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlayWhite;

  /**
   * Private; stores the references bind has already checked for null.
   */
  private ItemImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivAddGray, @NonNull ImageView ivClose, @NonNull ImageView ivPlayWhite) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivAddGray = ivAddGray;
    this.ivClose = ivClose;
    this.ivPlayWhite = ivPlayWhite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false so bind gets the item root; attaching to parent, if requested, is done
    // explicitly.
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order is iv, ivAddGray, ivClose, ivPlayWhite. If ivAddGray and ivPlayWhite are both
      // missing, id is R.id.ivAddGray at the break and the message names only that one.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivAddGray;
      ImageView ivAddGray = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGray == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPlayWhite;
      ImageView ivPlayWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayWhite == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step, so a wrong root type surfaces as ClassCastException
      // only when every child exists.
      return new ItemImgBinding((FrameLayout) rootView, iv, ivAddGray, ivClose, ivPlayWhite);
    }
    // Turns the id of the failed lookup into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
