/*
 * Binds the network-info panel layout, a LinearLayout root with nineteen required children: four
 * ImageViews, three LinearLayouts, one SeekBar and eleven TextViews. Control runs from inflate to
 * bind to the private constructor, and bind throws unless all nineteen are found, so every public
 * field of a returned instance is non-null. The fields are final and set once, so a binding always
 * refers to the views of the single inflated layout it was built from.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class NetworkInfoPanelBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Children are exposed as public final fields that callers read directly. They are fixed at
   * construction and cannot be re-pointed.
   */
  @NonNull
  public final ImageView ivAudioStatus;

  @NonNull
  public final ImageView ivDeviceTemp;

  @NonNull
  public final ImageView ivNetworkStatus;

  @NonNull
  public final ImageView ivVideoStatus;

  @NonNull
  public final LinearLayout llAudioMode;

  @NonNull
  public final LinearLayout llHostStreamStatus;

  @NonNull
  public final LinearLayout llNetworkInfo;

  @NonNull
  public final SeekBar sbAudioVolume;

  @NonNull
  public final TextView tvAudioMode;

  @NonNull
  public final TextView tvAudioStatus;

  @NonNull
  public final TextView tvAudioVolume;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvDownLoss;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvRtt;

  @NonNull
  public final TextView tvUpLoss;

  @NonNull
  public final TextView tvVideoQuality;

  @NonNull
  public final TextView tvVideoStatus;

  /**
   * Parameters follow the same order in which bind looks the views up, which is alphabetical by
   * id. The call at the end of bind matches this list only by position, so a new view must be
   * added in the same slot in both places.
   */
  private NetworkInfoPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudioStatus,
      @NonNull ImageView ivDeviceTemp, @NonNull ImageView ivNetworkStatus,
      @NonNull ImageView ivVideoStatus, @NonNull LinearLayout llAudioMode,
      @NonNull LinearLayout llHostStreamStatus, @NonNull LinearLayout llNetworkInfo,
      @NonNull SeekBar sbAudioVolume, @NonNull TextView tvAudioMode, @NonNull TextView tvAudioStatus,
      @NonNull TextView tvAudioVolume, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvDownLoss, @NonNull TextView tvNetworkStatus,
      @NonNull TextView tvResolution, @NonNull TextView tvRtt, @NonNull TextView tvUpLoss,
      @NonNull TextView tvVideoQuality, @NonNull TextView tvVideoStatus) {
    this.rootView = rootView;
    this.ivAudioStatus = ivAudioStatus;
    this.ivDeviceTemp = ivDeviceTemp;
    this.ivNetworkStatus = ivNetworkStatus;
    this.ivVideoStatus = ivVideoStatus;
    this.llAudioMode = llAudioMode;
    this.llHostStreamStatus = llHostStreamStatus;
    this.llNetworkInfo = llNetworkInfo;
    this.sbAudioVolume = sbAudioVolume;
    this.tvAudioMode = tvAudioMode;
    this.tvAudioStatus = tvAudioStatus;
    this.tvAudioVolume = tvAudioVolume;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDownLoss = tvDownLoss;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvResolution = tvResolution;
    this.tvRtt = tvRtt;
    this.tvUpLoss = tvUpLoss;
    this.tvVideoQuality = tvVideoQuality;
    this.tvVideoStatus = tvVideoStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, giving a detached view without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.network_info_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkInfoPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Checks run in alphabetical id order and the first miss ends the block. For example, if both
    // tv_rtt and tv_up_loss are absent, tv_rtt is reported because it is checked first, and
    // tv_up_loss is never tried.
    missingId: {
      id = R.id.iv_audio_status;
      // The lookup's result is cast to the declared variable type. A child with this id that is
      // not an ImageView therefore throws ClassCastException here instead of being reported as
      // missing.
      ImageView ivAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioStatus == null) {
        break missingId;
      }

      id = R.id.iv_device_temp;
      ImageView ivDeviceTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceTemp == null) {
        break missingId;
      }

      id = R.id.iv_network_status;
      ImageView ivNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkStatus == null) {
        break missingId;
      }

      id = R.id.iv_video_status;
      ImageView ivVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStatus == null) {
        break missingId;
      }

      id = R.id.ll_audio_mode;
      LinearLayout llAudioMode = ViewBindings.findChildViewById(rootView, id);
      if (llAudioMode == null) {
        break missingId;
      }

      id = R.id.ll_host_stream_status;
      LinearLayout llHostStreamStatus = ViewBindings.findChildViewById(rootView, id);
      if (llHostStreamStatus == null) {
        break missingId;
      }

      id = R.id.ll_network_info;
      LinearLayout llNetworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkInfo == null) {
        break missingId;
      }

      id = R.id.sb_audio_volume;
      // A view with this id that is not a SeekBar fails on the cast, not on the null check below.
      SeekBar sbAudioVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbAudioVolume == null) {
        break missingId;
      }

      id = R.id.tv_audio_mode;
      TextView tvAudioMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioMode == null) {
        break missingId;
      }

      id = R.id.tv_audio_status;
      TextView tvAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioStatus == null) {
        break missingId;
      }

      id = R.id.tv_audio_volume;
      TextView tvAudioVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioVolume == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_down_loss;
      TextView tvDownLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoss == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      TextView tvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_rtt;
      TextView tvRtt = ViewBindings.findChildViewById(rootView, id);
      if (tvRtt == null) {
        break missingId;
      }

      id = R.id.tv_up_loss;
      TextView tvUpLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLoss == null) {
        break missingId;
      }

      id = R.id.tv_video_quality;
      TextView tvVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoQuality == null) {
        break missingId;
      }

      id = R.id.tv_video_status;
      TextView tvVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      // Arguments bind to parameters only by position. Many neighbouring arguments are TextViews,
      // so swapping two of them, for example tvRtt and tvUpLoss, would still compile but would
      // wire each field to the other view. The LinearLayout cast of the root also happens here,
      // after every lookup.
      return new NetworkInfoPanelBinding((LinearLayout) rootView, ivAudioStatus, ivDeviceTemp,
          ivNetworkStatus, ivVideoStatus, llAudioMode, llHostStreamStatus, llNetworkInfo,
          sbAudioVolume, tvAudioMode, tvAudioStatus, tvAudioVolume, tvDeviceStatus, tvDownLoss,
          tvNetworkStatus, tvResolution, tvRtt, tvUpLoss, tvVideoQuality, tvVideoStatus);
    }
    // id holds the first id that was not found, and getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
