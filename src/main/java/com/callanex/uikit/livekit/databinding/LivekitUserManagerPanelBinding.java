/*
 * Binds the user-manager panel layout: a LinearLayout root with eleven required children, held in
 * public final fields. inflate loads R.layout.livekit_user_manager_panel and defers to bind. bind
 * checks the children one id at a time and builds the instance only if none is missing. After
 * construction the fields are never reassigned, so repeated reads return the same view objects
 * without a new search.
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

public final class LivekitUserManagerPanelBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The LinearLayout type here means bind's cast fails for any other
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFollowPanel;

  @NonNull
  public final LinearLayout handUp;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout muteContainer;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvUnfollow;

  @NonNull
  public final LinearLayout userControllerContainer;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  private LivekitUserManagerPanelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFollowPanel, @NonNull LinearLayout handUp,
      @NonNull ImageView ivFollow, @NonNull ImageFilterView ivHead, @NonNull ImageView ivMute,
      @NonNull LinearLayout muteContainer, @NonNull TextView tvMute, @NonNull TextView tvUnfollow,
      @NonNull LinearLayout userControllerContainer, @NonNull TextView userId,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.flFollowPanel = flFollowPanel;
    this.handUp = handUp;
    this.ivFollow = ivFollow;
    this.ivHead = ivHead;
    this.ivMute = ivMute;
    this.muteContainer = muteContainer;
    this.tvMute = tvMute;
    this.tvUnfollow = tvUnfollow;
    this.userControllerContainer = userControllerContainer;
    this.userId = userId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitUserManagerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root must be added to a container by the
    // caller if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitUserManagerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params sized for that parent without
    // attaching it. addView then attaches it when requested, and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.livekit_user_manager_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitUserManagerPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, then breaks on null, so the error path reports the first
    // absent view. For example, a layout lacking both hand_up and mute_container reports hand_up,
    // since it is searched second and the search ends there. The search covers descendants only,
    // not the root view itself.
    missingId: {
      id = R.id.fl_follow_panel;
      FrameLayout flFollowPanel = ViewBindings.findChildViewById(rootView, id);
      if (flFollowPanel == null) {
        break missingId;
      }

      id = R.id.hand_up;
      LinearLayout handUp = ViewBindings.findChildViewById(rootView, id);
      if (handUp == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.mute_container;
      LinearLayout muteContainer = ViewBindings.findChildViewById(rootView, id);
      if (muteContainer == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_unfollow;
      TextView tvUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollow == null) {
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

      // Runs only when all eleven views were found. The LinearLayout cast on rootView is unchecked
      // and throws ClassCastException for a different root type.
      return new LivekitUserManagerPanelBinding((LinearLayout) rootView, flFollowPanel, handUp,
          ivFollow, ivHead, ivMute, muteContainer, tvMute, tvUnfollow, userControllerContainer,
          userId, userName);
    }
    // Resolves the numeric id left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
