/*
 * Binds the co-guest stop dialog layout, a LinearLayout root with a dismiss text and a stop text,
 * to typed fields. inflate inflates the resource and passes the root to bind. bind looks up
 * tv_dismiss before tv_stop_co_guest and returns a binding only when both exist.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

/**
 * getRoot returns the same LinearLayout that bind received, so callers add or show that view
 * rather than any child.
 */
public final class LivekitDialogCoGuestStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvStopCoGuest;

  private LivekitDialogCoGuestStopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDismiss, @NonNull TextView tvStopCoGuest) {
    this.rootView = rootView;
    this.tvDismiss = tvDismiss;
    this.tvStopCoGuest = tvStopCoGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitDialogCoGuestStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitDialogCoGuestStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livekit_dialog_co_guest_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitDialogCoGuestStopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets any failed lookup skip straight to the error below, with id still
    // holding the failing resource.
    missingId: {
      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_stop_co_guest;
      TextView tvStopCoGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvStopCoGuest == null) {
        break missingId;
      }

      return new LivekitDialogCoGuestStopBinding((LinearLayout) rootView, tvDismiss,
          tvStopCoGuest);
    }
    // For example, a layout lacking only tv_stop_co_guest reaches here with id equal to
    // R.id.tv_stop_co_guest, and that id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
