/*
 * Inflates the livekit_co_guest_background_widgets_view layout and binds its FrameLayout root and
 * one ImageFilterView child with ID iv_avatar. Both inflate overloads end in bind, which throws if
 * iv_avatar is absent.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitCoGuestBackgroundWidgetsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView and getRoot(). bind takes it from the root by a cast rather than a
   * lookup, so it is never reported missing.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageFilterView ivAvatar;

  private LivekitCoGuestBackgroundWidgetsViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull ImageFilterView ivAvatar) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitCoGuestBackgroundWidgetsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitCoGuestBackgroundWidgetsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind casts, not the parent. addView below
    // attaches the root only when asked.
    View root = inflater.inflate(R.layout.livekit_co_guest_background_widgets_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitCoGuestBackgroundWidgetsViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException even when iv_avatar exists.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new LivekitCoGuestBackgroundWidgetsViewBinding((FrameLayout) rootView, flRoot,
          ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
