/*
 * Binds the fragment_course_play_catalogue layout, whose root is a ConstraintLayout, to seven
 * typed child references: an ImageButton, an ImageView, a LinearLayout, a RecyclerView, two
 * TextViews and a plain View. Either inflate overload leads into bind, which finds each child by
 * id in declaration order. bind calls the private constructor only once all seven are present. No
 * included layout is involved, so every field refers directly to a view. A missing child makes
 * bind throw, naming the first id not found.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class FragmentCoursePlayCatalogueBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, the element the layout must have at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageButton, so the view under this id must be that class or a subclass, or the
   * lookup's implicit cast fails.
   */
  @NonNull
  public final ImageButton ivContraction;

  @NonNull
  public final ImageView ivPlayBlue;

  @NonNull
  public final LinearLayout llChapterName;

  @NonNull
  public final RecyclerView rvCatalogue;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvShow;

  /**
   * The plain View type accepts whatever widget carries this id.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so only bind builds instances, once every argument has been found non-null.
   */
  private FragmentCoursePlayCatalogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivContraction, @NonNull ImageView ivPlayBlue,
      @NonNull LinearLayout llChapterName, @NonNull RecyclerView rvCatalogue,
      @NonNull TextView tvChapterName, @NonNull TextView tvShow, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivContraction = ivContraction;
    this.ivPlayBlue = ivPlayBlue;
    this.llChapterName = llChapterName;
    this.rvCatalogue = rvCatalogue;
    this.tvChapterName = tvChapterName;
    this.tvShow = tvShow;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursePlayCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller gets a detached root that has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursePlayCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the inflater
    // returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_course_play_catalogue, parent, false);
    // A true flag needs a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursePlayCatalogueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break exits here with id holding the failed lookup's id, so the constructor call below
    // it is skipped.
    missingId: {
      id = R.id.ivContraction;
      // A view of the wrong class under this id throws ClassCastException at this assignment
      // rather than reaching the break.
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

      id = R.id.rvCatalogue;
      RecyclerView rvCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalogue == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException here
      // even though every child was found.
      return new FragmentCoursePlayCatalogueBinding((ConstraintLayout) rootView, ivContraction,
          ivPlayBlue, llChapterName, rvCatalogue, tvChapterName, tvShow, vLine);
    }
    // getResourceName maps the id back to its package:type/entry form, so a missing tvShow appears
    // as a name ending in id/tvShow.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported: if both tvShow and vLine are absent, the message
    // names tvShow, because its lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
