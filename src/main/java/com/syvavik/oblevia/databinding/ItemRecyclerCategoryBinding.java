/*
 * Binds the item_recycler_category layout, whose root is a single TextView. bind does no child
 * lookups: it casts the root and stores it both as the root and as tvName. inflate creates the
 * view and passes it to bind.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavik.oblevia.R;

public final class ItemRecyclerCategoryBinding implements ViewBinding {
  /**
   * This is the same object as tvName, since the layout's only view is its root.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemRecyclerCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. The addView below attaches it only when requested,
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_recycler_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCategoryBinding bind(@NonNull View rootView) {
    // No lookup runs in this method, so without this guard a null root would yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ItemRecyclerCategoryBinding((TextView) rootView, tvName);
  }
}
