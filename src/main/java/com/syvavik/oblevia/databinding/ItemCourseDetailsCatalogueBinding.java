/*
 * Binds the item_course_details_catalogue layout: a LinearLayout root holding a LinearLayout, a
 * nested RecyclerView and a TextView. All three are resolved once in bind, so callers use the
 * fields instead of repeated lookups, and any absent child ends binding with its resource name in
 * the exception.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class ItemCourseDetailsCatalogueBinding implements ViewBinding {

  public final LinearLayout llChapterName;

  public final RecyclerView rvSection;

  /**
   * Returned by getRoot; this is the outer LinearLayout, separate from the llChapterName child
   * that is found beneath it by id.
   */
  private final LinearLayout rootView;

  public final TextView tvChapterName;

  private ItemCourseDetailsCatalogueBinding(final LinearLayout rootView,
      final LinearLayout llChapterName, final RecyclerView rvSection,
      final TextView tvChapterName) {
    this.rootView = rootView;
    this.llChapterName = llChapterName;
    this.rvSection = rvSection;
    this.tvChapterName = tvChapterName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCourseDetailsCatalogueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseDetailsCatalogueBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false so bind receives the inflated root; the manual addView afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_details_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseDetailsCatalogueBinding bind(View rootView) {

    int id;
    // id tracks the lookup in progress, so the error after the block names the first missing
    // child; when all three are present the block returns and the throw is never reached.
    missingId: {
      id = R.id.llChapterName;
      LinearLayout llChapterName = ViewBindings.findChildViewById(rootView, id);
      if (llChapterName == null) {
        break missingId;
      }

      id = R.id.rvSection;
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      return new ItemCourseDetailsCatalogueBinding((LinearLayout) rootView, llChapterName, rvSection,
          tvChapterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
