/*
 * Binds the exit seat dialog layout, a LinearLayout root with three TextViews: tvCancel,
 * tvExitRoom and tvExitSeat. Every path to an instance runs through bind, which finds each child
 * under the given root and passes all of them to the private constructor, or throws with the name
 * of the first absent one.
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

public final class LivekitVoiceroomExitSeatDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExitRoom;

  @NonNull
  public final TextView tvExitSeat;

  private LivekitVoiceroomExitSeatDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvExitRoom, @NonNull TextView tvExitSeat) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvExitRoom = tvExitRoom;
    this.tvExitSeat = tvExitSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitVoiceroomExitSeatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitVoiceroomExitSeatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach means root receives layout
    // parameters generated by parent but is added only if attachToParent asks for it.
    View root = inflater.inflate(R.layout.livekit_voiceroom_exit_seat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitVoiceroomExitSeatDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_cancel is resolved within this root only, so the same id name used in another layout
      // does not interfere with this lookup.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit_room;
      TextView tvExitRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvExitRoom == null) {
        break missingId;
      }

      id = R.id.tv_exit_seat;
      TextView tvExitSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvExitSeat == null) {
        break missingId;
      }

      // Reaching here means all three lookups returned non-null views; the cast then needs
      // rootView to be a LinearLayout.
      return new LivekitVoiceroomExitSeatDialogBinding((LinearLayout) rootView, tvCancel,
          tvExitRoom, tvExitSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
