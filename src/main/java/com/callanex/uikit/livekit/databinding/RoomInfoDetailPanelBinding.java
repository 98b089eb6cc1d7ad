/*
 * Binds the room-detail panel layout, rooted at a ConstraintLayout, to eleven typed children: a
 * Button, a ShapeableImageView, three LinearLayouts and six TextViews. The inflate overloads feed
 * the inflated view to bind, and bind builds the binding through the private constructor only once
 * all eleven lookups succeed. getRoot returns the root as a ConstraintLayout, so callers can use
 * constraint-specific APIs without a cast.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.callanex.uikit.livekit.R;

public final class RoomInfoDetailPanelBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind's final cast requires the layout's root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llTransparentBg;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansIndicator;

  @NonNull
  public final TextView tvLiveroomId;

  @NonNull
  public final TextView tvLiveroomIdIndicator;

  @NonNull
  public final TextView tvPlaySynopsis;

  /**
   * Parameter order matches bind's lookup order, which is alphabetical by id. Several TextViews
   * sit side by side, so a mismatch between this list and the call in bind would compile but bind
   * fields to the wrong views.
   */
  private RoomInfoDetailPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFollow,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llTransparentBg,
      @NonNull TextView tvAnchorName, @NonNull TextView tvFans, @NonNull TextView tvFansIndicator,
      @NonNull TextView tvLiveroomId, @NonNull TextView tvLiveroomIdIndicator,
      @NonNull TextView tvPlaySynopsis) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.llFans = llFans;
    this.llTransparentBg = llTransparentBg;
    this.tvAnchorName = tvAnchorName;
    this.tvFans = tvFans;
    this.tvFansIndicator = tvFansIndicator;
    this.tvLiveroomId = tvLiveroomId;
    this.tvLiveroomIdIndicator = tvLiveroomIdIndicator;
    this.tvPlaySynopsis = tvPlaySynopsis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomInfoDetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, giving a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomInfoDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent provide layout params without adding the view. The
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.room_info_detail_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomInfoDetailPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The first missing id in alphabetical order wins. For example, if both ll_fans and tv_fans
    // are absent, ll_fans is reported because it is checked first.
    missingId: {
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The result is cast to ShapeableImageView, so a plain ImageView carrying this id throws
      // ClassCastException rather than producing the missing-view message.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_transparent_bg;
      LinearLayout llTransparentBg = ViewBindings.findChildViewById(rootView, id);
      if (llTransparentBg == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_indicator;
      TextView tvFansIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvFansIndicator == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_id;
      TextView tvLiveroomId = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomId == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_id_indicator;
      TextView tvLiveroomIdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomIdIndicator == null) {
        break missingId;
      }

      id = R.id.tv_play_synopsis;
      TextView tvPlaySynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySynopsis == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup, so a missing child is reported
      // before a wrong root type would throw.
      return new RoomInfoDetailPanelBinding((ConstraintLayout) rootView, btnFollow, ivAvatar,
          llContent, llFans, llTransparentBg, tvAnchorName, tvFans, tvFansIndicator, tvLiveroomId,
          tvLiveroomIdIndicator, tvPlaySynopsis);
    }
    // Turns the first missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
