/*
 * Binds the nineteen child views of an anchor manager panel in one pass: four LinearLayout
 * containers for audio, video, camera flip and hand-up, a follow area, a header image, name and id
 * texts, and the icons and labels inside those containers. inflate builds the layout and calls
 * bind. bind searches each id in turn and stops at the first one absent, so callers either get a
 * binding whose fields are all non-null or an exception naming the missing id. The containers and
 * the views inside them are held as separate fields, so callers can hide a whole control group or
 * change only its icon or label.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitAnchorManagerPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to a view inside rootView's tree. It stays valid only as long as that
   * tree is in use, and it is never reassigned.
   */
  @NonNull
  public final LinearLayout audioContainer;

  @NonNull
  public final FrameLayout flFollowPanel;

  @NonNull
  public final LinearLayout flipCameraContainer;

  @NonNull
  public final LinearLayout handUpContainer;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivFlipCamera;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHandUp;

  /**
   * ivHead has the ImageFilterView type rather than plain ImageView, so callers can use its extra
   * image properties without casting.
   */
  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvFlipCamera;

  @NonNull
  public final TextView tvHangUp;

  @NonNull
  public final TextView tvUnfollow;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final LinearLayout userControllerContainer;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout videoContainer;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private LivekitAnchorManagerPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioContainer, @NonNull FrameLayout flFollowPanel,
      @NonNull LinearLayout flipCameraContainer, @NonNull LinearLayout handUpContainer,
      @NonNull ImageView ivAudio, @NonNull ImageView ivFlipCamera, @NonNull ImageView ivFollow,
      @NonNull ImageView ivHandUp, @NonNull ImageFilterView ivHead, @NonNull ImageView ivVideo,
      @NonNull TextView tvAudio, @NonNull TextView tvFlipCamera, @NonNull TextView tvHangUp,
      @NonNull TextView tvUnfollow, @NonNull TextView tvVideo,
      @NonNull LinearLayout userControllerContainer, @NonNull TextView userId,
      @NonNull TextView userName, @NonNull LinearLayout videoContainer) {
    this.rootView = rootView;
    this.audioContainer = audioContainer;
    this.flFollowPanel = flFollowPanel;
    this.flipCameraContainer = flipCameraContainer;
    this.handUpContainer = handUpContainer;
    this.ivAudio = ivAudio;
    this.ivFlipCamera = ivFlipCamera;
    this.ivFollow = ivFollow;
    this.ivHandUp = ivHandUp;
    this.ivHead = ivHead;
    this.ivVideo = ivVideo;
    this.tvAudio = tvAudio;
    this.tvFlipCamera = tvFlipCamera;
    this.tvHangUp = tvHangUp;
    this.tvUnfollow = tvUnfollow;
    this.tvVideo = tvVideo;
    this.userControllerContainer = userControllerContainer;
    this.userId = userId;
    this.userName = userName;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitAnchorManagerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so root layout parameters that depend on a parent are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitAnchorManagerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView separately keeps the returned root
    // the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.livekit_anchor_manager_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitAnchorManagerPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of resource name, not screen order. id always holds the id
    // of the current search, so after a break it names the first missing view. For example, if
    // audio_container and fl_follow_panel exist but flip_camera_container does not, the remaining
    // sixteen searches are skipped and that id is reported.
    missingId: {
      id = R.id.audio_container;
      // The search covers rootView's descendants. If a view with this id has a different type, the
      // assignment throws ClassCastException instead of breaking out.
      LinearLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = R.id.fl_follow_panel;
      FrameLayout flFollowPanel = ViewBindings.findChildViewById(rootView, id);
      if (flFollowPanel == null) {
        break missingId;
      }

      id = R.id.flip_camera_container;
      LinearLayout flipCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (flipCameraContainer == null) {
        break missingId;
      }

      id = R.id.hand_up_container;
      LinearLayout handUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (handUpContainer == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_flip_camera;
      ImageView ivFlipCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipCamera == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_hand_up;
      ImageView ivHandUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHandUp == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // A plain ImageView with this id would fail here with ClassCastException, because the field
      // needs ImageFilterView.
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_flip_camera;
      TextView tvFlipCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipCamera == null) {
        break missingId;
      }

      id = R.id.tv_hang_up;
      TextView tvHangUp = ViewBindings.findChildViewById(rootView, id);
      if (tvHangUp == null) {
        break missingId;
      }

      id = R.id.tv_unfollow;
      TextView tvUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollow == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.user_controller_container;
      LinearLayout userControllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (userControllerContainer == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_container;
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all nineteen searches succeed. The root itself must be a LinearLayout or
      // the cast throws.
      return new LivekitAnchorManagerPanelBinding((LinearLayout) rootView, audioContainer,
          flFollowPanel, flipCameraContainer, handUpContainer, ivAudio, ivFlipCamera, ivFollow,
          ivHandUp, ivHead, ivVideo, tvAudio, tvFlipCamera, tvHangUp, tvUnfollow, tvVideo,
          userControllerContainer, userId, userName, videoContainer);
    }
    // The numeric id is turned into its resource name, so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
