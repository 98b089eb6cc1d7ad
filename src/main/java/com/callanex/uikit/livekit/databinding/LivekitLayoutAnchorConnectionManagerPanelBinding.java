/*
 * Wraps one inflated panel layout, rooted at a LinearLayout, in typed references to its back
 * image, scroll view, two RecyclerViews, refresh layout and three text views, so callers need no
 * lookups of their own. Both inflate overloads create the view tree and pass its root to bind.
 * bind resolves every child by id in alphabetical id order and builds the instance only when all
 * of them are found. A missing child ends bind with a NullPointerException that names its
 * resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitLayoutAnchorConnectionManagerPanelBinding implements ViewBinding {
  /**
   * Always the same object as main, because bind hands the root to both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NestedScrollView nsvScrollView;

  @NonNull
  public final RecyclerView rvConnectingUserList;

  @NonNull
  public final RecyclerView rvRecommendationUserList;

  @NonNull
  public final SwipeRefreshLayout srlRecommendationUserList;

  @NonNull
  public final TextView tvConnectedTitle;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Private, so bind is the only way to make an instance, and bind reaches this only after every
   * lookup has returned non-null.
   */
  private LivekitLayoutAnchorConnectionManagerPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout main, @NonNull NestedScrollView nsvScrollView,
      @NonNull RecyclerView rvConnectingUserList, @NonNull RecyclerView rvRecommendationUserList,
      @NonNull SwipeRefreshLayout srlRecommendationUserList, @NonNull TextView tvConnectedTitle,
      @NonNull TextView tvDisconnect, @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.nsvScrollView = nsvScrollView;
    this.rvConnectingUserList = rvConnectingUserList;
    this.rvRecommendationUserList = rvRecommendationUserList;
    this.srlRecommendationUserList = srlRecommendationUserList;
    this.tvConnectedTitle = tvConnectedTitle;
    this.tvDisconnect = tvDisconnect;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and gets no layout params from a parent; the
   * root's own layout_ attributes from the XML are then not applied.
   */
  @NonNull
  public static LivekitLayoutAnchorConnectionManagerPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitLayoutAnchorConnectionManagerPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: the parent only supplies layout params, and
    // LayoutInflater would return the parent instead of the root if it attached. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.livekit_layout_anchor_connection_manager_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitLayoutAnchorConnectionManagerPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // main is the root itself, not a child; a root that is not a LinearLayout throws
      // ClassCastException here, before the later lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nsv_scroll_view;
      NestedScrollView nsvScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nsvScrollView == null) {
        break missingId;
      }

      id = R.id.rv_connecting_user_list;
      RecyclerView rvConnectingUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvConnectingUserList == null) {
        break missingId;
      }

      id = R.id.rv_recommendation_user_list;
      RecyclerView rvRecommendationUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendationUserList == null) {
        break missingId;
      }

      id = R.id.srl_recommendation_user_list;
      SwipeRefreshLayout srlRecommendationUserList = ViewBindings.findChildViewById(rootView, id);
      if (srlRecommendationUserList == null) {
        break missingId;
      }

      id = R.id.tv_connected_title;
      TextView tvConnectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedTitle == null) {
        break missingId;
      }

      id = R.id.tv_disconnect;
      TextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      return new LivekitLayoutAnchorConnectionManagerPanelBinding((LinearLayout) rootView, ivBack,
          main, nsvScrollView, rvConnectingUserList, rvRecommendationUserList,
          srlRecommendationUserList, tvConnectedTitle, tvDisconnect, tvRecommendTitle);
    }
    // Example: if only tv_disconnect is absent, id still holds R.id.tv_disconnect at the break,
    // and the message ends with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
