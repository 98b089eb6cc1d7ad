/*
 * Binds a small LinearLayout row of three image views for audio effect, beauty and flip. bind
 * looks up each one by id and builds the holder only when all three exist, and both inflate
 * overloads end in bind. A failure reports the first absent id through a NullPointerException.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitLayoutAnchorPreviewFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioEffect;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivFlip;

  /**
   * Only bind calls this, once all three image views have been found.
   */
  private LivekitLayoutAnchorPreviewFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudioEffect, @NonNull ImageView ivBeauty, @NonNull ImageView ivFlip) {
    this.rootView = rootView;
    this.ivAudioEffect = ivAudioEffect;
    this.ivBeauty = ivBeauty;
    this.ivFlip = ivFlip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitLayoutAnchorPreviewFunctionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitLayoutAnchorPreviewFunctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the row; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.livekit_layout_anchor_preview_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitLayoutAnchorPreviewFunctionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // The block is left only by its return or by a break, so the code after it runs only when a
    // view is missing.
    missingId: {
      id = R.id.iv_audio_effect;
      ImageView ivAudioEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioEffect == null) {
        break missingId;
      }

      id = R.id.iv_beauty;
      ImageView ivBeauty = ViewBindings.findChildViewById(rootView, id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.iv_flip;
      ImageView ivFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivFlip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all three
      // lookups.
      return new LivekitLayoutAnchorPreviewFunctionBinding((LinearLayout) rootView, ivAudioEffect,
          ivBeauty, ivFlip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
