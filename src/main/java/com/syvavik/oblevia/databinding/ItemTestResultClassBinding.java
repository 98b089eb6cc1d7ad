/*
 * Wraps the item_test_result_class layout: a RelativeLayout root, also serving as rlTeacher, that
 * contains a RoundImageView and five TextViews. inflate creates the view tree and passes the root
 * to bind. bind collects ivHead, then the root, then tvMoney, tvName and tvTag1 through tvTag3,
 * and builds the holder only when all are present. Any absent child stops the process with a
 * NullPointerException whose message gives that child's resource name.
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

public final class ItemTestResultClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  /**
   * Refers to the root view rather than a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlTeacher;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * tvTag1, tvTag2 and tvTag3 are three separate required views, and each needs its own id in the
   * layout.
   */
  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  private ItemTestResultClassBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull RelativeLayout rlTeacher,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlTeacher = rlTeacher;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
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
  public static ItemTestResultClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestResultClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because attachToRoot is false; when attaching is requested, it
    // is done explicitly below with addView.
    View root = inflater.inflate(R.layout.item_test_result_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestResultClassBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The cast sits between lookups, so if ivHead is missing this line is never reached and the
      // failure is reported as a missing ivHead rather than a ClassCastException.
      RelativeLayout rlTeacher = (RelativeLayout) rootView;

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Checked last; if tvTag2 and tvTag3 are both absent, the message names tvTag2.
      id = R.id.tvTag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      return new ItemTestResultClassBinding((RelativeLayout) rootView, ivHead, rlTeacher, tvMoney,
          tvName, tvTag1, tvTag2, tvTag3);
    }
    // At every break, id holds the most recently assigned lookup id, so this names exactly the
    // child that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
