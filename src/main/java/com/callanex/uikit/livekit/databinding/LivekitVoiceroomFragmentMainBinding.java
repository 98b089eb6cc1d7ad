/*
 * Binds the livekit_voiceroom_fragment_main layout, whose RelativeLayout root contains a single
 * VoiceRoomRootView. bind finds that child by id and throws if it is missing; the inflate
 * overloads inflate the layout and then call bind.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.voiceroom.view.VoiceRoomRootView;

public final class LivekitVoiceroomFragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Despite its name this is the child VoiceRoomRootView, not the layout root; getRoot returns
   * rootLayout.
   */
  @NonNull
  public final VoiceRoomRootView rootView;

  private LivekitVoiceroomFragmentMainBinding(@NonNull RelativeLayout rootLayout,
      @NonNull VoiceRoomRootView rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LivekitVoiceroomFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitVoiceroomFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livekit_voiceroom_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitVoiceroomFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root_view;
      // The trailing underscore keeps this local distinct from the parameter rootView, which is
      // still needed for the cast and the error path.
      VoiceRoomRootView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      return new LivekitVoiceroomFragmentMainBinding((RelativeLayout) rootView, rootView_);
    }
    // Reached only when root_view is absent, since that is the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
