/*
 * Wraps the item_start_test_select layout, a ConstraintLayout root with one TextView, and exposes
 * both. inflate creates the view and optionally attaches it, then hands it to bind. bind resolves
 * tvContent and returns the holder; a missing tvContent ends in a NullPointerException naming its
 * resource.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class ItemStartTestSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both fields refer to the layout's root.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvContent;

  private ItemStartTestSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartTestSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartTestSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root instead of the parent; the
    // parent's layout params still apply, and addView does any attaching.
    View root = inflater.inflate(R.layout.item_start_test_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartTestSelectBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // The root is itself clParent, so it is obtained by a cast rather than searched for among
      // the children; a root of another type throws ClassCastException here, before any lookup.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemStartTestSelectBinding((ConstraintLayout) rootView, clParent, tvContent);
    }
    // Reached only through the break, with id set to R.id.tvContent, the one lookup in this
    // method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
