/*
 * Binds the views of the activity_consult_processed layout to typed fields so callers can reach
 * each one without repeated lookups. The private constructor is called only from bind, so every
 * instance comes from bind, either directly or through inflate. inflate builds the view tree from
 * the layout and passes its root to bind. bind looks up every required child by id, stops at the
 * first one it cannot find, and otherwise hands all of them to the constructor. A missing child
 * ends in a NullPointerException naming that id, and a root that is not a ConstraintLayout ends in
 * a ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.RoundImageView;
import com.oblevia.common.view.StartusBarHeightView;

/**
 * Holds one final reference per child view found by bind, plus the root. Every field is set once
 * in the constructor, so a binding stays tied to the view tree it was built from, and a freshly
 * inflated tree needs a new binding.
 */
public final class ActivityConsultProcessedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View center;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RoundImageView ivConsultHead;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivType;

  /**
   * Like center, a plain View, and line2 below is the same.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llCauseInadmissibility;

  @NonNull
  public final LinearLayout llConsultName;

  @NonNull
  public final LinearLayout llTimeoutEvaluation;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlConsultingAssistantManual;

  /**
   * Declared as LinearLayout, although its name starts like the RelativeLayout fields. bind
   * fetches it as LinearLayout, so the layout must use that class or a subclass under this id.
   */
  @NonNull
  public final LinearLayout rlDot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBasicInformation;

  @NonNull
  public final TextView tvBasicInformationStart;

  @NonNull
  public final TextView tvCancelAppointment;

  @NonNull
  public final TextView tvCauseInadmissibility;

  @NonNull
  public final TextView tvConsultName;

  @NonNull
  public final TextView tvConsultantOvertime;

  @NonNull
  public final TextView tvConsultingAssistantManual;

  @NonNull
  public final TextView tvContactAssistant;

  @NonNull
  public final TextView tvContactAssistant2;

  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvDot3;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvFaceTrouble;

  @NonNull
  public final TextView tvFaceTroubleStart;

  @NonNull
  public final TextView tvOfflineConsultation;

  @NonNull
  public final TextView tvProblemsEncountered;

  @NonNull
  public final TextView tvProblemsEncounteredStart;

  @NonNull
  public final TextView tvRebook;

  @NonNull
  public final TextView tvRebook2;

  @NonNull
  public final TextView tvReschedule;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTimeoutEvaluation;

  @NonNull
  public final TextView tvVideoConsultation;

  @NonNull
  public final TextView tvWhatHopeFor;

  @NonNull
  public final TextView tvWhatHopeForStart;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument. The
   * argument order must match the call in bind, because many parameters share the TextView type
   * and a swap would still compile but wire fields to the wrong views.
   */
  private ActivityConsultProcessedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View center, @NonNull ImageButton ivBack, @NonNull RoundImageView ivConsultHead,
      @NonNull ImageView ivQRCode, @NonNull ImageView ivType, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llCauseInadmissibility,
      @NonNull LinearLayout llConsultName, @NonNull LinearLayout llTimeoutEvaluation,
      @NonNull NavigationHeightView navigationBar, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlBtn, @NonNull RelativeLayout rlConsultingAssistantManual,
      @NonNull LinearLayout rlDot, @NonNull RelativeLayout rlTitle,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvAddress,
      @NonNull TextView tvBasicInformation, @NonNull TextView tvBasicInformationStart,
      @NonNull TextView tvCancelAppointment, @NonNull TextView tvCauseInadmissibility,
      @NonNull TextView tvConsultName, @NonNull TextView tvConsultantOvertime,
      @NonNull TextView tvConsultingAssistantManual, @NonNull TextView tvContactAssistant,
      @NonNull TextView tvContactAssistant2, @NonNull TextView tvDot1, @NonNull TextView tvDot2,
      @NonNull TextView tvDot3, @NonNull TextView tvEdit, @NonNull TextView tvEvaluate,
      @NonNull TextView tvFaceTrouble, @NonNull TextView tvFaceTroubleStart,
      @NonNull TextView tvOfflineConsultation, @NonNull TextView tvProblemsEncountered,
      @NonNull TextView tvProblemsEncounteredStart, @NonNull TextView tvRebook,
      @NonNull TextView tvRebook2, @NonNull TextView tvReschedule, @NonNull TextView tvStatus1,
      @NonNull TextView tvStatus2, @NonNull TextView tvStatus3, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTimeoutEvaluation,
      @NonNull TextView tvVideoConsultation, @NonNull TextView tvWhatHopeFor,
      @NonNull TextView tvWhatHopeForStart) {
    this.rootView = rootView;
    this.center = center;
    this.ivBack = ivBack;
    this.ivConsultHead = ivConsultHead;
    this.ivQRCode = ivQRCode;
    this.ivType = ivType;
    this.line1 = line1;
    this.line2 = line2;
    this.llCauseInadmissibility = llCauseInadmissibility;
    this.llConsultName = llConsultName;
    this.llTimeoutEvaluation = llTimeoutEvaluation;
    this.navigationBar = navigationBar;
    this.rlAddress = rlAddress;
    this.rlBtn = rlBtn;
    this.rlConsultingAssistantManual = rlConsultingAssistantManual;
    this.rlDot = rlDot;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvAddress = tvAddress;
    this.tvBasicInformation = tvBasicInformation;
    this.tvBasicInformationStart = tvBasicInformationStart;
    this.tvCancelAppointment = tvCancelAppointment;
    this.tvCauseInadmissibility = tvCauseInadmissibility;
    this.tvConsultName = tvConsultName;
    this.tvConsultantOvertime = tvConsultantOvertime;
    this.tvConsultingAssistantManual = tvConsultingAssistantManual;
    this.tvContactAssistant = tvContactAssistant;
    this.tvContactAssistant2 = tvContactAssistant2;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvDot3 = tvDot3;
    this.tvEdit = tvEdit;
    this.tvEvaluate = tvEvaluate;
    this.tvFaceTrouble = tvFaceTrouble;
    this.tvFaceTroubleStart = tvFaceTroubleStart;
    this.tvOfflineConsultation = tvOfflineConsultation;
    this.tvProblemsEncountered = tvProblemsEncountered;
    this.tvProblemsEncounteredStart = tvProblemsEncounteredStart;
    this.tvRebook = tvRebook;
    this.tvRebook2 = tvRebook2;
    this.tvReschedule = tvReschedule;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTimeoutEvaluation = tvTimeoutEvaluation;
    this.tvVideoConsultation = tvVideoConsultation;
    this.tvWhatHopeFor = tvWhatHopeFor;
    this.tvWhatHopeForStart = tvWhatHopeForStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root gets no LayoutParams from a
   * container until it is added somewhere.
   */
  @NonNull
  public static ActivityConsultProcessedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the root is added to it
   * with addView after inflation.
   */
  @NonNull
  public static ActivityConsultProcessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies LayoutParams
    // for the root, and inflate returns the layout root rather than the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_consult_processed, parent, false);
    if (attachToParent) {
      // Adds the root at the end of the parent's children, keeping the LayoutParams that inflation
      // generated from the parent.
      parent.addView(root);
    }
    // A missing child therefore surfaces as a NullPointerException from inflate itself. If
    // attachToParent was true, the root has already been added to the parent by then.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, one id at a time, and returns only when every lookup
   * succeeds. rootView must be the root of this layout and a ConstraintLayout. For example, if
   * both tvEdit and tvRebook were absent, tvEdit is checked first, so the error names tvEdit and
   * tvRebook is never looked up.
   */
  @NonNull
  public static ActivityConsultProcessedBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The return at the end of this labeled block is reached only when no break fires. Falling out
    // of the block therefore means id holds the id that was not found. The label shares its text
    // with the String declared after the block, but labels and variables live in separate Java
    // namespaces.
    missingId: {
      // id is reassigned before each lookup, so whichever check breaks, it still holds the id just
      // searched for.
      id = R.id.center;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself and returns null when nothing matches. The result is cast to the declared type at
      // this assignment, so a view of the wrong class throws ClassCastException instead of
      // reaching the null check.
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.ivBack;
      // Fetched as ImageButton, so the layout must declare an ImageButton or a subclass under this
      // id.
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivConsultHead;
      RoundImageView ivConsultHead = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultHead == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llCauseInadmissibility;
      LinearLayout llCauseInadmissibility = ViewBindings.findChildViewById(rootView, id);
      if (llCauseInadmissibility == null) {
        break missingId;
      }

      id = R.id.llConsultName;
      LinearLayout llConsultName = ViewBindings.findChildViewById(rootView, id);
      if (llConsultName == null) {
        break missingId;
      }

      id = R.id.llTimeoutEvaluation;
      LinearLayout llTimeoutEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llTimeoutEvaluation == null) {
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

      id = R.id.rlBtn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rlConsultingAssistantManual;
      RelativeLayout rlConsultingAssistantManual = ViewBindings.findChildViewById(rootView, id);
      if (rlConsultingAssistantManual == null) {
        break missingId;
      }

      id = R.id.rlDot;
      LinearLayout rlDot = ViewBindings.findChildViewById(rootView, id);
      if (rlDot == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // Like navigationBar, this is a custom view type. It is only checked by class at this
      // assignment, and nothing about it is configured here.
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBasicInformation;
      TextView tvBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInformation == null) {
        break missingId;
      }

      id = R.id.tvBasicInformationStart;
      TextView tvBasicInformationStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInformationStart == null) {
        break missingId;
      }

      id = R.id.tvCancelAppointment;
      TextView tvCancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAppointment == null) {
        break missingId;
      }

      id = R.id.tvCauseInadmissibility;
      TextView tvCauseInadmissibility = ViewBindings.findChildViewById(rootView, id);
      if (tvCauseInadmissibility == null) {
        break missingId;
      }

      id = R.id.tvConsultName;
      TextView tvConsultName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultName == null) {
        break missingId;
      }

      id = R.id.tvConsultantOvertime;
      TextView tvConsultantOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultantOvertime == null) {
        break missingId;
      }

      id = R.id.tvConsultingAssistantManual;
      TextView tvConsultingAssistantManual = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultingAssistantManual == null) {
        break missingId;
      }

      id = R.id.tvContactAssistant;
      TextView tvContactAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAssistant == null) {
        break missingId;
      }

      id = R.id.tvContactAssistant2;
      TextView tvContactAssistant2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAssistant2 == null) {
        break missingId;
      }

      id = R.id.tvDot1;
      TextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }

      id = R.id.tvDot2;
      TextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tvDot3;
      TextView tvDot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot3 == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvFaceTrouble;
      TextView tvFaceTrouble = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTrouble == null) {
        break missingId;
      }

      id = R.id.tvFaceTroubleStart;
      TextView tvFaceTroubleStart = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTroubleStart == null) {
        break missingId;
      }

      id = R.id.tvOfflineConsultation;
      TextView tvOfflineConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineConsultation == null) {
        break missingId;
      }

      id = R.id.tvProblemsEncountered;
      TextView tvProblemsEncountered = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemsEncountered == null) {
        break missingId;
      }

      id = R.id.tvProblemsEncounteredStart;
      TextView tvProblemsEncounteredStart = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemsEncounteredStart == null) {
        break missingId;
      }

      id = R.id.tvRebook;
      TextView tvRebook = ViewBindings.findChildViewById(rootView, id);
      if (tvRebook == null) {
        break missingId;
      }

      id = R.id.tvRebook2;
      TextView tvRebook2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRebook2 == null) {
        break missingId;
      }

      id = R.id.tvReschedule;
      TextView tvReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvReschedule == null) {
        break missingId;
      }

      id = R.id.tvStatus1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tvStatus2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tvStatus3;
      TextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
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

      id = R.id.tvTimeoutEvaluation;
      TextView tvTimeoutEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeoutEvaluation == null) {
        break missingId;
      }

      id = R.id.tvVideoConsultation;
      TextView tvVideoConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoConsultation == null) {
        break missingId;
      }

      id = R.id.tvWhatHopeFor;
      TextView tvWhatHopeFor = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatHopeFor == null) {
        break missingId;
      }

      // This is the last of the 50 lookups, and once it passes, every value handed to the @NonNull
      // fields is non-null. A new required view needs a field, a constructor parameter in matching
      // order, and a lookup placed before the return.
      id = R.id.tvWhatHopeForStart;
      TextView tvWhatHopeForStart = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatHopeForStart == null) {
        break missingId;
      }

      // The root's type is not checked until this cast. A root that is not a ConstraintLayout
      // passes every lookup and only fails here with ClassCastException.
      return new ActivityConsultProcessedBinding((ConstraintLayout) rootView, center, ivBack,
          ivConsultHead, ivQRCode, ivType, line1, line2, llCauseInadmissibility, llConsultName,
          llTimeoutEvaluation, navigationBar, rlAddress, rlBtn, rlConsultingAssistantManual, rlDot,
          rlTitle, statusBar, tvAddress, tvBasicInformation, tvBasicInformationStart,
          tvCancelAppointment, tvCauseInadmissibility, tvConsultName, tvConsultantOvertime,
          tvConsultingAssistantManual, tvContactAssistant, tvContactAssistant2, tvDot1, tvDot2,
          tvDot3, tvEdit, tvEvaluate, tvFaceTrouble, tvFaceTroubleStart, tvOfflineConsultation,
          tvProblemsEncountered, tvProblemsEncounteredStart, tvRebook, tvRebook2, tvReschedule,
          tvStatus1, tvStatus2, tvStatus3, tvTag1, tvTag2, tvTag3, tvTimeoutEvaluation,
          tvVideoConsultation, tvWhatHopeFor, tvWhatHopeForStart);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
