/*
 * Binds the views of the activity_consult_review layout to typed fields, including an included
 * sub-layout that is wrapped in its own binding. inflate builds the tree and passes its root to
 * bind. bind checks six children in order and throws a NullPointerException naming the first id it
 * cannot find; otherwise the private constructor stores them with the root, which must be a
 * ConstraintLayout.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.view.ConsultPlayBannerView;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityConsultReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConsultPlayBannerView consultPlayBanner;

  /**
   * Not a view but the binding of the included layout, created by bind from the view found under
   * courseIncludeLayout. The included layout's own views are reached through it.
   */
  @NonNull
  public final ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final NavigationHeightView navigationBar;

  /**
   * Held as a plain View, so code using it gets only View methods.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  private ActivityConsultReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsultPlayBannerView consultPlayBanner,
      @NonNull ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout,
      @NonNull ImageButton ivBack, @NonNull NavigationHeightView navigationBar,
      @NonNull View rlTitle, @NonNull StartusBarHeightView statusBar) {
    this.rootView = rootView;
    this.consultPlayBanner = consultPlayBanner;
    this.courseIncludeLayout = courseIncludeLayout;
    this.ivBack = ivBack;
    this.navigationBar = navigationBar;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind receives the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_consult_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultReviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.consultPlayBanner;
      ConsultPlayBannerView consultPlayBanner = ViewBindings.findChildViewById(rootView, id);
      if (consultPlayBanner == null) {
        break missingId;
      }

      id = R.id.courseIncludeLayout;
      // Looked up as a plain View because only its subtree is needed here. Typed access comes from
      // the nested binding.
      View courseIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseIncludeLayout == null) {
        break missingId;
      }
      // The nested binding is built immediately, before ivBack and the later ids are checked, so
      // any failure inside it surfaces first. If courseIncludeLayout itself is missing, the nested
      // binding is never built.
      ItemRecyclerViewRefreshEmptyPageBinding binding_courseIncludeLayout = ItemRecyclerViewRefreshEmptyPageBinding.bind(courseIncludeLayout);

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
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Passes binding_courseIncludeLayout rather than the found View, so the courseIncludeLayout
      // field holds the nested binding.
      return new ActivityConsultReviewBinding((ConstraintLayout) rootView, consultPlayBanner,
          binding_courseIncludeLayout, ivBack, navigationBar, rlTitle, statusBar);
    }
    // id still holds the last id assigned before the break, so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
