/*
 * Binds the R.layout.activity_test_details layout to an object that holds eighteen required child
 * views as public final fields, plus a private root. Both inflate overloads inflate that layout
 * and finish in bind, which can also be called on a root the caller already has. bind searches for
 * each id in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. Only a complete set of views reaches the private constructor, so no field of a
 * returned instance is null.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class ActivityTestDetailsBinding implements ViewBinding {
  /**
   * The layout root, available only through getRoot; bind obtains it by casting the supplied view
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivShareBlack;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast; rlTitle, by contrast,
   * is typed RelativeLayout in this binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvArticleLoadingFailure;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumberPeople;

  @NonNull
  public final TextView tvPostcoupon;

  @NonNull
  public final TextView tvPreferentialDeductions;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTestBlurb;

  @NonNull
  public final TextView tvTestQuestionNumber;

  @NonNull
  public final TextView tvTestTopic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind; it just assigns fields, relying on bind to have
   * verified every argument.
   */
  private ActivityTestDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivBack,
      @NonNull ImageButton ivShareBlack, @NonNull ImageView ivTitle, @NonNull View line,
      @NonNull NavigationHeightView navigationBar, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvImage, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvArticleLoadingFailure, @NonNull TextView tvMoney,
      @NonNull TextView tvNumberPeople, @NonNull TextView tvPostcoupon,
      @NonNull TextView tvPreferentialDeductions, @NonNull TextView tvStart,
      @NonNull TextView tvTestBlurb, @NonNull TextView tvTestQuestionNumber,
      @NonNull TextView tvTestTopic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShareBlack = ivShareBlack;
    this.ivTitle = ivTitle;
    this.line = line;
    this.navigationBar = navigationBar;
    this.rlTitle = rlTitle;
    this.rvImage = rvImage;
    this.statusBar = statusBar;
    this.tvArticleLoadingFailure = tvArticleLoadingFailure;
    this.tvMoney = tvMoney;
    this.tvNumberPeople = tvNumberPeople;
    this.tvPostcoupon = tvPostcoupon;
    this.tvPreferentialDeductions = tvPreferentialDeductions;
    this.tvStart = tvStart;
    this.tvTestBlurb = tvTestBlurb;
    this.tvTestQuestionNumber = tvTestQuestionNumber;
    this.tvTestTopic = tvTestTopic;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives back the exact root object passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_ attributes are not turned
   * into layout params.
   */
  @NonNull
  public static ActivityTestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the result is the layout's own root even when parent
    // is given; parent then only contributes layout params.
    View root = inflater.inflate(R.layout.activity_test_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after addView, so if a view is missing, root stays attached to parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView by id and returns a binding only if all eighteen
   * exist; rootView has to be the root of activity_test_details and a ConstraintLayout.
   */
  @NonNull
  public static ActivityTestDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled so that any failed lookup can break straight to the error path with the failing id
    // still in id.
    missingId: {
      // Ids are assigned before each search; that order is what lets the error name the first
      // missing view rather than the last one tried.
      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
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

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNumberPeople;
      TextView tvNumberPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPeople == null) {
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

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTestBlurb;
      TextView tvTestBlurb = ViewBindings.findChildViewById(rootView, id);
      if (tvTestBlurb == null) {
        break missingId;
      }

      id = R.id.tvTestQuestionNumber;
      TextView tvTestQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTestQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tvTestTopic;
      TextView tvTestTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTopic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views; the cast throws
      // ClassCastException if the root is some other layout type.
      return new ActivityTestDetailsBinding((ConstraintLayout) rootView, ivBack, ivShareBlack,
          ivTitle, line, navigationBar, rlTitle, rvImage, statusBar, tvArticleLoadingFailure,
          tvMoney, tvNumberPeople, tvPostcoupon, tvPreferentialDeductions, tvStart, tvTestBlurb,
          tvTestQuestionNumber, tvTestTopic, tvTitle);
    }
    // Converts the stored id to a resource name; for example, with ivBack present but ivShareBlack
    // missing, id is R.id.ivShareBlack and the name ends in id/ivShareBlack.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces the absent view as a NullPointerException whose message carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
