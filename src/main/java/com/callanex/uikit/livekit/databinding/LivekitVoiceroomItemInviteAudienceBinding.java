/*
 * Binds the invite audience item layout: a RelativeLayout root with inviteButton, tvLevel and
 * tvName as TextViews and ivHead as an ImageFilterView from the ConstraintLayout library. The
 * inflate overloads inflate the layout and hand its root to bind, which resolves all four children
 * in order and builds the instance, or throws naming the first id it could not find.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitVoiceroomItemInviteAudienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inviteButton;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private LivekitVoiceroomItemInviteAudienceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inviteButton, @NonNull ImageFilterView ivHead, @NonNull TextView tvLevel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.ivHead = ivHead;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitVoiceroomItemInviteAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitVoiceroomItemInviteAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it for root's layout parameters; passing false
    // here keeps the returned view equal to root so bind never receives the parent.
    View root = inflater.inflate(R.layout.livekit_voiceroom_item_invite_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitVoiceroomItemInviteAudienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invite_button;
      TextView inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The lookup result is cast to ImageFilterView, so a view with id iv_head of another type
      // fails with ClassCastException rather than the missing-id message.
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All four children were found; the constructor stores them as given and the cast requires a
      // RelativeLayout root.
      return new LivekitVoiceroomItemInviteAudienceBinding((RelativeLayout) rootView, inviteButton,
          ivHead, tvLevel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
