/*
 * Wraps the audio-mode panel layout, a LinearLayout root holding four TextViews, and hands out
 * typed references to those children. The one-argument inflate forwards to the three-argument one,
 * which inflates the layout and passes the view to bind. bind is the only caller of the private
 * constructor and returns only after every child was found, so each public field of a returned
 * instance is non-null.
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

public final class NetworkInfoAudioModePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the same LinearLayout object as root, because bind passes the one root view in both
   * positions.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvSpeech;

  private NetworkInfoAudioModePanelBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvDefault,
      @NonNull TextView tvMusic, @NonNull TextView tvSpeech) {
    this.root = root;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDefault = tvDefault;
    this.tvMusic = tvMusic;
    this.tvSpeech = tvSpeech;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * No parent is given, so the view is inflated detached and gets no layout params from a parent.
   */
  @NonNull
  public static NetworkInfoAudioModePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkInfoAudioModePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when attachToParent is true, so parent
    // only supplies layout params here and the addView below does the attaching. A true flag
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.network_info_audio_mode_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkInfoAudioModePanelBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // This root cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing view is reported.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_speech;
      TextView tvSpeech = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeech == null) {
        break missingId;
      }

      return new NetworkInfoAudioModePanelBinding((LinearLayout) rootView, rootView_, tvCancel,
          tvDefault, tvMusic, tvSpeech);
    }
    // id still holds the last id tried, which is the first one not found. For example, if
    // tv_cancel is found but tv_default is not, the lookups stop there and the message names
    // tv_default's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
