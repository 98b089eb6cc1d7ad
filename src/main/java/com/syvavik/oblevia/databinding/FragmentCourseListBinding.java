/*
 * Binds the fragment_course_list layout's three children to typed fields: the included empty page,
 * a RecyclerView and a SmartRefreshLayout. The inflate overloads build the tree and hand its root
 * to bind. bind looks each child up in that order and wraps the included view in
 * LayoutEmptyPageBinding. It constructs the object only when all three are found, and otherwise
 * throws with the first missing id's name.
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

public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding of the included layout, not the bare view.
   */
  @NonNull
  public final LayoutEmptyPageBinding includeLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCourseListBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false supplies parent-based layout params and keeps the new
    // root, not the parent, as the returned view.
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any failed lookup leaves this block with id set to that lookup's id, skipping
    // construction.
    missingId: {
      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The included view is reached only through this nested binding, which the constructor
      // stores.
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

      // This succeeds only if the layout's root is a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentCourseListBinding((RelativeLayout) rootView, binding_includeLayout, list,
          refreshLayout);
    }
    // Resolves the numeric id to its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
