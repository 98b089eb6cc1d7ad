/*
 * Binds the fragment_unusable_coupon layout, whose ConstraintLayout root contains one included
 * section exposed through its own ItemRecyclerViewRefreshEmptyPageBinding. inflate builds the tree
 * and passes it to bind, which finds the include by id and wraps it before constructing the
 * instance.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class FragmentUnusableCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout;

  private FragmentUnusableCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout) {
    this.rootView = rootView;
    this.courseIncludeLayout = courseIncludeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnusableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnusableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent adds the root afterwards and
    // needs the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_unusable_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnusableCouponBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Only one child is required; if it is absent, the reported name is
      // com.syvavik.oblevia:id/courseIncludeLayout.
      View courseIncludeLayout = ViewBindings.findChildViewById(rootView, R.id.courseIncludeLayout);
      if (courseIncludeLayout == null) {
        id = R.id.courseIncludeLayout;
        break missingId;
      }
      ItemRecyclerViewRefreshEmptyPageBinding binding_courseIncludeLayout = ItemRecyclerViewRefreshEmptyPageBinding.bind(courseIncludeLayout);

      // The root is cast, so it must be a ConstraintLayout.
      return new FragmentUnusableCouponBinding((ConstraintLayout) rootView,
          binding_courseIncludeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
