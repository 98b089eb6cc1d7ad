/*
 * Holds typed references to the views of the course search result screen, including a nested
 * holder for an included layout. The inflate methods inflate the layout and hand its root to bind.
 * bind looks up each required child by ID in order, wraps the included layout's root in that
 * layout's own holder, and throws on the first missing ID, so every field of a constructed
 * instance is set.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityCourseSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Holds the nested binding for the included layout, not a View. Reach the included layout's
   * views through this object.
   */
  @NonNull
  public final ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout;

  @NonNull
  public final EditText etInputSearch;

  /**
   * ivBack and ivCloseGrayWhite are ImageButtons, while ivBg and ivSearchPurple are plain
   * ImageViews. bind looks each one up as its declared type, so the layout's elements must match
   * these types.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageButton ivCloseGrayWhite;

  @NonNull
  public final ImageView ivSearchPurple;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvSearch;

  private ActivityCourseSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle,
      @NonNull ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout,
      @NonNull EditText etInputSearch, @NonNull ImageButton ivBack, @NonNull ImageView ivBg,
      @NonNull ImageButton ivCloseGrayWhite, @NonNull ImageView ivSearchPurple,
      @NonNull NavigationHeightView navigationBar, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.courseIncludeLayout = courseIncludeLayout;
    this.etInputSearch = etInputSearch;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCloseGrayWhite = ivCloseGrayWhite;
    this.ivSearchPurple = ivSearchPurple;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root itself comes back for bind to cast to ConstraintLayout. The
    // parent, when given, only provides layout params here.
    View root = inflater.inflate(R.layout.activity_course_search_result, parent, false);
    // Attaches by hand. If attachToParent is true, a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.courseIncludeLayout;
      // The include is found as a plain View, and a missing include breaks out like any other
      // lookup, before the nested bind runs.
      View courseIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseIncludeLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever this nested bind does on a bad include
      // happens before etInputSearch and the later views are checked.
      ItemRecyclerViewRefreshEmptyPageBinding binding_courseIncludeLayout = ItemRecyclerViewRefreshEmptyPageBinding.bind(courseIncludeLayout);

      id = R.id.etInputSearch;
      EditText etInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (etInputSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCloseGrayWhite;
      ImageButton ivCloseGrayWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGrayWhite == null) {
        break missingId;
      }

      id = R.id.ivSearchPurple;
      ImageView ivSearchPurple = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPurple == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The nested holder, not the raw
      // include View, is passed on.
      return new ActivityCourseSearchResultBinding((ConstraintLayout) rootView, clTitle,
          binding_courseIncludeLayout, etInputSearch, ivBack, ivBg, ivCloseGrayWhite,
          ivSearchPurple, navigationBar, statusBar, tvSearch);
    }
    // Reached only by a break. id still holds the missing view's ID, which becomes its resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
