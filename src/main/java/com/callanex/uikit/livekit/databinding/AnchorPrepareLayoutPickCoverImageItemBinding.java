/*
 * Binds one item of the anchor_prepare_layout_pick_cover_image_item layout, giving typed access to
 * its ImageFilterView, its RelativeLayout child and the ConstraintLayout root. Instances come from
 * either inflate overload or from bind on a view that already exists. bind looks up the two
 * children in order and throws, naming the first one it cannot find. The root needs no lookup, so
 * it cannot be the missing view.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

/**
 * A view binding class for the anchor_prepare_layout_pick_cover_image_item.xml layout file.
 */
public final class AnchorPrepareLayoutPickCoverImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final RelativeLayout imageSelectedContainer;

  /**
   * Refers to the same object as rootView, because bind fills both from the root view itself.
   */
  @NonNull
  public final ConstraintLayout itemContent;

  private AnchorPrepareLayoutPickCoverImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView image, @NonNull RelativeLayout imageSelectedContainer,
      @NonNull ConstraintLayout itemContent) {
    this.rootView = rootView;
    this.image = image;
    this.imageSelectedContainer = imageSelectedContainer;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorPrepareLayoutPickCoverImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorPrepareLayoutPickCoverImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method returns the item's own root; when attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.anchor_prepare_layout_pick_cover_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorPrepareLayoutPickCoverImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the lookup in progress, so leaving the block early tells the code below which
    // child was absent. Example: if image_selected_container is missing, image is found, id equals
    // R.id.image_selected_container, and that name appears in the exception.
    missingId: {
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_selected_container;
      RelativeLayout imageSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectedContainer == null) {
        break missingId;
      }

      // The root itself is taken as itemContent, so no lookup happens and this step cannot fail;
      // the cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      ConstraintLayout itemContent = (ConstraintLayout) rootView;

      // Reached only after both child lookups returned non-null.
      return new AnchorPrepareLayoutPickCoverImageItemBinding((ConstraintLayout) rootView, image,
          imageSelectedContainer, itemContent);
    }
    // Reached only after a break, and builds the message from the last id that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
