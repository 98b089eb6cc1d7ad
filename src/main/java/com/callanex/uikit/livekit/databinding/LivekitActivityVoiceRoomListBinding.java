/*
 * Binds livekit_activity_voice_room_list, a ConstraintLayout screen holding a Toolbar, back and
 * start controls, an ImageButton, a title and a LiveListView. Both inflate overloads produce a
 * detached tree unless attachToParent is set, and both end in bind. bind resolves seven children
 * under the root in declaration order, reuses the root as main, and raises NullPointerException
 * naming the first id not found.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.features.livelist.LiveListView;

public final class LivekitActivityVoiceRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageButton, so the view with id btn_multi_function must be an ImageButton or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton btnMultiFunction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LiveListView liveListView;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbarLive;

  @NonNull
  public final TextView tvTitle;

  private LivekitActivityVoiceRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnMultiFunction, @NonNull ImageView ivBack,
      @NonNull ImageView ivStart, @NonNull LiveListView liveListView,
      @NonNull LinearLayout llStart, @NonNull ConstraintLayout main,
      @NonNull Toolbar toolbarLive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMultiFunction = btnMultiFunction;
    this.ivBack = ivBack;
    this.ivStart = ivStart;
    this.liveListView = liveListView;
    this.llStart = llStart;
    this.main = main;
    this.toolbarLive = toolbarLive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitActivityVoiceRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitActivityVoiceRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livekit_activity_voice_room_list, parent, false);
    if (attachToParent) {
      // Reached only when the caller asked to attach; a null parent with attachToParent true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitActivityVoiceRoomListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup assigns id first and then breaks on null, so the code after the block can report
    // which view was missing. For example, a layout lacking toolbar_live passes five lookups, then
    // throws naming toolbar_live.
    missingId: {
      id = R.id.btn_multi_function;
      ImageButton btnMultiFunction = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiFunction == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.live_list_view;
      // LiveListView must appear under the root with id live_list_view; its type is checked by the
      // cast on assignment.
      LiveListView liveListView = ViewBindings.findChildViewById(rootView, id);
      if (liveListView == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar_live;
      Toolbar toolbarLive = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every required view was found; the root is cast to ConstraintLayout and passed as rootView
      // and, through main, a second time.
      return new LivekitActivityVoiceRoomListBinding((ConstraintLayout) rootView, btnMultiFunction,
          ivBack, ivStart, liveListView, llStart, main, toolbarLive, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
