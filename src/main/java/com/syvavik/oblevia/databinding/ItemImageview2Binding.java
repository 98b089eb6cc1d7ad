/*
 * Binds item_imageview2, whose whole layout is a single ImageView. bind performs no child lookups,
 * so it cannot report a missing view; it only rejects null and casts the root. iv and the private
 * rootView are the same object.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavik.oblevia.R;

public final class ItemImageview2Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private ItemImageview2Binding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_imageview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageview2Binding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check bind would return a binding
    // holding null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // iv is the root itself; the cast throws ClassCastException if the layout's root is not an
    // ImageView.
    ImageView iv = (ImageView) rootView;

    return new ItemImageview2Binding((ImageView) rootView, iv);
  }
}
