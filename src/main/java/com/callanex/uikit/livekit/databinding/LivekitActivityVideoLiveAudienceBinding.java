/*
 * Holds references into livekit_activity_video_live_audience: a ConstraintLayout root with a
 * content FrameLayout and two spacer views of the types NavigationHeightView and
 * StartusBarHeightView. inflate inflates detached, optionally attaches with addView, then calls
 * bind. bind resolves the three children in a fixed order and stops at the first one that is
 * absent.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class LivekitActivityVideoLiveAudienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  private LivekitActivityVideoLiveAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull NavigationHeightView navigationBar,
      @NonNull StartusBarHeightView statusBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitActivityVideoLiveAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitActivityVideoLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livekit_activity_video_live_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitActivityVideoLiveAudienceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // The result type comes from the assignment, so a view with this id of another class fails
      // with ClassCastException here rather than returning null.
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // All three children were found; the root itself is cast to ConstraintLayout, which fails if
      // the layout's root is of another type.
      return new LivekitActivityVideoLiveAudienceBinding((ConstraintLayout) rootView, flContainer,
          navigationBar, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
