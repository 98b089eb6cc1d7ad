/*
 * Holds typed references into livekit_adapter_item_stream_info, a LinearLayout with three
 * LinearLayout groups and six TextViews. The groups are for user, video and audio; the TextViews
 * are for user id, video bitrate, fps and resolution, and audio bitrate and sample rate. inflate
 * builds the tree, optionally attaching it by hand, then hands it to bind. bind looks up the nine
 * children one by one and either constructs the holder or throws NullPointerException naming the
 * first absent id.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitAdapterItemStreamInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three group fields are child containers found under the root, distinct from rootView.
   */
  @NonNull
  public final LinearLayout llAudioInfo;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVideoInfo;

  @NonNull
  public final TextView tvAudioBitrate;

  @NonNull
  public final TextView tvAudioSampleRate;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVideoBitrate;

  @NonNull
  public final TextView tvVideoFps;

  @NonNull
  public final TextView tvVideoResolution;

  private LivekitAdapterItemStreamInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAudioInfo, @NonNull LinearLayout llUserInfo,
      @NonNull LinearLayout llVideoInfo, @NonNull TextView tvAudioBitrate,
      @NonNull TextView tvAudioSampleRate, @NonNull TextView tvUserId,
      @NonNull TextView tvVideoBitrate, @NonNull TextView tvVideoFps,
      @NonNull TextView tvVideoResolution) {
    this.rootView = rootView;
    this.llAudioInfo = llAudioInfo;
    this.llUserInfo = llUserInfo;
    this.llVideoInfo = llVideoInfo;
    this.tvAudioBitrate = tvAudioBitrate;
    this.tvAudioSampleRate = tvAudioSampleRate;
    this.tvUserId = tvUserId;
    this.tvVideoBitrate = tvVideoBitrate;
    this.tvVideoFps = tvVideoFps;
    this.tvVideoResolution = tvVideoResolution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitAdapterItemStreamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container; the overload that takes
    // a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitAdapterItemStreamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens through addView only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.livekit_adapter_item_stream_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitAdapterItemStreamInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Nine lookups run in the order the fields are declared; the first null breaks out with id
    // still set to that view's id.
    missingId: {
      id = R.id.ll_audio_info;
      LinearLayout llAudioInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAudioInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_video_info;
      LinearLayout llVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVideoInfo == null) {
        break missingId;
      }

      id = R.id.tv_audio_bitrate;
      TextView tvAudioBitrate = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioBitrate == null) {
        break missingId;
      }

      // If tv_audio_sample_rate is missing after the first four views were found, id equals
      // R.id.tv_audio_sample_rate at the break, and the four remaining lookups do not run.
      id = R.id.tv_audio_sample_rate;
      TextView tvAudioSampleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSampleRate == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_video_bitrate;
      TextView tvVideoBitrate = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoBitrate == null) {
        break missingId;
      }

      id = R.id.tv_video_fps;
      TextView tvVideoFps = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFps == null) {
        break missingId;
      }

      id = R.id.tv_video_resolution;
      TextView tvVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoResolution == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new LivekitAdapterItemStreamInfoBinding((LinearLayout) rootView, llAudioInfo,
          llUserInfo, llVideoInfo, tvAudioBitrate, tvAudioSampleRate, tvUserId, tvVideoBitrate,
          tvVideoFps, tvVideoResolution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
