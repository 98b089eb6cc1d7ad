/*
 * Wraps the item_my_order layout. It resolves eleven descendant views, along with the LinearLayout
 * root, into typed fields. inflate turns the layout resource into a view tree and always hands
 * that tree to bind. bind checks each id in the same order as the fields and either builds the
 * binding through the private constructor or throws for the first missing view. The binding keeps
 * no state beyond these references.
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
 * Typed references to the views with ids in R.layout.item_my_order. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemMyOrderBinding implements ViewBinding {
    /**
     * Private, unlike the view fields. Callers reach it through getRoot, which returns it with its
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageFilterView ivHead;

    /**
     * The RelativeLayout with id rlParent lives below the root. Code that needs the outermost view
     * must use getRoot instead.
     */
    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDeleteOrder;

    @NonNull
    public final TextView tvGoPayment;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvTotalPrice and tvTotalPrice2 are resolved from two distinct ids. Both must exist, or bind
     * fails at whichever one is checked first.
     */
    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalPrice2;

    @NonNull
    public final TextView tvViewReport;

    private ItemMyOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivHead,
            @NonNull RelativeLayout rlParent, @NonNull TextView tvCancel,
            @NonNull TextView tvCreateTime, @NonNull TextView tvDeleteOrder,
            @NonNull TextView tvGoPayment, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
            @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPrice2,
            @NonNull TextView tvViewReport) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.rlParent = rlParent;
        this.tvCancel = tvCancel;
        this.tvCreateTime = tvCreateTime;
        this.tvDeleteOrder = tvDeleteOrder;
        this.tvGoPayment = tvGoPayment;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPrice2 = tvTotalPrice2;
        this.tvViewReport = tvViewReport;
    }

    /**
     * Covariant override: the return type is narrowed from View to LinearLayout, so callers need
     * no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent. The root view gets no layout params from a container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_order, parent, false);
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
    public static ItemMyOrderBinding bind(@NonNull View rootView) {
        // Records the id of the current lookup. Once a check fails, the block is left, and this
        // value identifies which of the eleven views is missing.
        int id;
        // Only the first absent id is reported, because the break skips every later lookup. If a
        // layout lacks both tvStatus and tvViewReport, the message names tvStatus; once that view
        // is added, the next run reports tvViewReport.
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

            id = R.id.tvCreateTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tvDeleteOrder;
            TextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteOrder == null) {
                break missingId;
            }

            id = R.id.tvGoPayment;
            TextView tvGoPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvGoPayment == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalPrice;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Looked up separately from tvTotalPrice. A break at this point means tvTotalPrice was
            // found but this second view was not.
            id = R.id.tvTotalPrice2;
            TextView tvTotalPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice2 == null) {
                break missingId;
            }

            id = R.id.tvViewReport;
            TextView tvViewReport = ViewBindings.findChildViewById(rootView, id);
            if (tvViewReport == null) {
                break missingId;
            }

            // Runs only when all eleven lookups returned non-null views. A root that is not a
            // LinearLayout throws ClassCastException at this cast instead of the missing-view
            // message.
            return new ItemMyOrderBinding((LinearLayout) rootView, ivHead, rlParent, tvCancel,
                    tvCreateTime, tvDeleteOrder, tvGoPayment, tvStatus, tvTitle, tvTotalPrice,
                    tvTotalPrice2, tvViewReport);
        }
        // Turns the saved id into its package:type/entry name, so the exception text reads like
        // Missing required view with ID: followed by the package and :id/tvGoPayment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
