/*
 * Binds the livelist_double_column_widget_item layout, a ConstraintLayout root with an avatar
 * ImageFilterView and three text views for anchor name, audience count and room name, to typed
 * fields. Callers inflate it through either inflate overload or hand an existing root to bind.
 * bind checks the four children in a fixed order and stops at the first one that is absent.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivelistDoubleColumnWidgetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemContent and the private rootView refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAudienceCountInfo;

  @NonNull
  public final TextView tvRoomName;

  private LivelistDoubleColumnWidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContent, @NonNull ImageFilterView ivAvatar,
      @NonNull TextView tvAnchorName, @NonNull TextView tvAudienceCountInfo,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.ivAvatar = ivAvatar;
    this.tvAnchorName = tvAnchorName;
    this.tvAudienceCountInfo = tvAudienceCountInfo;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivelistDoubleColumnWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivelistDoubleColumnWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so root is this layout, not parent, and it is attached by
    // addView only when asked.
    View root = inflater.inflate(R.layout.livelist_double_column_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivelistDoubleColumnWidgetItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException even if every child exists; id is still unassigned here, which is
      // allowed because no break comes before the next assignment.
      ConstraintLayout itemContent = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      // If the avatar and anchor name are present but tv_audience_count_info is not, the break
      // leaves this ID in id and tv_room_name is never checked.
      id = R.id.tv_audience_count_info;
      TextView tvAudienceCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceCountInfo == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new LivelistDoubleColumnWidgetItemBinding((ConstraintLayout) rootView, itemContent,
          ivAvatar, tvAnchorName, tvAudienceCountInfo, tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
