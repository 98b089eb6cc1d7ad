/*
 * Gives typed access to the views of the item_recycler_view_refresh_empty_page layout. It holds a
 * nested LayoutEmptyPageBinding for the included empty-page view, a RecyclerView named list, and a
 * SmartRefreshLayout, with the RelativeLayout root doubling as rlParent. inflate creates the tree
 * and hands it to bind. bind looks the views up by id in that order and throws a
 * NullPointerException naming the first missing id.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ItemRecyclerViewRefreshEmptyPageBinding implements ViewBinding {
  /**
   * This is the same object as rlParent and is exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the binding for the included sub-layout, built from the view found under
   * R.id.includeLayout.
   */
  @NonNull
  public final LayoutEmptyPageBinding includeLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlParent;

  private ItemRecyclerViewRefreshEmptyPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyPageBinding includeLayout, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewRefreshEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewRefreshEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached. The addView below adds it only if asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_view_refresh_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewRefreshEmptyPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each search lets a break report exactly which view was absent. The order
    // is includeLayout, then list, then refreshLayout.
    missingId: {
      id = R.id.includeLayout;
      // The view is looked up as a plain View because it is only passed on to the nested binding,
      // not stored directly.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, before list and refreshLayout
      // are searched.
      LayoutEmptyPageBinding binding_includeLayout = LayoutEmptyPageBinding.bind(includeLayout);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root also serves as rlParent. A root of another type fails this cast with
      // ClassCastException.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new ItemRecyclerViewRefreshEmptyPageBinding((RelativeLayout) rootView,
          binding_includeLayout, list, refreshLayout, rlParent);
    }
    // This turns the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
