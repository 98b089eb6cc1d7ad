/*
 * Binds the co-guest cancel dialog layout, a LinearLayout root with two text views, to typed
 * fields. Either inflate path ends in bind, which resolves tv_cancel_co_guest and then tv_dismiss
 * by id. If either is null, control breaks out of the labelled block and a NullPointerException is
 * thrown carrying that id's resource name.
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

public final class LivekitDialogCoGuestCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelCoGuest;

  @NonNull
  public final TextView tvDismiss;

  private LivekitDialogCoGuestCancelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelCoGuest, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.tvCancelCoGuest = tvCancelCoGuest;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitDialogCoGuestCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitDialogCoGuestCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate arrives here with a null parent and false, so the view is created
    // without layout params from any parent and is never attached.
    View root = inflater.inflate(R.layout.livekit_dialog_co_guest_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitDialogCoGuestCancelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_cancel_co_guest;
      TextView tvCancelCoGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCoGuest == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new LivekitDialogCoGuestCancelBinding((LinearLayout) rootView, tvCancelCoGuest,
          tvDismiss);
    }
    // The message reuses whatever id was assigned last, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
