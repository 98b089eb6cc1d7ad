/*
 * Binds the preset cover item layout to typed fields: an ImageFilterView, a RelativeLayout
 * container and the root ConstraintLayout. bind looks up the two children by id, throwing with the
 * name of the first absent one, and uses the root view itself for the third field.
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

public final class LivekitRecycleItemPresetCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final RelativeLayout imageSelectedContainer;

  /**
   * Holds the same object as the private root, so itemContent and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout itemContent;

  private LivekitRecycleItemPresetCoverBinding(@NonNull ConstraintLayout rootView,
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
  public static LivekitRecycleItemPresetCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitRecycleItemPresetCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the item's own root comes back for bind; parent, if given,
    // only shapes its layout params until attachToParent adds it.
    View root = inflater.inflate(R.layout.livekit_recycle_item_preset_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitRecycleItemPresetCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      // A view of a different class under this id raises ClassCastException here instead of a
      // missing-view report.
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_selected_container;
      RelativeLayout imageSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectedContainer == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because the child search covers only
      // descendants of the root; a top view that is not a ConstraintLayout throws here.
      ConstraintLayout itemContent = (ConstraintLayout) rootView;

      return new LivekitRecycleItemPresetCoverBinding((ConstraintLayout) rootView, image,
          imageSelectedContainer, itemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
