/*
 * Binds the floating video layout, whose root is a RoundFrameLayout, to a FrameLayout and three
 * ImageViews. inflate loads R.layout.livekit_video_float_layout and passes the result to bind.
 * bind requires all four children before it calls the private constructor. A successful bind
 * therefore leaves every field non-null.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.common.ui.RoundFrameLayout;

public final class LivekitVideoFloatLayoutBinding implements ViewBinding {
  /**
   * Typed as RoundFrameLayout, so bind casts the root to that type, and getRoot returns it without
   * a further cast by callers.
   */
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoGridContainer;

  @NonNull
  public final ImageView ivEnableMic;

  @NonNull
  public final ImageView ivEnableVideo;

  @NonNull
  public final ImageView ivEnableVolume;

  private LivekitVideoFloatLayoutBinding(@NonNull RoundFrameLayout rootView,
      @NonNull FrameLayout flVideoGridContainer, @NonNull ImageView ivEnableMic,
      @NonNull ImageView ivEnableVideo, @NonNull ImageView ivEnableVolume) {
    this.rootView = rootView;
    this.flVideoGridContainer = flVideoGridContainer;
    this.ivEnableMic = ivEnableMic;
    this.ivEnableVideo = ivEnableVideo;
    this.ivEnableVolume = ivEnableVolume;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitVideoFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitVideoFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. It is done by addView only when asked, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.livekit_video_float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitVideoFloatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so a break leaves the missing view's id behind. If
    // fl_video_grid_container is absent, for instance, none of the three ImageViews is searched.
    // Only descendants of the root are searched.
    missingId: {
      id = R.id.fl_video_grid_container;
      FrameLayout flVideoGridContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoGridContainer == null) {
        break missingId;
      }

      id = R.id.iv_enable_mic;
      ImageView ivEnableMic = ViewBindings.findChildViewById(rootView, id);
      if (ivEnableMic == null) {
        break missingId;
      }

      id = R.id.iv_enable_video;
      ImageView ivEnableVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivEnableVideo == null) {
        break missingId;
      }

      id = R.id.iv_enable_volume;
      ImageView ivEnableVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivEnableVolume == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. The cast throws ClassCastException if the layout's
      // root is not a RoundFrameLayout.
      return new LivekitVideoFloatLayoutBinding((RoundFrameLayout) rootView, flVideoGridContainer,
          ivEnableMic, ivEnableVideo, ivEnableVolume);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
