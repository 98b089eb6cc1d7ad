/*
 * Binds the views of the fragment_course layout to typed fields so callers reach them without
 * repeated id lookups. Callers get an instance from an inflate overload, which builds the view
 * tree and passes its root to bind, or by calling bind on a tree already inflated. bind looks up
 * thirteen children by id in a fixed order and wraps the included empty-page view in its own
 * nested binding. It calls the private constructor only when every lookup succeeds; the first
 * absent id instead ends in an exception that names it.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.view.ViewPage2AtViewPage2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.oblevia.common.view.StartusBarHeightView;

public final class FragmentCourseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out by getRoot, which narrows
   * ViewBinding's View return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etInputSearch;

  /**
   * Holds the binding of the included empty-page layout rather than its bare view, so that
   * layout's own children are reached through this nested object.
   */
  @NonNull
  public final LayoutEmptyPageBinding includeLayout;

  @NonNull
  public final ImageView ivSearchPurple;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMyCourseSmall;

  /**
   * Typed as a plain View, so whatever widget class carries this id satisfies the lookup in bind.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPage2AtViewPage2 viewpager2Fl;

  /**
   * Private so instances come only from bind, after it has checked that every reference is
   * non-null.
   */
  private FragmentCourseBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText etInputSearch, @NonNull LayoutEmptyPageBinding includeLayout,
      @NonNull ImageView ivSearchPurple, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull StartusBarHeightView statusBar,
      @NonNull TabLayout tabLayout, @NonNull TextView tvMyCourseSmall, @NonNull View vStatusBar,
      @NonNull ViewPage2AtViewPage2 viewpager2Fl) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.coordinatorLayout = coordinatorLayout;
    this.etInputSearch = etInputSearch;
    this.includeLayout = includeLayout;
    this.ivSearchPurple = ivSearchPurple;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tvMyCourseSmall = tvMyCourseSmall;
    this.vStatusBar = vStatusBar;
    this.viewpager2Fl = viewpager2Fl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets the inflater build layout params from it; with
    // true, LayoutInflater would return the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    // A true flag requires a non-null parent, because the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is the only success path: any break skips the return and falls to the
    // error code below, with id still set to the lookup that failed. Lookups run in field order,
    // so if several views are absent only the first is named, for example appBarLayout ahead of
    // banner.
    missingId: {
      id = R.id.appBarLayout;
      // The generic result is cast at this assignment, so a view of another class under this id
      // throws ClassCastException instead of taking the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.etInputSearch;
      EditText etInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (etInputSearch == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The bare included view serves only to build the nested binding stored in the field.
      LayoutEmptyPageBinding binding_includeLayout = LayoutEmptyPageBinding.bind(includeLayout);

      id = R.id.ivSearchPurple;
      ImageView ivSearchPurple = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPurple == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvMyCourseSmall;
      TextView tvMyCourseSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseSmall == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.viewpager2Fl;
      ViewPage2AtViewPage2 viewpager2Fl = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Fl == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentCourseBinding((RelativeLayout) rootView, appBarLayout, banner,
          coordinatorLayout, etInputSearch, binding_includeLayout, ivSearchPurple, refreshLayout,
          rlTitle, statusBar, tabLayout, tvMyCourseSmall, vStatusBar, viewpager2Fl);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so a
    // missing banner is reported by a name ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
