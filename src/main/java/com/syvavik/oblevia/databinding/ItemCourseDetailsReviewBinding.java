/*
 * Binds the item_course_details_review layout: a RelativeLayout root with a RoundImageView from
 * the shared view package and three TextViews. Both inflate overloads delegate to bind, which
 * resolves the four children in order and throws with the resource name of the first one that is
 * absent.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.RoundImageView;

public final class ItemCourseDetailsReviewBinding implements ViewBinding {

  /**
   * Filled through the generic lookup, so a plain ImageView under this id throws
   * ClassCastException instead of being reported missing.
   */
  public final RoundImageView ivHead;

  public final RelativeLayout rlParent;

  private final RelativeLayout rootView;

  public final TextView tvEvaluateContent;

  public final TextView tvName;

  public final TextView tvTime;

  private ItemCourseDetailsReviewBinding(final RelativeLayout rootView, final RoundImageView ivHead,
      final RelativeLayout rlParent, final TextView tvEvaluateContent, final TextView tvName,
      final TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlParent = rlParent;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemCourseDetailsReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseDetailsReviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the root, not the parent, reaches bind; addView below needs a parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_details_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseDetailsReviewBinding bind(View rootView) {

    int id;
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root reused under a second name; with no lookup, this step cannot break out.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tvEvaluateContent;
      TextView tvEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCourseDetailsReviewBinding((RelativeLayout) rootView, ivHead, rlParent,
          tvEvaluateContent, tvName, tvTime);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
