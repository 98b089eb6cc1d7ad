/*
 * Keeps typed references to the views of the consult_play_banner layout so callers reach each
 * child without repeated lookups. Both inflate overloads load the layout, optionally add it to a
 * parent, and pass the root to bind. bind resolves each child by ID and builds the holder through
 * the private constructor. Because bind is the only caller of that constructor, an instance exists
 * only when every lookup succeeded; otherwise bind throws and names the first missing ID.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.ProgressRingView;
import com.oblevia.common.view.RoundImageView;

public final class ConsultPlayBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind casts the root itself to ConstraintLayout for this field, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clConsultPlayBannerParent;

  @NonNull
  public final FrameLayout flPlayProgress;

  @NonNull
  public final RoundImageView ivConsultHead;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageButton ivPlayStop;

  @NonNull
  public final ProgressRingView progressRing;

  @NonNull
  public final TextView tvConsultNameTime;

  @NonNull
  public final TextView tvPlayDurationProgress;

  @NonNull
  public final TextView tvPlayProgress;

  /**
   * Private so that only bind can create an instance, and only after all eight lookups returned
   * views; this is what makes the non-null annotations hold.
   */
  private ConsultPlayBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConsultPlayBannerParent,
      @NonNull FrameLayout flPlayProgress, @NonNull RoundImageView ivConsultHead,
      @NonNull ImageView ivPlayStatus, @NonNull ImageButton ivPlayStop,
      @NonNull ProgressRingView progressRing, @NonNull TextView tvConsultNameTime,
      @NonNull TextView tvPlayDurationProgress, @NonNull TextView tvPlayProgress) {
    this.rootView = rootView;
    this.clConsultPlayBannerParent = clConsultPlayBannerParent;
    this.flPlayProgress = flPlayProgress;
    this.ivConsultHead = ivConsultHead;
    this.ivPlayStatus = ivPlayStatus;
    this.ivPlayStop = ivPlayStop;
    this.progressRing = progressRing;
    this.tvConsultNameTime = tvConsultNameTime;
    this.tvPlayDurationProgress = tvPlayDurationProgress;
    this.tvPlayProgress = tvPlayProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultPlayBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout params from, so the
    // root's own layout attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultPlayBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent rather
    // than the layout root, and bind needs the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.consult_play_banner, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultPlayBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and falling to the throw
    // with id still holding the ID that failed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout clConsultPlayBannerParent = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss, so if both ivPlayStatus and
      // tvPlayProgress were absent the message would name only ivPlayStatus.
      id = R.id.flPlayProgress;
      FrameLayout flPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (flPlayProgress == null) {
        break missingId;
      }

      id = R.id.ivConsultHead;
      RoundImageView ivConsultHead = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultHead == null) {
        break missingId;
      }

      id = R.id.ivPlayStatus;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.ivPlayStop;
      ImageButton ivPlayStop = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStop == null) {
        break missingId;
      }

      id = R.id.progressRing;
      ProgressRingView progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.tvConsultNameTime;
      TextView tvConsultNameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultNameTime == null) {
        break missingId;
      }

      id = R.id.tvPlayDurationProgress;
      TextView tvPlayDurationProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayDurationProgress == null) {
        break missingId;
      }

      id = R.id.tvPlayProgress;
      TextView tvPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayProgress == null) {
        break missingId;
      }

      return new ConsultPlayBannerBinding((ConstraintLayout) rootView, clConsultPlayBannerParent,
          flPlayProgress, ivConsultHead, ivPlayStatus, ivPlayStop, progressRing, tvConsultNameTime,
          tvPlayDurationProgress, tvPlayProgress);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/flPlayProgress when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
