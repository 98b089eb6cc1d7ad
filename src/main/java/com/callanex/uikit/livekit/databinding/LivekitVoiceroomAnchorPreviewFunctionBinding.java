/*
 * Binds the anchor preview function layout, a LinearLayout root holding ivAudioEffect, ivBgImage
 * and ivSettings. The inflate overloads and bind form one path: inflate creates the view tree, and
 * bind locates the three children and either builds the instance or throws naming the missing id.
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

public final class LivekitVoiceroomAnchorPreviewFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioEffect;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivSettings;

  private LivekitVoiceroomAnchorPreviewFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudioEffect, @NonNull ImageView ivBgImage,
      @NonNull ImageView ivSettings) {
    this.rootView = rootView;
    this.ivAudioEffect = ivAudioEffect;
    this.ivBgImage = ivBgImage;
    this.ivSettings = ivSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitVoiceroomAnchorPreviewFunctionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent and is returned
    // unattached, so the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitVoiceroomAnchorPreviewFunctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livekit_voiceroom_anchor_preview_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitVoiceroomAnchorPreviewFunctionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: iv_audio_effect, iv_bg_image, iv_settings; if both iv_bg_image
    // and iv_settings were missing, the exception names only iv_bg_image.
    missingId: {
      id = R.id.iv_audio_effect;
      ImageView ivAudioEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioEffect == null) {
        break missingId;
      }

      id = R.id.iv_bg_image;
      ImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type fails here with
      // ClassCastException even when all three ids were found.
      return new LivekitVoiceroomAnchorPreviewFunctionBinding((LinearLayout) rootView,
          ivAudioEffect, ivBgImage, ivSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
