/*
 * Binds the item_address_textview layout, whose root is a single TextView; the same view is
 * exposed as tvParent, and no children are looked up.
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

public final class ItemAddressTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final TextView tvParent;

  private ItemAddressTextviewBinding(@NonNull TextView rootView, @NonNull TextView tvParent) {
    this.rootView = rootView;
    this.tvParent = tvParent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent adds the root below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_address_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressTextviewBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this null check is bind's own error path; the message is just
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvParent = (TextView) rootView;

    return new ItemAddressTextviewBinding((TextView) rootView, tvParent);
  }
}
