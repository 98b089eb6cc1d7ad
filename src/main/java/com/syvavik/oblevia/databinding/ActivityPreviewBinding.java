/*
 * Gives typed, non-null references to the root and five child views of the activity_preview
 * layout. Both inflate overloads inflate the layout detached, optionally add it to the parent, and
 * then pass the root to bind. bind looks up each required child by id in a fixed order and builds
 * the binding only when all five are present; otherwise it throws, naming the first id that was
 * not found. The root itself is cast to ConstraintLayout, so the layout's top element must be one.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.youth.banner.Banner;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageButton ivBack, @NonNull View rlTitle, @NonNull StartusBarHeightView statusBar,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply LayoutParams for the root
    // while leaving the adding to the line below; the view returned is the inflated layout, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      // parent is nullable, so calling this overload with attachToParent true and a null parent
      // fails here with a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityPreviewBinding((ConstraintLayout) rootView, banner, ivBack, rlTitle,
          statusBar, videoView);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message, so
    // a missing videoView is reported by its id/videoView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
