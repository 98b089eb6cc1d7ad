/*
 * Wraps an inflated item_record_list_title view tree in one object that holds typed references to
 * the root LinearLayout and its five views with ids. Both inflate overloads inflate the layout
 * detached and can attach it to a parent before passing it to bind. bind searches the descendants
 * of the given root for each id in a fixed order. It constructs the binding only after all five
 * are found, and otherwise throws for the first id that is missing.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * Typed references to the views with ids in R.layout.item_record_list_title. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemRecordListTitleBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. It is the root view given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clTitleParent;

    @NonNull
    public final FrameLayout flSelect;

    @NonNull
    public final ImageButton ivSelect;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind with five views already checked for null.
     */
    private ItemRecordListTitleBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clTitleParent, @NonNull FrameLayout flSelect,
            @NonNull ImageButton ivSelect, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTitleParent = clTitleParent;
        this.flSelect = flSelect;
        this.ivSelect = ivSelect;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and no attaching, so the root
     * gets no LayoutParams from a parent.
     */
    @NonNull
    public static ItemRecordListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordListTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_record_list_title, parent, false);
        // addView runs before bind, so an exception from bind leaves the root already inside
        // parent.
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
    public static ItemRecordListTitleBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that the throw after the labelled block can name the id
        // that was missing.
        int id;
        // A break jumps past the return to the throw. Completing every lookup is the only path to
        // the return.
        missingId: {
            id = R.id.clTitleParent;
            ConstraintLayout clTitleParent = ViewBindings.findChildViewById(rootView, id);
            if (clTitleParent == null) {
                break missingId;
            }

            id = R.id.flSelect;
            FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
            if (flSelect == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageButton ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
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

            // Runs only after all five views are found. A root view of any other class than
            // LinearLayout makes the cast throw a ClassCastException.
            return new ItemRecordListTitleBinding((LinearLayout) rootView, clTitleParent, flSelect,
                    ivSelect, tvTime, tvTitle);
        }
        // For example, if flSelect is missing, the loop stops there even if ivSelect is also
        // absent, and the message ends in :id/flSelect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
