/*
 * Binds the views of the layout_empty_page layout: a RelativeLayout root with one image and one
 * text. The inflate overloads inflate detached, optionally add the root to the parent, and pass it
 * to bind. bind finds ivPageImage and tvPageShow by id and throws naming whichever is missing
 * first. rlPageShow is the root cast to RelativeLayout.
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

public final class LayoutEmptyPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPageImage;

  @NonNull
  public final RelativeLayout rlPageShow;

  @NonNull
  public final TextView tvPageShow;

  private LayoutEmptyPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPageImage,
      @NonNull RelativeLayout rlPageShow, @NonNull TextView tvPageShow) {
    this.rootView = rootView;
    this.ivPageImage = ivPageImage;
    this.rlPageShow = rlPageShow;
    this.tvPageShow = tvPageShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      id = R.id.ivPageImage;
      ImageView ivPageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPageImage == null) {
        break missingId;
      }

      // Taken from the root by cast, so this view is never reported missing; a root of another
      // type throws ClassCastException instead.
      RelativeLayout rlPageShow = (RelativeLayout) rootView;

      id = R.id.tvPageShow;
      TextView tvPageShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPageShow == null) {
        break missingId;
      }

      return new LayoutEmptyPageBinding((RelativeLayout) rootView, ivPageImage, rlPageShow,
          tvPageShow);
    }
    // id still holds the last id tried, which is ivPageImage or tvPageShow depending on which
    // lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
