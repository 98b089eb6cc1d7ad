/*
 * Binds a RelativeLayout item with one required image child. bind finds that child by ID, then
 * reuses the root as rlRoot, so rootView and rlRoot are the same object. inflate loads the layout
 * and passes it through bind.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class AudienceListLayoutIconItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final RelativeLayout rlRoot;

  private AudienceListLayoutIconItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivHead, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceListLayoutIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceListLayoutIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps control here. The view joins parent only when
    // attachToParent is true, and parent must not be null then.
    View root = inflater.inflate(R.layout.audience_list_layout_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceListLayoutIconItemBinding bind(@NonNull View rootView) {
    int id;
    // If iv_head is absent, the block is left with id equal to R.id.iv_head, the only ID this
    // method can report.
    missingId: {
      id = R.id.iv_head;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new AudienceListLayoutIconItemBinding((RelativeLayout) rootView, ivHead, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
