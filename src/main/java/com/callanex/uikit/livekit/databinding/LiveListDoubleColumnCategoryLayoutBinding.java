/*
 * Holds typed references into live_list_double_column_category_layout, whose root is a
 * SwipeRefreshLayout wrapping a RecyclerView. inflate creates the view tree without the inflater
 * attaching it and hands it to bind. bind looks up the RecyclerView, reuses the root as the
 * refresh layout, and throws naming the id when the lookup fails.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LiveListDoubleColumnCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvCover;

  /**
   * Same object as the root returned by getRoot, kept as its own field so callers can reach the
   * refresh control by name.
   */
  @NonNull
  public final SwipeRefreshLayout sflCover;

  private LiveListDoubleColumnCategoryLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvCover, @NonNull SwipeRefreshLayout sflCover) {
    this.rootView = rootView;
    this.rvCover = rvCover;
    this.sflCover = sflCover;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListDoubleColumnCategoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListDoubleColumnCategoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_list_double_column_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListDoubleColumnCategoryLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rv_cover;
      // The search covers only the root's children and their descendants, never the root itself.
      RecyclerView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      // No lookup for the refresh layout: it is the root, which a child search could not return,
      // so the root is cast instead.
      SwipeRefreshLayout sflCover = (SwipeRefreshLayout) rootView;

      return new LiveListDoubleColumnCategoryLayoutBinding((SwipeRefreshLayout) rootView, rvCover,
          sflCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
