/*
 * Binds one inflated item_consult_option tree to an object that keeps its LinearLayout root and
 * five descendant views, among them a RelativeLayout and an ImageView. Inflation through either
 * inflate overload always finishes in bind. bind builds the instance only after all five lookups
 * return a view, so no partly filled binding exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * Typed references to the views with ids in R.layout.item_consult_option. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemConsultOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEnjoyLowPrices;

    /**
     * A container found by id inside the root; it is a different view from the one getRoot
     * returns, which is the LinearLayout at the top of the layout.
     */
    @NonNull
    public final RelativeLayout rlParentConsultOption;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOption;

    @NonNull
    public final TextView tvTitle;

    private ItemConsultOptionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivEnjoyLowPrices, @NonNull RelativeLayout rlParentConsultOption,
            @NonNull TextView tvMoney, @NonNull TextView tvOption, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivEnjoyLowPrices = ivEnjoyLowPrices;
        this.rlParentConsultOption = rlParentConsultOption;
        this.tvMoney = tvMoney;
        this.tvOption = tvOption;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view bind was called with, so code holding the root and code holding
        // this binding see one tree.
        return rootView;
    }

    @NonNull
    public static ItemConsultOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach; the returned root has no LayoutParams
        // until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConsultOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_consult_option, parent, false);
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
    public static ItemConsultOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivEnjoyLowPrices;
            ImageView ivEnjoyLowPrices = ViewBindings.findChildViewById(rootView, id);
            if (ivEnjoyLowPrices == null) {
                break missingId;
            }

            id = R.id.rlParentConsultOption;
            RelativeLayout rlParentConsultOption = ViewBindings.findChildViewById(rootView, id);
            if (rlParentConsultOption == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvOption;
            TextView tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Five views of three types follow the root; the three TextViews must stay in the
            // order tvMoney, tvOption, tvTitle to match the constructor.
            return new ItemConsultOptionBinding((LinearLayout) rootView, ivEnjoyLowPrices,
                    rlParentConsultOption, tvMoney, tvOption, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view, for example ending in id/tvMoney when that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
