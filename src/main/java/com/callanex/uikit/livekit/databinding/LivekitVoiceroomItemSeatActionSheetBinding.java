/*
 * Binds the seat action sheet item layout, a LinearLayout root with one TextView, textAction. bind
 * either wraps the root with that child or throws when text_action is missing; both inflate
 * overloads end in bind.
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

public final class LivekitVoiceroomItemSeatActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAction;

  private LivekitVoiceroomItemSeatActionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAction) {
    this.rootView = rootView;
    this.textAction = textAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitVoiceroomItemSeatActionSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached root, leaving the caller to decide where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitVoiceroomItemSeatActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livekit_voiceroom_item_seat_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitVoiceroomItemSeatActionSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only hold text_action when the block is left by break.
      id = R.id.text_action;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new LivekitVoiceroomItemSeatActionSheetBinding((LinearLayout) rootView, textAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with the full resource name of text_action.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
