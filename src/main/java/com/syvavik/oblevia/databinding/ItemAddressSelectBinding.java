/*
 * Binds the item_address_select layout, a ConstraintLayout root with two TextViews. inflate builds
 * the tree and passes it to bind, which takes the root itself as clParent and finds the two text
 * views by id.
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

public final class ItemAddressSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvName;

  private ItemAddressSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView tvLetter, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. With attachToParent true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSelectBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // clParent is not searched for by id; the root is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException before any child lookup.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      TextView tvLetter = ViewBindings.findChildViewById(rootView, R.id.tvLetter);
      if (tvLetter == null) {
        id = R.id.tvLetter;
        break missingId;
      }

      // Reached only when tvLetter exists, so a layout lacking both reports tvLetter.
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      return new ItemAddressSelectBinding((ConstraintLayout) rootView, clParent, tvLetter, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
