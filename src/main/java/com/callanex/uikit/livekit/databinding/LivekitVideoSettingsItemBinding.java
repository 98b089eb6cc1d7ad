/*
 * Binds a settings-item layout to an ImageView, a TextView and the RelativeLayout root. inflate
 * loads R.layout.livekit_video_settings_item and calls bind. bind finds the two children by id.
 * The root field is not searched for; bind takes it from the view it was given. Any missing child
 * makes bind throw instead of returning a partial binding.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitVideoSettingsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final RelativeLayout rlSettingsItemRoot;

  private LivekitVideoSettingsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImage, @NonNull TextView itemText,
      @NonNull RelativeLayout rlSettingsItemRoot) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.rlSettingsItemRoot = rlSettingsItemRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitVideoSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitVideoSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView attaches only on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.livekit_video_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitVideoSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break reports the view that was missing. If
    // item_image is absent, item_text is never searched.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Not looked up: findChildViewById searches only the root's descendants, so the root itself
      // is cast instead. This field and rootView end up as the same object.
      RelativeLayout rlSettingsItemRoot = (RelativeLayout) rootView;

      return new LivekitVideoSettingsItemBinding((RelativeLayout) rootView, itemImage, itemText,
          rlSettingsItemRoot);
    }
    // Builds the message from the resource name of whichever child id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
