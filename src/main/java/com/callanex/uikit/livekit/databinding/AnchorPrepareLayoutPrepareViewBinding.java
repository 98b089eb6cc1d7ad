/*
 * Gives typed access to the anchor_prepare_layout_prepare_view layout: its FrameLayout root, a
 * RoundFrameLayout, an ImageView and a RelativeLayout. Both inflate overloads delegate to bind,
 * which can also wrap a view inflated elsewhere. bind takes the root directly as one field and
 * then looks up three children by id in a fixed order. If any child is absent, it throws, naming
 * that id, and no binding is returned.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.common.ui.RoundFrameLayout;

/**
 * A view binding class for the anchor_prepare_layout_prepare_view layout.
 */
public final class AnchorPrepareLayoutPrepareViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RoundFrameLayout flVideoViewContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAnchorPreviewMask;

  private AnchorPrepareLayoutPrepareViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull RoundFrameLayout flVideoViewContainer,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlAnchorPreviewMask) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.flVideoViewContainer = flVideoViewContainer;
    this.ivBack = ivBack;
    this.rlAnchorPreviewMask = rlAnchorPreviewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorPrepareLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorPrepareLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root. Attaching happens by hand
    // only when requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.anchor_prepare_layout_prepare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorPrepareLayoutPrepareViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so a break leaves it holding the id that was not found.
    // The root cast comes first and needs no id.
    missingId: {
      // Cannot be null because it is the root passed in, but it requires the root to be a
      // FrameLayout, otherwise a ClassCastException is thrown.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.fl_video_view_container;
      RoundFrameLayout flVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_anchor_preview_mask;
      RelativeLayout rlAnchorPreviewMask = ViewBindings.findChildViewById(rootView, id);
      if (rlAnchorPreviewMask == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. Example: with iv_back missing, the block
      // breaks after fl_video_view_container is found, and this line is skipped.
      return new AnchorPrepareLayoutPrepareViewBinding((FrameLayout) rootView, flRoot,
          flVideoViewContainer, ivBack, rlAnchorPreviewMask);
    }
    // Runs only after a break and names the missing view through its resource name, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
