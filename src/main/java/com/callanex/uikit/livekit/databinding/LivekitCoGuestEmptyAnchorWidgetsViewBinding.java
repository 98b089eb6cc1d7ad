/*
 * Inflates the livekit_co_guest_empty_anchor_widgets_view layout and binds its FrameLayout root
 * and one TextView with ID tv_seat_index. Both inflate overloads end in bind, which throws naming
 * tv_seat_index if that view is absent.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitCoGuestEmptyAnchorWidgetsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView and getRoot(), taken from the root by a cast, so it cannot be reported
   * missing.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView tvSeatIndex;

  private LivekitCoGuestEmptyAnchorWidgetsViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull TextView tvSeatIndex) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvSeatIndex = tvSeatIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitCoGuestEmptyAnchorWidgetsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitCoGuestEmptyAnchorWidgetsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not the parent. Attaching is done
    // below by addView only on request.
    View root = inflater.inflate(R.layout.livekit_co_guest_empty_anchor_widgets_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitCoGuestEmptyAnchorWidgetsViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws a ClassCastException
      // before tv_seat_index is checked. id is still unassigned at that point, which does no harm
      // because only a break leads to the code that reads it.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.tv_seat_index;
      TextView tvSeatIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatIndex == null) {
        break missingId;
      }

      return new LivekitCoGuestEmptyAnchorWidgetsViewBinding((FrameLayout) rootView, flRoot,
          tvSeatIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
