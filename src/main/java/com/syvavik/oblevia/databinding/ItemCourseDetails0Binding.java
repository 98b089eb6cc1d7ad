/*
 * Binds the item_course_details0 layout, whose root is a NestedScrollView and whose only required
 * child is ivImage; inflate hands the root to bind, which throws with the id's name if the image
 * is absent.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class ItemCourseDetails0Binding implements ViewBinding {

  public final ImageView ivImage;

  private final NestedScrollView rootView;

  private ItemCourseDetails0Binding(final NestedScrollView rootView, final ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ItemCourseDetails0Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseDetails0Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps the parent's layout params, and
    // bind still receives the inflated root.
    View root = inflater.inflate(R.layout.item_course_details0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseDetails0Binding bind(View rootView) {

    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root cast happens only after the image is found, so a root of the wrong type surfaces
      // here as ClassCastException.
      return new ItemCourseDetails0Binding((NestedScrollView) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
