/*
 * Gives typed access to the views of the item_recycler_view_refresh layout. The views are an
 * ivImage image, a RecyclerView named list, a SmartRefreshLayout, and a tvShow text, with the
 * RelativeLayout root doubling as rlParent. inflate creates the tree and passes it to bind. bind
 * searches below the root for each child by id in that order. It throws a NullPointerException
 * naming the first id it cannot find, so a returned instance holds every view.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ItemRecyclerViewRefreshBinding implements ViewBinding {
  /**
   * This is the same object as rlParent and is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvShow;

  private ItemRecyclerViewRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.rlParent = rlParent;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The addView below attaches the view
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_view_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewRefreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each of the four lookups, so after a break it names the failing
    // one. For example, if only refreshLayout is missing, ivImage and list are found first, and
    // the message reports refreshLayout.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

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

      // The root is reused as rlParent. If the root is not a RelativeLayout, this cast throws
      // ClassCastException.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      return new ItemRecyclerViewRefreshBinding((RelativeLayout) rootView, ivImage, list,
          refreshLayout, rlParent, tvShow);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
