/*
 * Binds the views of the layout_camera_permission_application layout, a RelativeLayout root
 * holding an image and two texts. inflate always inflates detached and attaches manually if asked,
 * then calls bind. bind resolves ivCamera, tvShow and tvTitle by id and throws with the resource
 * name of the first one missing. rlPageShow is the root itself, not a looked-up child.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class LayoutCameraPermissionApplicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RelativeLayout rlPageShow;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTitle;

  private LayoutCameraPermissionApplicationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCamera, @NonNull RelativeLayout rlPageShow, @NonNull TextView tvShow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.rlPageShow = rlPageShow;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraPermissionApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraPermissionApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_camera_permission_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraPermissionApplicationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      // Cast rather than searched, so it can never take the missing-id path. A root that is not a
      // RelativeLayout throws ClassCastException here, after ivCamera has already been found.
      RelativeLayout rlPageShow = (RelativeLayout) rootView;

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as rlPageShow, so both refer
      // to the same view.
      return new LayoutCameraPermissionApplicationBinding((RelativeLayout) rootView, ivCamera,
          rlPageShow, tvShow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
