/*
 * Binds a RelativeLayout row with an avatar image, an image named more, and two text views. bind
 * looks up all four children by ID in a fixed order and builds the binding only after every lookup
 * succeeds. inflate produces the root and passes it through bind, so both entry points share the
 * same checks.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class AudienceListLayoutPanelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private AudienceListLayoutPanelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivHead, @NonNull ImageView more, @NonNull TextView tvLevel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.more = more;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceListLayoutPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceListLayoutPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The view is added below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.audience_list_layout_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceListLayoutPanelItemBinding bind(@NonNull View rootView) {
    int id;
    // The four checks run iv_head, more, tv_level, tv_name. If the first two are present and
    // tv_level is missing, the break leaves id on R.id.tv_level and tv_name is never looked up.
    missingId: {
      id = R.id.iv_head;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.more;
      // Only descendants of the root are searched, so the root's own ID never satisfies a lookup.
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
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

      // Reaching this line means all four fields are non-null. The cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new AudienceListLayoutPanelItemBinding((RelativeLayout) rootView, ivHead, more,
          tvLevel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
