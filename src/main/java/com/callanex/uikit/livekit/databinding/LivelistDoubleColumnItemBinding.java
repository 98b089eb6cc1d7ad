/*
 * Binds the livelist_double_column_item layout, a FrameLayout holding a cover image, a
 * LiveCoreView and a FrameLayout slot named widgetView, to typed fields. The single-parameter
 * inflate delegates with no parent, the three-parameter inflate delegates to bind, and bind either
 * returns a populated instance or throws.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.livestreamcore.LiveCoreView;

public final class LivelistDoubleColumnItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LiveCoreView liveCoreView;

  /**
   * A container inside the item, found by ID like the other children; this class puts nothing into
   * it.
   */
  @NonNull
  public final FrameLayout widgetView;

  private LivelistDoubleColumnItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coverImage, @NonNull LiveCoreView liveCoreView,
      @NonNull FrameLayout widgetView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.liveCoreView = liveCoreView;
    this.widgetView = widgetView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivelistDoubleColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivelistDoubleColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for parent without
    // adding the view; inflate(inflater) passes null, so the root then gets no parent-derived
    // layout params.
    View root = inflater.inflate(R.layout.livelist_double_column_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivelistDoubleColumnItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.cover_image;
      // findChildViewById searches below rootView, and the typed assignment casts the result, so a
      // child with the right ID but another view class throws ClassCastException.
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.live_core_view;
      LiveCoreView liveCoreView = ViewBindings.findChildViewById(rootView, id);
      if (liveCoreView == null) {
        break missingId;
      }

      id = R.id.widget_view;
      FrameLayout widgetView = ViewBindings.findChildViewById(rootView, id);
      if (widgetView == null) {
        break missingId;
      }

      return new LivelistDoubleColumnItemBinding((FrameLayout) rootView, coverImage, liveCoreView,
          widgetView);
    }
    // Reached only through a break; the message carries the resource name of the ID being looked
    // up, such as widget_view when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
