/*
 * Wraps one inflated item_consult_list5 view tree in an object holding its LinearLayout root and
 * six descendant views, so callers reach them through fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which does the lookups in a fixed order and only then calls the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. Instances
 * hold no state beyond these final references, which are set once in the constructor.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * Typed references to the views with ids in R.layout.item_consult_list5. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemConsultList5Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * LinearLayout, so bind needs the tree's root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clParentConsultStore;

    @NonNull
    public final ImageView ivStoreAddress;

    @NonNull
    public final ImageView ivStoreHead;

    @NonNull
    public final TextView tvStoreAddress;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvStoreShow;

    /**
     * Views are taken by position, and two are ImageView and three TextView, so swapping
     * same-typed arguments here or in bind would compile and silently bind fields to the wrong
     * views.
     */
    private ItemConsultList5Binding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clParentConsultStore, @NonNull ImageView ivStoreAddress,
            @NonNull ImageView ivStoreHead, @NonNull TextView tvStoreAddress,
            @NonNull TextView tvStoreName, @NonNull TextView tvStoreShow) {
        this.rootView = rootView;
        this.clParentConsultStore = clParentConsultStore;
        this.ivStoreAddress = ivStoreAddress;
        this.ivStoreHead = ivStoreHead;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreName = tvStoreName;
        this.tvStoreShow = tvStoreShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConsultList5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConsultList5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_consult_list5, parent, false);
        // The view is added before bind runs, so if bind throws, the root is already inside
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
    public static ItemConsultList5Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clParentConsultStore;
            ConstraintLayout clParentConsultStore = ViewBindings.findChildViewById(rootView, id);
            if (clParentConsultStore == null) {
                break missingId;
            }

            id = R.id.ivStoreAddress;
            ImageView ivStoreAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreAddress == null) {
                break missingId;
            }

            id = R.id.ivStoreHead;
            ImageView ivStoreHead = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreHead == null) {
                break missingId;
            }

            id = R.id.tvStoreAddress;
            TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreAddress == null) {
                break missingId;
            }

            id = R.id.tvStoreName;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tvStoreShow;
            TextView tvStoreShow = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreShow == null) {
                break missingId;
            }

            // The cast needs the root itself to be a LinearLayout; any other root fails here with
            // a ClassCastException, after every lookup has already succeeded.
            return new ItemConsultList5Binding((LinearLayout) rootView, clParentConsultStore,
                    ivStoreAddress, ivStoreHead, tvStoreAddress, tvStoreName, tvStoreShow);
        }
        // id still holds the last value assigned before the break, which is the id that was not
        // found; for example, if only tvStoreName is absent, the four earlier lookups succeed, id
        // becomes R.id.tvStoreName, and tvStoreShow is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
