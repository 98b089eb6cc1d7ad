/*
 * Maps a ConstraintLayout-rooted editing form to typed fields: a divider, the stream name EditText
 * with its edit icon, a cover frame and image, a category row, and a privacy row with its arrow
 * and status text. inflate builds the tree and hands it to bind, which confirms all nine children
 * by id in alphabetical id order before it constructs the holder. Callers read and change the
 * views through these fields; the holder keeps no other state. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitLayoutAnchorPreviewLiveInfoEditBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, because bind only requires that a view with dividing_line exists.
   */
  @NonNull
  public final View dividingLine;

  @NonNull
  public final EditText etStreamName;

  @NonNull
  public final FrameLayout flCoverEdit;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final ImageView ivEditStreamName;

  @NonNull
  public final ImageView ivStreamPrivacyStatusArrow;

  @NonNull
  public final LinearLayout liveStreamCategory;

  @NonNull
  public final LinearLayout llStreamPrivacyStatus;

  @NonNull
  public final TextView tvStreamPrivacyStatus;

  /**
   * Reached only from bind after all nine lookups succeed, so every public field is non-null.
   */
  private LivekitLayoutAnchorPreviewLiveInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividingLine, @NonNull EditText etStreamName, @NonNull FrameLayout flCoverEdit,
      @NonNull ImageFilterView ivCover, @NonNull ImageView ivEditStreamName,
      @NonNull ImageView ivStreamPrivacyStatusArrow, @NonNull LinearLayout liveStreamCategory,
      @NonNull LinearLayout llStreamPrivacyStatus, @NonNull TextView tvStreamPrivacyStatus) {
    this.rootView = rootView;
    this.dividingLine = dividingLine;
    this.etStreamName = etStreamName;
    this.flCoverEdit = flCoverEdit;
    this.ivCover = ivCover;
    this.ivEditStreamName = ivEditStreamName;
    this.ivStreamPrivacyStatusArrow = ivStreamPrivacyStatusArrow;
    this.liveStreamCategory = liveStreamCategory;
    this.llStreamPrivacyStatus = llStreamPrivacyStatus;
    this.tvStreamPrivacyStatus = tvStreamPrivacyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitLayoutAnchorPreviewLiveInfoEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitLayoutAnchorPreviewLiveInfoEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the form's root; a true attachToParent then
    // adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.livekit_layout_anchor_preview_live_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitLayoutAnchorPreviewLiveInfoEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // The nine lookups run in sequence. A layout that lacks live_stream_category fails there, and
    // the two privacy views after it are never checked.
    missingId: {
      id = R.id.dividing_line;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.et_stream_name;
      EditText etStreamName = ViewBindings.findChildViewById(rootView, id);
      if (etStreamName == null) {
        break missingId;
      }

      id = R.id.fl_cover_edit;
      FrameLayout flCoverEdit = ViewBindings.findChildViewById(rootView, id);
      if (flCoverEdit == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageFilterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_edit_stream_name;
      ImageView ivEditStreamName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditStreamName == null) {
        break missingId;
      }

      id = R.id.iv_stream_privacy_status_arrow;
      ImageView ivStreamPrivacyStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamPrivacyStatusArrow == null) {
        break missingId;
      }

      id = R.id.live_stream_category;
      LinearLayout liveStreamCategory = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamCategory == null) {
        break missingId;
      }

      id = R.id.ll_stream_privacy_status;
      LinearLayout llStreamPrivacyStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStreamPrivacyStatus == null) {
        break missingId;
      }

      id = R.id.tv_stream_privacy_status;
      TextView tvStreamPrivacyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamPrivacyStatus == null) {
        break missingId;
      }

      // The cast comes last; a root that is not a ConstraintLayout throws ClassCastException, not
      // the missing-view error.
      return new LivekitLayoutAnchorPreviewLiveInfoEditBinding((ConstraintLayout) rootView,
          dividingLine, etStreamName, flCoverEdit, ivCover, ivEditStreamName,
          ivStreamPrivacyStatusArrow, liveStreamCategory, llStreamPrivacyStatus,
          tvStreamPrivacyStatus);
    }
    // Example: if et_stream_name is absent, the message is the fixed prefix followed by that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
