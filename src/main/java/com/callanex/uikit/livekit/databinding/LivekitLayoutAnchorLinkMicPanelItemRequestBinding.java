/*
 * Gives typed access to a request row with a RelativeLayout root: a head image plus accept, level,
 * name and reject texts. inflate produces the row and passes it through bind, which checks the
 * five children in the order head, accept, level, name, reject. Only a fully matched tree yields
 * an instance. The first missing child ends bind with a NullPointerException that carries its
 * resource name.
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

public final class LivekitLayoutAnchorLinkMicPanelItemRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReject;

  /**
   * Private, so instances exist only through bind, which guarantees all five references are
   * non-null.
   */
  private LivekitLayoutAnchorLinkMicPanelItemRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivHead, @NonNull TextView tvAccept, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAccept = tvAccept;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitLayoutAnchorLinkMicPanelItemRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitLayoutAnchorLinkMicPanelItemRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand keeps the binding pointed at the row rather
    // than the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.livekit_layout_anchor_link_mic_panel_item_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitLayoutAnchorLinkMicPanelItemRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // Each id is stored before its lookup, so at a break the variable names the view just found
    // missing.
    missingId: {
      id = R.id.iv_head;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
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

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // The root type is checked only here, after every child is found.
      return new LivekitLayoutAnchorLinkMicPanelItemRequestBinding((RelativeLayout) rootView,
          ivHead, tvAccept, tvLevel, tvName, tvReject);
    }
    // Example: a layout without tv_reject passes four checks, breaks on the fifth, and the message
    // names tv_reject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
