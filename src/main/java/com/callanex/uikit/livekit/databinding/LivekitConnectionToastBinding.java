/*
 * Binds the connection toast layout, a LinearLayout root with an image and a text, to typed
 * fields. inflate creates the view from the layout resource and hands its root to bind. bind finds
 * both children by id and returns the binding, or throws NullPointerException naming the missing
 * id.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitConnectionToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToastImage;

  @NonNull
  public final TextView tvToastText;

  private LivekitConnectionToastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToastImage, @NonNull TextView tvToastText) {
    this.rootView = rootView;
    this.ivToastImage = ivToastImage;
    this.tvToastText = tvToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitConnectionToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitConnectionToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the view passed to bind is the inflated LinearLayout
    // rather than the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.livekit_connection_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitConnectionToastBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so if ivToastImage is found but tvToastText is not, the
      // message after the block names tv_toast_text.
      id = R.id.iv_toast_image;
      ImageView ivToastImage = ViewBindings.findChildViewById(rootView, id);
      if (ivToastImage == null) {
        break missingId;
      }

      id = R.id.tv_toast_text;
      TextView tvToastText = ViewBindings.findChildViewById(rootView, id);
      if (tvToastText == null) {
        break missingId;
      }

      return new LivekitConnectionToastBinding((LinearLayout) rootView, ivToastImage, tvToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
