/*
 * Binds the seat invitation panel, whose LinearLayout root holds a RecyclerView list and a title
 * TextView. Both inflate overloads build the view from
 * R.layout.livekit_voiceroom_seat_invite_panel and hand it to bind. bind finds the list first and
 * the title second. It sets no adapter or layout manager on the RecyclerView, so callers configure
 * it.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitVoiceroomSeatInvitePanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSeatInvitation;

    @NonNull
    public final TextView seatInvitationTitle;

    private LivekitVoiceroomSeatInvitePanelBinding(@NonNull LinearLayout rootView,
                                                   @NonNull RecyclerView rvSeatInvitation,
                                                   @NonNull TextView seatInvitationTitle) {
        this.rootView = rootView;
        this.rvSeatInvitation = rvSeatInvitation;
        this.seatInvitationTitle = seatInvitationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivekitVoiceroomSeatInvitePanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitVoiceroomSeatInvitePanelBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate never attaches here; the addView below does, so parent cannot be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.livekit_voiceroom_seat_invite_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitVoiceroomSeatInvitePanelBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID for the error message.
        int id;
        // id is reassigned before each lookup so that, on a break, it names the child that failed.
        // With rv_seat_invitation missing, the message is built from R.id.rv_seat_invitation and
        // the title is never looked up.
        missingId: {
            id = R.id.rv_seat_invitation;
            RecyclerView rvSeatInvitation = ViewBindings.findChildViewById(rootView, id);
            if (rvSeatInvitation == null) {
                break missingId;
            }

            id = R.id.seat_invitation_title;
            TextView seatInvitationTitle = ViewBindings.findChildViewById(rootView, id);
            if (seatInvitationTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new LivekitVoiceroomSeatInvitePanelBinding((LinearLayout) rootView, rvSeatInvitation,
                    seatInvitationTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
