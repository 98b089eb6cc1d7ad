/*
 * Binds the livelist_single_column_widget_item layout, a FrameLayout root holding an enter-room
 * LinearLayout, an avatar, a LiveStatusView, anchor and room name text views and a background
 * ImageView, to typed fields. Either inflate overload leads to bind, which looks up all six
 * children in declaration order. It returns an instance holding them or throws for the first one
 * missing. The instance holds only view references and adds no listeners or state.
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
import com.callanex.uikit.livekit.features.livelist.view.singlecolumn.LiveStatusView;

public final class LivelistSingleColumnWidgetItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a LinearLayout, so the enter_room view must be one or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout enterRoom;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final LiveStatusView liveEntrance;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final ImageView videoViewBackground;

  private LivelistSingleColumnWidgetItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout enterRoom, @NonNull ImageFilterView ivAvatar,
      @NonNull LiveStatusView liveEntrance, @NonNull TextView tvAnchorName,
      @NonNull TextView tvRoomName, @NonNull ImageView videoViewBackground) {
    this.rootView = rootView;
    this.enterRoom = enterRoom;
    this.ivAvatar = ivAvatar;
    this.liveEntrance = liveEntrance;
    this.tvAnchorName = tvAnchorName;
    this.tvRoomName = tvRoomName;
    this.videoViewBackground = videoViewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivelistSingleColumnWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivelistSingleColumnWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as this item's own view; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.livelist_single_column_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivelistSingleColumnWidgetItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.enter_room;
      LinearLayout enterRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterRoom == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The ID is R.id.liveEntrance in camel case, so the layout must declare exactly that name
      // for the lookup to succeed.
      id = R.id.liveEntrance;
      LiveStatusView liveEntrance = ViewBindings.findChildViewById(rootView, id);
      if (liveEntrance == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Last lookup: by here five children are found, and if only this one is absent the error
      // names video_view_background.
      id = R.id.video_view_background;
      ImageView videoViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoViewBackground == null) {
        break missingId;
      }

      return new LivelistSingleColumnWidgetItemBinding((FrameLayout) rootView, enterRoom, ivAvatar,
          liveEntrance, tvAnchorName, tvRoomName, videoViewBackground);
    }
    // Reached only by a break; the message carries the resource name of whichever ID was assigned
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
