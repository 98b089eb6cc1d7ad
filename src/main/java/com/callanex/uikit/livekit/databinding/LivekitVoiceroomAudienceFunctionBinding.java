/*
 * Holds the audience function layout's LinearLayout root together with ivTakeSeat, an ImageView,
 * and rlGift and rlLike, both RelativeLayouts. Creation always goes through bind, directly or
 * after one of the inflate overloads, and bind resolves all three children before the private
 * constructor runs, so no field is ever null.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitVoiceroomAudienceFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTakeSeat;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlLike;

  private LivekitVoiceroomAudienceFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTakeSeat, @NonNull RelativeLayout rlGift,
      @NonNull RelativeLayout rlLike) {
    this.rootView = rootView;
    this.ivTakeSeat = ivTakeSeat;
    this.rlGift = rlGift;
    this.rlLike = rlLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitVoiceroomAudienceFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitVoiceroomAudienceFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livekit_voiceroom_audience_function, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is then called on it;
    // the binding still wraps root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitVoiceroomAudienceFunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_take_seat;
      ImageView ivTakeSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeSeat == null) {
        break missingId;
      }

      id = R.id.rl_gift;
      // The generic lookup result is cast to the declared type, so a view with this id that is not
      // a RelativeLayout throws ClassCastException instead of reaching the missing-id message.
      RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      return new LivekitVoiceroomAudienceFunctionBinding((LinearLayout) rootView, ivTakeSeat,
          rlGift, rlLike);
    }
    // The numeric id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
