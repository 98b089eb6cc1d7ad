/*
 * Binds the livelist_single_column_list_view layout, a SwipeRefreshLayout root wrapping a
 * LiveListViewPager, to typed fields. inflate feeds the inflated root to bind, which finds the
 * pager by ID and exposes the root itself as swipeLayout.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.features.livelist.view.liveListviewpager.LiveListViewPager;

public final class LivelistSingleColumnListViewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LiveListViewPager liveListViewPager;

  /**
   * Points at the root, the same object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private LivelistSingleColumnListViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LiveListViewPager liveListViewPager, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.liveListViewPager = liveListViewPager;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivelistSingleColumnListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivelistSingleColumnListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets this layout's root; passing parent still gives it
    // parent-based layout params.
    View root = inflater.inflate(R.layout.livelist_single_column_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivelistSingleColumnListViewBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.live_list_view_pager;
      // The pager is the only looked-up child, so a missing live_list_view_pager is the only case
      // that reaches the error code below.
      LiveListViewPager liveListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (liveListViewPager == null) {
        break missingId;
      }

      // No ID check applies to the root; a root of another class throws ClassCastException instead
      // of the missing-view error.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new LivelistSingleColumnListViewBinding((SwipeRefreshLayout) rootView, liveListViewPager,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
