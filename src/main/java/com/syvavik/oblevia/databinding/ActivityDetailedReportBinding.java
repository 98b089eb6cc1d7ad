/*
 * Holds typed references to the views of the detailed report screen, which include a WebView, a
 * RecyclerView and title bar views. Both inflate methods end in bind. bind finds each of the seven
 * required children by ID and either builds the holder or throws, naming the first ID it could not
 * find.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityDetailedReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only checked for presence here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView classList;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvGoodCourseRecommendation;

  @NonNull
  public final WebView webView;

  private ActivityDetailedReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView classList, @NonNull ImageButton ivBack,
      @NonNull NavigationHeightView navigationBar, @NonNull RelativeLayout rlTitle,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvGoodCourseRecommendation,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.classList = classList;
    this.ivBack = ivBack;
    this.navigationBar = navigationBar;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvGoodCourseRecommendation = tvGoodCourseRecommendation;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailedReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and the caller attaches
    // it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind casts to
    // ConstraintLayout, then attaches by hand when asked. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_detailed_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailedReportBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left, id names that
    // view. For example, with classList present and ivBack missing, the message names ivBack and
    // the later views are never searched.
    int id;
    missingId: {
      id = R.id.classList;
      RecyclerView classList = ViewBindings.findChildViewById(rootView, id);
      if (classList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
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

      id = R.id.tvGoodCourseRecommendation;
      TextView tvGoodCourseRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCourseRecommendation == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new ActivityDetailedReportBinding((ConstraintLayout) rootView, classList, ivBack,
          navigationBar, rlTitle, statusBar, tvGoodCourseRecommendation, webView);
    }
    // getResourceName turns the failing int ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
