/*
 * Wraps an inflated activity_sign_for_gifts layout in an object that exposes 44 of its child views
 * as final typed fields, plus the root ConstraintLayout. Callers either call inflate with a
 * LayoutInflater, or call bind directly on a view they already hold. Inflate inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up every required id in a
 * fixed order and builds the object only if all of them are present. The first absent id stops it
 * with a NullPointerException that names that id. After construction the fields never change, so
 * they keep referring to the same view objects.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.view.ConsultPlayBannerView;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.RoundImageView;
import com.oblevia.common.view.StartusBarHeightView;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot. Every public field is non-null once an instance exists, because bind checks each lookup
 * before it calls the private constructor.
 */
public final class ActivitySignForGiftsBinding implements ViewBinding {
  /**
   * Private and kept apart from the public fields. It is the same object passed to bind, narrowed
   * to ConstraintLayout, and it is read back only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConsultPlayBannerView consultPlayBanner;

  /**
   * day1 through day7 are seven ImageViews, each filled from the id of the same name in bind. The
   * number in each field name matches the number in its id throughout this class.
   */
  @NonNull
  public final ImageView day1;

  @NonNull
  public final ImageView day2;

  @NonNull
  public final ImageView day3;

  @NonNull
  public final ImageView day4;

  @NonNull
  public final ImageView day5;

  @NonNull
  public final ImageView day6;

  @NonNull
  public final ImageView day7;

  /**
   * Eight Guideline fields, g0 to g7, each with its own lookup in bind. As with every field, a
   * layout that lacks any one of them makes bind throw rather than leave the field null.
   */
  @NonNull
  public final Guideline g0;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final Guideline g3;

  @NonNull
  public final Guideline g4;

  @NonNull
  public final Guideline g5;

  @NonNull
  public final Guideline g6;

  @NonNull
  public final Guideline g7;

  @NonNull
  public final ImageButton ivBack;

  /**
   * ivDot1 to ivDot7 are seven RoundImageViews, and ivTitle below shares that type. Each is filled
   * from the id of the same name.
   */
  @NonNull
  public final RoundImageView ivDot1;

  @NonNull
  public final RoundImageView ivDot2;

  @NonNull
  public final RoundImageView ivDot3;

  @NonNull
  public final RoundImageView ivDot4;

  @NonNull
  public final RoundImageView ivDot5;

  @NonNull
  public final RoundImageView ivDot6;

  @NonNull
  public final RoundImageView ivDot7;

  @NonNull
  public final RoundImageView ivTitle;

  @NonNull
  public final LinearLayout llMyGift;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvRule;

  @NonNull
  public final StartusBarHeightView statusBar;

  /**
   * tvDay1 to tvDay7 are seven TextViews, numbered 1 to 7 like the day and ivDot groups.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvSign;

  /**
   * vLine1 to vLine6 are six plain Views, one fewer than the seven-member day, ivDot and tvDay
   * groups.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged and
   * performs no checks, relying on bind having already rejected nulls. Argument order must match
   * the call at the end of bind, because many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private ActivitySignForGiftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsultPlayBannerView consultPlayBanner, @NonNull ImageView day1,
      @NonNull ImageView day2, @NonNull ImageView day3, @NonNull ImageView day4,
      @NonNull ImageView day5, @NonNull ImageView day6, @NonNull ImageView day7,
      @NonNull Guideline g0, @NonNull Guideline g1, @NonNull Guideline g2, @NonNull Guideline g3,
      @NonNull Guideline g4, @NonNull Guideline g5, @NonNull Guideline g6, @NonNull Guideline g7,
      @NonNull ImageButton ivBack, @NonNull RoundImageView ivDot1, @NonNull RoundImageView ivDot2,
      @NonNull RoundImageView ivDot3, @NonNull RoundImageView ivDot4,
      @NonNull RoundImageView ivDot5, @NonNull RoundImageView ivDot6,
      @NonNull RoundImageView ivDot7, @NonNull RoundImageView ivTitle,
      @NonNull LinearLayout llMyGift, @NonNull NavigationHeightView navigationBar,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvRule,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
      @NonNull TextView tvDay3, @NonNull TextView tvDay4, @NonNull TextView tvDay5,
      @NonNull TextView tvDay6, @NonNull TextView tvDay7, @NonNull TextView tvSign,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4,
      @NonNull View vLine5, @NonNull View vLine6) {
    this.rootView = rootView;
    this.consultPlayBanner = consultPlayBanner;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.g0 = g0;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.g4 = g4;
    this.g5 = g5;
    this.g6 = g6;
    this.g7 = g7;
    this.ivBack = ivBack;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.ivDot5 = ivDot5;
    this.ivDot6 = ivDot6;
    this.ivDot7 = ivDot7;
    this.ivTitle = ivTitle;
    this.llMyGift = llMyGift;
    this.navigationBar = navigationBar;
    this.rlTitle = rlTitle;
    this.rvRule = rvRule;
    this.statusBar = statusBar;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvSign = tvSign;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
  }

  /**
   * Returns the view that was given to bind. For the inflate methods this is the freshly inflated
   * layout root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached. It is the same as the three-argument form called with null and false.
   */
  @NonNull
  public static ActivitySignForGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySignForGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent lets LayoutInflater build LayoutParams for the
    // root from parent's type without adding it. The explicit addView below then does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_sign_for_gifts, parent, false);
    // Adding happens before bind runs. If bind then throws for a missing view, the root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view that is a ConstraintLayout and contains every required id. bind neither
   * inflates nor attaches anything, so it also works on views inflated elsewhere.
   */
  @NonNull
  public static ActivitySignForGiftsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails it still holds the id that failed. It is
    // declared outside the labelled block so the code after the block can read it.
    int id;
    // A labelled block: any break jumps past the constructor call straight to the exception code.
    // The label and the later String share a name, which Java allows because labels and variables
    // live in separate namespaces.
    missingId: {
      id = R.id.consultPlayBanner;
      // findChildViewById is generic and returns whatever type the assignment target expects. A
      // view with the right id but a different class fails the assignment with a
      // ClassCastException instead of taking the break path.
      ConsultPlayBannerView consultPlayBanner = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the same order as the fields. If several ids are absent, only the first one
      // in this order is reported; for example, consultPlayBanner is reported whenever it is
      // missing.
      if (consultPlayBanner == null) {
        break missingId;
      }

      id = R.id.day1;
      ImageView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      ImageView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      ImageView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      ImageView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      ImageView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      ImageView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      ImageView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.g0;
      Guideline g0 = ViewBindings.findChildViewById(rootView, id);
      if (g0 == null) {
        break missingId;
      }

      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g3;
      Guideline g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.g4;
      Guideline g4 = ViewBindings.findChildViewById(rootView, id);
      if (g4 == null) {
        break missingId;
      }

      id = R.id.g5;
      Guideline g5 = ViewBindings.findChildViewById(rootView, id);
      if (g5 == null) {
        break missingId;
      }

      id = R.id.g6;
      Guideline g6 = ViewBindings.findChildViewById(rootView, id);
      if (g6 == null) {
        break missingId;
      }

      id = R.id.g7;
      Guideline g7 = ViewBindings.findChildViewById(rootView, id);
      if (g7 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDot1;
      RoundImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.ivDot2;
      RoundImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.ivDot3;
      RoundImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.ivDot4;
      RoundImageView ivDot4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot4 == null) {
        break missingId;
      }

      id = R.id.ivDot5;
      RoundImageView ivDot5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot5 == null) {
        break missingId;
      }

      id = R.id.ivDot6;
      RoundImageView ivDot6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot6 == null) {
        break missingId;
      }

      id = R.id.ivDot7;
      RoundImageView ivDot7 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot7 == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      RoundImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llMyGift;
      LinearLayout llMyGift = ViewBindings.findChildViewById(rootView, id);
      if (llMyGift == null) {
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

      id = R.id.rvRule;
      RecyclerView rvRule = ViewBindings.findChildViewById(rootView, id);
      if (rvRule == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvDay1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvDay3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tvDay4;
      TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tvDay5;
      TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tvDay6;
      TextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tvDay7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vLine4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.vLine5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 44 child ids resolved, and the constructor
      // can run.
      id = R.id.vLine6;
      View vLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vLine6 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child has been found. A root of
      // another class therefore fails here with a ClassCastException, not with the missing-view
      // message.
      return new ActivitySignForGiftsBinding((ConstraintLayout) rootView, consultPlayBanner, day1,
          day2, day3, day4, day5, day6, day7, g0, g1, g2, g3, g4, g5, g6, g7, ivBack, ivDot1,
          ivDot2, ivDot3, ivDot4, ivDot5, ivDot6, ivDot7, ivTitle, llMyGift, navigationBar, rlTitle,
          rvRule, statusBar, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7, tvSign, vLine1,
          vLine2, vLine3, vLine4, vLine5, vLine6);
    }
    // Reached only through a break, so id names a view that was not found. getResourceName gives
    // the full form package:type/entry; for day1 the message ends in
    // "com.syvavik.oblevia:id/day1". It throws Resources.NotFoundException instead if id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown because every field is declared non-null. The caller never receives
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
