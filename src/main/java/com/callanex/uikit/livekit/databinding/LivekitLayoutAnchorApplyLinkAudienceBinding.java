/*
 * Binds the layout that shows pending link requests to an anchor: up to two avatar image views,
 * each in its own RelativeLayout holder, an ellipsis holder and a text view for the request count.
 * inflate builds the view tree and hands its root to bind. bind looks up each child by ID and
 * returns the binding, or throws NullPointerException naming the first ID it cannot find. The
 * LinearLayout root is exposed both through getRoot and as llRoot.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitLayoutAnchorApplyLinkAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivFirstApplyLinkAudience;

  @NonNull
  public final ImageFilterView ivSecondApplyLinkAudience;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlEllipsis;

  @NonNull
  public final RelativeLayout rlFirstApplyLinkAudience;

  @NonNull
  public final RelativeLayout rlSecondApplyLinkAudience;

  @NonNull
  public final TextView tvApplyLinkAudienceCount;

  private LivekitLayoutAnchorApplyLinkAudienceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivFirstApplyLinkAudience,
      @NonNull ImageFilterView ivSecondApplyLinkAudience, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlEllipsis, @NonNull RelativeLayout rlFirstApplyLinkAudience,
      @NonNull RelativeLayout rlSecondApplyLinkAudience,
      @NonNull TextView tvApplyLinkAudienceCount) {
    this.rootView = rootView;
    this.ivFirstApplyLinkAudience = ivFirstApplyLinkAudience;
    this.ivSecondApplyLinkAudience = ivSecondApplyLinkAudience;
    this.llRoot = llRoot;
    this.rlEllipsis = rlEllipsis;
    this.rlFirstApplyLinkAudience = rlFirstApplyLinkAudience;
    this.rlSecondApplyLinkAudience = rlSecondApplyLinkAudience;
    this.tvApplyLinkAudienceCount = tvApplyLinkAudienceCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitLayoutAnchorApplyLinkAudienceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitLayoutAnchorApplyLinkAudienceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Adding it to the parent is a separate
    // step that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.livekit_layout_anchor_apply_link_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitLayoutAnchorApplyLinkAudienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so a break reports the first missing child; the two image
      // views are checked before the holders that contain them.
      id = R.id.iv_first_apply_link_audience;
      ImageFilterView ivFirstApplyLinkAudience = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstApplyLinkAudience == null) {
        break missingId;
      }

      id = R.id.iv_second_apply_link_audience;
      ImageFilterView ivSecondApplyLinkAudience = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondApplyLinkAudience == null) {
        break missingId;
      }

      // llRoot is the root itself, taken by cast because findChildViewById searches only below
      // rootView. A root that is not a LinearLayout throws ClassCastException here, after the two
      // image lookups have already succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_ellipsis;
      RelativeLayout rlEllipsis = ViewBindings.findChildViewById(rootView, id);
      if (rlEllipsis == null) {
        break missingId;
      }

      id = R.id.rl_first_apply_link_audience;
      RelativeLayout rlFirstApplyLinkAudience = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstApplyLinkAudience == null) {
        break missingId;
      }

      id = R.id.rl_second_apply_link_audience;
      RelativeLayout rlSecondApplyLinkAudience = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondApplyLinkAudience == null) {
        break missingId;
      }

      id = R.id.tv_apply_link_audience_count;
      TextView tvApplyLinkAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyLinkAudienceCount == null) {
        break missingId;
      }

      // rootView and llRoot are one object, so both fields refer to the same LinearLayout.
      return new LivekitLayoutAnchorApplyLinkAudienceBinding((LinearLayout) rootView,
          ivFirstApplyLinkAudience, ivSecondApplyLinkAudience, llRoot, rlEllipsis,
          rlFirstApplyLinkAudience, rlSecondApplyLinkAudience, tvApplyLinkAudienceCount);
    }
    // Reached only by break; id names the child whose lookup returned null, converted to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
