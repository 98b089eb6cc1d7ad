/*
 * Binds the seat list panel item layout: a RelativeLayout root holding ivHead, an ImageFilterView,
 * ivHeadContainer, a RelativeLayout, and four TextViews: tvHangUp, tvLevel, tvName and
 * tvSeatIndex. Every instance comes from bind, reached directly or through inflate, which looks up
 * all six children before constructing, so each public field refers to a view under this root.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitVoiceroomItemSeatListPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final RelativeLayout ivHeadContainer;

  @NonNull
  public final TextView tvHangUp;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeatIndex;

  private LivekitVoiceroomItemSeatListPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivHead, @NonNull RelativeLayout ivHeadContainer,
      @NonNull TextView tvHangUp, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvSeatIndex) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadContainer = ivHeadContainer;
    this.tvHangUp = tvHangUp;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSeatIndex = tvSeatIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitVoiceroomItemSeatListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitVoiceroomItemSeatListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the result; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.livekit_voiceroom_item_seat_list_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitVoiceroomItemSeatListPanelBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order from iv_head to tv_seat_index; for example, if tv_level
    // and tv_name were both absent, id would still hold tv_level at the break and only it would be
    // reported.
    missingId: {
      id = R.id.iv_head;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_container;
      // ivHeadContainer is typed RelativeLayout; a view with this id of another type throws
      // ClassCastException here instead of reaching the missing-id path.
      RelativeLayout ivHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadContainer == null) {
        break missingId;
      }

      id = R.id.tv_hang_up;
      TextView tvHangUp = ViewBindings.findChildViewById(rootView, id);
      if (tvHangUp == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_seat_index;
      TextView tvSeatIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatIndex == null) {
        break missingId;
      }

      // The constructor receives the six views in the same order they were looked up, and the cast
      // needs a RelativeLayout root.
      return new LivekitVoiceroomItemSeatListPanelBinding((RelativeLayout) rootView, ivHead,
          ivHeadContainer, tvHangUp, tvLevel, tvName, tvSeatIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
