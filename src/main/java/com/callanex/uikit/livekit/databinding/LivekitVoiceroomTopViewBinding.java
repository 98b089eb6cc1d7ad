/*
 * Binds the livekit_voiceroom_top_view layout, a ConstraintLayout holding close and report icons,
 * an AudienceListView and a LiveInfoView, to typed fields. Both inflate overloads route through
 * bind, which is also the entry point for a view inflated elsewhere. The resulting object only
 * holds references and keeps no other state.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.component.audiencelist.AudienceListView;
import com.callanex.uikit.livekit.component.roominfo.LiveInfoView;

public final class LivekitVoiceroomTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final AudienceListView rlAudienceList;

  @NonNull
  public final LiveInfoView rlRoomInfo;

  private LivekitVoiceroomTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivReport,
      @NonNull AudienceListView rlAudienceList, @NonNull LiveInfoView rlRoomInfo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivReport = ivReport;
    this.rlAudienceList = rlAudienceList;
    this.rlRoomInfo = rlRoomInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitVoiceroomTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitVoiceroomTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root; when attachToParent is
    // true the root is added by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.livekit_voiceroom_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitVoiceroomTopViewBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the ID of the first
    // missing child; for example, if iv_close is found but iv_report is not, the error names
    // iv_report and the two custom views are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.rl_audience_list;
      AudienceListView rlAudienceList = ViewBindings.findChildViewById(rootView, id);
      if (rlAudienceList == null) {
        break missingId;
      }

      id = R.id.rl_room_info;
      LiveInfoView rlRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomInfo == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LivekitVoiceroomTopViewBinding((ConstraintLayout) rootView, ivClose, ivReport,
          rlAudienceList, rlRoomInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
