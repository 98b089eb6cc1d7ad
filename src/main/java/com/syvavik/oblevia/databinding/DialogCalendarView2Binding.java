/*
 * Keeps typed references to the views of the dialog_calendar_view2 layout: a CalendarView, two
 * RecyclerViews, eight ImageButtons, three LinearLayouts, six TextViews, a FrameLayout and the two
 * bar-height views, plus the root as clParent. inflate loads the layout, and bind resolves each
 * child by ID in a fixed order, stopping at the first miss and throwing with that ID's resource
 * name. Only bind calls the private constructor, so every field of a live instance is non-null.
 * This class only holds the views and sets no adapters, listeners or calendar state on them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.kizitonwose.calendar.view.CalendarView;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogCalendarView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds this calendar view but configures nothing on it; any month or day setup has to be
   * done on this reference by the caller.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * Not looked up by ID: it is the root cast to ConstraintLayout, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageButton ivBackBackGray;

  @NonNull
  public final ImageButton ivBackBackGray2;

  @NonNull
  public final ImageButton ivBackBackGray3;

  @NonNull
  public final ImageButton ivBackGray;

  @NonNull
  public final ImageButton ivNextGray;

  @NonNull
  public final ImageButton ivNextNextGray;

  @NonNull
  public final ImageButton ivNextNextGray2;

  @NonNull
  public final ImageButton ivNextNextGray3;

  @NonNull
  public final LinearLayout llMonthParent;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llYearParent;

  @NonNull
  public final NavigationHeightView navigationBar;

  /**
   * Both RecyclerViews are handed out as found, with no adapter or layout manager set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvTitleEndYear;

  @NonNull
  public final TextView tvTitleMonth;

  @NonNull
  public final TextView tvTitleNewYear;

  @NonNull
  public final TextView tvTitleStartYear;

  @NonNull
  public final TextView tvTitleYear;

  @NonNull
  public final TextView tvToDay;

  /**
   * Parameter order must match the argument order in bind. Many neighbours share a type (eight
   * ImageButtons, six TextViews, three LinearLayouts), so swapping two of them still compiles but
   * wires the wrong view to a field.
   */
  private DialogCalendarView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout clParent,
      @NonNull FrameLayout flParent, @NonNull ImageButton ivBackBackGray,
      @NonNull ImageButton ivBackBackGray2, @NonNull ImageButton ivBackBackGray3,
      @NonNull ImageButton ivBackGray, @NonNull ImageButton ivNextGray,
      @NonNull ImageButton ivNextNextGray, @NonNull ImageButton ivNextNextGray2,
      @NonNull ImageButton ivNextNextGray3, @NonNull LinearLayout llMonthParent,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llYearParent,
      @NonNull NavigationHeightView navigationBar, @NonNull RecyclerView rvMonth,
      @NonNull RecyclerView rvYear, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvTitleEndYear, @NonNull TextView tvTitleMonth,
      @NonNull TextView tvTitleNewYear, @NonNull TextView tvTitleStartYear,
      @NonNull TextView tvTitleYear, @NonNull TextView tvToDay) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clParent = clParent;
    this.flParent = flParent;
    this.ivBackBackGray = ivBackBackGray;
    this.ivBackBackGray2 = ivBackBackGray2;
    this.ivBackBackGray3 = ivBackBackGray3;
    this.ivBackGray = ivBackGray;
    this.ivNextGray = ivNextGray;
    this.ivNextNextGray = ivNextNextGray;
    this.ivNextNextGray2 = ivNextNextGray2;
    this.ivNextNextGray3 = ivNextNextGray3;
    this.llMonthParent = llMonthParent;
    this.llParent = llParent;
    this.llYearParent = llYearParent;
    this.navigationBar = navigationBar;
    this.rvMonth = rvMonth;
    this.rvYear = rvYear;
    this.statusBar = statusBar;
    this.tvTitleEndYear = tvTitleEndYear;
    this.tvTitleMonth = tvTitleMonth;
    this.tvTitleNewYear = tvTitleNewYear;
    this.tvTitleStartYear = tvTitleStartYear;
    this.tvTitleYear = tvTitleYear;
    this.tvToDay = tvToDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_calendar_view2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarView2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // Any miss breaks out of this block, and id keeps the failed ID for the message built after
    // it.
    missingId: {
      // calendarView is checked before the root cast below, so a missing calendar is reported by
      // name even when the root is not a ConstraintLayout.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the calendarView check but
      // before every other lookup.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.flParent;
      FrameLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      // Each of the numbered back and next buttons needs its own ID in the layout; removing any
      // one of them from the XML makes bind throw for the whole dialog.
      id = R.id.ivBackBackGray;
      ImageButton ivBackBackGray = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBackGray == null) {
        break missingId;
      }

      id = R.id.ivBackBackGray2;
      ImageButton ivBackBackGray2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBackGray2 == null) {
        break missingId;
      }

      id = R.id.ivBackBackGray3;
      ImageButton ivBackBackGray3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBackGray3 == null) {
        break missingId;
      }

      id = R.id.ivBackGray;
      ImageButton ivBackGray = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGray == null) {
        break missingId;
      }

      id = R.id.ivNextGray;
      ImageButton ivNextGray = ViewBindings.findChildViewById(rootView, id);
      if (ivNextGray == null) {
        break missingId;
      }

      id = R.id.ivNextNextGray;
      ImageButton ivNextNextGray = ViewBindings.findChildViewById(rootView, id);
      if (ivNextNextGray == null) {
        break missingId;
      }

      id = R.id.ivNextNextGray2;
      ImageButton ivNextNextGray2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNextNextGray2 == null) {
        break missingId;
      }

      id = R.id.ivNextNextGray3;
      ImageButton ivNextNextGray3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNextNextGray3 == null) {
        break missingId;
      }

      id = R.id.llMonthParent;
      LinearLayout llMonthParent = ViewBindings.findChildViewById(rootView, id);
      if (llMonthParent == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llYearParent;
      LinearLayout llYearParent = ViewBindings.findChildViewById(rootView, id);
      if (llYearParent == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // rvMonth is checked just before rvYear, so if both are missing only rvMonth is named, since
      // the block exits at the first miss.
      id = R.id.rvMonth;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.rvYear;
      RecyclerView rvYear = ViewBindings.findChildViewById(rootView, id);
      if (rvYear == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvTitleEndYear;
      TextView tvTitleEndYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEndYear == null) {
        break missingId;
      }

      id = R.id.tvTitleMonth;
      TextView tvTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMonth == null) {
        break missingId;
      }

      id = R.id.tvTitleNewYear;
      TextView tvTitleNewYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNewYear == null) {
        break missingId;
      }

      id = R.id.tvTitleStartYear;
      TextView tvTitleStartYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStartYear == null) {
        break missingId;
      }

      id = R.id.tvTitleYear;
      TextView tvTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYear == null) {
        break missingId;
      }

      id = R.id.tvToDay;
      TextView tvToDay = ViewBindings.findChildViewById(rootView, id);
      if (tvToDay == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned views; the arguments follow the constructor's
      // parameter order exactly.
      return new DialogCalendarView2Binding((ConstraintLayout) rootView, calendarView, clParent,
          flParent, ivBackBackGray, ivBackBackGray2, ivBackBackGray3, ivBackGray, ivNextGray,
          ivNextNextGray, ivNextNextGray2, ivNextNextGray3, llMonthParent, llParent, llYearParent,
          navigationBar, rvMonth, rvYear, statusBar, tvTitleEndYear, tvTitleMonth, tvTitleNewYear,
          tvTitleStartYear, tvTitleYear, tvToDay);
    }
    // The resource name comes in package:type/entry form, for example one ending in id/tvToDay
    // when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null so bind keeps its non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
