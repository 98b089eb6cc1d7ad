/*
 * Holds the required views of the R.layout.activity_test_list layout in public final fields,
 * reached through a private root and getRoot. Inflation through either inflate overload and
 * binding of an existing root both end in bind. bind checks nine ids in order and either builds
 * the object or throws with the name of the first missing id.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.view.ConsultPlayBannerView;
import com.google.android.material.tabs.TabLayout;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityTestListBinding implements ViewBinding {
  /**
   * The layout root, reached only through getRoot; bind obtains it by casting the supplied view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConsultPlayBannerView consultPlayBanner;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMyTestSmall;

  /**
   * Field and id are spelled viewpager2 here, while the start-test binding uses viewPager2, so
   * code that handles both bindings cannot use one name.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so bind is the only source of instances and every field it receives is already known
   * to be non-null.
   */
  private ActivityTestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsultPlayBannerView consultPlayBanner, @NonNull ImageButton ivBack,
      @NonNull View line, @NonNull NavigationHeightView navigationBar, @NonNull View rlTitle,
      @NonNull StartusBarHeightView statusBar, @NonNull TabLayout tabLayout,
      @NonNull TextView tvMyTestSmall, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.consultPlayBanner = consultPlayBanner;
    this.ivBack = ivBack;
    this.line = line;
    this.navigationBar = navigationBar;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tvMyTestSmall = tvMyTestSmall;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root; when attachToParent is
   * true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a binding failure leaves root already attached to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of activity_test_list, typed ConstraintLayout; each id is set
   * before its lookup, so a null result leaves that id for the error.
   */
  @NonNull
  public static ActivityTestListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.consultPlayBanner;
      ConsultPlayBannerView consultPlayBanner = ViewBindings.findChildViewById(rootView, id);
      if (consultPlayBanner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvMyTestSmall;
      TextView tvMyTestSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTestSmall == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only if all nine views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      return new ActivityTestListBinding((ConstraintLayout) rootView, consultPlayBanner, ivBack,
          line, navigationBar, rlTitle, statusBar, tabLayout, tvMyTestSmall, viewpager2);
    }
    // For example, if consultPlayBanner and ivBack are found but line is not, id holds R.id.line
    // and the message ends in id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
