/*
 * Holds typed references to the LinearLayout root of an inflated item_consult_review_look tree and
 * five views inside it: one ImageFilterView and four TextViews. Both inflate overloads create the
 * tree and hand it to bind. bind finds the views by id in declaration order and calls the private
 * constructor only when all of them are present. The object keeps no other state, and its fields
 * never change after construction.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * Typed references to the views with ids in R.layout.item_consult_review_look. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemConsultReviewLookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ImageFilterView comes from the ConstraintLayout library, so that library must stay a
     * dependency for this class to compile.
     */
    @NonNull
    public final ImageFilterView ivHead;

    @NonNull
    public final TextView tvCheckNotes;

    @NonNull
    public final TextView tvConsultName;

    @NonNull
    public final TextView tvConsultTime;

    @NonNull
    public final TextView tvReviewingStudies;

    /**
     * Four TextView parameters sit in a row, and bind, the only caller, must pass them in this
     * order, since the compiler cannot catch swapped same-typed arguments.
     */
    private ItemConsultReviewLookBinding(@NonNull LinearLayout rootView,
            @NonNull ImageFilterView ivHead, @NonNull TextView tvCheckNotes,
            @NonNull TextView tvConsultName, @NonNull TextView tvConsultTime,
            @NonNull TextView tvReviewingStudies) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvCheckNotes = tvCheckNotes;
        this.tvConsultName = tvConsultName;
        this.tvConsultTime = tvConsultTime;
        this.tvReviewingStudies = tvReviewingStudies;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConsultReviewLookBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the root is neither attached nor
        // given LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConsultReviewLookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_consult_review_look, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so the lookups and any missing-id
        // exception are the same in both cases.
        return bind(root);
    }

    /**
     * Looks up each view among the descendants of rootView. The first id not found ends the
     * search with a NullPointerException naming that resource.
     */
    @NonNull
    public static ItemConsultReviewLookBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivHead;
            ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvCheckNotes;
            TextView tvCheckNotes = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckNotes == null) {
                break missingId;
            }

            id = R.id.tvConsultName;
            TextView tvConsultName = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultName == null) {
                break missingId;
            }

            id = R.id.tvConsultTime;
            TextView tvConsultTime = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultTime == null) {
                break missingId;
            }

            id = R.id.tvReviewingStudies;
            TextView tvReviewingStudies = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewingStudies == null) {
                break missingId;
            }

            return new ItemConsultReviewLookBinding((LinearLayout) rootView, ivHead, tvCheckNotes,
                    tvConsultName, tvConsultTime, tvReviewingStudies);
        }
        // Example: a layout lacking tvConsultName stops the lookups at the third step, after
        // ivHead and tvCheckNotes are found, and tvConsultTime and tvReviewingStudies are never
        // searched; the message then ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
