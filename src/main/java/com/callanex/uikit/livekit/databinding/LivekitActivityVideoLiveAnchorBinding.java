/*
 * Binds livekit_activity_video_live_anchor, a FrameLayout root with one inner FrameLayout,
 * fl_container. Either inflate overload builds the tree without attaching it through the inflater
 * and passes it to bind. bind resolves fl_container or throws NullPointerException carrying its
 * resource name.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitActivityVideoLiveAnchorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An inner FrameLayout distinct from the root; the lookup in bind cannot return the root even if
   * the root also carried this id.
   */
  @NonNull
  public final FrameLayout flContainer;

  private LivekitActivityVideoLiveAnchorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitActivityVideoLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are derived from a container and nothing is attached,
    // so the caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitActivityVideoLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livekit_activity_video_live_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitActivityVideoLiveAnchorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      return new LivekitActivityVideoLiveAnchorBinding((FrameLayout) rootView, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
