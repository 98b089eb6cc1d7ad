/*
 * Binds the audience live-stream layout to typed fields so callers reach its views without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated tree straight to bind. bind searches
 * for each child view by id in the order written. It stops at the first one absent and throws with
 * that id's resource name; otherwise it hands every view to the private constructor. The fields
 * are final, so a binding keeps pointing at the one tree it was built from.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.component.audiencelist.AudienceListView;
import com.callanex.uikit.livekit.component.barrage.BarrageInputView;
import com.callanex.uikit.livekit.component.barrage.BarrageStreamView;
import com.callanex.uikit.livekit.component.gift.GiftPlayView;
import com.callanex.uikit.livekit.component.gift.LikeButton;
import com.callanex.uikit.livekit.component.giftaccess.GiftButton;
import com.callanex.uikit.livekit.component.networkInfo.NetworkInfoView;
import com.callanex.uikit.livekit.component.roominfo.LiveInfoView;
import com.callanex.uikit.livekit.features.audiencecontainer.view.AudiencePlayingRootView;
import com.callanex.uikit.livekit.features.audiencecontainer.view.coguest.panel.CoGuestRequestFloatView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and each instance is
 * tied to one inflated tree; inflating the layout again needs a new binding.
 */
public final class LivekitLivestreamAudienceViewBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; bind casts it to FrameLayout, so a layout whose top
   * view has another type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, set once in the constructor and never null in a constructed
   * binding, because bind returns only after each lookup has succeeded.
   */
  @NonNull
  public final AudienceListView audienceListView;

  /**
   * Not found by id: bind stores the root itself here, so audienceRoot and getRoot() are the same
   * object.
   */
  @NonNull
  public final FrameLayout audienceRoot;

  @NonNull
  public final BarrageInputView barrageInputView;

  @NonNull
  public final BarrageStreamView barrageStreamView;

  @NonNull
  public final GiftButton btnGift;

  @NonNull
  public final LikeButton btnLike;

  @NonNull
  public final CoGuestRequestFloatView btnWaitingPass;

  @NonNull
  public final ConstraintLayout clFunction;

  @NonNull
  public final FrameLayout flPlaying;

  @NonNull
  public final AudiencePlayingRootView flPlayingRoot;

  @NonNull
  public final FrameLayout flRecover;

  @NonNull
  public final FrameLayout flSwitchOrientationButton;

  @NonNull
  public final GiftPlayView giftPlayView;

  @NonNull
  public final ImageView imgSwitchOrientationButtonIcon;

  @NonNull
  public final ImageView ivCoGuest;

  @NonNull
  public final ImageView ivCompactExitRoom;

  @NonNull
  public final ImageView ivDashboard;

  @NonNull
  public final ImageView ivFloatWindow;

  @NonNull
  public final ImageView ivLiveBg;

  @NonNull
  public final ImageView ivRecover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShopList;

  @NonNull
  public final ImageView ivStandardExitRoom;

  @NonNull
  public final FrameLayout liveCoreView;

  @NonNull
  public final LinearLayout llShopBtn;

  @NonNull
  public final NetworkInfoView networkInfoView;

  @NonNull
  public final LiveInfoView roomInfoView;

  @NonNull
  public final ImageView videoViewBackground;

  @NonNull
  public final FrameLayout videoViewContainer;

  @NonNull
  public final FrameLayout videoViewForeground;

  /**
   * Takes the root followed by one view per public field in declaration order; only bind calls it,
   * and only after every lookup is non-null.
   */
  private LivekitLivestreamAudienceViewBinding(@NonNull FrameLayout rootView,
      @NonNull AudienceListView audienceListView, @NonNull FrameLayout audienceRoot,
      @NonNull BarrageInputView barrageInputView, @NonNull BarrageStreamView barrageStreamView,
      @NonNull GiftButton btnGift, @NonNull LikeButton btnLike,
      @NonNull CoGuestRequestFloatView btnWaitingPass, @NonNull ConstraintLayout clFunction,
      @NonNull FrameLayout flPlaying, @NonNull AudiencePlayingRootView flPlayingRoot,
      @NonNull FrameLayout flRecover, @NonNull FrameLayout flSwitchOrientationButton,
      @NonNull GiftPlayView giftPlayView, @NonNull ImageView imgSwitchOrientationButtonIcon,
      @NonNull ImageView ivCoGuest, @NonNull ImageView ivCompactExitRoom,
      @NonNull ImageView ivDashboard, @NonNull ImageView ivFloatWindow, @NonNull ImageView ivLiveBg,
      @NonNull ImageView ivRecover, @NonNull ImageView ivShare, @NonNull ImageView ivShopList,
      @NonNull ImageView ivStandardExitRoom, @NonNull FrameLayout liveCoreView,
      @NonNull LinearLayout llShopBtn, @NonNull NetworkInfoView networkInfoView,
      @NonNull LiveInfoView roomInfoView, @NonNull ImageView videoViewBackground,
      @NonNull FrameLayout videoViewContainer, @NonNull FrameLayout videoViewForeground) {
    this.rootView = rootView;
    this.audienceListView = audienceListView;
    this.audienceRoot = audienceRoot;
    this.barrageInputView = barrageInputView;
    this.barrageStreamView = barrageStreamView;
    this.btnGift = btnGift;
    this.btnLike = btnLike;
    this.btnWaitingPass = btnWaitingPass;
    this.clFunction = clFunction;
    this.flPlaying = flPlaying;
    this.flPlayingRoot = flPlayingRoot;
    this.flRecover = flRecover;
    this.flSwitchOrientationButton = flSwitchOrientationButton;
    this.giftPlayView = giftPlayView;
    this.imgSwitchOrientationButtonIcon = imgSwitchOrientationButtonIcon;
    this.ivCoGuest = ivCoGuest;
    this.ivCompactExitRoom = ivCompactExitRoom;
    this.ivDashboard = ivDashboard;
    this.ivFloatWindow = ivFloatWindow;
    this.ivLiveBg = ivLiveBg;
    this.ivRecover = ivRecover;
    this.ivShare = ivShare;
    this.ivShopList = ivShopList;
    this.ivStandardExitRoom = ivStandardExitRoom;
    this.liveCoreView = liveCoreView;
    this.llShopBtn = llShopBtn;
    this.networkInfoView = networkInfoView;
    this.roomInfoView = roomInfoView;
    this.videoViewBackground = videoViewBackground;
    this.videoViewContainer = videoViewContainer;
    this.videoViewForeground = videoViewForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitLivestreamAudienceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitLivestreamAudienceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false even when a parent is given: the inflater still uses parent
    // to build fitting layout params but returns the layout's own top view, which is what bind
    // expects, whereas true would return parent instead.
    View root = inflater.inflate(R.layout.livekit_livestream_audience_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it; the
    // view is added before bind runs, so if a child is missing the exception is thrown with the
    // view already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitLivestreamAudienceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is the single failure exit: each null check breaks out of it, skipping
    // the constructor, and control falls to the throw below with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.audience_list_view;
      // findChildViewById is generic and returns whatever type the variable asks for, so a view
      // with this id but a different class causes ClassCastException here rather than a
      // missing-view report.
      AudienceListView audienceListView = ViewBindings.findChildViewById(rootView, id);
      if (audienceListView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's descendants and would never return the root itself.
      FrameLayout audienceRoot = (FrameLayout) rootView;

      id = R.id.barrage_input_view;
      BarrageInputView barrageInputView = ViewBindings.findChildViewById(rootView, id);
      if (barrageInputView == null) {
        break missingId;
      }

      id = R.id.barrage_stream_view;
      BarrageStreamView barrageStreamView = ViewBindings.findChildViewById(rootView, id);
      if (barrageStreamView == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      GiftButton btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      // Lookups run in the order written, so when several views are absent only the first is
      // reported; if both btn_like and iv_share were missing, the message would name btn_like.
      id = R.id.btn_like;
      LikeButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_waiting_pass;
      CoGuestRequestFloatView btnWaitingPass = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitingPass == null) {
        break missingId;
      }

      id = R.id.cl_function;
      ConstraintLayout clFunction = ViewBindings.findChildViewById(rootView, id);
      if (clFunction == null) {
        break missingId;
      }

      id = R.id.fl_playing;
      FrameLayout flPlaying = ViewBindings.findChildViewById(rootView, id);
      if (flPlaying == null) {
        break missingId;
      }

      id = R.id.fl_playing_root;
      AudiencePlayingRootView flPlayingRoot = ViewBindings.findChildViewById(rootView, id);
      if (flPlayingRoot == null) {
        break missingId;
      }

      id = R.id.fl_recover;
      FrameLayout flRecover = ViewBindings.findChildViewById(rootView, id);
      if (flRecover == null) {
        break missingId;
      }

      id = R.id.fl_switch_orientation_button;
      FrameLayout flSwitchOrientationButton = ViewBindings.findChildViewById(rootView, id);
      if (flSwitchOrientationButton == null) {
        break missingId;
      }

      id = R.id.gift_play_view;
      GiftPlayView giftPlayView = ViewBindings.findChildViewById(rootView, id);
      if (giftPlayView == null) {
        break missingId;
      }

      id = R.id.img_switch_orientation_button_icon;
      ImageView imgSwitchOrientationButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchOrientationButtonIcon == null) {
        break missingId;
      }

      id = R.id.iv_co_guest;
      ImageView ivCoGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivCoGuest == null) {
        break missingId;
      }

      id = R.id.iv_compact_exit_room;
      ImageView ivCompactExitRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivCompactExitRoom == null) {
        break missingId;
      }

      id = R.id.iv_dashboard;
      ImageView ivDashboard = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboard == null) {
        break missingId;
      }

      id = R.id.iv_float_window;
      ImageView ivFloatWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatWindow == null) {
        break missingId;
      }

      // This id is written in camel case, unlike its neighbours, so a missing view here is
      // reported under the name ivLiveBg.
      id = R.id.ivLiveBg;
      ImageView ivLiveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBg == null) {
        break missingId;
      }

      id = R.id.iv_recover;
      ImageView ivRecover = ViewBindings.findChildViewById(rootView, id);
      if (ivRecover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shop_list;
      ImageView ivShopList = ViewBindings.findChildViewById(rootView, id);
      if (ivShopList == null) {
        break missingId;
      }

      id = R.id.iv_standard_exit_room;
      ImageView ivStandardExitRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivStandardExitRoom == null) {
        break missingId;
      }

      id = R.id.live_core_view;
      FrameLayout liveCoreView = ViewBindings.findChildViewById(rootView, id);
      if (liveCoreView == null) {
        break missingId;
      }

      // Also a camel-case id; the exception would name llShopBtn.
      id = R.id.llShopBtn;
      LinearLayout llShopBtn = ViewBindings.findChildViewById(rootView, id);
      if (llShopBtn == null) {
        break missingId;
      }

      id = R.id.network_info_view;
      NetworkInfoView networkInfoView = ViewBindings.findChildViewById(rootView, id);
      if (networkInfoView == null) {
        break missingId;
      }

      id = R.id.room_info_view;
      LiveInfoView roomInfoView = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoView == null) {
        break missingId;
      }

      id = R.id.video_view_background;
      ImageView videoViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoViewBackground == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      FrameLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      // Last lookup: getting past this check means every required view was found.
      id = R.id.video_view_foreground;
      FrameLayout videoViewForeground = ViewBindings.findChildViewById(rootView, id);
      if (videoViewForeground == null) {
        break missingId;
      }

      // The root is cast to FrameLayout again for the private field; it is the same object already
      // stored as audienceRoot.
      return new LivekitLivestreamAudienceViewBinding((FrameLayout) rootView, audienceListView,
          audienceRoot, barrageInputView, barrageStreamView, btnGift, btnLike, btnWaitingPass,
          clFunction, flPlaying, flPlayingRoot, flRecover, flSwitchOrientationButton, giftPlayView,
          imgSwitchOrientationButtonIcon, ivCoGuest, ivCompactExitRoom, ivDashboard, ivFloatWindow,
          ivLiveBg, ivRecover, ivShare, ivShopList, ivStandardExitRoom, liveCoreView, llShopBtn,
          networkInfoView, roomInfoView, videoViewBackground, videoViewContainer,
          videoViewForeground);
    }
    // Turns the failed id into its full resource name of the form package:id/entry, so a missing
    // btn_like gives a message ending in :id/btn_like.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
