/*
 * Binds the item_course_details_catalogue2 layout: a LinearLayout root holding an ImageButton, an
 * ImageView, a LinearLayout, a nested RecyclerView, a TextView and a plain View. bind resolves the
 * six children in a fixed order and stops at the first absent one, naming it in a
 * NullPointerException. The inflate overloads only produce the root and pass it to bind.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class ItemCourseDetailsCatalogue2Binding implements ViewBinding {

  public final ImageButton ivContraction;

  public final ImageView ivPlayBlue;

  public final LinearLayout llChapterName;

  /**
   * bind only finds this nested list; it sets no adapter or layout manager on it.
   */
  public final RecyclerView rvSection;

  private final LinearLayout rootView;

  public final TextView tvChapterName;

  public final View vLine;

  private ItemCourseDetailsCatalogue2Binding(final LinearLayout rootView,
      final ImageButton ivContraction, final ImageView ivPlayBlue, final LinearLayout llChapterName,
      final RecyclerView rvSection, final TextView tvChapterName, final View vLine) {
    this.rootView = rootView;
    this.ivContraction = ivContraction;
    this.ivPlayBlue = ivPlayBlue;
    this.llChapterName = llChapterName;
    this.rvSection = rvSection;
    this.tvChapterName = tvChapterName;
    this.vLine = vLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate, so the root has no container layout params until it is added somewhere.
   */
  public static ItemCourseDetailsCatalogue2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseDetailsCatalogue2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, and the view is added by hand below so bind always gets the row
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_course_details_catalogue2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseDetailsCatalogue2Binding bind(View rootView) {

    int id;
    missingId: {
      // Lookup order only decides which id the error names: if both ivContraction and vLine are
      // absent, ivContraction is reported.
      id = R.id.ivContraction;
      ImageButton ivContraction = ViewBindings.findChildViewById(rootView, id);
      if (ivContraction == null) {
        break missingId;
      }

      id = R.id.ivPlayBlue;
      ImageView ivPlayBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBlue == null) {
        break missingId;
      }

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

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast is not checked until here, so a root that is not a LinearLayout fails only
      // after all six children were found.
      return new ItemCourseDetailsCatalogue2Binding((LinearLayout) rootView, ivContraction,
          ivPlayBlue, llChapterName, rvSection, tvChapterName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
