/*
 * Gives typed access to the fragment_consult_offline_list layout: a SmartRefreshLayout, a
 * RecyclerView, and an included empty-page section wrapped in its own LayoutEmptyPageBinding. Both
 * inflate overloads end in bind. bind finds the three children in order and either builds the
 * object or throws naming the first absent id.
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

public final class FragmentConsultOfflineListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutEmptyPageBinding includeLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called only from bind once all three lookups succeeded, so no field is ever null.
   */
  private FragmentConsultOfflineListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyPageBinding includeLayout, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultOfflineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultOfflineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned. A parent, if given, only
    // supplies LayoutParams; attaching is left to addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_consult_offline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultOfflineListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before every search, so after a break it names the missing view. For example,
    // a tree lacking R.id.list leaves id equal to R.id.list and never searches for refreshLayout.
    missingId: {
      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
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

      // The root must be a RelativeLayout; the cast happens only after every child was found.
      return new FragmentConsultOfflineListBinding((RelativeLayout) rootView, binding_includeLayout,
          list, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
