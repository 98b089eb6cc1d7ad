/*
 * Wraps the item_test_list layout: a ConstraintLayout root, also used as clParentTestList, holding
 * a RoundImageView, a RelativeLayout and four TextViews. Callers get an instance from inflate,
 * which inflates item_test_list and passes the root to bind, or they call bind directly on a root
 * inflated elsewhere. bind resolves the six children in a fixed order and stops at the first
 * absent one, so a layout missing several ids reports only the earliest in that order. Once built,
 * the fields never change.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.RoundImageView;

public final class ItemTestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly so callers can reach the root under a
   * layout-specific name.
   */
  @NonNull
  public final ConstraintLayout clParentTestList;

  /**
   * The lookup result is assigned to a RoundImageView variable, so a view of another type carrying
   * this id causes a ClassCastException at that assignment in bind.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTitle;

  private ItemTestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentTestList, @NonNull RoundImageView ivHead,
      @NonNull RelativeLayout rlMoney, @NonNull TextView tvCount, @NonNull TextView tvMoney,
      @NonNull TextView tvShow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParentTestList = clParentTestList;
    this.ivHead = ivHead;
    this.rlMoney = rlMoney;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs, not the
    // parent; when attachToParent is true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.item_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // Taken by a cast instead of a lookup because it is the root itself; if the root has another
      // type, the cast fails with ClassCastException before any child is checked.
      ConstraintLayout clParentTestList = (ConstraintLayout) rootView;

      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rlMoney;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // tvTitle is checked last, so its name appears in the error only when the other five
      // children are all present.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTestListBinding((ConstraintLayout) rootView, clParentTestList, ivHead, rlMoney,
          tvCount, tvMoney, tvShow, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
