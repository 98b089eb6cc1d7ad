/*
 * Binds the message fragment layout to typed fields. Its RelativeLayout root holds a
 * StartusBarHeightView, a title RelativeLayout, a SmartRefreshLayout, a FrameLayout and an
 * included empty-page section. Both inflate overloads end in bind, which checks the five child ids
 * in order. It returns the binding or throws NullPointerException naming the first one missing.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.view.StartusBarHeightView;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSessionList;

  /**
   * A nested binding over the included view; its own children are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final LayoutEmptyPageBinding includeLayout;

  /**
   * Unlike the shop-list layout, the refresh layout here is a child of the root and is found by id
   * like the other views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  private FragmentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSessionList, @NonNull LayoutEmptyPageBinding includeLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull StartusBarHeightView statusBar) {
    this.rootView = rootView;
    this.flSessionList = flSessionList;
    this.includeLayout = includeLayout;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's root rather than the parent.
    // Attaching afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so at a break it names the failing view: with
    // flSessionList and includeLayout found but refreshLayout missing, the message names
    // R.id.refreshLayout.
    missingId: {
      id = R.id.flSessionList;
      FrameLayout flSessionList = ViewBindings.findChildViewById(rootView, id);
      if (flSessionList == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives the found view.
      LayoutEmptyPageBinding binding_includeLayout = LayoutEmptyPageBinding.bind(includeLayout);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentMessageBinding((RelativeLayout) rootView, flSessionList,
          binding_includeLayout, refreshLayout, rlTitle, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
