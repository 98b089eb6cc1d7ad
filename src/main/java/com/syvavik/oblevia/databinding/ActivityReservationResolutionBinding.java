/*
 * Gives typed, non-null references to the root and 29 child views of the
 * activity_reservation_resolution layout, several of them numbered sets of the same view type. The
 * inflate overloads inflate the layout detached, optionally add it to a parent, and delegate to
 * bind. bind searches for each child by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Only when every lookup succeeds does it pass all
 * views by position to the private constructor; the binding keeps no other state and sets no
 * listeners, adapters or text.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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

public final class ActivityReservationResolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  /**
   * llTime1 to llTime5 are separate fields, each bound to its own id; there is no array, so code
   * that walks them in order must name each one.
   */
  @NonNull
  public final LinearLayout llTime1;

  @NonNull
  public final LinearLayout llTime2;

  @NonNull
  public final LinearLayout llTime3;

  @NonNull
  public final LinearLayout llTime4;

  @NonNull
  public final LinearLayout llTime5;

  @NonNull
  public final NavigationHeightView navigationBar;

  /**
   * A descendant ConstraintLayout found by its own id, distinct from the root ConstraintLayout
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rlConfirmAppointment;

  /**
   * Typed as RelativeLayout, so bind expects the view with this id to be one; a different view
   * class there fails with a ClassCastException at the lookup rather than with the missing-view
   * message.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The three RecyclerViews are only referenced here; nothing in this class sets an adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvConfirmAppointment;

  /**
   * tvMonthDay1 to tvMonthDay5 and tvWeek1 to tvWeek5 are numbered like llTime1 to llTime5, but
   * the binding ties each field only to the id of the same name, not to any other field with the
   * same number.
   */
  @NonNull
  public final TextView tvMonthDay1;

  @NonNull
  public final TextView tvMonthDay2;

  @NonNull
  public final TextView tvMonthDay3;

  @NonNull
  public final TextView tvMonthDay4;

  @NonNull
  public final TextView tvMonthDay5;

  @NonNull
  public final TextView tvMoreDates;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTimeSlotFullyBooked1;

  @NonNull
  public final TextView tvTimeSlotFullyBooked2;

  @NonNull
  public final TextView tvTimeSlotFullyBooked3;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  /**
   * Private, so instances come only from bind after all 30 views have been found; each field is
   * assigned once from its parameter.
   */
  private ActivityReservationResolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivBack, @NonNull LinearLayout llTime1, @NonNull LinearLayout llTime2,
      @NonNull LinearLayout llTime3, @NonNull LinearLayout llTime4, @NonNull LinearLayout llTime5,
      @NonNull NavigationHeightView navigationBar,
      @NonNull ConstraintLayout rlConfirmAppointment, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull RecyclerView rv3,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvConfirmAppointment,
      @NonNull TextView tvMonthDay1, @NonNull TextView tvMonthDay2, @NonNull TextView tvMonthDay3,
      @NonNull TextView tvMonthDay4, @NonNull TextView tvMonthDay5, @NonNull TextView tvMoreDates,
      @NonNull TextView tvSelectTime, @NonNull TextView tvTimeSlotFullyBooked1,
      @NonNull TextView tvTimeSlotFullyBooked2, @NonNull TextView tvTimeSlotFullyBooked3,
      @NonNull TextView tvWeek1, @NonNull TextView tvWeek2, @NonNull TextView tvWeek3,
      @NonNull TextView tvWeek4, @NonNull TextView tvWeek5) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTime1 = llTime1;
    this.llTime2 = llTime2;
    this.llTime3 = llTime3;
    this.llTime4 = llTime4;
    this.llTime5 = llTime5;
    this.navigationBar = navigationBar;
    this.rlConfirmAppointment = rlConfirmAppointment;
    this.rlTitle = rlTitle;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.statusBar = statusBar;
    this.tvConfirmAppointment = tvConfirmAppointment;
    this.tvMonthDay1 = tvMonthDay1;
    this.tvMonthDay2 = tvMonthDay2;
    this.tvMonthDay3 = tvMonthDay3;
    this.tvMonthDay4 = tvMonthDay4;
    this.tvMonthDay5 = tvMonthDay5;
    this.tvMoreDates = tvMoreDates;
    this.tvSelectTime = tvSelectTime;
    this.tvTimeSlotFullyBooked1 = tvTimeSlotFullyBooked1;
    this.tvTimeSlotFullyBooked2 = tvTimeSlotFullyBooked2;
    this.tvTimeSlotFullyBooked3 = tvTimeSlotFullyBooked3;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to turn them into
    // LayoutParams, so they are dropped; use the three-argument overload with the intended parent
    // when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; attaching, if requested, happens separately
    // below, and the value returned is the inflated root either way.
    View root = inflater.inflate(R.layout.activity_reservation_resolution, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null, before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationResolutionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each break leaves it with id set to the view just looked for, skipping the
    // constructor and reaching the throw after it.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first absent one,
      // starting from ivBack, is reported.
      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTime1;
      LinearLayout llTime1 = ViewBindings.findChildViewById(rootView, id);
      if (llTime1 == null) {
        break missingId;
      }

      id = R.id.llTime2;
      LinearLayout llTime2 = ViewBindings.findChildViewById(rootView, id);
      if (llTime2 == null) {
        break missingId;
      }

      id = R.id.llTime3;
      LinearLayout llTime3 = ViewBindings.findChildViewById(rootView, id);
      if (llTime3 == null) {
        break missingId;
      }

      id = R.id.llTime4;
      LinearLayout llTime4 = ViewBindings.findChildViewById(rootView, id);
      if (llTime4 == null) {
        break missingId;
      }

      id = R.id.llTime5;
      LinearLayout llTime5 = ViewBindings.findChildViewById(rootView, id);
      if (llTime5 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rlConfirmAppointment;
      ConstraintLayout rlConfirmAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmAppointment == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvConfirmAppointment;
      TextView tvConfirmAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAppointment == null) {
        break missingId;
      }

      id = R.id.tvMonthDay1;
      TextView tvMonthDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay1 == null) {
        break missingId;
      }

      id = R.id.tvMonthDay2;
      TextView tvMonthDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay2 == null) {
        break missingId;
      }

      id = R.id.tvMonthDay3;
      TextView tvMonthDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay3 == null) {
        break missingId;
      }

      id = R.id.tvMonthDay4;
      TextView tvMonthDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay4 == null) {
        break missingId;
      }

      id = R.id.tvMonthDay5;
      TextView tvMonthDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay5 == null) {
        break missingId;
      }

      id = R.id.tvMoreDates;
      TextView tvMoreDates = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDates == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvTimeSlotFullyBooked1;
      TextView tvTimeSlotFullyBooked1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlotFullyBooked1 == null) {
        break missingId;
      }

      id = R.id.tvTimeSlotFullyBooked2;
      TextView tvTimeSlotFullyBooked2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlotFullyBooked2 == null) {
        break missingId;
      }

      id = R.id.tvTimeSlotFullyBooked3;
      TextView tvTimeSlotFullyBooked3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlotFullyBooked3 == null) {
        break missingId;
      }

      id = R.id.tvWeek1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tvWeek2;
      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tvWeek3;
      TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tvWeek4;
      TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tvWeek5;
      TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      // Arguments go in by position, and 16 of them share the TextView type, so swapping two, for
      // example tvWeek1 and tvWeek2, still compiles but binds each field to the other view.
      return new ActivityReservationResolutionBinding((ConstraintLayout) rootView, ivBack, llTime1,
          llTime2, llTime3, llTime4, llTime5, navigationBar, rlConfirmAppointment, rlTitle, rv1, rv2,
          rv3, statusBar, tvConfirmAppointment, tvMonthDay1, tvMonthDay2, tvMonthDay3, tvMonthDay4,
          tvMonthDay5, tvMoreDates, tvSelectTime, tvTimeSlotFullyBooked1, tvTimeSlotFullyBooked2,
          tvTimeSlotFullyBooked3, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5);
    }
    // Reached only through a break, so id holds the one missing view's id; getResourceName turns
    // it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view; for example, a layout without tvMoreDates yields a
    // message ending in id/tvMoreDates.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
