/*
 * Wraps the link video settings dialog layout so callers reach its apply button, rounded preview
 * frame, video preview view, guideline, two text views and options list through typed final fields
 * instead of repeated view lookups. Callers get an instance from either inflate method, which
 * builds the view tree and hands its root to bind, or call bind directly on a tree that is already
 * inflated. bind resolves the seven children by ID in a fixed order and either returns a binding
 * holding all of them or throws, naming the first ID it could not find. The private constructor
 * sets every field once, and nothing reassigns them afterwards.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.common.ui.RoundFrameLayout;

public final class LivekitDialogLinkVideoSettingsBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot hands it back so callers can
   * set it as dialog content or add it to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplyLinkMic;

  @NonNull
  public final RoundFrameLayout flPreviewAudienceVideo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TUIVideoView previewAudienceVideo;

  @NonNull
  public final TextView titleLinkAudioSettings;

  @NonNull
  public final TextView videoSettingsApplyTips;

  @NonNull
  public final RecyclerView videoSettingsOptions;

  private LivekitDialogLinkVideoSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApplyLinkMic, @NonNull RoundFrameLayout flPreviewAudienceVideo,
      @NonNull Guideline guideline, @NonNull TUIVideoView previewAudienceVideo,
      @NonNull TextView titleLinkAudioSettings, @NonNull TextView videoSettingsApplyTips,
      @NonNull RecyclerView videoSettingsOptions) {
    this.rootView = rootView;
    this.btnApplyLinkMic = btnApplyLinkMic;
    this.flPreviewAudienceVideo = flPreviewAudienceVideo;
    this.guideline = guideline;
    this.previewAudienceVideo = previewAudienceVideo;
    this.titleLinkAudioSettings = titleLinkAudioSettings;
    this.videoSettingsApplyTips = videoSettingsApplyTips;
    this.videoSettingsOptions = videoSettingsOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitDialogLinkVideoSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are resolved without a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitDialogLinkVideoSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built against it. Attaching is
    // left false here and done by hand below, so that bind always receives the inflated root
    // rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.livekit_dialog_link_video_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitDialogLinkVideoSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block, id holds
    // the ID of the first view that was not found. The lookup order therefore decides which name
    // the error reports when several views are absent.
    missingId: {
      id = R.id.btn_apply_link_mic;
      Button btnApplyLinkMic = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyLinkMic == null) {
        break missingId;
      }

      id = R.id.fl_preview_audience_video;
      RoundFrameLayout flPreviewAudienceVideo = ViewBindings.findChildViewById(rootView, id);
      if (flPreviewAudienceVideo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.preview_audience_video;
      TUIVideoView previewAudienceVideo = ViewBindings.findChildViewById(rootView, id);
      if (previewAudienceVideo == null) {
        break missingId;
      }

      id = R.id.title_link_audio_settings;
      TextView titleLinkAudioSettings = ViewBindings.findChildViewById(rootView, id);
      if (titleLinkAudioSettings == null) {
        break missingId;
      }

      id = R.id.video_settings_apply_tips;
      TextView videoSettingsApplyTips = ViewBindings.findChildViewById(rootView, id);
      if (videoSettingsApplyTips == null) {
        break missingId;
      }

      id = R.id.video_settings_options;
      RecyclerView videoSettingsOptions = ViewBindings.findChildViewById(rootView, id);
      if (videoSettingsOptions == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; with any other root type,
      // bind throws ClassCastException here even though every child was found.
      return new LivekitDialogLinkVideoSettingsBinding((ConstraintLayout) rootView, btnApplyLinkMic,
          flPreviewAudienceVideo, guideline, previewAudienceVideo, titleLinkAudioSettings,
          videoSettingsApplyTips, videoSettingsOptions);
    }
    // Reached only through a break. Turns the numeric ID into its full resource name so the
    // message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
