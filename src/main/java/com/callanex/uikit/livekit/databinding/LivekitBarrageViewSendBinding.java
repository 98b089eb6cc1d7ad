/*
 * Inflates the livekit_barrage_view_send layout and binds its RelativeLayout root and the
 * rl_emoticons child. Both inflate overloads end in bind, which throws if that child is absent.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitBarrageViewSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlEmoticons;

  /**
   * Same object as rootView and getRoot(). bind takes it from the root rather than by a lookup, so
   * it is never reported missing.
   */
  @NonNull
  public final RelativeLayout rootBarrageView;

  private LivekitBarrageViewSendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlEmoticons, @NonNull RelativeLayout rootBarrageView) {
    this.rootView = rootView;
    this.rlEmoticons = rlEmoticons;
    this.rootBarrageView = rootBarrageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitBarrageViewSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitBarrageViewSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts to RelativeLayout.
    // The parent only supplies layout params until addView attaches the root on request.
    View root = inflater.inflate(R.layout.livekit_barrage_view_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitBarrageViewSendBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view error from this class names rl_emoticons.
      id = R.id.rl_emoticons;
      RelativeLayout rlEmoticons = ViewBindings.findChildViewById(rootView, id);
      if (rlEmoticons == null) {
        break missingId;
      }

      RelativeLayout rootBarrageView = (RelativeLayout) rootView;

      return new LivekitBarrageViewSendBinding((RelativeLayout) rootView, rlEmoticons,
          rootBarrageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
