/*
 * Binds a settings panel whose only required child is a RecyclerView for the list of settings.
 * inflate builds the layout and calls bind, which fails with the resource name of the id when the
 * list is absent.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitAnchorSettingsPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSettingsList;

  private LivekitAnchorSettingsPanelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSettingsList) {
    this.rootView = rootView;
    this.rvSettingsList = rvSettingsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitAnchorSettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitAnchorSettingsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.livekit_anchor_settings_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitAnchorSettingsPanelBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block; the missing case throws here
    // directly.
    int id = R.id.rv_settings_list;
    RecyclerView rvSettingsList = ViewBindings.findChildViewById(rootView, id);
    if (rvSettingsList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast after the lookup, so a root that is not a LinearLayout fails only once the list has
    // been found.
    return new LivekitAnchorSettingsPanelBinding((LinearLayout) rootView, rvSettingsList);
  }
}
