/*
 * Maps the activity_mall_home layout to typed fields for thirteen required views plus the root.
 * Callers either inflate, which creates the tree and calls bind, or call bind on a tree they
 * already have. bind resolves each id in the same order as the fields are declared, builds the
 * binding only if none is missing, and otherwise throws with the name of the first missing id. The
 * fields are final and set once, so an instance keeps pointing at the views of one inflated tree.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityMallHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivAddress;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NavigationHeightView navigationBar;

  /**
   * Typed as plain View, so any view class may carry this id without the lookup's cast failing.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvGoodOrder;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSort;

  /**
   * The binding only holds this reference and configures nothing on it; pages and adapter are left
   * to the caller.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Takes thirteen views, five of them consecutive TextViews. The call in bind must list them in
   * this exact order, since a swap among same-typed arguments would compile and wire the wrong
   * view.
   */
  private ActivityMallHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivAddress, @NonNull ImageButton ivBack, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llBottom, @NonNull NavigationHeightView navigationBar,
      @NonNull View rlTitle, @NonNull StartusBarHeightView statusBar, @NonNull TextView tvGoodOrder,
      @NonNull TextView tvHome, @NonNull TextView tvOrder, @NonNull TextView tvShop,
      @NonNull TextView tvSort, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.navigationBar = navigationBar;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvGoodOrder = tvGoodOrder;
    this.tvHome = tvHome;
    this.tvOrder = tvOrder;
    this.tvShop = tvShop;
    this.tvSort = tvSort;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater with attachToRoot false so layout params match it, then
   * attaches manually. That step needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityMallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mall_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all thirteen ids. Assigning each result to a
   * typed local makes a wrong view class under an id fail with ClassCastException.
   */
  @NonNull
  public static ActivityMallHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom, and id is overwritten before each one. A layout missing both
      // tvHome and viewPager2 therefore reports tvHome.
      id = R.id.ivAddress;
      ImageButton ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tvGoodOrder;
      TextView tvGoodOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodOrder == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityMallHomeBinding((ConstraintLayout) rootView, ivAddress, ivBack, ivLogo,
          llBottom, navigationBar, rlTitle, statusBar, tvGoodOrder, tvHome, tvOrder, tvShop, tvSort,
          viewPager2);
    }
    // Only a break reaches this point. getResourceName converts the last assigned id to a name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
