/*
 * Binds the R.layout.activity_consult_details_review tree into one object with public final fields
 * for eight descendant views, by the same route as the appointment-time holder. inflate builds the
 * tree detached, adds it to a parent only when asked, and passes it to bind. bind resolves the
 * eight ids in a fixed order and then either constructs the holder or throws for the first id that
 * is missing.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

@SuppressWarnings("all")
public final class ActivityConsultDetailsReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivCoursePage;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlBgDefaultPage;

  /**
   * Kept as a plain View, so bind accepts any view class under this id; callers that need a
   * specific layout type must cast it themselves.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final StartusBarHeightView statusBar;

  private ActivityConsultDetailsReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivBack, @NonNull ImageView ivCoursePage,
      @NonNull NavigationHeightView navigationBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rlBgDefaultPage, @NonNull View rlTitle,
      @NonNull RecyclerView rvReview, @NonNull StartusBarHeightView statusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCoursePage = ivCoursePage;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.rlBgDefaultPage = rlBgDefaultPage;
    this.rlTitle = rlTitle;
    this.rvReview = rvReview;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultDetailsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultDetailsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind expects. A
    // non-null parent only supplies LayoutParams here, and attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_consult_details_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultDetailsReviewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Order decides what is reported: with refreshLayout and rvReview both missing, the block
    // exits at refreshLayout and rvReview is never looked up.
    missingId: {
      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCoursePage;
      ImageView ivCoursePage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoursePage == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlBgDefaultPage;
      ConstraintLayout rlBgDefaultPage = ViewBindings.findChildViewById(rootView, id);
      if (rlBgDefaultPage == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvReview;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is another
      // class, even when all eight views were found.
      return new ActivityConsultDetailsReviewBinding((ConstraintLayout) rootView, ivBack,
          ivCoursePage, navigationBar, refreshLayout, rlBgDefaultPage, rlTitle, rvReview,
          statusBar);
    }
    // Resolves the failing id to its resource name for the message, so a missing statusBar, for
    // example, is reported by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
