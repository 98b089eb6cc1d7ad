/*
 * Turns the R.layout.activity_consult_appointment_time view tree into one object whose public
 * final fields point at 47 of its descendant views, so callers reach them without repeated
 * findViewById calls. Control runs one way. Either inflate overload builds the tree without
 * attaching it, adds it to a parent only when asked, and passes the root to bind. bind looks up
 * every id in a fixed order and calls the private constructor only when all 47 are found.
 * Instances share no state, and nothing is looked up again after bind returns, so the fields stay
 * tied to the tree they were bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.RoundImageView;
import com.oblevia.common.view.StartusBarHeightView;

@SuppressWarnings("all")
public final class ActivityConsultAppointmentTimeBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the tree; it stays private and is reached through getRoot,
   * the one method the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RoundImageView ivConsultHead;

  @NonNull
  public final ImageView ivOfflineConsultation;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivVideoConsultation;

  @NonNull
  public final LinearLayout llConsultName;

  @NonNull
  public final LinearLayout llOfflineConsultation;

  /**
   * First of five LinearLayouts bound as a numbered set, llTime1 to llTime5, matching the five
   * tvMonthDay and five tvWeek TextViews in count.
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
  public final LinearLayout llVideoConsultation;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final RelativeLayout rlAddress;

  /**
   * Typed as ConstraintLayout, unlike the RelativeLayout fields rlAddress, rlConsultationMethod
   * and rlTitle; the view under this id must be a ConstraintLayout or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlConfirmAppointment;

  @NonNull
  public final RelativeLayout rlConsultationMethod;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * First of three RecyclerViews, rv1 to rv3; like every field here it holds only the view, and
   * this class sets no adapter or layout manager on it.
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
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirmAppointment;

  @NonNull
  public final TextView tvConsultName;

  @NonNull
  public final TextView tvConsultationDetails;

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
  public final TextView tvOfflineConsultation;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  /**
   * First of three TextViews bound as a set, matching tvTag1 to tvTag3 and rv1 to rv3 in count.
   */
  @NonNull
  public final TextView tvTimeSlotFullyBooked1;

  @NonNull
  public final TextView tvTimeSlotFullyBooked2;

  @NonNull
  public final TextView tvTimeSlotFullyBooked3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoConsultation;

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
   * Stores every view that bind has already resolved and does no lookup or checking of its own, so
   * the arguments must all come from one tree for the fields to agree with getRoot.
   */
  private ActivityConsultAppointmentTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivBack, @NonNull RoundImageView ivConsultHead,
      @NonNull ImageView ivOfflineConsultation, @NonNull ImageView ivType,
      @NonNull ImageView ivVideoConsultation, @NonNull LinearLayout llConsultName,
      @NonNull LinearLayout llOfflineConsultation, @NonNull LinearLayout llTime1,
      @NonNull LinearLayout llTime2, @NonNull LinearLayout llTime3, @NonNull LinearLayout llTime4,
      @NonNull LinearLayout llTime5, @NonNull LinearLayout llVideoConsultation,
      @NonNull NavigationHeightView navigationBar, @NonNull RelativeLayout rlAddress,
      @NonNull ConstraintLayout rlConfirmAppointment, @NonNull RelativeLayout rlConsultationMethod,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2,
      @NonNull RecyclerView rv3, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvAddress, @NonNull TextView tvConfirmAppointment,
      @NonNull TextView tvConsultName, @NonNull TextView tvConsultationDetails,
      @NonNull TextView tvMonthDay1, @NonNull TextView tvMonthDay2, @NonNull TextView tvMonthDay3,
      @NonNull TextView tvMonthDay4, @NonNull TextView tvMonthDay5, @NonNull TextView tvMoreDates,
      @NonNull TextView tvOfflineConsultation, @NonNull TextView tvSelectTime,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3,
      @NonNull TextView tvTimeSlotFullyBooked1, @NonNull TextView tvTimeSlotFullyBooked2,
      @NonNull TextView tvTimeSlotFullyBooked3, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoConsultation, @NonNull TextView tvWeek1, @NonNull TextView tvWeek2,
      @NonNull TextView tvWeek3, @NonNull TextView tvWeek4, @NonNull TextView tvWeek5) {
    // The root is kept apart from the 47 child fields because bind searches only below it, so it
    // is never one of them.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivConsultHead = ivConsultHead;
    this.ivOfflineConsultation = ivOfflineConsultation;
    this.ivType = ivType;
    this.ivVideoConsultation = ivVideoConsultation;
    this.llConsultName = llConsultName;
    this.llOfflineConsultation = llOfflineConsultation;
    this.llTime1 = llTime1;
    this.llTime2 = llTime2;
    this.llTime3 = llTime3;
    this.llTime4 = llTime4;
    this.llTime5 = llTime5;
    this.llVideoConsultation = llVideoConsultation;
    this.navigationBar = navigationBar;
    this.rlAddress = rlAddress;
    this.rlConfirmAppointment = rlConfirmAppointment;
    this.rlConsultationMethod = rlConsultationMethod;
    this.rlTitle = rlTitle;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.statusBar = statusBar;
    this.tvAddress = tvAddress;
    this.tvConfirmAppointment = tvConfirmAppointment;
    this.tvConsultName = tvConsultName;
    this.tvConsultationDetails = tvConsultationDetails;
    this.tvMonthDay1 = tvMonthDay1;
    this.tvMonthDay2 = tvMonthDay2;
    this.tvMonthDay3 = tvMonthDay3;
    this.tvMonthDay4 = tvMonthDay4;
    this.tvMonthDay5 = tvMonthDay5;
    this.tvMoreDates = tvMoreDates;
    this.tvOfflineConsultation = tvOfflineConsultation;
    this.tvSelectTime = tvSelectTime;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTimeSlotFullyBooked1 = tvTimeSlotFullyBooked1;
    this.tvTimeSlotFullyBooked2 = tvTimeSlotFullyBooked2;
    this.tvTimeSlotFullyBooked3 = tvTimeSlotFullyBooked3;
    this.tvTitle = tvTitle;
    this.tvVideoConsultation = tvVideoConsultation;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, the view that was passed to bind; after the
    // one-argument inflate this view has no parent, so the caller must attach it, for example with
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityConsultAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a parent during inflation, and false
    // keeps it detached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can create LayoutParams of the
    // parent's type for the root. Attachment is always left to the next step, so the view returned
    // here is always the layout root that bind needs, never the parent.
    View root = inflater.inflate(R.layout.activity_consult_appointment_time, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException; when it is false, the parent only supplies LayoutParams.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree of this layout. rootView must itself be a ConstraintLayout,
   * since it is cast to one for the constructor, and each of the 47 ids must be found below it
   * with the declared type.
   */
  @NonNull
  public static ActivityConsultAppointmentTimeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every null check jump straight to the error path without nesting 47
    // ifs; reaching the return at its end without a break is the only way to get a holder.
    missingId: {
      // Lookups run in field order starting here. If both ivBack and tvTitle are missing, the
      // block exits at ivBack, tvTitle is never searched, and only ivBack appears in the error.
      id = R.id.ivBack;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException instead of returning null.
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      // Only null ends the binding early; the same assign, look up and test pattern repeats for
      // each remaining id down to tvWeek5.
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivConsultHead;
      RoundImageView ivConsultHead = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultHead == null) {
        break missingId;
      }

      id = R.id.ivOfflineConsultation;
      ImageView ivOfflineConsultation = ViewBindings.findChildViewById(rootView, id);
      if (ivOfflineConsultation == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ivVideoConsultation;
      ImageView ivVideoConsultation = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoConsultation == null) {
        break missingId;
      }

      id = R.id.llConsultName;
      LinearLayout llConsultName = ViewBindings.findChildViewById(rootView, id);
      if (llConsultName == null) {
        break missingId;
      }

      id = R.id.llOfflineConsultation;
      LinearLayout llOfflineConsultation = ViewBindings.findChildViewById(rootView, id);
      if (llOfflineConsultation == null) {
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

      id = R.id.llVideoConsultation;
      LinearLayout llVideoConsultation = ViewBindings.findChildViewById(rootView, id);
      if (llVideoConsultation == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlConfirmAppointment;
      ConstraintLayout rlConfirmAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmAppointment == null) {
        break missingId;
      }

      id = R.id.rlConsultationMethod;
      RelativeLayout rlConsultationMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlConsultationMethod == null) {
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvConfirmAppointment;
      TextView tvConfirmAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAppointment == null) {
        break missingId;
      }

      id = R.id.tvConsultName;
      TextView tvConsultName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultName == null) {
        break missingId;
      }

      id = R.id.tvConsultationDetails;
      TextView tvConsultationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationDetails == null) {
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

      id = R.id.tvOfflineConsultation;
      TextView tvOfflineConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineConsultation == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoConsultation;
      TextView tvVideoConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoConsultation == null) {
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

      // Reached only when all 47 lookups returned views. The arguments must follow the
      // constructor's parameter order: many neighbouring parameters share a type, so a swap would
      // still compile but would bind the wrong view to a field.
      return new ActivityConsultAppointmentTimeBinding((ConstraintLayout) rootView, ivBack,
          ivConsultHead, ivOfflineConsultation, ivType, ivVideoConsultation, llConsultName,
          llOfflineConsultation, llTime1, llTime2, llTime3, llTime4, llTime5, llVideoConsultation,
          navigationBar, rlAddress, rlConfirmAppointment, rlConsultationMethod, rlTitle, rv1, rv2,
          rv3, statusBar, tvAddress, tvConfirmAppointment, tvConsultName, tvConsultationDetails,
          tvMonthDay1, tvMonthDay2, tvMonthDay3, tvMonthDay4, tvMonthDay5, tvMoreDates,
          tvOfflineConsultation, tvSelectTime, tvTag1, tvTag2, tvTag3, tvTimeSlotFullyBooked1,
          tvTimeSlotFullyBooked2, tvTimeSlotFullyBooked3, tvTitle, tvVideoConsultation, tvWeek1,
          tvWeek2, tvWeek3, tvWeek4, tvWeek5);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message names the view rather than an integer; a missing tvWeek5, for example, is reported
    // with the entry name tvWeek5.
    String missingId = rootView.getResources().getResourceName(id);
    // No holder is created on this path, so callers get either a fully bound object or this
    // NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
