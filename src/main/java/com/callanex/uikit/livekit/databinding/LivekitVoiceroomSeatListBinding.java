/*
 * Binds the seat list layout, whose root is a GridLayout with no ID-bound children, so the binding
 * exposes only that root. Both inflate overloads inflate R.layout.livekit_voiceroom_seat_list and
 * pass it to bind, which just checks the root and casts it.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callanex.uikit.livekit.R;

public final class LivekitVoiceroomSeatListBinding implements ViewBinding {
    @NonNull
    private final GridLayout rootView;

    private LivekitVoiceroomSeatListBinding(@NonNull GridLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivekitVoiceroomSeatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitVoiceroomSeatListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.livekit_voiceroom_seat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitVoiceroomSeatListBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this null check is the only place bind reports a bad
        // argument. Casting null would otherwise succeed and yield a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LivekitVoiceroomSeatListBinding((GridLayout) rootView);
    }
}
