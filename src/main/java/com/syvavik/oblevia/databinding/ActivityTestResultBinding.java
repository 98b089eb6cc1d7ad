/*
 * Binds the test-result screen layout to typed view references. Inflate loads
 * R.layout.activity_test_result and passes the root to bind, which looks up seventeen child views
 * by ID and hands them, with the root, to the private constructor. The lookups run in a fixed
 * order and stop at the first view that is not found. That view is reported by resource name in a
 * NullPointerException, so no binding is ever built with a null field. Every field of a finished
 * binding therefore points into the same inflated tree that getRoot returns.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityTestResultBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView classList;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvBackToAssessmentList;

  @NonNull
  public final TextView tvGoodCourseRecommendation;

  @NonNull
  public final TextView tvRelatedContent;

  @NonNull
  public final TextView tvSchedule1V1Parsing;

  @NonNull
  public final TextView tvSchedule1V1Parsing2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewDetailedReport;

  @NonNull
  public final TextView tvViewDetailedReport2;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores the references as given and checks nothing itself.
   */
  private ActivityTestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView classList, @NonNull ImageButton ivBack, @NonNull RecyclerView list,
      @NonNull LinearLayout llBtn, @NonNull NavigationHeightView navigationBar,
      @NonNull NestedScrollView nsv, @NonNull RelativeLayout rlTitle,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvBackToAssessmentList,
      @NonNull TextView tvGoodCourseRecommendation, @NonNull TextView tvRelatedContent,
      @NonNull TextView tvSchedule1V1Parsing, @NonNull TextView tvSchedule1V1Parsing2,
      @NonNull TextView tvTitle, @NonNull TextView tvViewDetailedReport,
      @NonNull TextView tvViewDetailedReport2, @NonNull WebView webView) {
    this.rootView = rootView;
    this.classList = classList;
    this.ivBack = ivBack;
    this.list = list;
    this.llBtn = llBtn;
    this.navigationBar = navigationBar;
    this.nsv = nsv;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvBackToAssessmentList = tvBackToAssessmentList;
    this.tvGoodCourseRecommendation = tvGoodCourseRecommendation;
    this.tvRelatedContent = tvRelatedContent;
    this.tvSchedule1V1Parsing = tvSchedule1V1Parsing;
    this.tvSchedule1V1Parsing2 = tvSchedule1V1Parsing2;
    this.tvTitle = tvTitle;
    this.tvViewDetailedReport = tvViewDetailedReport;
    this.tvViewDetailedReport2 = tvViewDetailedReport2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into params until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always deferred here (false) and done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_test_result, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown when the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out past the return and leaves id set to the ID that
    // failed. Reaching the end of the block means every view was found.
    missingId: {
      // Order only affects reporting. If classList and webView were both absent, the break at
      // classList fires first and the message names classList.
      id = R.id.classList;
      // findChildViewById is generic, so the type comes from the variable. A view with this ID but
      // of another class fails here with ClassCastException, not with the missing-view message.
      RecyclerView classList = ViewBindings.findChildViewById(rootView, id);
      if (classList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvBackToAssessmentList;
      TextView tvBackToAssessmentList = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToAssessmentList == null) {
        break missingId;
      }

      id = R.id.tvGoodCourseRecommendation;
      TextView tvGoodCourseRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCourseRecommendation == null) {
        break missingId;
      }

      id = R.id.tvRelatedContent;
      TextView tvRelatedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedContent == null) {
        break missingId;
      }

      id = R.id.tvSchedule1V1Parsing;
      TextView tvSchedule1V1Parsing = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule1V1Parsing == null) {
        break missingId;
      }

      id = R.id.tvSchedule1V1Parsing2;
      TextView tvSchedule1V1Parsing2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule1V1Parsing2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewDetailedReport;
      TextView tvViewDetailedReport = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetailedReport == null) {
        break missingId;
      }

      id = R.id.tvViewDetailedReport2;
      TextView tvViewDetailedReport2 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetailedReport2 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException after all lookups have passed.
      return new ActivityTestResultBinding((ConstraintLayout) rootView, classList, ivBack, list,
          llBtn, navigationBar, nsv, rlTitle, statusBar, tvBackToAssessmentList,
          tvGoodCourseRecommendation, tvRelatedContent, tvSchedule1V1Parsing,
          tvSchedule1V1Parsing2, tvTitle, tvViewDetailedReport, tvViewDetailedReport2, webView);
    }
    // getResourceName returns the package:type/entry form, so a missing ivBack is reported with a
    // name ending in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
