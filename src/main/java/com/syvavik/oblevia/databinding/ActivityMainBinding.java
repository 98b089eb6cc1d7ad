/*
 * Binds the views of the activity_main layout to typed final fields, covering twenty-four child
 * views plus the root. inflate creates the layout and passes its root to bind, and callers with an
 * already inflated root can call bind directly. bind looks the views up by id in a fixed order and
 * builds the binding only when all of them are found. Otherwise it throws a NullPointerException
 * that names the first id that was not found. The Guideline and the plain-typed lineBottom are
 * required like every other view, and the root must be a ConstraintLayout because bind casts it.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.view.ConsultPlayBannerView;
import com.oblevia.common.view.MainActivityFloatingAISemmiView;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same view bind received, returned unchanged by getRoot and typed as ConstraintLayout to
   * match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainActivityFloatingAISemmiView aiSemmiView;

  /**
   * A Guideline is a ConstraintLayout helper view that is not drawn, but it still needs its id in
   * the layout or bind fails.
   */
  @NonNull
  public final Guideline aiSemmiViewLine;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConsultPlayBannerView consultPlayBanner;

  @NonNull
  public final FrameLayout flMessageCount;

  @NonNull
  public final ImageView ivStartLogo;

  @NonNull
  public final ImageView ivStartSpiritualJourney;

  @NonNull
  public final ImageView ivStartViewSelect1;

  @NonNull
  public final ImageView ivStartViewSelect2;

  @NonNull
  public final ImageView ivStartViewSelect3;

  @NonNull
  public final ImageView ivStartViewSelect4;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup, and this one
   * field cannot fail with a ClassCastException.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llStartViewSelect;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMine;

  /**
   * Two separate pagers with their own ids. Both must be present, and neither field stands in for
   * the other.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewPager2 vpStartViewPager2;

  /**
   * Only bind calls this private constructor, after every lookup has returned non-null, so each
   * public field is set exactly once and never holds null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainActivityFloatingAISemmiView aiSemmiView, @NonNull Guideline aiSemmiViewLine,
      @NonNull ConstraintLayout clMessage, @NonNull ConsultPlayBannerView consultPlayBanner,
      @NonNull FrameLayout flMessageCount, @NonNull ImageView ivStartLogo,
      @NonNull ImageView ivStartSpiritualJourney, @NonNull ImageView ivStartViewSelect1,
      @NonNull ImageView ivStartViewSelect2, @NonNull ImageView ivStartViewSelect3,
      @NonNull ImageView ivStartViewSelect4, @NonNull View lineBottom,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llStartViewSelect,
      @NonNull NavigationHeightView navigationBar, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvConsult, @NonNull TextView tvCourse, @NonNull TextView tvHome,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageCount, @NonNull TextView tvMine,
      @NonNull ViewPager2 viewPager2, @NonNull ViewPager2 vpStartViewPager2) {
    this.rootView = rootView;
    this.aiSemmiView = aiSemmiView;
    this.aiSemmiViewLine = aiSemmiViewLine;
    this.clMessage = clMessage;
    this.consultPlayBanner = consultPlayBanner;
    this.flMessageCount = flMessageCount;
    this.ivStartLogo = ivStartLogo;
    this.ivStartSpiritualJourney = ivStartSpiritualJourney;
    this.ivStartViewSelect1 = ivStartViewSelect1;
    this.ivStartViewSelect2 = ivStartViewSelect2;
    this.ivStartViewSelect3 = ivStartViewSelect3;
    this.ivStartViewSelect4 = ivStartViewSelect4;
    this.lineBottom = lineBottom;
    this.llBottom = llBottom;
    this.llStartViewSelect = llStartViewSelect;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvConsult = tvConsult;
    this.tvCourse = tvCourse;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMessageCount = tvMessageCount;
    this.tvMine = tvMine;
    this.viewPager2 = viewPager2;
    this.vpStartViewPager2 = vpStartViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shorthand for inflate with no parent and no attach. The root's layout attributes stay
   * unapplied until the caller adds it to a container, for example through setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attach true it would return parent rather than
    // the layout root, and bind needs the root. parent is still passed so it can supply layout
    // params. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every lookup one shared exit. A break skips the return and falls
    // through to the error path with id pointing at the view that failed.
    missingId: {
      id = R.id.aiSemmiView;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException here instead of being reported as missing.
      MainActivityFloatingAISemmiView aiSemmiView = ViewBindings.findChildViewById(rootView, id);
      if (aiSemmiView == null) {
        break missingId;
      }

      // Guidelines are found by id like any other child. A layout that drops or renames this
      // guideline makes bind throw even though nothing visible is lost.
      id = R.id.aiSemmiViewLine;
      Guideline aiSemmiViewLine = ViewBindings.findChildViewById(rootView, id);
      if (aiSemmiViewLine == null) {
        break missingId;
      }

      id = R.id.clMessage;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.consultPlayBanner;
      ConsultPlayBannerView consultPlayBanner = ViewBindings.findChildViewById(rootView, id);
      if (consultPlayBanner == null) {
        break missingId;
      }

      id = R.id.flMessageCount;
      FrameLayout flMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (flMessageCount == null) {
        break missingId;
      }

      id = R.id.ivStartLogo;
      ImageView ivStartLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLogo == null) {
        break missingId;
      }

      id = R.id.ivStartSpiritualJourney;
      ImageView ivStartSpiritualJourney = ViewBindings.findChildViewById(rootView, id);
      if (ivStartSpiritualJourney == null) {
        break missingId;
      }

      id = R.id.ivStartViewSelect1;
      ImageView ivStartViewSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStartViewSelect1 == null) {
        break missingId;
      }

      id = R.id.ivStartViewSelect2;
      ImageView ivStartViewSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStartViewSelect2 == null) {
        break missingId;
      }

      id = R.id.ivStartViewSelect3;
      ImageView ivStartViewSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStartViewSelect3 == null) {
        break missingId;
      }

      id = R.id.ivStartViewSelect4;
      ImageView ivStartViewSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStartViewSelect4 == null) {
        break missingId;
      }

      // Views are checked in field order, not in the order they appear in the layout. The thrown
      // message therefore names the earliest missing field in this list, even if others are
      // missing too.
      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llStartViewSelect;
      LinearLayout llStartViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (llStartViewSelect == null) {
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

      id = R.id.tvConsult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.vpStartViewPager2;
      ViewPager2 vpStartViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (vpStartViewPager2 == null) {
        break missingId;
      }

      // All twenty-four children are known to be non-null here. The cast of rootView is the only
      // step left that can fail, with ClassCastException, if the layout's root is not a
      // ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, aiSemmiView, aiSemmiViewLine,
          clMessage, consultPlayBanner, flMessageCount, ivStartLogo, ivStartSpiritualJourney,
          ivStartViewSelect1, ivStartViewSelect2, ivStartViewSelect3, ivStartViewSelect4, lineBottom,
          llBottom, llStartViewSelect, navigationBar, statusBar, tvConsult, tvCourse, tvHome,
          tvMessage, tvMessageCount, tvMine, viewPager2, vpStartViewPager2);
    }
    // getResourceName turns the stored integer id into a readable name. For example, if
    // tvMessageCount were missing, the message would end with a package:id/tvMessageCount form.
    // Lookups after the failing one are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
