/*
 * Binds the preview settings layout, whose only required child is the SwitchCompat with ID
 * need_request. Both inflate overloads build the view from
 * R.layout.livekit_voiceroom_preview_settings and pass it to bind. bind looks up the switch and
 * wraps it together with the LinearLayout root.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitVoiceroomPreviewSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchCompat needRequest;

    private LivekitVoiceroomPreviewSettingsBinding(@NonNull LinearLayout rootView,
                                                   @NonNull SwitchCompat needRequest) {
        this.rootView = rootView;
        this.needRequest = needRequest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivekitVoiceroomPreviewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitVoiceroomPreviewSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the addView below rather than by inflate, so parent must be
        // non-null when it is true.
        View root = inflater.inflate(R.layout.livekit_voiceroom_preview_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitVoiceroomPreviewSettingsBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block. A failed lookup goes straight to the
        // exception, whose message carries the resource name of need_request.
        int id = R.id.need_request;
        SwitchCompat needRequest = ViewBindings.findChildViewById(rootView, id);
        if (needRequest == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root to be a LinearLayout.
        return new LivekitVoiceroomPreviewSettingsBinding((LinearLayout) rootView, needRequest);
    }
}
