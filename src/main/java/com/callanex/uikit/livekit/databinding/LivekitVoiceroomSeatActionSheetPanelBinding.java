/*
 * Binds the seat action sheet panel, a LinearLayout root holding a cancel TextView and an inner
 * LinearLayout container. Both inflate overloads build the view from
 * R.layout.livekit_voiceroom_seat_action_sheet_panel and pass it to bind. bind resolves both
 * children before constructing the binding. viewContainer has the same type as the root, but it is
 * a separate child found by ID.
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

public final class LivekitVoiceroomSeatActionSheetPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final LinearLayout viewContainer;

    private LivekitVoiceroomSeatActionSheetPanelBinding(@NonNull LinearLayout rootView,
                                                        @NonNull TextView textCancel, @NonNull LinearLayout viewContainer) {
        this.rootView = rootView;
        this.textCancel = textCancel;
        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivekitVoiceroomSeatActionSheetPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitVoiceroomSeatActionSheetPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.livekit_voiceroom_seat_action_sheet_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitVoiceroomSeatActionSheetPanelBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID for the error message.
        int id;
        // text_cancel is checked before view_container, so when both are missing the message names
        // text_cancel.
        missingId: {
            id = R.id.text_cancel;
            TextView textCancel = ViewBindings.findChildViewById(rootView, id);
            if (textCancel == null) {
                break missingId;
            }

            id = R.id.view_container;
            LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new LivekitVoiceroomSeatActionSheetPanelBinding((LinearLayout) rootView, textCancel,
                    viewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
