/*
 * Binds the mall-order item layout, whose RelativeLayout root holds one included section, and
 * exposes that section as its own nested binding rather than as a plain view. Both inflate
 * overloads end in bind, which either returns the wrapper or throws NullPointerException naming
 * the missing id.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class FragmentMallOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding over the included section, so its inner views are reached through that
   * binding, not through this class.
   */
  @NonNull
  public final ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout;

  private FragmentMallOrderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout) {
    this.rootView = rootView;
    this.courseIncludeLayout = courseIncludeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the value handed to bind. Attaching
    // is then done by hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mall_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.courseIncludeLayout;
      // Looked up as a plain View because only its id is checked here; the nested bind below turns
      // it into typed fields.
      View courseIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseIncludeLayout == null) {
        break missingId;
      }
      ItemRecyclerViewRefreshEmptyPageBinding binding_courseIncludeLayout = ItemRecyclerViewRefreshEmptyPageBinding.bind(courseIncludeLayout);

      // The cast assumes a RelativeLayout root; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentMallOrderItemBinding((RelativeLayout) rootView, binding_courseIncludeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
