/*
 * Binds one inflated item_mall_order tree, a LinearLayout root holding a ConstraintLayout, an
 * ImageFilterView and fourteen TextViews, to an object with a final field for each. Either inflate
 * overload produces the tree and passes it to bind, which looks up all sixteen views in a fixed
 * order and stops at the first absent one. Only a complete set reaches the private constructor.
 * Nothing is cached or shared between instances, so every call to inflate or bind yields an
 * independent object tied to its own tree.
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
 * Typed references to the views with ids in R.layout.item_mall_order. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemMallOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id among the root's descendants, so it is a separate view from the LinearLayout
     * returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final ImageFilterView ivHead;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvConfirmReceipt;

    @NonNull
    public final TextView tvConfirmReceiptGoods;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDeleteOrder;

    @NonNull
    public final TextView tvModifyAddress;

    /**
     * tvModifyAddress and tvModifyAddress2 are looked up by separate ids, and bind fails if the
     * layout defines only one of them.
     */
    @NonNull
    public final TextView tvModifyAddress2;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNewPlay;

    @NonNull
    public final TextView tvPlayMoney;

    @NonNull
    public final TextView tvPlayStatus;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvStatus;

    /**
     * Fourteen of the seventeen parameters are TextView, so an argument out of order still
     * compiles and silently points a field at the wrong view; keep this list, the assignments and
     * the call in bind in the same order.
     */
    private ItemMallOrderBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clParent,
            @NonNull ImageFilterView ivHead, @NonNull TextView tvCancelOrder,
            @NonNull TextView tvConfirmReceipt, @NonNull TextView tvConfirmReceiptGoods,
            @NonNull TextView tvCount, @NonNull TextView tvDeleteOrder,
            @NonNull TextView tvModifyAddress, @NonNull TextView tvModifyAddress2,
            @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNewPlay,
            @NonNull TextView tvPlayMoney, @NonNull TextView tvPlayStatus, @NonNull TextView tvSize,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.ivHead = ivHead;
        this.tvCancelOrder = tvCancelOrder;
        this.tvConfirmReceipt = tvConfirmReceipt;
        this.tvConfirmReceiptGoods = tvConfirmReceiptGoods;
        this.tvCount = tvCount;
        this.tvDeleteOrder = tvDeleteOrder;
        this.tvModifyAddress = tvModifyAddress;
        this.tvModifyAddress2 = tvModifyAddress2;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvNewPlay = tvNewPlay;
        this.tvPlayMoney = tvPlayMoney;
        this.tvPlayStatus = tvPlayStatus;
        this.tvSize = tvSize;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The returned LinearLayout is the view passed to bind, held by reference, so changes
        // through it and through the fields affect the same tree.
        return rootView;
    }

    @NonNull
    public static ItemMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams from a container and is not
        // attached; callers add it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_mall_order, parent, false);
        if (attachToParent) {
            // The root is attached before bind, so if bind throws, parent already contains the new
            // root.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view among the descendants of rootView. The first id not found ends the
     * search with a NullPointerException naming that resource.
     */
    @NonNull
    public static ItemMallOrderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order the fields are declared, which sets which id the exception
        // reports when several are missing: the earliest in this list wins.
        missingId: {
            id = R.id.clParent;
            ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
            if (clParent == null) {
                break missingId;
            }

            id = R.id.ivHead;
            // The generic lookup result is cast to ImageFilterView on assignment, so a view with
            // this id of another class throws ClassCastException here instead of reaching the
            // missing-id path.
            ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvCancelOrder;
            TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tvConfirmReceipt;
            TextView tvConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmReceipt == null) {
                break missingId;
            }

            id = R.id.tvConfirmReceiptGoods;
            TextView tvConfirmReceiptGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmReceiptGoods == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDeleteOrder;
            TextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteOrder == null) {
                break missingId;
            }

            id = R.id.tvModifyAddress;
            TextView tvModifyAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyAddress == null) {
                break missingId;
            }

            id = R.id.tvModifyAddress2;
            // Worked case: if only tvModifyAddress2 is absent, eight lookups succeed, id is set to
            // R.id.tvModifyAddress2, the break skips the remaining seven, and the exception names
            // that id.
            TextView tvModifyAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyAddress2 == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNewPlay;
            TextView tvNewPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPlay == null) {
                break missingId;
            }

            id = R.id.tvPlayMoney;
            TextView tvPlayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayMoney == null) {
                break missingId;
            }

            id = R.id.tvPlayStatus;
            TextView tvPlayStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayStatus == null) {
                break missingId;
            }

            id = R.id.tvSize;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all sixteen lookups, so a tree with
            // another root type still pays for every search before failing with
            // ClassCastException.
            return new ItemMallOrderBinding((LinearLayout) rootView, clParent, ivHead,
                    tvCancelOrder, tvConfirmReceipt, tvConfirmReceiptGoods, tvCount, tvDeleteOrder,
                    tvModifyAddress, tvModifyAddress2, tvMoney, tvName, tvNewPlay, tvPlayMoney,
                    tvPlayStatus, tvSize, tvStatus);
        }
        // This line is reached only through a break, so id is always assigned here;
        // getResourceName turns it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
