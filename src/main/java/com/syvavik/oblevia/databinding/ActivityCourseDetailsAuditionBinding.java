/*
 * Binds the activity_course_details_audition layout, whose root is a RelativeLayout, exposing
 * twenty-three required child views as final fields. Among these are an AppBarLayout, a
 * CoordinatorLayout, a NestedScrollView, three RecyclerViews, a SmartRefreshLayout and a video
 * player layout. inflate creates the view tree and hands its root to bind. bind looks up every id
 * in a fixed order and throws NullPointerException naming the first absent view. If all are
 * present, bind passes them with the root to the private constructor. Nothing in this code
 * configures the views; callers read the fields after bind returns.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.RoundImageView;
import com.oblevia.common.view.StartusBarHeightView;

import net.torlevo.android.player.scenes.single.PLVMediaPlayerSingleVideoLayout;

public final class ActivityCourseDetailsAuditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up directly by id, so it is reachable even though, in a CoordinatorLayout arrangement,
   * it sits several levels below the root.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivPageImage;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundImageView rivUnderline;

  /**
   * rvCatalogue, rvImage and rvReview share the RecyclerView type but are told apart only by id,
   * so swapping two ids in the layout would bind each field to the other list without any error.
   */
  @NonNull
  public final RecyclerView rvCatalogue;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvArticleLoadingFailure;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCatalogue;

  @NonNull
  public final TextView tvCourseBlurb;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseNumber1;

  @NonNull
  public final TextView tvCourseNumber2;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPageShow;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvStudyNumber;

  @NonNull
  public final PLVMediaPlayerSingleVideoLayout videoLayout;

  /**
   * Private, so every instance comes from bind with all twenty-four references non-null; the
   * parameter order matches the lookup order, and adding a view needs matching edits to the
   * fields, this constructor and bind.
   */
  private ActivityCourseDetailsAuditionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivPageImage, @NonNull NavigationHeightView navigationBar,
      @NonNull NestedScrollView nestedScrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RoundImageView rivUnderline, @NonNull RecyclerView rvCatalogue,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvReview,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvArticleLoadingFailure,
      @NonNull TextView tvBuyNow, @NonNull TextView tvCatalogue, @NonNull TextView tvCourseBlurb,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseNumber1,
      @NonNull TextView tvCourseNumber2, @NonNull TextView tvDetails, @NonNull TextView tvPageShow,
      @NonNull TextView tvReview, @NonNull TextView tvStudyNumber,
      @NonNull PLVMediaPlayerSingleVideoLayout videoLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivPageImage = ivPageImage;
    this.navigationBar = navigationBar;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rivUnderline = rivUnderline;
    this.rvCatalogue = rvCatalogue;
    this.rvImage = rvImage;
    this.rvReview = rvReview;
    this.statusBar = statusBar;
    this.tvArticleLoadingFailure = tvArticleLoadingFailure;
    this.tvBuyNow = tvBuyNow;
    this.tvCatalogue = tvCatalogue;
    this.tvCourseBlurb = tvCourseBlurb;
    this.tvCourseName = tvCourseName;
    this.tvCourseNumber1 = tvCourseNumber1;
    this.tvCourseNumber2 = tvCourseNumber2;
    this.tvDetails = tvDetails;
    this.tvPageShow = tvPageShow;
    this.tvReview = tvReview;
    this.tvStudyNumber = tvStudyNumber;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the RelativeLayout that bind received; a layout whose root is another class never
    // reaches this point, because bind's cast fails first.
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailsAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, which is the only way
    // to call it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so that the inflated RelativeLayout is returned and can be bound,
    // while parent still supplies layout params; addView attaches it only when asked. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_details_audition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailsAuditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any null lookup breaks out to the throw below with id still set to that view's id, so the
    // method either returns a complete binding or fails; it never returns a partial one.
    missingId: {
      id = R.id.appBarLayout;
      // Generic lookup: the result is cast to AppBarLayout at this assignment, so a view with this
      // id but a different class throws ClassCastException here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivPageImage;
      ImageView ivPageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPageImage == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rivUnderline;
      RoundImageView rivUnderline = ViewBindings.findChildViewById(rootView, id);
      if (rivUnderline == null) {
        break missingId;
      }

      id = R.id.rvCatalogue;
      RecyclerView rvCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalogue == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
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

      // The text views follow the other views in lookup order, so a missing text view is reported
      // only when every view checked before it exists.
      id = R.id.tvArticleLoadingFailure;
      TextView tvArticleLoadingFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleLoadingFailure == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvCatalogue;
      TextView tvCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogue == null) {
        break missingId;
      }

      id = R.id.tvCourseBlurb;
      TextView tvCourseBlurb = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseBlurb == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCourseNumber1;
      TextView tvCourseNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNumber1 == null) {
        break missingId;
      }

      id = R.id.tvCourseNumber2;
      TextView tvCourseNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNumber2 == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvPageShow;
      TextView tvPageShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPageShow == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvStudyNumber;
      TextView tvStudyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNumber == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      // Checked last, so with 22 views present and only videoLayout absent, the error names
      // id/videoLayout; if an earlier view is also absent, that view is reported instead.
      PLVMediaPlayerSingleVideoLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the RelativeLayout cast throws
      // ClassCastException when the layout root has another type.
      return new ActivityCourseDetailsAuditionBinding((RelativeLayout) rootView, appBarLayout,
          coordinatorLayout, ivPageImage, navigationBar, nestedScrollView, refreshLayout,
          rivUnderline, rvCatalogue, rvImage, rvReview, statusBar, tvArticleLoadingFailure,
          tvBuyNow, tvCatalogue, tvCourseBlurb, tvCourseName, tvCourseNumber1, tvCourseNumber2,
          tvDetails, tvPageShow, tvReview, tvStudyNumber, videoLayout);
    }
    // getResourceName maps the stored integer id back to its package:type/entry name, so the
    // exception text names the missing view as id/ plus its entry name instead of showing a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
