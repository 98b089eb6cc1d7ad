/*
 * Binds livekit_activity_video_live_list, a ConstraintLayout screen with a Toolbar, back and start
 * controls, a column-type button, a title and a LiveListView. inflate creates the tree with
 * attachToParent false and, when asked, adds it to the parent itself before calling bind. bind
 * checks seven child ids one after another and takes main from the root. It throws on the first id
 * it cannot find, so the ids after that one are never checked.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LivekitActivityVideoLiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLiveListColumnType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LiveListView liveListView;

  @NonNull
  public final LinearLayout llStart;

  /**
   * Same object as the private root, so getRoot and main both return the one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbarLive;

  @NonNull
  public final TextView tvTitle;

  private LivekitActivityVideoLiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnLiveListColumnType, @NonNull ImageView ivBack,
      @NonNull ImageView ivStart, @NonNull LiveListView liveListView,
      @NonNull LinearLayout llStart, @NonNull ConstraintLayout main,
      @NonNull Toolbar toolbarLive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLiveListColumnType = btnLiveListColumnType;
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
  public static LivekitActivityVideoLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitActivityVideoLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container.
    // Attaching stays separate, so the addView call below is the only place it happens.
    View root = inflater.inflate(R.layout.livekit_activity_video_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitActivityVideoLiveListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order. For example, with btn_live_list_column_type present and iv_back
    // absent, the block exits with id equal to R.id.iv_back and the thrown message holds that id's
    // resource name; iv_start and the later ids are skipped.
    missingId: {
      id = R.id.btn_live_list_column_type;
      ImageView btnLiveListColumnType = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveListColumnType == null) {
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
      LiveListView liveListView = ViewBindings.findChildViewById(rootView, id);
      if (liveListView == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      // main needs no lookup since it is the root, which the child search never matches. It is
      // taken by cast between the ll_start and toolbar_live lookups.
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

      return new LivekitActivityVideoLiveListBinding((ConstraintLayout) rootView,
          btnLiveListColumnType, ivBack, ivStart, liveListView, llStart, main, toolbarLive, tvTitle
      );
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
