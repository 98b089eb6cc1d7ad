/*
 * Wraps a layout whose root is a single TextView and gives typed access to it. Both inflate
 * overloads load the layout and pass it to bind, which checks the root and casts it. The same
 * TextView object fills both rootView and text1, so a change made through either reference shows
 * on that one view.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callanex.uikit.livekit.R;

public final class AnchorPrepareLayoutStreamPrivacyStatusPickItemBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text1;

  private AnchorPrepareLayoutStreamPrivacyStatusPickItemBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorPrepareLayoutStreamPrivacyStatusPickItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorPrepareLayoutStreamPrivacyStatusPickItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params here. The view is added in the next
    // step, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.anchor_prepare_layout_stream_privacy_status_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorPrepareLayoutStreamPrivacyStatusPickItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new AnchorPrepareLayoutStreamPrivacyStatusPickItemBinding((TextView) rootView, text1);
  }
}
