/*
 * Connects the course screen's layout to typed fields. inflate loads activity_my_course and passes
 * its root to bind, which finds four plain children and one included layout, then gives them, with
 * the root, to the private constructor. The included layout is not flattened into this class: its
 * root view is wrapped in a nested ItemRecyclerViewRefreshEmptyPageBinding, so its contents are
 * reached through courseIncludeLayout. The first id that cannot be found is turned into a
 * NullPointerException naming that resource.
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
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityMyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout, built in bind from the view that carries this id.
   */
  @NonNull
  public final ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  private ActivityMyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout,
      @NonNull ImageButton ivBack, @NonNull NavigationHeightView navigationBar,
      @NonNull View rlTitle, @NonNull StartusBarHeightView statusBar) {
    this.rootView = rootView;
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
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view the layout root instead of
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_my_course, parent, false);
    if (attachToParent) {
      // Attaching manually happens only when asked for, and needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourseBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each lookup that comes back null breaks out here with id unchanged, so the exception below
    // names the view that was missing, for example R.id.rlTitle if only that one is absent.
    missingId: {
      id = R.id.courseIncludeLayout;
      View courseIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseIncludeLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found and before ivBack is looked up,
      // so a failure inside the include's own bind surfaces before the remaining ids here are
      // checked.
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

      // rootView is cast to ConstraintLayout only here, after all five lookups have succeeded.
      return new ActivityMyCourseBinding((ConstraintLayout) rootView, binding_courseIncludeLayout,
          ivBack, navigationBar, rlTitle, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
