/*
 * Maps the views of the activity_course_details layout to typed fields, so callers can use them
 * without their own id lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind fetches all 44 child views by id in a fixed order and hands them to the private
 * constructor. Construction is all or nothing: the first id that finds no view makes bind throw a
 * NullPointerException naming that id, so a binding exists only when every field holds a view. The
 * only state is these final view references, each set once.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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

/**
 * Implements ViewBinding, whose one method, getRoot, lets code that does not know this layout's
 * fields still reach its root view.
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed through getRoot, and it is also the
   * view every lookup in bind searches under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor. bind reaches the
   * constructor only after each lookup returned non-null, so no field of a constructed binding is
   * null.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clBuyNow;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flCoursePrice;

  @NonNull
  public final ImageButton ivBack;

  /**
   * Typed as TextView, so bind's lookup for this id works only if the layout puts a TextView, or a
   * subclass of it, under that id.
   */
  @NonNull
  public final TextView ivDedicatedTeacher;

  @NonNull
  public final TextView ivDedicatedTeacherNoviceGuide;

  @NonNull
  public final ImageView ivPageImage;

  @NonNull
  public final ImageButton ivShareBlack;

  @NonNull
  public final ImageView ivTitle;

  /**
   * A plain View, so this field offers only the base View API, such as visibility and background.
   */
  @NonNull
  public final View lineCoursePrice;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundImageView rivUnderline;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlStartLearning;

  @NonNull
  public final RelativeLayout rlStartLearningNoviceGuide;

  @NonNull
  public final RelativeLayout rlTitle;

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
  public final TextView tvCoursePayPrice;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvHumanLearning;

  @NonNull
  public final TextView tvPageShow;

  @NonNull
  public final TextView tvPostcoupon;

  @NonNull
  public final TextView tvPreferentialDeductions;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvStartLearning;

  @NonNull
  public final TextView tvStartLearningNoviceGuide;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleLine;

  /**
   * Private, so bind is the only way to get an instance. The arguments come in the same
   * alphabetical order as the fields and are stored without checks, because bind has already
   * turned away nulls.
   */
  private ActivityCourseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clBuyNow,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flCoursePrice,
      @NonNull ImageButton ivBack, @NonNull TextView ivDedicatedTeacher,
      @NonNull TextView ivDedicatedTeacherNoviceGuide, @NonNull ImageView ivPageImage,
      @NonNull ImageButton ivShareBlack, @NonNull ImageView ivTitle,
      @NonNull View lineCoursePrice, @NonNull LinearLayout llTag,
      @NonNull NavigationHeightView navigationBar, @NonNull NestedScrollView nestedScrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RoundImageView rivUnderline,
      @NonNull RelativeLayout rlMenu, @NonNull RelativeLayout rlStartLearning,
      @NonNull RelativeLayout rlStartLearningNoviceGuide, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvCatalogue, @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvReview, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvArticleLoadingFailure, @NonNull TextView tvBuyNow,
      @NonNull TextView tvCatalogue, @NonNull TextView tvCourseBlurb, @NonNull TextView tvCourseName,
      @NonNull TextView tvCoursePayPrice, @NonNull TextView tvCoursePrice,
      @NonNull TextView tvDetails, @NonNull TextView tvHumanLearning, @NonNull TextView tvPageShow,
      @NonNull TextView tvPostcoupon, @NonNull TextView tvPreferentialDeductions,
      @NonNull TextView tvReview, @NonNull TextView tvStartLearning,
      @NonNull TextView tvStartLearningNoviceGuide, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTitle,
      @NonNull View vTitleLine) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clBuyNow = clBuyNow;
    this.coordinatorLayout = coordinatorLayout;
    this.flCoursePrice = flCoursePrice;
    this.ivBack = ivBack;
    this.ivDedicatedTeacher = ivDedicatedTeacher;
    this.ivDedicatedTeacherNoviceGuide = ivDedicatedTeacherNoviceGuide;
    this.ivPageImage = ivPageImage;
    this.ivShareBlack = ivShareBlack;
    this.ivTitle = ivTitle;
    this.lineCoursePrice = lineCoursePrice;
    this.llTag = llTag;
    this.navigationBar = navigationBar;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rivUnderline = rivUnderline;
    this.rlMenu = rlMenu;
    this.rlStartLearning = rlStartLearning;
    this.rlStartLearningNoviceGuide = rlStartLearningNoviceGuide;
    this.rlTitle = rlTitle;
    this.rvCatalogue = rvCatalogue;
    this.rvImage = rvImage;
    this.rvReview = rvReview;
    this.statusBar = statusBar;
    this.tvArticleLoadingFailure = tvArticleLoadingFailure;
    this.tvBuyNow = tvBuyNow;
    this.tvCatalogue = tvCatalogue;
    this.tvCourseBlurb = tvCourseBlurb;
    this.tvCourseName = tvCourseName;
    this.tvCoursePayPrice = tvCoursePayPrice;
    this.tvCoursePrice = tvCoursePrice;
    this.tvDetails = tvDetails;
    this.tvHumanLearning = tvHumanLearning;
    this.tvPageShow = tvPageShow;
    this.tvPostcoupon = tvPostcoupon;
    this.tvPreferentialDeductions = tvPreferentialDeductions;
    this.tvReview = tvReview;
    this.tvStartLearning = tvStartLearning;
    this.tvStartLearningNoviceGuide = tvStartLearningNoviceGuide;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle = tvTitle;
    this.vTitleLine = vTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, as cast there to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root's own layout_ attributes are
    // not turned into LayoutParams, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. A non-null parent still
    // lets the inflater build LayoutParams from the root's layout_ attributes, and this call
    // returns the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    // When attachToParent is true, parent is dereferenced, so callers must then pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A NullPointerException for a missing view passes straight out of inflate, so a layout
    // lacking a bound id fails when it is inflated, not when the field is first used.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere; rootView must be a ConstraintLayout because of the
   * cast made just before construction.
   */
  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives every failure one exit: break skips the return and lands on the
    // throw, with id still holding the last id tried. The label shares its name with the later
    // local String, which Java allows because labels have their own namespace.
    missingId: {
      // Setting id before each lookup lets the error name the exact view that failed; setting it
      // after the lookup would report the previous id.
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView and returns the view as the declared type. A
      // view of an incompatible class under this id raises ClassCastException at this assignment
      // and does not take the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        // The checks run in alphabetical order of field name, so when several views are missing
        // only the first in that order is reported. For example, with both tvTag1 and ivBack
        // absent, the message names ivBack.
        break missingId;
      }

      id = R.id.clBuyNow;
      ConstraintLayout clBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (clBuyNow == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.flCoursePrice;
      FrameLayout flCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (flCoursePrice == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDedicatedTeacher;
      TextView ivDedicatedTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivDedicatedTeacher == null) {
        break missingId;
      }

      id = R.id.ivDedicatedTeacherNoviceGuide;
      TextView ivDedicatedTeacherNoviceGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivDedicatedTeacherNoviceGuide == null) {
        break missingId;
      }

      id = R.id.ivPageImage;
      ImageView ivPageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPageImage == null) {
        break missingId;
      }

      id = R.id.ivShareBlack;
      ImageButton ivShareBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBlack == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.lineCoursePrice;
      View lineCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (lineCoursePrice == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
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

      id = R.id.rlMenu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rlStartLearning;
      RelativeLayout rlStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (rlStartLearning == null) {
        break missingId;
      }

      id = R.id.rlStartLearningNoviceGuide;
      RelativeLayout rlStartLearningNoviceGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlStartLearningNoviceGuide == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.tvCoursePayPrice;
      TextView tvCoursePayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePayPrice == null) {
        break missingId;
      }

      id = R.id.tvCoursePrice;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvHumanLearning;
      TextView tvHumanLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvHumanLearning == null) {
        break missingId;
      }

      id = R.id.tvPageShow;
      TextView tvPageShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPageShow == null) {
        break missingId;
      }

      id = R.id.tvPostcoupon;
      TextView tvPostcoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvPostcoupon == null) {
        break missingId;
      }

      id = R.id.tvPreferentialDeductions;
      TextView tvPreferentialDeductions = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialDeductions == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvStartLearning;
      TextView tvStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLearning == null) {
        break missingId;
      }

      id = R.id.tvStartLearningNoviceGuide;
      TextView tvStartLearningNoviceGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLearningNoviceGuide == null) {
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

      // Last in the lookup order, so its id is reported only when all 43 earlier views were found.
      id = R.id.vTitleLine;
      View vTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLine == null) {
        break missingId;
      }

      // Reached only when none of the 44 lookups broke out. The cast throws ClassCastException if
      // rootView is of another type, even though every child lookup has already succeeded.
      return new ActivityCourseDetailsBinding((ConstraintLayout) rootView, appBarLayout, clBuyNow,
          coordinatorLayout, flCoursePrice, ivBack, ivDedicatedTeacher,
          ivDedicatedTeacherNoviceGuide, ivPageImage, ivShareBlack, ivTitle, lineCoursePrice,
          llTag, navigationBar, nestedScrollView, refreshLayout, rivUnderline, rlMenu,
          rlStartLearning, rlStartLearningNoviceGuide, rlTitle, rvCatalogue, rvImage, rvReview,
          statusBar, tvArticleLoadingFailure, tvBuyNow, tvCatalogue, tvCourseBlurb, tvCourseName,
          tvCoursePayPrice, tvCoursePrice, tvDetails, tvHumanLearning, tvPageShow, tvPostcoupon,
          tvPreferentialDeductions, tvReview, tvStartLearning, tvStartLearningNoviceGuide, tvTag1,
          tvTag2, tvTag3, tvTitle, vTitleLine);
    }
    // getResourceName returns the full "package:type/entry" form. For example, if tvTag2 is the
    // first view not found, the message ends with "com.syvavik.oblevia:id/tvTag2".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind or inflate never get a half-filled
    // binding. The message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
