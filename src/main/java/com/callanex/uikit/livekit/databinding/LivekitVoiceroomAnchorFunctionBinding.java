/*
 * Gives typed access to the views of the anchor function layout, whose root is a LinearLayout.
 * Both inflate overloads inflate that layout and pass the result to bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up applicationCount, ivSeatManagement and
 * ivSettings once and throws if any is absent, so an instance only exists with all three fields
 * set.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitVoiceroomAnchorFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationCount;

  @NonNull
  public final ImageView ivSeatManagement;

  @NonNull
  public final ImageView ivSettings;

  private LivekitVoiceroomAnchorFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationCount, @NonNull ImageView ivSeatManagement,
      @NonNull ImageView ivSettings) {
    this.rootView = rootView;
    this.applicationCount = applicationCount;
    this.ivSeatManagement = ivSeatManagement;
    this.ivSettings = ivSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitVoiceroomAnchorFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitVoiceroomAnchorFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding root
    // to it, so the view returned and passed to bind is always the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.livekit_voiceroom_anchor_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitVoiceroomAnchorFunctionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this labeled block leaves it holding
    // the first missing view's id, and later views are not searched.
    missingId: {
      id = R.id.application_count;
      TextView applicationCount = ViewBindings.findChildViewById(rootView, id);
      if (applicationCount == null) {
        break missingId;
      }

      id = R.id.iv_seat_management;
      ImageView ivSeatManagement = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatManagement == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      return new LivekitVoiceroomAnchorFunctionBinding((LinearLayout) rootView, applicationCount,
          ivSeatManagement, ivSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
