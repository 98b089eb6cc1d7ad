/*
 * Holds typed references into the item_my_pouring_out layout: eight views found under a
 * LinearLayout root. inflate creates the tree and, when asked, adds it to a parent. In either case
 * it finishes by calling bind. bind searches for each id in turn and stops with an exception at
 * the first absent one, so a returned binding always has every view resolved.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * Typed references to the views with ids in R.layout.item_my_pouring_out. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemMyPouringOutBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. It is declared LinearLayout because bind casts the root
     * view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageFilterView ivHead;

    /**
     * A RelativeLayout descendant, separate from the LinearLayout root.
     */
    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final TextView tvCancel;

    /**
     * Each action view, such as this one, tvCancel and tvMakeAppointment, has its own required id.
     * Dropping any one of them from the layout makes bind throw.
     */
    @NonNull
    public final TextView tvEnterTheConsultingRoom;

    @NonNull
    public final TextView tvMakeAppointment;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this constructor, and only after all eight lookups succeed. That is the
     * condition under which every field may be marked non-null.
     */
    private ItemMyPouringOutBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivHead,
            @NonNull RelativeLayout rlParent, @NonNull TextView tvCancel,
            @NonNull TextView tvEnterTheConsultingRoom, @NonNull TextView tvMakeAppointment,
            @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.rlParent = rlParent;
        this.tvCancel = tvCancel;
        this.tvEnterTheConsultingRoom = tvEnterTheConsultingRoom;
        this.tvMakeAppointment = tvMakeAppointment;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root as the LinearLayout it was cast to, narrowing the View type declared by
     * ViewBinding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyPouringOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root has no container-derived layout params, and
        // attaching is impossible.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyPouringOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_pouring_out, parent, false);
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
    public static ItemMyPouringOutBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that was just searched for and
        // not found.
        int id;
        // The break statements jump past the return inside this block, so the two lines after the
        // block run only on a failed lookup. For example, if tvTime is missing, id holds
        // R.id.tvTime and tvTitle is never searched.
        missingId: {
            id = R.id.ivHead;
            ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.rlParent;
            RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvEnterTheConsultingRoom;
            TextView tvEnterTheConsultingRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterTheConsultingRoom == null) {
                break missingId;
            }

            id = R.id.tvMakeAppointment;
            TextView tvMakeAppointment = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeAppointment == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only with all eight views found. A root of any class other than LinearLayout
            // throws ClassCastException here.
            return new ItemMyPouringOutBinding((LinearLayout) rootView, ivHead, rlParent, tvCancel,
                    tvEnterTheConsultingRoom, tvMakeAppointment, tvStatus, tvTime, tvTitle);
        }
        // getResourceName renders the id as package:type/entry, so the message names the missing
        // view, for example ending in :id/tvStatus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
