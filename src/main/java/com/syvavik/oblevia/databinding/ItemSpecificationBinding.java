/*
 * Binds the item_specification layout, whose root is a single TextView. bind casts that root and
 * stores it both as the root and as tvSpecification, without any child lookups. inflate builds the
 * view and hands it to bind.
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

public final class ItemSpecificationBinding implements ViewBinding {
  /**
   * This is the same object as tvSpecification, because the layout consists of that one view.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpecification;

  private ItemSpecificationBinding(@NonNull TextView rootView,
      @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. The addView below does so only on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.item_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificationBinding bind(@NonNull View rootView) {
    // Nothing else in this method would catch a null root. Without this guard the cast below would
    // accept null and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView tvSpecification = (TextView) rootView;

    return new ItemSpecificationBinding((TextView) rootView, tvSpecification);
  }
}
