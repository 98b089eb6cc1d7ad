/*
 * Binds the activity_consult_play layout, a screen with playback buttons, a slider, time labels
 * and a RecyclerView, to typed final fields. inflate builds the tree and hands its root to bind.
 * bind casts the root to ConstraintLayout for clParent, then looks up every other child by id in a
 * fixed order and passes them all to the private constructor. The first absent child aborts with a
 * NullPointerException naming its id. After construction the object only holds these references.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.google.android.material.slider.Slider;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityConsultPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clParent, because bind passes the one rootView
   * to both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself rather than a child, so changes made through clParent also affect
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout flFastForwardSetting;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final FrameLayout flPlayBack;

  @NonNull
  public final FrameLayout flPlayNext;

  @NonNull
  public final ImageButton icClose;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivFastForwardSetting;

  @NonNull
  public final ImageView ivNoteList;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayBack;

  @NonNull
  public final ImageView ivPlayNext;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llShowProgress;

  @NonNull
  public final Slider musicSlider;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final ConstraintLayout rlBtn;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeShow;

  @NonNull
  public final TextView tvFastForwardSetting;

  /**
   * Held as an ImageView despite its prefix, so callers must use image calls on it, not text
   * calls.
   */
  @NonNull
  public final ImageView tvPostNotes;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeShow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional, and many share a type: six TextViews, seven ImageViews, four
   * FrameLayouts. A swapped pair therefore compiles but binds the wrong views. Keep the order
   * identical to the call in bind.
   */
  private ActivityConsultPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull FrameLayout flFastForwardSetting,
      @NonNull FrameLayout flPlay, @NonNull FrameLayout flPlayBack,
      @NonNull FrameLayout flPlayNext, @NonNull ImageButton icClose, @NonNull ImageButton ivBack,
      @NonNull ImageView ivCenter, @NonNull ImageView ivFastForwardSetting,
      @NonNull ImageView ivNoteList, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayBack,
      @NonNull ImageView ivPlayNext, @NonNull RecyclerView list,
      @NonNull LinearLayout llShowProgress, @NonNull Slider musicSlider,
      @NonNull NavigationHeightView navigationBar, @NonNull ConstraintLayout rlBtn,
      @NonNull View rlTitle, @NonNull StartusBarHeightView statusBar, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeShow, @NonNull TextView tvFastForwardSetting,
      @NonNull ImageView tvPostNotes, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeShow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.flFastForwardSetting = flFastForwardSetting;
    this.flPlay = flPlay;
    this.flPlayBack = flPlayBack;
    this.flPlayNext = flPlayNext;
    this.icClose = icClose;
    this.ivBack = ivBack;
    this.ivCenter = ivCenter;
    this.ivFastForwardSetting = ivFastForwardSetting;
    this.ivNoteList = ivNoteList;
    this.ivPlay = ivPlay;
    this.ivPlayBack = ivPlayBack;
    this.ivPlayNext = ivPlayNext;
    this.list = list;
    this.llShowProgress = llShowProgress;
    this.musicSlider = musicSlider;
    this.navigationBar = navigationBar;
    this.rlBtn = rlBtn;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeShow = tvEndTimeShow;
    this.tvFastForwardSetting = tvFastForwardSetting;
    this.tvPostNotes = tvPostNotes;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeShow = tvStartTimeShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_consult_play, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast rather than looked up because ViewBindings.findChildViewById searches
      // only the root's children, not the root itself. This cast runs before any lookup, so a root
      // that is not a ConstraintLayout fails with ClassCastException before any missing id could
      // be reported.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // From here each lookup sets id first, so a break always leaves id naming the view just
      // searched for.
      id = R.id.flFastForwardSetting;
      FrameLayout flFastForwardSetting = ViewBindings.findChildViewById(rootView, id);
      if (flFastForwardSetting == null) {
        break missingId;
      }

      id = R.id.flPlay;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.flPlayBack;
      FrameLayout flPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (flPlayBack == null) {
        break missingId;
      }

      id = R.id.flPlayNext;
      FrameLayout flPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (flPlayNext == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageButton icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivFastForwardSetting;
      ImageView ivFastForwardSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForwardSetting == null) {
        break missingId;
      }

      id = R.id.ivNoteList;
      ImageView ivNoteList = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteList == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPlayBack;
      ImageView ivPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBack == null) {
        break missingId;
      }

      id = R.id.ivPlayNext;
      ImageView ivPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNext == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llShowProgress;
      LinearLayout llShowProgress = ViewBindings.findChildViewById(rootView, id);
      if (llShowProgress == null) {
        break missingId;
      }

      id = R.id.musicSlider;
      Slider musicSlider = ViewBindings.findChildViewById(rootView, id);
      if (musicSlider == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rlBtn;
      ConstraintLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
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

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeShow;
      TextView tvEndTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeShow == null) {
        break missingId;
      }

      id = R.id.tvFastForwardSetting;
      TextView tvFastForwardSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFastForwardSetting == null) {
        break missingId;
      }

      id = R.id.tvPostNotes;
      // findChildViewById returns whatever type the variable asks for, so the view with this id
      // must be an ImageView or the assignment throws ClassCastException.
      ImageView tvPostNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvPostNotes == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeShow;
      TextView tvStartTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeShow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same rootView object goes in twice, as the root and as clParent. Reaching this line
      // means every lookup above succeeded.
      return new ActivityConsultPlayBinding((ConstraintLayout) rootView, clParent,
          flFastForwardSetting, flPlay, flPlayBack, flPlayNext, icClose, ivBack, ivCenter,
          ivFastForwardSetting, ivNoteList, ivPlay, ivPlayBack, ivPlayNext, list, llShowProgress,
          musicSlider, navigationBar, rlBtn, rlTitle, statusBar, tvEndTime, tvEndTimeShow,
          tvFastForwardSetting, tvPostNotes, tvStartTime, tvStartTimeShow, tvTitle);
    }
    // id still holds the last id tried. If every view through tvEndTime is found but tvEndTimeShow
    // is absent, the break follows id being set to R.id.tvEndTimeShow, and getResourceName gives
    // that resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
