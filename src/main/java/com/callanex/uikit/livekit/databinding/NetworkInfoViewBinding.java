/*
 * Binds the compact network-info layout, whose LinearLayout root holds an ImageView and a
 * TextView. The root itself also serves as llNetworkInfo. inflate builds the view and passes it to
 * bind, which is the only path to the private constructor and throws if either child is absent.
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

public final class NetworkInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNetworkStatus;

  /**
   * Refers to the root view itself, not a separate child, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout llNetworkInfo;

  @NonNull
  public final TextView tvLiveTime;

  private NetworkInfoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNetworkStatus,
      @NonNull LinearLayout llNetworkInfo, @NonNull TextView tvLiveTime) {
    this.rootView = rootView;
    this.ivNetworkStatus = ivNetworkStatus;
    this.llNetworkInfo = llNetworkInfo;
    this.tvLiveTime = tvLiveTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.network_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkInfoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_network_status;
      ImageView ivNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkStatus == null) {
        break missingId;
      }

      // The root is reused here instead of looked up, so no id check happens for this field. The
      // cast comes after the first lookup, so a missing iv_network_status is reported before a
      // non-LinearLayout root would throw ClassCastException.
      LinearLayout llNetworkInfo = (LinearLayout) rootView;

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      return new NetworkInfoViewBinding((LinearLayout) rootView, ivNetworkStatus, llNetworkInfo,
          tvLiveTime);
    }
    // Reached only by a break, when id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
