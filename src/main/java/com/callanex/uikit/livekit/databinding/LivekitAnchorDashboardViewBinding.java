/*
 * Holds direct references to the back icon and seven text views of one inflated dashboard layout,
 * so callers can reach them without repeated lookups. Instances come only from bind, either on an
 * existing view tree or through the inflate overloads, which inflate the layout and pass its root
 * to bind. bind checks every required child in a fixed order, so a binding that is built always
 * has all eight child references set.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitAnchorDashboardViewBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGiftIncome;

  @NonNull
  public final TextView tvGiftPeople;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewers;

  private LivekitAnchorDashboardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvDuration, @NonNull TextView tvGiftIncome,
      @NonNull TextView tvGiftPeople, @NonNull TextView tvLike, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull TextView tvViewers) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDuration = tvDuration;
    this.tvGiftIncome = tvGiftIncome;
    this.tvGiftPeople = tvGiftPeople;
    this.tvLike = tvLike;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvViewers = tvViewers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout attributes that need a parent's LayoutParams are not applied; use
   * the three-argument form when the target container is known.
   */
  @NonNull
  public static LivekitAnchorDashboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitAnchorDashboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type. Attaching
    // happens in the addView call below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.livekit_anchor_dashboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitAnchorDashboardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its search, so a break leaves id naming the view that failed. For
    // example, if iv_back is found but tv_duration is not, the message names tv_duration and the
    // six later views are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_gift_income;
      TextView tvGiftIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIncome == null) {
        break missingId;
      }

      id = R.id.tv_gift_people;
      TextView tvGiftPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPeople == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_viewers;
      TextView tvViewers = ViewBindings.findChildViewById(rootView, id);
      if (tvViewers == null) {
        break missingId;
      }

      // The cast runs only after all eight children are found, and it throws ClassCastException if
      // the root is not a RelativeLayout.
      return new LivekitAnchorDashboardViewBinding((RelativeLayout) rootView, ivBack, tvDuration,
          tvGiftIncome, tvGiftPeople, tvLike, tvMessage, tvTitle, tvViewers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
