/*
 * Binds the item_my_records layout: it collects five descendant views plus the LinearLayout root
 * into an object whose references never change. inflate builds the view tree and passes it to
 * bind. bind looks up each id in field order and either constructs the binding or throws for the
 * first view it cannot find.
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
 * Typed references to the views with ids in R.layout.item_my_records. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemMyRecordsBinding implements ViewBinding {
    /**
     * Private and handed out through getRoot. Its LinearLayout type comes from the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageFilterView ivHead;

    /**
     * This RelativeLayout sits below the root, so it is not the object getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlParentMyRecords;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    /**
     * Called only from bind, once all five views have been found. Each field is assigned here
     * exactly once.
     */
    private ItemMyRecordsBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivHead,
            @NonNull RelativeLayout rlParentMyRecords, @NonNull TextView tvName,
            @NonNull TextView tvStatus, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.rlParentMyRecords = rlParentMyRecords;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container, and nothing is
        // attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_records, parent, false);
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
    public static ItemMyRecordsBinding bind(@NonNull View rootView) {
        // Always equals the id of the lookup in progress, so after a break it identifies the
        // missing view.
        int id;
        // A failed check breaks out of the block and skips any remaining lookups. If tvName is
        // absent, id stays R.id.tvName, and tvStatus and tvTime are not searched.
        missingId: {
            id = R.id.ivHead;
            ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.rlParentMyRecords;
            RelativeLayout rlParentMyRecords = ViewBindings.findChildViewById(rootView, id);
            if (rlParentMyRecords == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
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

            // Runs only after all five lookups succeed. A root that is not a LinearLayout throws
            // ClassCastException here.
            return new ItemMyRecordsBinding((LinearLayout) rootView, ivHead, rlParentMyRecords,
                    tvName, tvStatus, tvTime);
        }
        // The id is turned into its package:type/entry name, so a missing tvTime is reported with
        // a name ending in :id/tvTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
