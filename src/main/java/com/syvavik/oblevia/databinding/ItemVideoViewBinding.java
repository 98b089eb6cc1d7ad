/*
 * Wraps the item_video_view layout: a RelativeLayout root, also exposed as rlVideoViewParent,
 * holding two ImageButtons, a SeekBar, a plain View and a VideoView. inflate creates the tree and
 * passes its root to bind. bind finds the children in the order ivPlay, ivVolume, progressVideo,
 * videoLine, videoView, then either returns a holder with every reference or throws a
 * NullPointerException naming the first one absent.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class ItemVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ivPlay;

  @NonNull
  public final ImageButton ivVolume;

  @NonNull
  public final SeekBar progressVideo;

  @NonNull
  public final RelativeLayout rlVideoViewParent;

  /**
   * Declared as a plain View, so any view type carrying the videoLine id satisfies the lookup.
   */
  @NonNull
  public final View videoLine;

  @NonNull
  public final VideoView videoView;

  private ItemVideoViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ivPlay,
      @NonNull ImageButton ivVolume, @NonNull SeekBar progressVideo,
      @NonNull RelativeLayout rlVideoViewParent, @NonNull View videoLine,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivVolume = ivVolume;
    this.progressVideo = progressVideo;
    this.rlVideoViewParent = rlVideoViewParent;
    this.videoLine = videoLine;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item's own root for bind; any attaching
    // follows with addView.
    View root = inflater.inflate(R.layout.item_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.ivPlay;
      ImageButton ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      ImageButton ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.progressVideo;
      SeekBar progressVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressVideo == null) {
        break missingId;
      }

      // The root is cast only after the three controls are found, so a missing ivPlay, ivVolume or
      // progressVideo is reported before a wrong root type could be.
      RelativeLayout rlVideoViewParent = (RelativeLayout) rootView;

      id = R.id.videoLine;
      View videoLine = ViewBindings.findChildViewById(rootView, id);
      if (videoLine == null) {
        break missingId;
      }

      // videoView is checked last, so an item lacking only the VideoView fails here with its name
      // in the message.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView and rlVideoViewParent receive the same object.
      return new ItemVideoViewBinding((RelativeLayout) rootView, ivPlay, ivVolume, progressVideo,
          rlVideoViewParent, videoLine, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
