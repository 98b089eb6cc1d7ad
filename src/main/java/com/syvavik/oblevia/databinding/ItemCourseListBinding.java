/*
 * Wraps one inflated item_course_list row and keeps typed references to its round avatar image and
 * eight text views, so callers don't have to look views up again. Both inflate overloads build the
 * tree and pass its root to bind. bind resolves each child by id, and if one is absent it stops
 * with an error naming it. clParentCourseList and the private rootView hold the same
 * ConstraintLayout object, because bind takes it by casting the root rather than searching for it.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.RoundImageView;

/**
 * Instances come only from bind, since the constructor is private, so every field of a returned
 * binding is non-null.
 */
public final class ItemCourseListBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as clParentCourseList, not a separate view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParentCourseList;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvHumanLearning;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that each instance has been through bind's checks; it only stores the references it
   * receives.
   */
  private ItemCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentCourseList, @NonNull RoundImageView ivHead,
      @NonNull TextView tvAudition, @NonNull TextView tvFree, @NonNull TextView tvHumanLearning,
      @NonNull TextView tvSection, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParentCourseList = clParentCourseList;
    this.ivHead = ivHead;
    this.tvAudition = tvAudition;
    this.tvFree = tvFree;
    this.tvHumanLearning = tvHumanLearning;
    this.tvSection = tvSection;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the row root, so the
    // root's layout_ attributes from the XML are not applied until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row root itself rather than the
    // parent, and bind always receives the row; when asked, attaching is done on the next lines.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast rather than looked up; if the layout's root is not a ConstraintLayout,
      // this throws ClassCastException instead of the missing-view error below.
      ConstraintLayout clParentCourseList = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and id always holds the one being tried, so a break reports
      // the first missing view. For example, if ivHead is found but tvAudition is not, id equals
      // R.id.tvAudition and tvFree onward are never searched.
      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAudition;
      TextView tvAudition = ViewBindings.findChildViewById(rootView, id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvHumanLearning;
      TextView tvHumanLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvHumanLearning == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCourseListBinding((ConstraintLayout) rootView, clParentCourseList, ivHead,
          tvAudition, tvFree, tvHumanLearning, tvSection, tvTag1, tvTag2, tvTag3, tvTitle);
    }
    // Only reached through a break. getResourceName turns the stored id into its full
    // "package:id/name" form for the message, and the failure is signalled as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
