/*
 * Gives typed access to the five id'd views of the item_my_consult layout, so adapter code reads
 * fields instead of calling findViewById again and again. Both inflate overloads build the tree
 * and pass it to bind. bind can also be called directly on a tree that was inflated elsewhere.
 * bind resolves each id once, in declaration order, and hands all of the results to the private
 * constructor. After that, the references never change.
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
 * Typed references to the views with ids in R.layout.item_my_consult. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemMyConsultBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts
     * the root view to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageFilterView ivHead;

    /**
     * This RelativeLayout is found below the root, so it is a different view from the LinearLayout
     * held in rootView.
     */
    @NonNull
    public final RelativeLayout rlParentMyConsult;

    @NonNull
    public final TextView tvConsultCount;

    @NonNull
    public final TextView tvMakeAppointment;

    @NonNull
    public final TextView tvName;

    /**
     * The constructor is private, so bind is the only way to get an instance. That is what makes
     * the non-null promise on every field hold.
     */
    private ItemMyConsultBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivHead,
            @NonNull RelativeLayout rlParentMyConsult, @NonNull TextView tvConsultCount,
            @NonNull TextView tvMakeAppointment, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.rlParentMyConsult = rlParentMyConsult;
        this.tvConsultCount = tvConsultCount;
        this.tvMakeAppointment = tvMakeAppointment;
        this.tvName = tvName;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get LinearLayout methods
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyConsultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container. attachToParent must
        // stay false because there is nothing to add the view to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyConsultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_consult, parent, false);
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
    public static ItemMyConsultBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break, it still names the view that was
        // not found, and the error path reports that id.
        int id;
        // The labelled block works as a forward jump. A failed lookup breaks out to the error
        // code, and success returns from inside the block, so the two lines after it run only on
        // failure.
        missingId: {
            id = R.id.ivHead;
            ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.rlParentMyConsult;
            RelativeLayout rlParentMyConsult = ViewBindings.findChildViewById(rootView, id);
            if (rlParentMyConsult == null) {
                break missingId;
            }

            id = R.id.tvConsultCount;
            TextView tvConsultCount = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultCount == null) {
                break missingId;
            }

            id = R.id.tvMakeAppointment;
            TextView tvMakeAppointment = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeAppointment == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast runs only after all five lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException here, not the missing-view error.
            return new ItemMyConsultBinding((LinearLayout) rootView, ivHead, rlParentMyConsult,
                    tvConsultCount, tvMakeAppointment, tvName);
        }
        // getResourceName returns the package:type/entry form. So a missing tvName gives a message
        // ending in the app package followed by :id/tvName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
