/*
 * Binds the seat manager panel, a LinearLayout root with seven required children: an empty-state
 * container, an invite button, a need_request switch, two RecyclerViews and their two titles. Each
 * inflate overload builds the tree from R.layout.livekit_voiceroom_seat_manager_panel and passes
 * it to bind. bind looks the children up in a fixed order and throws on the first one missing. The
 * need_request ID also appears in the preview settings layout, but each lookup searches only below
 * its own root, so the two switches are separate views.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitVoiceroomSeatManagerPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyViewContainer;

    @NonNull
    public final Button inviteButton;

    @NonNull
    public final SwitchCompat needRequest;

    /**
     * rvSeatApplication and rvSeatList are distinct RecyclerViews bound from different IDs, and
     * bind sets no adapter on either.
     */
    @NonNull
    public final RecyclerView rvSeatApplication;

    @NonNull
    public final RecyclerView rvSeatList;

    @NonNull
    public final TextView seatApplicationTitle;

    @NonNull
    public final TextView seatListTitle;

    private LivekitVoiceroomSeatManagerPanelBinding(@NonNull LinearLayout rootView,
                                                    @NonNull LinearLayout emptyViewContainer, @NonNull Button inviteButton,
                                                    @NonNull SwitchCompat needRequest, @NonNull RecyclerView rvSeatApplication,
                                                    @NonNull RecyclerView rvSeatList, @NonNull TextView seatApplicationTitle,
                                                    @NonNull TextView seatListTitle) {
        this.rootView = rootView;
        this.emptyViewContainer = emptyViewContainer;
        this.inviteButton = inviteButton;
        this.needRequest = needRequest;
        this.rvSeatApplication = rvSeatApplication;
        this.rvSeatList = rvSeatList;
        this.seatApplicationTitle = seatApplicationTitle;
        this.seatListTitle = seatListTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivekitVoiceroomSeatManagerPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitVoiceroomSeatManagerPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so attachToParent set to true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.livekit_voiceroom_seat_manager_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitVoiceroomSeatManagerPanelBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID for the error message.
        int id;
        // The break carries id out of the block unchanged. For example, if the first three views
        // exist but rv_seat_application does not, id is R.id.rv_seat_application and the remaining
        // three children are never checked.
        missingId: {
            id = R.id.empty_view_container;
            LinearLayout emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewContainer == null) {
                break missingId;
            }

            id = R.id.invite_button;
            Button inviteButton = ViewBindings.findChildViewById(rootView, id);
            if (inviteButton == null) {
                break missingId;
            }

            id = R.id.need_request;
            SwitchCompat needRequest = ViewBindings.findChildViewById(rootView, id);
            if (needRequest == null) {
                break missingId;
            }

            id = R.id.rv_seat_application;
            RecyclerView rvSeatApplication = ViewBindings.findChildViewById(rootView, id);
            if (rvSeatApplication == null) {
                break missingId;
            }

            id = R.id.rv_seat_list;
            RecyclerView rvSeatList = ViewBindings.findChildViewById(rootView, id);
            if (rvSeatList == null) {
                break missingId;
            }

            id = R.id.seat_application_title;
            TextView seatApplicationTitle = ViewBindings.findChildViewById(rootView, id);
            if (seatApplicationTitle == null) {
                break missingId;
            }

            id = R.id.seat_list_title;
            TextView seatListTitle = ViewBindings.findChildViewById(rootView, id);
            if (seatListTitle == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; any other root type throws
            // ClassCastException.
            return new LivekitVoiceroomSeatManagerPanelBinding((LinearLayout) rootView, emptyViewContainer,
                    inviteButton, needRequest, rvSeatApplication, rvSeatList, seatApplicationTitle, seatListTitle);
        }
        // The message uses the resource name of the missing ID rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
