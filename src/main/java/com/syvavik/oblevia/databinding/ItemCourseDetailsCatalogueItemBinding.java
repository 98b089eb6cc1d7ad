/*
 * Binds the item_course_details_catalogue_item layout: a RelativeLayout root holding an ImageView,
 * a plain View, a LinearLayout and five TextViews. bind looks up those eight children by id in a
 * fixed order, stops at the first missing one and reports its resource name, and otherwise builds
 * a holder whose fields never change. The root is exposed twice: through getRoot and as
 * rlParentCourseDetailsCatalogueItem.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class ItemCourseDetailsCatalogueItemBinding implements ViewBinding {

  public final ImageView ivLockGray;

  public final View line;

  public final LinearLayout llSectionSeconds;

  /**
   * Same object as rootView; bind fills it with a cast, not an id lookup, so it can never be
   * reported missing.
   */
  public final RelativeLayout rlParentCourseDetailsCatalogueItem;

  private final RelativeLayout rootView;

  public final TextView tvAudition;

  public final TextView tvFinalLearning;

  public final TextView tvPlayStudy;

  public final TextView tvSectionName;

  public final TextView tvSectionSeconds;

  private ItemCourseDetailsCatalogueItemBinding(final RelativeLayout rootView,
      final ImageView ivLockGray, final View line, final LinearLayout llSectionSeconds,
      final RelativeLayout rlParentCourseDetailsCatalogueItem, final TextView tvAudition,
      final TextView tvFinalLearning, final TextView tvPlayStudy, final TextView tvSectionName,
      final TextView tvSectionSeconds) {
    this.rootView = rootView;
    this.ivLockGray = ivLockGray;
    this.line = line;
    this.llSectionSeconds = llSectionSeconds;
    this.rlParentCourseDetailsCatalogueItem = rlParentCourseDetailsCatalogueItem;
    this.tvAudition = tvAudition;
    this.tvFinalLearning = tvFinalLearning;
    this.tvPlayStudy = tvPlayStudy;
    this.tvSectionName = tvSectionName;
    this.tvSectionSeconds = tvSectionSeconds;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate; the root gets no container layout params until it is added.
   */
  public static ItemCourseDetailsCatalogueItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseDetailsCatalogueItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds by hand below, so bind gets the item root while the parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.item_course_details_catalogue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseDetailsCatalogueItemBinding bind(View rootView) {

    int id;
    missingId: {
      id = R.id.ivLockGray;
      ImageView ivLockGray = ViewBindings.findChildViewById(rootView, id);
      if (ivLockGray == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llSectionSeconds;
      LinearLayout llSectionSeconds = ViewBindings.findChildViewById(rootView, id);
      if (llSectionSeconds == null) {
        break missingId;
      }

      // Sits between lookups but leaves id alone, so a root of another type throws
      // ClassCastException here after the first three children were found, and the later lookups
      // never run.
      RelativeLayout rlParentCourseDetailsCatalogueItem = (RelativeLayout) rootView;

      id = R.id.tvAudition;
      TextView tvAudition = ViewBindings.findChildViewById(rootView, id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tvFinalLearning;
      TextView tvFinalLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalLearning == null) {
        break missingId;
      }

      id = R.id.tvPlayStudy;
      TextView tvPlayStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayStudy == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // Last check; reaching the constructor means every id resolved.
      id = R.id.tvSectionSeconds;
      TextView tvSectionSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionSeconds == null) {
        break missingId;
      }

      return new ItemCourseDetailsCatalogueItemBinding((RelativeLayout) rootView, ivLockGray, line,
          llSectionSeconds, rlParentCourseDetailsCatalogueItem, tvAudition, tvFinalLearning,
          tvPlayStudy, tvSectionName, tvSectionSeconds);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tvAudition when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
