/*
 * Binds the livelist_single_column_item layout, whose FrameLayout root holds a cover ImageView, a
 * LiveCoreView and a FrameLayout named widgetView, to typed fields. Its lookups and field types
 * match the double-column item binding, but it inflates livelist_single_column_item instead.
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

public final class LivelistSingleColumnItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the three public fields are children found inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LiveCoreView liveCoreView;

  @NonNull
  public final FrameLayout widgetView;

  private LivelistSingleColumnItemBinding(@NonNull FrameLayout rootView,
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
  public static LivelistSingleColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivelistSingleColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livelist_single_column_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivelistSingleColumnItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    // Children are checked in the order cover_image, live_core_view, widget_view, and the first
    // null stops the block with id on that entry; a layout lacking both live_core_view and
    // widget_view reports only live_core_view.
    missingId: {
      id = R.id.cover_image;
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

      // Casting the root here throws ClassCastException if the layout's top view is not a
      // FrameLayout.
      return new LivelistSingleColumnItemBinding((FrameLayout) rootView, coverImage, liveCoreView,
          widgetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
