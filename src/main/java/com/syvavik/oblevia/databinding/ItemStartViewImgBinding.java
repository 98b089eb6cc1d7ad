/*
 * Wraps the item_start_view_img layout, a RelativeLayout root holding an ImageView and an
 * ImageButton. The inflate overloads build the view tree and pass its root to bind. bind finds
 * both children in a fixed order, ivStartViewPager2 then ivStartViewSkip, and either returns a
 * holder with all three references or throws, naming the first child it failed to find.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class ItemStartViewImgBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStartViewPager2;

  @NonNull
  public final ImageButton ivStartViewSkip;

  private ItemStartViewImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStartViewPager2, @NonNull ImageButton ivStartViewSkip) {
    this.rootView = rootView;
    this.ivStartViewPager2 = ivStartViewPager2;
    this.ivStartViewSkip = ivStartViewSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartViewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartViewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind expects;
    // attaching afterwards with addView has the same effect as letting the inflater attach.
    View root = inflater.inflate(R.layout.item_start_view_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartViewImgBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.ivStartViewPager2;
      ImageView ivStartViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStartViewPager2 == null) {
        break missingId;
      }

      // Reached only once ivStartViewPager2 is found; if both children are absent, the error names
      // ivStartViewPager2 because it is checked first.
      id = R.id.ivStartViewSkip;
      ImageButton ivStartViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivStartViewSkip == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a RelativeLayout; both child
      // lookups have already succeeded by this point.
      return new ItemStartViewImgBinding((RelativeLayout) rootView, ivStartViewPager2,
          ivStartViewSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
