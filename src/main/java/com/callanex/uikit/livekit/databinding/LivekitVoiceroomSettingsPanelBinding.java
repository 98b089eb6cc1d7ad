/*
 * Binds the settings panel, a LinearLayout root whose single required child is the RecyclerView
 * rv_settings_list. Both inflate overloads build the view from
 * R.layout.livekit_voiceroom_settings_panel and pass it to bind. bind looks up the list and wraps
 * it together with the root.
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

public final class LivekitVoiceroomSettingsPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSettingsList;

    private LivekitVoiceroomSettingsPanelBinding(@NonNull LinearLayout rootView,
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
    public static LivekitVoiceroomSettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitVoiceroomSettingsPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The addView below performs attachment, so it needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.livekit_voiceroom_settings_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitVoiceroomSettingsPanelBinding bind(@NonNull View rootView) {
        // With one child there is no labeled block; a missing list throws directly with its
        // resource name.
        int id = R.id.rv_settings_list;
        RecyclerView rvSettingsList = ViewBindings.findChildViewById(rootView, id);
        if (rvSettingsList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // bind accepts only a LinearLayout root because of this cast.
        return new LivekitVoiceroomSettingsPanelBinding((LinearLayout) rootView, rvSettingsList);
    }
}
