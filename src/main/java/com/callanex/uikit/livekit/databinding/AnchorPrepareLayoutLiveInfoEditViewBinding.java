/*
 * Holds typed references to the nine required children of the
 * anchor_prepare_layout_live_info_edit_view layout under a ConstraintLayout root. Callers get an
 * instance from either inflate overload or from bind on an existing view; every path ends in bind.
 * bind checks the children one at a time in a fixed order and stops at the first that is not
 * found. The result is then an exception that names that id, not a partially filled binding.
 * Fields are final and public apart from the root, which is exposed through getRoot.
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

/**
 * A view binding class for editing live stream information in the anchor prepare layout.
 */
public final class AnchorPrepareLayoutLiveInfoEditViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose return type is narrowed from View to ConstraintLayout
   * so callers can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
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
   * Only bind calls this, after confirming that none of the nine children is null, which is what
   * makes the NonNull annotations on the public fields hold.
   */
  private AnchorPrepareLayoutLiveInfoEditViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividingLine, @NonNull EditText etStreamName,
      @NonNull FrameLayout flCoverEdit, @NonNull ImageFilterView ivCover,
      @NonNull ImageView ivEditStreamName, @NonNull ImageView ivStreamPrivacyStatusArrow,
      @NonNull LinearLayout liveStreamCategory, @NonNull LinearLayout llStreamPrivacyStatus,
      @NonNull TextView tvStreamPrivacyStatus) {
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
  public static AnchorPrepareLayoutLiveInfoEditViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params from XML are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorPrepareLayoutLiveInfoEditViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the layout's root instead of the parent;
    // attaching is then done by hand. If attachToParent is true, parent cannot be null, because
    // addView would be called on it.
    View root = inflater.inflate(R.layout.anchor_prepare_layout_live_info_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorPrepareLayoutLiveInfoEditViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // pointing at the missing view. Example: if et_stream_name is absent, dividing_line is found,
    // id equals R.id.et_stream_name at the break, and the thrown message names that id rather than
    // any later one.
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

      // Reached only when all nine lookups succeeded; the cast requires the inflated root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new AnchorPrepareLayoutLiveInfoEditViewBinding((ConstraintLayout) rootView,
          dividingLine, etStreamName, flCoverEdit, ivCover, ivEditStreamName,
          ivStreamPrivacyStatusArrow, liveStreamCategory, llStreamPrivacyStatus,
          tvStreamPrivacyStatus);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
