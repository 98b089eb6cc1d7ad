/*
 * Binds the voice room's main screen layout, a ConstraintLayout root with eight required children,
 * among them the seat grid, bottom menu and top view. Either inflate overload builds the tree from
 * R.layout.livekit_voiceroom_root_view and passes it to bind. bind checks each child in a fixed
 * order and stops at the first one missing. Several fields are custom views from other packages of
 * this module, so inflating this layout also constructs those views. bind returns them as they
 * are, for callers to configure.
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
import com.callanex.uikit.livekit.component.barrage.BarrageStreamView;
import com.callanex.uikit.livekit.component.gift.GiftPlayView;
import com.callanex.uikit.livekit.voiceroom.view.bottommenu.BottomMenuView;
import com.callanex.uikit.livekit.voiceroom.view.preview.AnchorPreviewView;
import com.callanex.uikit.livekit.voiceroom.view.topview.TopView;
import com.callanex.uikit.livekit.voiceroomcore.SeatGridView;

public final class LivekitVoiceroomRootViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AnchorPreviewView anchorPreviewView;

    @NonNull
    public final BarrageStreamView barrageStreamView;

    @NonNull
    public final BottomMenuView bottomMenu;

    @NonNull
    public final GiftPlayView giftPlayView;

    @NonNull
    public final RelativeLayout rlEndView;

    @NonNull
    public final ImageView rootBg;

    @NonNull
    public final SeatGridView seatGridView;

    @NonNull
    public final TopView topView;

    private LivekitVoiceroomRootViewBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AnchorPreviewView anchorPreviewView, @NonNull BarrageStreamView barrageStreamView,
                                            @NonNull BottomMenuView bottomMenu, @NonNull GiftPlayView giftPlayView,
                                            @NonNull RelativeLayout rlEndView, @NonNull ImageView rootBg,
                                            @NonNull SeatGridView seatGridView, @NonNull TopView topView) {
        this.rootView = rootView;
        this.anchorPreviewView = anchorPreviewView;
        this.barrageStreamView = barrageStreamView;
        this.bottomMenu = bottomMenu;
        this.giftPlayView = giftPlayView;
        this.rlEndView = rlEndView;
        this.rootBg = rootBg;
        this.seatGridView = seatGridView;
        this.topView = topView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivekitVoiceroomRootViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitVoiceroomRootViewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by inflate, so attachToParent set to true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.livekit_voiceroom_root_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitVoiceroomRootViewBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID for the error message.
        int id;
        // Lookups run in field order, and each break leaves id at the child that was not found.
        // If, say, bottom_menu is missing, the anchor preview and barrage stream lookups have
        // already succeeded and the error names bottom_menu. The later children are never checked.
        missingId: {
            id = R.id.anchor_preview_view;
            // findChildViewById searches the root's descendants but not the root itself, so a root
            // carrying one of these IDs would not satisfy the lookup.
            AnchorPreviewView anchorPreviewView = ViewBindings.findChildViewById(rootView, id);
            if (anchorPreviewView == null) {
                break missingId;
            }

            id = R.id.barrage_stream_view;
            BarrageStreamView barrageStreamView = ViewBindings.findChildViewById(rootView, id);
            if (barrageStreamView == null) {
                break missingId;
            }

            id = R.id.bottom_menu;
            BottomMenuView bottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenu == null) {
                break missingId;
            }

            id = R.id.gift_play_view;
            GiftPlayView giftPlayView = ViewBindings.findChildViewById(rootView, id);
            if (giftPlayView == null) {
                break missingId;
            }

            id = R.id.rl_end_view;
            RelativeLayout rlEndView = ViewBindings.findChildViewById(rootView, id);
            if (rlEndView == null) {
                break missingId;
            }

            id = R.id.root_bg;
            ImageView rootBg = ViewBindings.findChildViewById(rootView, id);
            if (rootBg == null) {
                break missingId;
            }

            id = R.id.seat_grid_view;
            SeatGridView seatGridView = ViewBindings.findChildViewById(rootView, id);
            if (seatGridView == null) {
                break missingId;
            }

            id = R.id.top_view;
            TopView topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // The cast to ConstraintLayout fails with ClassCastException if the given root has
            // another type.
            return new LivekitVoiceroomRootViewBinding((ConstraintLayout) rootView, anchorPreviewView,
                    barrageStreamView, bottomMenu, giftPlayView, rlEndView, rootBg, seatGridView, topView);
        }
        // getResourceName turns the numeric ID into a readable name of the form package:id/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
