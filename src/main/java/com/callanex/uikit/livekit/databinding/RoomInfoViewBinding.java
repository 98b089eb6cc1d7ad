/*
 * Binds the room-info layout: a LinearLayout root with a FrameLayout, a ShapeableImageView, an
 * ImageView and two TextViews, plus the root itself exposed again as llRoot. inflate hands the
 * inflated view to bind, which reaches the private constructor only after every id lookup
 * succeeds, so the returned fields are all non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.callanex.uikit.livekit.R;

public final class RoomInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFollowPanel;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  /**
   * Holds the same object as the root, because bind assigns the cast root here instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnfollow;

  private RoomInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFollowPanel, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivFollow, @NonNull LinearLayout llRoot, @NonNull TextView tvName,
      @NonNull TextView tvUnfollow) {
    this.rootView = rootView;
    this.flFollowPanel = flFollowPanel;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.llRoot = llRoot;
    this.tvName = tvName;
    this.tvUnfollow = tvUnfollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.room_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomInfoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.fl_follow_panel;
      FrameLayout flFollowPanel = ViewBindings.findChildViewById(rootView, id);
      if (flFollowPanel == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The result is cast to ShapeableImageView, so a child with this id of another view type
      // throws ClassCastException instead of being reported as missing.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      // The root is reused and cast here, after three lookups. A missing fl_follow_panel,
      // iv_avatar or iv_follow is therefore reported before a non-LinearLayout root would throw.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unfollow;
      TextView tvUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollow == null) {
        break missingId;
      }

      return new RoomInfoViewBinding((LinearLayout) rootView, flFollowPanel, ivAvatar, ivFollow,
          llRoot, tvName, tvUnfollow);
    }
    // For example, if tv_name is missing, tv_unfollow is never looked up and the message names
    // tv_name's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
