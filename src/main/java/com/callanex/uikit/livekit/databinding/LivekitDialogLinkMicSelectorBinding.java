/*
 * Binds the link-mic selector dialog layout to typed fields under a LinearLayout root. The fields
 * are two ConstraintLayout containers for the audio and video options, three images, two option
 * labels, and a title and a tips text. inflate builds the view and passes its root to bind. bind
 * resolves the nine children in a fixed order and either builds the binding or throws
 * NullPointerException naming the first missing id. No other state is kept; each binding only
 * wraps the views of one inflated root.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

/**
 * Each instance wraps one inflated root. Calling inflate again gives a new view tree and a new
 * binding, not a reused one.
 */
public final class LivekitDialogLinkMicSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLinkAudio;

  @NonNull
  public final ConstraintLayout clLinkVideo;

  @NonNull
  public final ImageView ivLinkAudio;

  @NonNull
  public final ImageView ivLinkSettings;

  @NonNull
  public final ImageView ivLinkVideo;

  @NonNull
  public final TextView linkAudioText;

  @NonNull
  public final TextView linkVideoText;

  @NonNull
  public final TextView tipsLinkTypePanel;

  @NonNull
  public final TextView titleLinkTypePanel;

  /**
   * After rootView, the argument order matches the lookup order in bind. The constructor adds no
   * checks of its own.
   */
  private LivekitDialogLinkMicSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLinkAudio, @NonNull ConstraintLayout clLinkVideo,
      @NonNull ImageView ivLinkAudio, @NonNull ImageView ivLinkSettings,
      @NonNull ImageView ivLinkVideo, @NonNull TextView linkAudioText,
      @NonNull TextView linkVideoText, @NonNull TextView tipsLinkTypePanel,
      @NonNull TextView titleLinkTypePanel) {
    this.rootView = rootView;
    this.clLinkAudio = clLinkAudio;
    this.clLinkVideo = clLinkVideo;
    this.ivLinkAudio = ivLinkAudio;
    this.ivLinkSettings = ivLinkSettings;
    this.ivLinkVideo = ivLinkVideo;
    this.linkAudioText = linkAudioText;
    this.linkVideoText = linkVideoText;
    this.tipsLinkTypePanel = tipsLinkTypePanel;
    this.titleLinkTypePanel = titleLinkTypePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitDialogLinkMicSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitDialogLinkMicSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent only shapes the root's layout params. With a null parent, as in the
    // one-argument inflate, layout attributes on the root are not applied.
    View root = inflater.inflate(R.layout.livekit_dialog_link_mic_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitDialogLinkMicSelectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The containers are checked first, then the images and texts. When several views are
      // missing, the error names whichever comes earliest in this sequence.
      id = R.id.cl_link_audio;
      ConstraintLayout clLinkAudio = ViewBindings.findChildViewById(rootView, id);
      if (clLinkAudio == null) {
        break missingId;
      }

      id = R.id.cl_link_video;
      ConstraintLayout clLinkVideo = ViewBindings.findChildViewById(rootView, id);
      if (clLinkVideo == null) {
        break missingId;
      }

      id = R.id.iv_link_audio;
      ImageView ivLinkAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkAudio == null) {
        break missingId;
      }

      id = R.id.iv_link_settings;
      ImageView ivLinkSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkSettings == null) {
        break missingId;
      }

      id = R.id.iv_link_video;
      ImageView ivLinkVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkVideo == null) {
        break missingId;
      }

      id = R.id.link_audio_text;
      TextView linkAudioText = ViewBindings.findChildViewById(rootView, id);
      if (linkAudioText == null) {
        break missingId;
      }

      id = R.id.link_video_text;
      TextView linkVideoText = ViewBindings.findChildViewById(rootView, id);
      if (linkVideoText == null) {
        break missingId;
      }

      id = R.id.tips_link_type_panel;
      TextView tipsLinkTypePanel = ViewBindings.findChildViewById(rootView, id);
      if (tipsLinkTypePanel == null) {
        break missingId;
      }

      id = R.id.title_link_type_panel;
      TextView titleLinkTypePanel = ViewBindings.findChildViewById(rootView, id);
      if (titleLinkTypePanel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine lookups; a root of a different
      // type would throw ClassCastException at this point.
      return new LivekitDialogLinkMicSelectorBinding((LinearLayout) rootView, clLinkAudio,
          clLinkVideo, ivLinkAudio, ivLinkSettings, ivLinkVideo, linkAudioText, linkVideoText,
          tipsLinkTypePanel, titleLinkTypePanel);
    }
    // getResourceName yields the package-qualified name; for example, it ends in
    // id/iv_link_settings when only that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
