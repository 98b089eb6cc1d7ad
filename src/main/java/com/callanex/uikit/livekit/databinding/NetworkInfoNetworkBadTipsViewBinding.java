/*
 * Gives typed access to the children of the bad-network tips layout: two ImageViews and one
 * TextView under a LinearLayout root. The one-argument inflate forwards to the three-argument one,
 * which inflates the layout, adds it to the parent if asked, and hands the view to bind. bind is
 * the only caller of the private constructor and returns only after all three children were found.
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

public final class NetworkInfoNetworkBadTipsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSwitchNetwork;

  private NetworkInfoNetworkBadTipsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull TextView tvSwitchNetwork) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvSwitchNetwork = tvSwitchNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkInfoNetworkBadTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached view that has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkInfoNetworkBadTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from it without adding
    // the view. The addView below attaches the view only when asked, and that step needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.network_info_network_bad_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkInfoNetworkBadTipsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_switch_network;
      TextView tvSwitchNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchNetwork == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a missing child is reported before a
      // wrong root type would throw.
      return new NetworkInfoNetworkBadTipsViewBinding((LinearLayout) rootView, ivClose, ivIcon,
          tvSwitchNetwork);
    }
    // Turns the failing id into its resource name, so the exception names the missing view rather
    // than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
