/*
 * Binds the co-guest foreground widgets layout to typed view fields. The one-argument inflate
 * delegates to the three-argument one with no parent. That one inflates the layout, optionally
 * adds it to the parent, and passes the root to bind. bind looks up each required child by id in a
 * fixed order and either builds the binding or throws, naming the first id that was not found. The
 * root view is stored twice, as the private root and as flRoot.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitCoGuestForegroundWidgetsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivMuteAudio;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvName;

  private LivekitCoGuestForegroundWidgetsViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivMuteAudio,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivMuteAudio = ivMuteAudio;
    this.llUserInfo = llUserInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitCoGuestForegroundWidgetsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitCoGuestForegroundWidgetsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater derive layout params from it, and
    // the add happens explicitly below. With attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.livekit_co_guest_foreground_widgets_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitCoGuestForegroundWidgetsViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root itself serves as flRoot, so this cast throws ClassCastException if the root is
      // not a FrameLayout, before any child lookup runs.
      FrameLayout flRoot = (FrameLayout) rootView;
      id = R.id.iv_mute_audio;
      ImageView ivMuteAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteAudio == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LivekitCoGuestForegroundWidgetsViewBinding((FrameLayout) rootView, flRoot,
          ivMuteAudio, llUserInfo, tvName);
    }
    // getResourceName turns the numeric id of the last attempted lookup into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
