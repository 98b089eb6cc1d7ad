/*
 * Holds typed references to 20 views found by id inside an inflated R.layout.item_ai_message_list
 * tree, plus its LinearLayout root. inflate builds the tree, optionally adds it to a parent and
 * passes it to bind; bind can also be called directly on an existing tree. bind checks the ids one
 * at a time in a fixed order and builds an instance only when every one was found. Otherwise it
 * throws, naming the first absent id.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.StableJumpTextView;

/**
 * Typed references to the views with ids in R.layout.item_ai_message_list. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemAiMessageListBinding implements ViewBinding {
    /**
     * Not found by id: it is the view handed to bind itself, cast to LinearLayout, and returned by
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clShop;

    @NonNull
    public final ImageView ivAgree;

    @NonNull
    public final ImageView ivAiSender;

    @NonNull
    public final ImageView ivDontWantKindThing;

    @NonNull
    public final ImageView ivMySender;

    @NonNull
    public final ImageView ivRecommendation;

    @NonNull
    public final LinearLayout llAgree;

    @NonNull
    public final LinearLayout llDontWantKindThing;

    @NonNull
    public final LinearLayout llParentAiMessage;

    @NonNull
    public final LinearLayout llParentMyMessage;

    @NonNull
    public final RelativeLayout rlFeedback;

    /**
     * The RecyclerView is only referenced here; nothing in this class gives it an adapter or a
     * layout manager.
     */
    @NonNull
    public final RecyclerView rvYouMightAlsoInterestedKnowing;

    @NonNull
    public final TextView tvAISenderMessage;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvDontWantKindThing;

    /**
     * Declared as StableJumpTextView from com.oblevia.common.view rather than TextView, so the
     * layout must use that class or a subclass under this id. A plain TextView there makes bind
     * throw ClassCastException at its lookup.
     */
    @NonNull
    public final StableJumpTextView tvMessageAnimation;

    @NonNull
    public final TextView tvMySenderMessage;

    @NonNull
    public final TextView tvRecommendation;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvYouMightAlsoInterestedKnowing;

    /**
     * Twenty-one positional parameters, many of the same type, so this order must match the
     * argument list at the end of bind exactly. A swap between, say, tvAgree and
     * tvDontWantKindThing still compiles and wires the wrong views.
     */
    private ItemAiMessageListBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clShop, @NonNull ImageView ivAgree,
            @NonNull ImageView ivAiSender, @NonNull ImageView ivDontWantKindThing,
            @NonNull ImageView ivMySender, @NonNull ImageView ivRecommendation,
            @NonNull LinearLayout llAgree, @NonNull LinearLayout llDontWantKindThing,
            @NonNull LinearLayout llParentAiMessage, @NonNull LinearLayout llParentMyMessage,
            @NonNull RelativeLayout rlFeedback,
            @NonNull RecyclerView rvYouMightAlsoInterestedKnowing,
            @NonNull TextView tvAISenderMessage, @NonNull TextView tvAgree,
            @NonNull TextView tvDontWantKindThing, @NonNull StableJumpTextView tvMessageAnimation,
            @NonNull TextView tvMySenderMessage, @NonNull TextView tvRecommendation,
            @NonNull TextView tvTime, @NonNull TextView tvYouMightAlsoInterestedKnowing) {
        // Assigns without checking for null; non-nullness comes from bind rejecting every null
        // lookup first.
        this.rootView = rootView;
        this.clShop = clShop;
        this.ivAgree = ivAgree;
        this.ivAiSender = ivAiSender;
        this.ivDontWantKindThing = ivDontWantKindThing;
        this.ivMySender = ivMySender;
        this.ivRecommendation = ivRecommendation;
        this.llAgree = llAgree;
        this.llDontWantKindThing = llDontWantKindThing;
        this.llParentAiMessage = llParentAiMessage;
        this.llParentMyMessage = llParentMyMessage;
        this.rlFeedback = rlFeedback;
        this.rvYouMightAlsoInterestedKnowing = rvYouMightAlsoInterestedKnowing;
        this.tvAISenderMessage = tvAISenderMessage;
        this.tvAgree = tvAgree;
        this.tvDontWantKindThing = tvDontWantKindThing;
        this.tvMessageAnimation = tvMessageAnimation;
        this.tvMySenderMessage = tvMySenderMessage;
        this.tvRecommendation = tvRecommendation;
        this.tvTime = tvTime;
        this.tvYouMightAlsoInterestedKnowing = tvYouMightAlsoInterestedKnowing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached root with no layout params taken from a
        // container; the caller places getRoot into its own container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ai_message_list, parent, false);
        // Inflating with false returned the layout root itself, which is what bind needs. Adding
        // it before bind means a failure in bind happens after the parent already holds the view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view among the descendants of rootView. The first id not found ends the
     * search with a NullPointerException naming that resource.
     */
    @NonNull
    public static ItemAiMessageListBinding bind(@NonNull View rootView) {
        int id;
        // Each break below leaves this block with id still set to the id just tried; that is the
        // only way the code after the block learns which view was missing.
        missingId: {
            id = R.id.clShop;
            // The typed local makes the generic result be cast to ConstraintLayout, so a view with
            // this id but another class throws ClassCastException here instead of taking the
            // break.
            ConstraintLayout clShop = ViewBindings.findChildViewById(rootView, id);
            if (clShop == null) {
                break missingId;
            }

            id = R.id.ivAgree;
            ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.ivAiSender;
            ImageView ivAiSender = ViewBindings.findChildViewById(rootView, id);
            if (ivAiSender == null) {
                break missingId;
            }

            id = R.id.ivDontWantKindThing;
            ImageView ivDontWantKindThing = ViewBindings.findChildViewById(rootView, id);
            if (ivDontWantKindThing == null) {
                break missingId;
            }

            id = R.id.ivMySender;
            ImageView ivMySender = ViewBindings.findChildViewById(rootView, id);
            if (ivMySender == null) {
                break missingId;
            }

            id = R.id.ivRecommendation;
            ImageView ivRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendation == null) {
                break missingId;
            }

            id = R.id.llAgree;
            LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
            if (llAgree == null) {
                break missingId;
            }

            id = R.id.llDontWantKindThing;
            LinearLayout llDontWantKindThing = ViewBindings.findChildViewById(rootView, id);
            if (llDontWantKindThing == null) {
                break missingId;
            }

            id = R.id.llParentAiMessage;
            LinearLayout llParentAiMessage = ViewBindings.findChildViewById(rootView, id);
            if (llParentAiMessage == null) {
                break missingId;
            }

            id = R.id.llParentMyMessage;
            LinearLayout llParentMyMessage = ViewBindings.findChildViewById(rootView, id);
            if (llParentMyMessage == null) {
                break missingId;
            }

            id = R.id.rlFeedback;
            RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
            if (rlFeedback == null) {
                break missingId;
            }

            id = R.id.rvYouMightAlsoInterestedKnowing;
            RecyclerView rvYouMightAlsoInterestedKnowing = ViewBindings.findChildViewById(rootView, id);
            if (rvYouMightAlsoInterestedKnowing == null) {
                break missingId;
            }

            // tvAISenderMessage is tried before tvAgree, so if both were absent the message would
            // name tvAISenderMessage; only the first missing id in this order is reported.
            id = R.id.tvAISenderMessage;
            TextView tvAISenderMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvAISenderMessage == null) {
                break missingId;
            }

            id = R.id.tvAgree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tvDontWantKindThing;
            TextView tvDontWantKindThing = ViewBindings.findChildViewById(rootView, id);
            if (tvDontWantKindThing == null) {
                break missingId;
            }

            id = R.id.tvMessageAnimation;
            StableJumpTextView tvMessageAnimation = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageAnimation == null) {
                break missingId;
            }

            id = R.id.tvMySenderMessage;
            TextView tvMySenderMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMySenderMessage == null) {
                break missingId;
            }

            id = R.id.tvRecommendation;
            TextView tvRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendation == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvYouMightAlsoInterestedKnowing;
            TextView tvYouMightAlsoInterestedKnowing = ViewBindings.findChildViewById(rootView, id);
            if (tvYouMightAlsoInterestedKnowing == null) {
                break missingId;
            }

            // Reached only when all 20 lookups succeeded. The LinearLayout cast of rootView comes
            // last, so a root of another class fails only after every child was found.
            return new ItemAiMessageListBinding((LinearLayout) rootView, clShop, ivAgree,
                    ivAiSender, ivDontWantKindThing, ivMySender, ivRecommendation, llAgree,
                    llDontWantKindThing, llParentAiMessage, llParentMyMessage, rlFeedback,
                    rvYouMightAlsoInterestedKnowing, tvAISenderMessage, tvAgree,
                    tvDontWantKindThing, tvMessageAnimation, tvMySenderMessage, tvRecommendation,
                    tvTime, tvYouMightAlsoInterestedKnowing);
        }
        // Turns the numeric id into its package:type/entry name; for example, the message ends in
        // ":id/tvTime" if tvTime was the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates out of inflate as well, since inflate ends by calling bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
