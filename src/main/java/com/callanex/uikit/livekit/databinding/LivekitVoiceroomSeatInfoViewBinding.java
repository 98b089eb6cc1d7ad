/*
 * Binds the seat info layout, a ConstraintLayout root with a RelativeLayout container and an
 * ImageView for the empty seat. Each inflate overload creates the tree from
 * R.layout.livekit_voiceroom_seat_info_view and passes it to bind. bind looks up both children in
 * order and builds the binding only if both exist; otherwise it throws with the missing ID's name.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitVoiceroomSeatInfoViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout emptySeatContainer;

    @NonNull
    public final ImageView ivEmptySeat;

    private LivekitVoiceroomSeatInfoViewBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull RelativeLayout emptySeatContainer, @NonNull ImageView ivEmptySeat) {
        this.rootView = rootView;
        this.emptySeatContainer = emptySeatContainer;
        this.ivEmptySeat = ivEmptySeat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivekitVoiceroomSeatInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must add the root to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitVoiceroomSeatInfoViewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by the addView below, not by inflate, so parent must be
        // non-null when it is true.
        View root = inflater.inflate(R.layout.livekit_voiceroom_seat_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitVoiceroomSeatInfoViewBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID for the error message.
        int id;
        // If empty_seat_container is found but iv_empty_seat is not, id is R.id.iv_empty_seat when
        // the break reaches the throw.
        missingId: {
            id = R.id.empty_seat_container;
            RelativeLayout emptySeatContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptySeatContainer == null) {
                break missingId;
            }

            id = R.id.iv_empty_seat;
            ImageView ivEmptySeat = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptySeat == null) {
                break missingId;
            }

            // Casting to ConstraintLayout requires the bound root to be of that type.
            return new LivekitVoiceroomSeatInfoViewBinding((ConstraintLayout) rootView, emptySeatContainer,
                    ivEmptySeat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
