/*
 * Wraps the item_test_result_teachar layout: a RelativeLayout root, also exposed as rlTeacher,
 * with a RoundImageView and five TextViews (tvName, tvShow and three tag views). The inflate
 * overloads inflate the layout and defer to bind. bind looks up each child in declaration order
 * and builds the holder only after every lookup succeeds. The first failed lookup ends bind with a
 * NullPointerException carrying that view's resource name, and no holder is built.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.RoundImageView;

public final class ItemTestResultTeacharBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved first in bind, so a layout lacking ivHead fails before any other check.
   */
  @NonNull
  public final RoundImageView ivHead;

  /**
   * The root itself under a second name; this field and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlTeacher;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  private ItemTestResultTeacharBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull RelativeLayout rlTeacher, @NonNull TextView tvName,
      @NonNull TextView tvShow, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlTeacher = rlTeacher;
    this.tvName = tvName;
    this.tvShow = tvShow;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestResultTeacharBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent; the caller adds it to a hierarchy later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestResultTeacharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root, which bind needs; when attaching is
    // asked for, addView does it just after.
    View root = inflater.inflate(R.layout.item_test_result_teachar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestResultTeacharBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // If ivHead was missing, this cast is skipped, so a root that is not a RelativeLayout fails
      // with ClassCastException only when ivHead exists.
      RelativeLayout rlTeacher = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      // All six references are non-null here; the root is passed twice, as rootView and as
      // rlTeacher.
      return new ItemTestResultTeacharBinding((RelativeLayout) rootView, ivHead, rlTeacher, tvName,
          tvShow, tvTag1, tvTag2, tvTag3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
