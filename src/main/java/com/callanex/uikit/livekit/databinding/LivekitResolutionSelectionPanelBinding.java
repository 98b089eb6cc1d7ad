/*
 * Binds the resolution selection panel layout to typed fields for its four resolution options and
 * a cancel option. bind casts the root to LinearLayout, looks up the five text views in the order
 * written and throws with the name of the first absent one; otherwise it builds the binding. The
 * root is stored twice, in the private root field used by getRoot and in the public rootView
 * field.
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

public final class LivekitResolutionSelectionPanelBinding implements ViewBinding {
  /**
   * Named root rather than rootView because the public field below already uses rootView; both
   * hold the same LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tv1080p;

  @NonNull
  public final TextView tv360p;

  @NonNull
  public final TextView tv540p;

  @NonNull
  public final TextView tv720p;

  @NonNull
  public final TextView tvCancel;

  private LivekitResolutionSelectionPanelBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull TextView tv1080p, @NonNull TextView tv360p,
      @NonNull TextView tv540p, @NonNull TextView tv720p, @NonNull TextView tvCancel) {
    this.root = root;
    this.rootView = rootView;
    this.tv1080p = tv1080p;
    this.tv360p = tv360p;
    this.tv540p = tv540p;
    this.tv720p = tv720p;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LivekitResolutionSelectionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitResolutionSelectionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives the panel's own top view instead of parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.livekit_resolution_selection_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitResolutionSelectionPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The trailing underscore keeps this local apart from the rootView parameter; the cast
      // happens before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any id is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // If tv_1080p were missing, the block would break at once and the message would name
      // :id/tv_1080p, whatever the state of the later views.
      id = R.id.tv_1080p;
      TextView tv1080p = ViewBindings.findChildViewById(rootView, id);
      if (tv1080p == null) {
        break missingId;
      }

      id = R.id.tv_360p;
      TextView tv360p = ViewBindings.findChildViewById(rootView, id);
      if (tv360p == null) {
        break missingId;
      }

      id = R.id.tv_540p;
      TextView tv540p = ViewBindings.findChildViewById(rootView, id);
      if (tv540p == null) {
        break missingId;
      }

      id = R.id.tv_720p;
      TextView tv720p = ViewBindings.findChildViewById(rootView, id);
      if (tv720p == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The same root goes in twice, once for getRoot and once for the public rootView field.
      return new LivekitResolutionSelectionPanelBinding((LinearLayout) rootView, rootView_, tv1080p,
          tv360p, tv540p, tv720p, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
