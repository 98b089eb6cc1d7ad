/*
 * Binds the anchor preview screen: a start-live button, a back icon, and two custom views from the
 * voice room preview package, one for function controls and one for editing live info. The inflate
 * overloads inflate the layout and call bind, which finds all four children before creating the
 * instance. The constraint layout root is returned by getRoot.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.voiceroom.view.preview.AnchorPreviewFunctionView;
import com.callanex.uikit.livekit.voiceroom.view.preview.LiveInfoEditView;

public final class LivekitAnchorPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two rl fields have the custom view types, so callers reach their own methods directly.
   */
  @NonNull
  public final Button btnStartLive;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AnchorPreviewFunctionView rlFunction;

  @NonNull
  public final LiveInfoEditView rlLiveInfoEditView;

  private LivekitAnchorPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartLive, @NonNull ImageView ivBack,
      @NonNull AnchorPreviewFunctionView rlFunction, @NonNull LiveInfoEditView rlLiveInfoEditView) {
    this.rootView = rootView;
    this.btnStartLive = btnStartLive;
    this.ivBack = ivBack;
    this.rlFunction = rlFunction;
    this.rlLiveInfoEditView = rlLiveInfoEditView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitAnchorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attaching left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitAnchorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.livekit_anchor_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitAnchorPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves id on the first missing child. For example, a layout lacking rl_function
    // reports that id, and rl_live_info_edit_view is never searched.
    missingId: {
      id = R.id.btn_start_live;
      Button btnStartLive = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLive == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_function;
      // If the view with this id is not an AnchorPreviewFunctionView, this throws
      // ClassCastException, not the missing-view exception.
      AnchorPreviewFunctionView rlFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlFunction == null) {
        break missingId;
      }

      id = R.id.rl_live_info_edit_view;
      LiveInfoEditView rlLiveInfoEditView = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveInfoEditView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new LivekitAnchorPreviewBinding((ConstraintLayout) rootView, btnStartLive, ivBack,
          rlFunction, rlLiveInfoEditView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
