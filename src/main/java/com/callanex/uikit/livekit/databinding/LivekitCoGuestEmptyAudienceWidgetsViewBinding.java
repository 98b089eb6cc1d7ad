/*
 * Inflates the livekit_co_guest_empty_audience_widgets_view layout and binds only its FrameLayout
 * root, exposed both as flRoot and through getRoot. bind looks up no child views, so it cannot
 * raise the missing-view error.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callanex.uikit.livekit.R;

public final class LivekitCoGuestEmptyAudienceWidgetsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  private LivekitCoGuestEmptyAudienceWidgetsViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitCoGuestEmptyAudienceWidgetsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitCoGuestEmptyAudienceWidgetsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livekit_co_guest_empty_audience_widgets_view, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitCoGuestEmptyAudienceWidgetsViewBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only other failure: a root that is not a FrameLayout throws a ClassCastException here.
    FrameLayout flRoot = (FrameLayout) rootView;

    return new LivekitCoGuestEmptyAudienceWidgetsViewBinding((FrameLayout) rootView, flRoot);
  }
}
