/*
 * Holds typed references to the views of the course study screen layout, so callers use fields
 * instead of repeated ID lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up every required child by ID in a fixed order. It either builds the holder with all eighteen
 * child references or throws on the first ID it cannot find, so a constructed instance never has a
 * null field.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.RoundImageView;
import com.oblevia.common.view.StartusBarHeightView;

import net.torlevo.android.player.scenes.single.PLVMediaPlayerSingleVideoLayout;

public final class ActivityCourseDetailsStudyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * view it receives to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final RoundImageView rivUnderline;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvCatalogue;

  @NonNull
  public final TextView tvCourseBlurb;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvHaveLearned;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvNotLearned;

  @NonNull
  public final TextView tvNote;

  /**
   * Despite its prefix this field holds an ImageView, which is the type bind looks it up as, so
   * TextView methods such as setText are not available on it.
   */
  @NonNull
  public final ImageView tvPostNotes;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvStudyNumber;

  /**
   * Player view from an outside package. bind requires it like every other child, so a layout
   * without this view cannot be bound.
   */
  @NonNull
  public final PLVMediaPlayerSingleVideoLayout videoLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCourseDetailsStudyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NavigationHeightView navigationBar, @NonNull RoundImageView rivUnderline,
      @NonNull RelativeLayout rlInput, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvCatalogue, @NonNull TextView tvCourseBlurb,
      @NonNull TextView tvCourseName, @NonNull TextView tvHaveLearned, @NonNull TextView tvInput,
      @NonNull TextView tvNotLearned, @NonNull TextView tvNote, @NonNull ImageView tvPostNotes,
      @NonNull TextView tvReview, @NonNull TextView tvStudyNumber,
      @NonNull PLVMediaPlayerSingleVideoLayout videoLayout, @NonNull ViewPager2 viewPager) {
    // Stores each reference as given. The constructor is private and reached only from bind, after
    // every argument has been checked for null.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.navigationBar = navigationBar;
    this.rivUnderline = rivUnderline;
    this.rlInput = rlInput;
    this.statusBar = statusBar;
    this.tvCatalogue = tvCatalogue;
    this.tvCourseBlurb = tvCourseBlurb;
    this.tvCourseName = tvCourseName;
    this.tvHaveLearned = tvHaveLearned;
    this.tvInput = tvInput;
    this.tvNotLearned = tvNotLearned;
    this.tvNote = tvNote;
    this.tvPostNotes = tvPostNotes;
    this.tvReview = tvReview;
    this.tvStudyNumber = tvStudyNumber;
    this.videoLayout = videoLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent. The
   * caller must put it into a hierarchy, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityCourseDetailsStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so that LayoutInflater returns the layout's own root
    // rather than the parent, because bind needs that root to cast it and search beneath it. A
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_course_details_study, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailsStudyBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break out of the labeled block it names
    // exactly the first missing view.
    int id;
    // Each step sets id, searches the views under rootView for it, and leaves the block on the
    // first miss. Lookups run in field order, so if both tvNote and viewPager are missing, the
    // error reports tvNote.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rivUnderline;
      RoundImageView rivUnderline = ViewBindings.findChildViewById(rootView, id);
      if (rivUnderline == null) {
        break missingId;
      }

      id = R.id.rlInput;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCatalogue;
      TextView tvCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogue == null) {
        break missingId;
      }

      id = R.id.tvCourseBlurb;
      TextView tvCourseBlurb = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseBlurb == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvHaveLearned;
      TextView tvHaveLearned = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveLearned == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvNotLearned;
      TextView tvNotLearned = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLearned == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPostNotes;
      ImageView tvPostNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvPostNotes == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvStudyNumber;
      TextView tvStudyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNumber == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      PLVMediaPlayerSingleVideoLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityCourseDetailsStudyBinding((RelativeLayout) rootView, appBarLayout,
          coordinatorLayout, navigationBar, rivUnderline, rlInput, statusBar, tvCatalogue,
          tvCourseBlurb, tvCourseName, tvHaveLearned, tvInput, tvNotLearned, tvNote, tvPostNotes,
          tvReview, tvStudyNumber, videoLayout, viewPager);
    }
    // Reached only by a break, with id still set to the missing view's ID, which getResourceName
    // turns into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
