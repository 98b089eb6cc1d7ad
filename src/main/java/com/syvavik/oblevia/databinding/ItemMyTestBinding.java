/*
 * Wraps an inflated item_my_test view tree in one object that holds typed references to the root
 * LinearLayout and its seven views with ids. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent if asked, and then pass the root to bind. bind can also be
 * called on a view that was inflated elsewhere. bind looks up the ids in a fixed order and builds
 * the object only when all of them are found, so a caller gets either a complete binding or an
 * exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * Typed references to the views with ids in R.layout.item_my_test. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemMyTestBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object that was passed to bind,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clParentMyTest;

    @NonNull
    public final ImageFilterView ivHead;

    @NonNull
    public final TextView tvLook;

    @NonNull
    public final TextView tvTestTime;

    @NonNull
    public final TextView tvTestTime2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYxd;

    /**
     * Private, so bind is the only way to create an instance, and bind passes only views it has
     * already checked for null.
     */
    private ItemMyTestBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clParentMyTest, @NonNull ImageFilterView ivHead,
            @NonNull TextView tvLook, @NonNull TextView tvTestTime, @NonNull TextView tvTestTime2,
            @NonNull TextView tvTitle, @NonNull TextView tvYxd) {
        this.rootView = rootView;
        this.clParentMyTest = clParentMyTest;
        this.ivHead = ivHead;
        this.tvLook = tvLook;
        this.tvTestTime = tvTestTime;
        this.tvTestTime2 = tvTestTime2;
        this.tvTitle = tvTitle;
        this.tvYxd = tvYxd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's
     * layout_ attributes are not applied by this call.
     */
    @NonNull
    public static ItemMyTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_test, parent, false);
        // The view is added before bind runs, so if bind throws, the root is already a child of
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
    public static ItemMyTestBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that was not found.
        int id;
        missingId: {
            id = R.id.clParentMyTest;
            ConstraintLayout clParentMyTest = ViewBindings.findChildViewById(rootView, id);
            if (clParentMyTest == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvLook;
            TextView tvLook = ViewBindings.findChildViewById(rootView, id);
            if (tvLook == null) {
                break missingId;
            }

            id = R.id.tvTestTime;
            TextView tvTestTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTestTime == null) {
                break missingId;
            }

            id = R.id.tvTestTime2;
            TextView tvTestTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTestTime2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvYxd;
            TextView tvYxd = ViewBindings.findChildViewById(rootView, id);
            if (tvYxd == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. A root that is not a LinearLayout
            // fails here with a ClassCastException.
            return new ItemMyTestBinding((LinearLayout) rootView, clParentMyTest, ivHead, tvLook,
                    tvTestTime, tvTestTime2, tvTitle, tvYxd);
        }
        // getResourceName returns the package:type/entry form, so a missing tvLook gives a message
        // ending in :id/tvLook. Lookups run in field order, so if tvLook and tvTitle are both
        // absent, only tvLook is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
