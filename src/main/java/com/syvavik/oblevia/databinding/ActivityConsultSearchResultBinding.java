/*
 * Wraps the view tree of the activity_consult_search_result layout in an object whose final fields
 * point at the layout's named child views. Callers either inflate the layout with one of the two
 * inflate overloads or hand an existing root to bind. Both inflate paths end in bind, which looks
 * up each required child by id in a fixed order. It stops at the first child that is absent;
 * otherwise it passes every found view to the private constructor. The root must be a
 * ConstraintLayout, and getRoot returns that same root.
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

public final class ActivityConsultSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Holds a nested binding built from the included view rather than the raw View, so the included
   * layout's own children are reached through this field.
   */
  @NonNull
  public final ItemRecyclerViewRefreshEmptyPageBinding consultIncludeLayout;

  @NonNull
  public final EditText etInputSearch;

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

  /**
   * Private, so the only instances come from bind, after every lookup has returned non-null; the
   * fields are never reassigned, which keeps the NonNull annotations true.
   */
  private ActivityConsultSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle,
      @NonNull ItemRecyclerViewRefreshEmptyPageBinding consultIncludeLayout,
      @NonNull EditText etInputSearch, @NonNull ImageButton ivBack, @NonNull ImageView ivBg,
      @NonNull ImageButton ivCloseGrayWhite, @NonNull ImageView ivSearchPurple,
      @NonNull NavigationHeightView navigationBar, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.consultIncludeLayout = consultIncludeLayout;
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
  public static ActivityConsultSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container and comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so inflate returns the layout root instead of
    // the parent while still using parent for layout params; addView then attaches it. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_consult_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id into id before searching, so after a break id names the view that
    // failed; with both ivBack and tvSearch absent, the error reports ivBack because it is checked
    // first.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.consultIncludeLayout;
      View consultIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultIncludeLayout == null) {
        break missingId;
      }
      // The included view is converted at once, so the constructor receives a binding and never a
      // bare View.
      ItemRecyclerViewRefreshEmptyPageBinding binding_consultIncludeLayout = ItemRecyclerViewRefreshEmptyPageBinding.bind(consultIncludeLayout);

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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, but only after every lookup has passed.
      return new ActivityConsultSearchResultBinding((ConstraintLayout) rootView, clTitle,
          binding_consultIncludeLayout, etInputSearch, ivBack, ivBg, ivCloseGrayWhite,
          ivSearchPurple, navigationBar, statusBar, tvSearch);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message shows
    // something ending in id/tvSearch instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
