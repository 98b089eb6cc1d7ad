/*
 * Binds the user-info layout, whose root is a ConstraintLayout, to public fields for a Button, a
 * ShapeableImageView, three LinearLayouts and four TextViews. inflate loads
 * R.layout.livekit_user_info and delegates to bind, which looks up the nine children in a fixed
 * order and fails fast on the first one it cannot find. Code using this class should only call
 * inflate or bind, then read the fields or getRoot. After construction no field is reassigned.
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

public final class LivekitUserInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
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
  public final TextView tvPlaySynopsis;

  @NonNull
  public final TextView tvUserId;

  private LivekitUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFollow,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llTransparentBg,
      @NonNull TextView tvAnchorName, @NonNull TextView tvFans, @NonNull TextView tvPlaySynopsis,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.llFans = llFans;
    this.llTransparentBg = llTransparentBg;
    this.tvAnchorName = tvAnchorName;
    this.tvFans = tvFans;
    this.tvPlaySynopsis = tvPlaySynopsis;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. Any layout params the caller needs must be
    // set after adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself (false). When the caller asks to attach, addView appends
    // the root as the parent's last child. With a null parent, that step throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.livekit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's descendants, not the root itself, so none of these ids
    // can match the root view. id always holds the id of the lookup in progress, so a break leaves
    // it pointing at the missing view. Lookup order matters only when several views are missing:
    // the first in this sequence is the one reported.
    missingId: {
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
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

      id = R.id.tv_play_synopsis;
      TextView tvPlaySynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySynopsis == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The ConstraintLayout cast is the one
      // check not guarded by the labeled block, and it throws ClassCastException if the root has
      // another type.
      return new LivekitUserInfoBinding((ConstraintLayout) rootView, btnFollow, ivAvatar, llContent,
          llFans, llTransparentBg, tvAnchorName, tvFans, tvPlaySynopsis, tvUserId);
    }
    // Builds the error from the resource name of the last id tried, for example the name for
    // R.id.tv_fans when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
