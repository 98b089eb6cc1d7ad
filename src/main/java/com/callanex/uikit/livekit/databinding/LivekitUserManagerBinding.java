/*
 * Binds the user-manager layout to twelve typed child views: containers, image views, an
 * ImageFilterView and several TextViews under a LinearLayout root. Callers either inflate
 * R.layout.livekit_user_manager through inflate, or hand an inflated view to bind directly. bind
 * resolves each id in turn, and only a complete set yields an instance. A layout missing any of
 * the twelve ids makes bind throw NullPointerException. That makes every public field safe to
 * dereference once the object exists.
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

public final class LivekitUserManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout, so the cast in bind fixes what root type the layout may
   * use.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout disableMessageContainer;

  @NonNull
  public final FrameLayout flFollowPanel;

  @NonNull
  public final ImageView ivDisableMessage;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final ImageView ivKickOutRoom;

  @NonNull
  public final LinearLayout kickOutRoomContainer;

  @NonNull
  public final TextView tvDisableMessage;

  @NonNull
  public final TextView tvKickOutRoom;

  @NonNull
  public final TextView tvUnfollow;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  private LivekitUserManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout disableMessageContainer, @NonNull FrameLayout flFollowPanel,
      @NonNull ImageView ivDisableMessage, @NonNull ImageView ivFollow,
      @NonNull ImageFilterView ivHead, @NonNull ImageView ivKickOutRoom,
      @NonNull LinearLayout kickOutRoomContainer, @NonNull TextView tvDisableMessage,
      @NonNull TextView tvKickOutRoom, @NonNull TextView tvUnfollow, @NonNull TextView userId,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.disableMessageContainer = disableMessageContainer;
    this.flFollowPanel = flFollowPanel;
    this.ivDisableMessage = ivDisableMessage;
    this.ivFollow = ivFollow;
    this.ivHead = ivHead;
    this.ivKickOutRoom = ivKickOutRoom;
    this.kickOutRoomContainer = kickOutRoomContainer;
    this.tvDisableMessage = tvDisableMessage;
    this.tvKickOutRoom = tvKickOutRoom;
    this.tvUnfollow = tvUnfollow;
    this.userId = userId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false. The result has no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens through addView only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.livekit_user_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitUserManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Every null lookup breaks to the code after
    // it, with id still naming the view that was not found. The children are searched below the
    // root only; the root's own id is never matched. For example, if disable_message_container
    // exists but fl_follow_panel does not, the loop of checks ends at the second lookup and the
    // other ten are skipped.
    missingId: {
      id = R.id.disable_message_container;
      LinearLayout disableMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (disableMessageContainer == null) {
        break missingId;
      }

      id = R.id.fl_follow_panel;
      FrameLayout flFollowPanel = ViewBindings.findChildViewById(rootView, id);
      if (flFollowPanel == null) {
        break missingId;
      }

      id = R.id.iv_disable_message;
      ImageView ivDisableMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivDisableMessage == null) {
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

      id = R.id.iv_kick_out_room;
      ImageView ivKickOutRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivKickOutRoom == null) {
        break missingId;
      }

      id = R.id.kick_out_room_container;
      LinearLayout kickOutRoomContainer = ViewBindings.findChildViewById(rootView, id);
      if (kickOutRoomContainer == null) {
        break missingId;
      }

      id = R.id.tv_disable_message;
      TextView tvDisableMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDisableMessage == null) {
        break missingId;
      }

      id = R.id.tv_kick_out_room;
      TextView tvKickOutRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvKickOutRoom == null) {
        break missingId;
      }

      id = R.id.tv_unfollow;
      TextView tvUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollow == null) {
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

      // Reached only after all twelve lookups succeeded. The rootView cast to LinearLayout throws
      // ClassCastException for a layout with a different root type.
      return new LivekitUserManagerBinding((LinearLayout) rootView, disableMessageContainer,
          flFollowPanel, ivDisableMessage, ivFollow, ivHead, ivKickOutRoom, kickOutRoomContainer,
          tvDisableMessage, tvKickOutRoom, tvUnfollow, userId, userName);
    }
    // getResourceName converts the failing id into its resource name for the message. A null
    // lookup therefore surfaces as a NullPointerException naming the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
