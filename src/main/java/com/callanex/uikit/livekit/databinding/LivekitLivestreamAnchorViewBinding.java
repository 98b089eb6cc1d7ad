/*
 * Binds the anchor's live stream screen: a FrameLayout root holding twenty required child views.
 * These include views typed with the project's own components, such as AudienceListView,
 * BarrageInputView, GiftPlayView, NetworkInfoView and LiveInfoView, plus several LinearLayout and
 * FrameLayout containers. Callers either inflate the layout resource or bind an existing tree.
 * bind resolves every child by id in one fixed chain, then either returns a binding with all
 * fields non-null or throws a NullPointerException naming the first id it could not find. The
 * binding holds view references only and keeps no other state.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.common.ui.RoundFrameLayout;
import com.callanex.uikit.livekit.component.audiencelist.AudienceListView;
import com.callanex.uikit.livekit.component.barrage.BarrageInputView;
import com.callanex.uikit.livekit.component.barrage.BarrageStreamView;
import com.callanex.uikit.livekit.component.gift.GiftPlayView;
import com.callanex.uikit.livekit.component.networkInfo.NetworkInfoView;
import com.callanex.uikit.livekit.component.roominfo.LiveInfoView;
import com.callanex.uikit.livekit.features.anchorboardcast.view.coguest.panel.ApplyCoGuestFloatView;
import com.callanex.uikit.livekit.features.anchorboardcast.view.coguest.panel.CoGuestIconView;

public final class LivekitLivestreamAnchorViewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * FrameLayout so callers can use it without a cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AudienceListView audienceListView;

    @NonNull
    public final BarrageInputView barrageInputView;

    @NonNull
    public final BarrageStreamView barrageStreamView;

    @NonNull
    public final ConstraintLayout clFunction;

    @NonNull
    public final CoGuestIconView coGuestIcon;

    @NonNull
    public final FrameLayout flHeaderContainer;

    /**
     * Typed as the project's RoundFrameLayout rather than a plain FrameLayout, so the view with id
     * fl_video_view_container must be that class. Any other FrameLayout would fail the assignment
     * cast in bind.
     */
    @NonNull
    public final RoundFrameLayout flVideoViewContainer;

    @NonNull
    public final GiftPlayView giftPlayView;

    @NonNull
    public final ImageView ivEndLiveStream;

    @NonNull
    public final ImageView ivFloatWindow;

    @NonNull
    public final LinearLayout llBattle;

    @NonNull
    public final LinearLayout llCoGuest;

    @NonNull
    public final LinearLayout llCoHost;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final NetworkInfoView networkInfoView;

    /**
     * Typed ApplyCoGuestFloatView, so the view found under rl_apply_link_audience must be
     * assignable to that class.
     */
    @NonNull
    public final ApplyCoGuestFloatView rlApplyLinkAudience;

    @NonNull
    public final FrameLayout rlComponentContainer;

    @NonNull
    public final LinearLayout rlFunction;

    @NonNull
    public final LiveInfoView roomInfoView;

    /**
     * Declared as plain View, so any widget under v_battle_icon satisfies bind. Code that needs
     * more than View methods has to cast it itself.
     */
    @NonNull
    public final View vBattleIcon;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees that each of
     * the twenty arguments was found. The constructor itself performs no checks.
     */
    private LivekitLivestreamAnchorViewBinding(@NonNull FrameLayout rootView,
                                               @NonNull AudienceListView audienceListView, @NonNull BarrageInputView barrageInputView,
                                               @NonNull BarrageStreamView barrageStreamView, @NonNull ConstraintLayout clFunction,
                                               @NonNull CoGuestIconView coGuestIcon, @NonNull FrameLayout flHeaderContainer,
                                               @NonNull RoundFrameLayout flVideoViewContainer, @NonNull GiftPlayView giftPlayView,
                                               @NonNull ImageView ivEndLiveStream, @NonNull ImageView ivFloatWindow, @NonNull LinearLayout llBattle,
                                               @NonNull LinearLayout llCoGuest, @NonNull LinearLayout llCoHost, @NonNull LinearLayout llMore,
                                               @NonNull NetworkInfoView networkInfoView, @NonNull ApplyCoGuestFloatView rlApplyLinkAudience,
                                               @NonNull FrameLayout rlComponentContainer, @NonNull LinearLayout rlFunction,
                                               @NonNull LiveInfoView roomInfoView, @NonNull View vBattleIcon) {
        this.rootView = rootView;
        this.audienceListView = audienceListView;
        this.barrageInputView = barrageInputView;
        this.barrageStreamView = barrageStreamView;
        this.clFunction = clFunction;
        this.coGuestIcon = coGuestIcon;
        this.flHeaderContainer = flHeaderContainer;
        this.flVideoViewContainer = flVideoViewContainer;
        this.giftPlayView = giftPlayView;
        this.ivEndLiveStream = ivEndLiveStream;
        this.ivFloatWindow = ivFloatWindow;
        this.llBattle = llBattle;
        this.llCoGuest = llCoGuest;
        this.llCoHost = llCoHost;
        this.llMore = llMore;
        this.networkInfoView = networkInfoView;
        this.rlApplyLinkAudience = rlApplyLinkAudience;
        this.rlComponentContainer = rlComponentContainer;
        this.rlFunction = rlFunction;
        this.roomInfoView = roomInfoView;
        this.vBattleIcon = vBattleIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater cannot turn the root's layout attributes into
     * layout params. A container the root is later added to supplies its own defaults.
     */
    @NonNull
    public static LivekitLivestreamAnchorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent lets the inflater build layout params of the parent's type for the root
     * while attachToRoot stays false. Attaching happens in one place below, so bind always
     * receives the inflated root itself.
     */
    @NonNull
    public static LivekitLivestreamAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.livekit_livestream_anchor_view, parent, false);
        // When attachToParent is true, the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes the root of an already inflated anchor view. The root must be a FrameLayout and must
     * contain all twenty ids, otherwise an exception is thrown and no partial binding is returned.
     */
    @NonNull
    public static LivekitLivestreamAnchorViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step sets id before its lookup, so the id variable always names the view being
            // searched. For example, if audience_list_view and barrage_input_view are found but
            // barrage_stream_view is not, the chain stops with id equal to
            // R.id.barrage_stream_view. The remaining seventeen lookups are skipped, and the
            // exception names barrage_stream_view.
            id = R.id.audience_list_view;
            AudienceListView audienceListView = ViewBindings.findChildViewById(rootView, id);
            if (audienceListView != null) {
                id = R.id.barrage_input_view;
                BarrageInputView barrageInputView = ViewBindings.findChildViewById(rootView, id);
                if (barrageInputView != null) {
                    id = R.id.barrage_stream_view;
                    BarrageStreamView barrageStreamView = ViewBindings.findChildViewById(rootView, id);
                    if (barrageStreamView != null) {
                        id = R.id.cl_function;
                        // findChildViewById is generic, and its result is cast to the declared
                        // variable type at assignment. A view with the right id but an
                        // incompatible class therefore throws ClassCastException here rather than
                        // reaching the missing-id error.
                        ConstraintLayout clFunction = ViewBindings.findChildViewById(rootView, id);
                        if (clFunction != null) {
                            id = R.id.co_guest_icon;
                            CoGuestIconView coGuestIcon = ViewBindings.findChildViewById(rootView, id);
                            if (coGuestIcon != null) {
                                id = R.id.fl_header_container;
                                FrameLayout flHeaderContainer = ViewBindings.findChildViewById(rootView, id);
                                if (flHeaderContainer != null) {
                                    id = R.id.fl_video_view_container;
                                    RoundFrameLayout flVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (flVideoViewContainer != null) {
                                        id = R.id.gift_play_view;
                                        GiftPlayView giftPlayView = ViewBindings.findChildViewById(rootView, id);
                                        if (giftPlayView != null) {
                                            id = R.id.iv_end_live_stream;
                                            ImageView ivEndLiveStream = ViewBindings.findChildViewById(rootView, id);
                                            if (ivEndLiveStream != null) {
                                                id = R.id.iv_float_window;
                                                ImageView ivFloatWindow = ViewBindings.findChildViewById(rootView, id);
                                                if (ivFloatWindow != null) {
                                                    id = R.id.ll_battle;
                                                    // Four LinearLayout lookups follow in a row and
                                                    // differ only by id. If two of these ids were
                                                    // swapped in the layout, bind would not catch it;
                                                    // the fields would simply point at each other's
                                                    // views.
                                                    LinearLayout llBattle = ViewBindings.findChildViewById(rootView, id);
                                                    if (llBattle != null) {
                                                        id = R.id.ll_co_guest;
                                                        LinearLayout llCoGuest = ViewBindings.findChildViewById(rootView, id);
                                                        if (llCoGuest != null) {
                                                            id = R.id.ll_co_host;
                                                            LinearLayout llCoHost = ViewBindings.findChildViewById(rootView, id);
                                                            if (llCoHost != null) {
                                                                id = R.id.ll_more;
                                                                LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
                                                                if (llMore != null) {
                                                                    id = R.id.network_info_view;
                                                                    NetworkInfoView networkInfoView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (networkInfoView != null) {
                                                                        id = R.id.rl_apply_link_audience;
                                                                        ApplyCoGuestFloatView rlApplyLinkAudience =
                                                                                ViewBindings.findChildViewById(rootView, id);
                                                                        if (rlApplyLinkAudience != null) {
                                                                            id = R.id.rl_component_container;
                                                                            // rl_component_container resolves to a FrameLayout
                                                                            // and rl_function to a LinearLayout. Only the
                                                                            // declared Java types matter to bind, not the id
                                                                            // prefixes.
                                                                            FrameLayout rlComponentContainer = ViewBindings.findChildViewById(rootView, id);
                                                                            if (rlComponentContainer != null) {
                                                                                id = R.id.rl_function;
                                                                                LinearLayout rlFunction = ViewBindings.findChildViewById(rootView, id);
                                                                                if (rlFunction != null) {
                                                                                    id = R.id.room_info_view;
                                                                                    LiveInfoView roomInfoView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (roomInfoView != null) {
                                                                                        id = R.id.v_battle_icon;
                                                                                        // This is the last lookup, and because its type is
                                                                                        // View, it can fail only by the id being absent,
                                                                                        // never by a type mismatch.
                                                                                        View vBattleIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (vBattleIcon != null) {
                                                                                            // Reached only when all twenty lookups returned
                                                                                            // non-null. The root is cast to FrameLayout here, so
                                                                                            // a tree whose root is another type throws
                                                                                            // ClassCastException even after every search has
                                                                                            // succeeded.
                                                                                            return new LivekitLivestreamAnchorViewBinding(
                                                                                                    (FrameLayout) rootView, audienceListView, barrageInputView,
                                                                                                    barrageStreamView, clFunction, coGuestIcon, flHeaderContainer,
                                                                                                    flVideoViewContainer, giftPlayView, ivEndLiveStream, ivFloatWindow,
                                                                                                    llBattle, llCoGuest, llCoHost, llMore, networkInfoView,
                                                                                                    rlApplyLinkAudience, rlComponentContainer, rlFunction, roomInfoView,
                                                                                                    vBattleIcon);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control falls out of the labelled block when any check fails. getResourceName converts
        // the stored id into its package:type/entry name, which is appended to the message before
        // the NullPointerException is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
