/*
 * Holds typed references to a LinearLayout-rooted panel with a back image, two RecyclerViews, a
 * SwitchCompat, two title texts and a separator view. Callers get an instance from inflate or from
 * bind. inflate creates the view tree and delegates to bind, which checks each child by id in
 * alphabetical id order. An instance keeps only these final view references, and getRoot returns
 * the same root on every call.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitLayoutAnchorLinkManagePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvApplyLinkUserList;

  @NonNull
  public final RecyclerView rvLinkUserList;

  @NonNull
  public final SwitchCompat scEnableLink;

  @NonNull
  public final TextView tvMicDownTitle;

  @NonNull
  public final TextView tvMicUpTitle;

  /**
   * Typed as plain View because bind only needs the id to resolve; the concrete class is whatever
   * the layout declares.
   */
  @NonNull
  public final View viewSeparation;

  /**
   * Private, so bind is the only way to make an instance, and bind calls it only once all seven
   * children have been found.
   */
  private LivekitLayoutAnchorLinkManagePanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvApplyLinkUserList,
      @NonNull RecyclerView rvLinkUserList, @NonNull SwitchCompat scEnableLink,
      @NonNull TextView tvMicDownTitle, @NonNull TextView tvMicUpTitle,
      @NonNull View viewSeparation) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvApplyLinkUserList = rvApplyLinkUserList;
    this.rvLinkUserList = rvLinkUserList;
    this.scEnableLink = scEnableLink;
    this.tvMicDownTitle = tvMicDownTitle;
    this.tvMicUpTitle = tvMicUpTitle;
    this.viewSeparation = viewSeparation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitLayoutAnchorLinkManagePanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitLayoutAnchorLinkManagePanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the returned binding always wraps the root and never the
    // parent.
    View root = inflater.inflate(R.layout.livekit_layout_anchor_link_manage_panel, parent, false);
    // Only when this is true is the root added to the parent, and then the parent must be non-null
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitLayoutAnchorLinkManagePanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // Order matters only for reporting: if rv_link_user_list and sc_enable_link are both absent,
    // the exception names rv_link_user_list.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_apply_link_user_list;
      RecyclerView rvApplyLinkUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvApplyLinkUserList == null) {
        break missingId;
      }

      id = R.id.rv_link_user_list;
      RecyclerView rvLinkUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvLinkUserList == null) {
        break missingId;
      }

      id = R.id.sc_enable_link;
      SwitchCompat scEnableLink = ViewBindings.findChildViewById(rootView, id);
      if (scEnableLink == null) {
        break missingId;
      }

      id = R.id.tv_mic_down_title;
      TextView tvMicDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMicDownTitle == null) {
        break missingId;
      }

      id = R.id.tv_mic_up_title;
      TextView tvMicUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMicUpTitle == null) {
        break missingId;
      }

      // Even the separator is required; if it is absent the whole bind fails, just as it would for
      // a missing list.
      id = R.id.view_separation;
      View viewSeparation = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparation == null) {
        break missingId;
      }

      return new LivekitLayoutAnchorLinkManagePanelBinding((LinearLayout) rootView, ivBack,
          rvApplyLinkUserList, rvLinkUserList, scEnableLink, tvMicDownTitle, tvMicUpTitle,
          viewSeparation);
    }
    // id always holds a real R.id value here, because each break follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
