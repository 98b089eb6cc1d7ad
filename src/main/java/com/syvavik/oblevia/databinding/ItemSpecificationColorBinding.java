/*
 * Gives typed access to the views of the item_specification_color layout. The views are an ivColor
 * image and a tvColor text, with the LinearLayout root reused as llParent. inflate creates the
 * tree and passes it to bind. bind looks up ivColor then tvColor by id and throws a
 * NullPointerException naming the first one it cannot find, so an instance is only built when both
 * exist.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class ItemSpecificationColorBinding implements ViewBinding {
  /**
   * This is the same object as llParent and is returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvColor;

  private ItemSpecificationColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColor,
      @NonNull LinearLayout llParent, @NonNull TextView tvColor) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.llParent = llParent;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificationColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificationColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is done below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_specification_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificationColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so that, if ivColor is missing, the break reports R.id.ivColor
    // and tvColor is never searched.
    missingId: {
      id = R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      // The root itself is llParent. A root of another type makes this cast throw
      // ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      return new ItemSpecificationColorBinding((LinearLayout) rootView, ivColor, llParent, tvColor);
    }
    // The failing id's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
