/*
 * Wraps the view tree of the R.layout.activity_start_test layout in one object whose public final
 * fields hold its required child views. Both inflate overloads create the tree and pass it to
 * bind. Code that already has a root can call bind directly. bind looks up every id in a fixed
 * order and hands the results to the private constructor. An instance therefore exists only with
 * every field set, and a missing view fails at binding time instead of at first use.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public final class ActivityStartTestBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; bind fills it by casting the
   * view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final LinearLayout llNumbers;

  @NonNull
  public final NavigationHeightView navigationBar;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast; progressHorizontalWidth and
   * rlTitle below are typed the same way.
   */
  @NonNull
  public final View progressHorizontal;

  @NonNull
  public final View progressHorizontalWidth;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPreviousQuestion;

  @NonNull
  public final TextView tvQuestionName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * checks nothing, because bind has already rejected every null lookup.
   */
  private ActivityStartTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBar, @NonNull FrameLayout flProgress,
      @NonNull ImageButton ivBack, @NonNull LinearLayout llNumbers,
      @NonNull NavigationHeightView navigationBar, @NonNull View progressHorizontal,
      @NonNull View progressHorizontalWidth, @NonNull View rlTitle,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvLook,
      @NonNull TextView tvNextQuestion, @NonNull TextView tvNumber,
      @NonNull TextView tvPreviousQuestion, @NonNull TextView tvQuestionName,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalNumber, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clBottomBar = clBottomBar;
    this.flProgress = flProgress;
    this.ivBack = ivBack;
    this.llNumbers = llNumbers;
    this.navigationBar = navigationBar;
    this.progressHorizontal = progressHorizontal;
    this.progressHorizontalWidth = progressHorizontalWidth;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvLook = tvLook;
    this.tvNextQuestion = tvNextQuestion;
    this.tvNumber = tvNumber;
    this.tvPreviousQuestion = tvPreviousQuestion;
    this.tvQuestionName = tvQuestionName;
    this.tvTitle = tvTitle;
    this.tvTotalNumber = tvTotalNumber;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the same root object that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce layout
   * params and the tree is not attached anywhere.
   */
  @NonNull
  public static ActivityStartTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true, so parent only supplies layout
    // params and the call returns the layout root itself rather than parent; addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_start_test, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding runs after the attach step, a missing view throws while root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Looks up each required descendant of rootView by its R.id value and builds the binding from
   * the results; rootView must be this layout's root and must be a ConstraintLayout for the final
   * cast.
   */
  @NonNull
  public static ActivityStartTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before searching, so whichever lookup returns null leaves its own
      // id behind for the error message.
      id = R.id.clBottomBar;
      ConstraintLayout clBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llNumbers;
      LinearLayout llNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llNumbers == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.progressHorizontal;
      View progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.progressHorizontalWidth;
      View progressHorizontalWidth = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontalWidth == null) {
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

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvNextQuestion;
      TextView tvNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPreviousQuestion;
      TextView tvPreviousQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionName;
      TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalNumber;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new ActivityStartTestBinding((ConstraintLayout) rootView, clBottomBar, flProgress,
          ivBack, llNumbers, navigationBar, progressHorizontal, progressHorizontalWidth, rlTitle,
          statusBar, tvLook, tvNextQuestion, tvNumber, tvPreviousQuestion, tvQuestionName, tvTitle,
          tvTotalNumber, viewPager2);
    }
    // Turns the numeric id into its resource name; for example, if every view through tvNumber is
    // found but tvPreviousQuestion is absent, id still holds R.id.tvPreviousQuestion and the name
    // has the form package:id/tvPreviousQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so the failure says which view was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
