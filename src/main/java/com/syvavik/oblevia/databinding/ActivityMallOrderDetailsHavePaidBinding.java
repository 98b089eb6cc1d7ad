/*
 * Builds typed references to the views of one layout so callers need no findViewById calls or
 * casts. The inflate overloads build the view tree from
 * R.layout.activity_mall_order_details_have_paid, may add it to a parent, and pass the root to
 * bind. bind looks up the ids one by one in a fixed order and calls the private constructor only
 * when all of them are present. The constructor just stores what it is given, and the fields are
 * final, so a binding never changes after it is built. Callers that already hold an inflated tree
 * can skip inflate and call bind directly.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * Typed references to the views with ids in R.layout.activity_mall_order_details_have_paid. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ActivityMallOrderDetailsHavePaidBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to LinearLayout. It is private and exposed
     * only through getRoot, so the layout's root element must stay a LinearLayout or that cast
     * fails.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field types act as a contract with the layout. The view carrying this id must be a
     * ConstraintLayout or a subclass of it; otherwise bind ends in a ClassCastException instead of
     * the missing-view exception.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ImageView icClockBlackNight;

    /**
     * Unlike its ImageView neighbours, this field is typed ImageButton. Replacing that element in
     * the layout with a plain ImageView would break bind at this lookup.
     */
    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final ImageView ivShopHead;

    /**
     * Holding the container as well as its TextView children lets callers show or hide the whole
     * group in one call rather than each child.
     */
    @NonNull
    public final LinearLayout llExpressCompanyNumber;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final RelativeLayout rlTitleStatus;

    /**
     * From here on every field is a TextView. Any TextView subclass in the layout, such as Button,
     * still satisfies the declared type.
     */
    @NonNull
    public final TextView tvAddress1;

    @NonNull
    public final TextView tvAddress2;

    @NonNull
    public final TextView tvAutomaticClosing;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvConfirmReceipt;

    @NonNull
    public final TextView tvConfirmReceiptGoods;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvExpressCompany;

    @NonNull
    public final TextView tvExpressCompanyCopy;

    @NonNull
    public final TextView tvExpressCompanyNumber;

    @NonNull
    public final TextView tvFavorableMoney;

    @NonNull
    public final TextView tvImmediatePayment;

    @NonNull
    public final TextView tvModifyAddress;

    @NonNull
    public final TextView tvModifyAddress2;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvPaymentMethod;

    @NonNull
    public final TextView tvPaymentTime;

    @NonNull
    public final TextView tvRemaining2;

    @NonNull
    public final TextView tvShopCount;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvShopSpecification;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleStatus;

    @NonNull
    public final TextView tvTitleStatusShow;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvUnpaidMoney;

    /**
     * Private, so bind is the only way to get an instance. The non-null promise on the fields
     * rests on bind's checks, because the constructor performs none of its own.
     */
    private ActivityMallOrderDetailsHavePaidBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull ImageView icClockBlackNight,
            @NonNull ImageButton ivBack, @NonNull ImageView ivShopHead,
            @NonNull LinearLayout llExpressCompanyNumber, @NonNull LinearLayout llTime,
            @NonNull RelativeLayout rlTitleStatus, @NonNull TextView tvAddress1,
            @NonNull TextView tvAddress2, @NonNull TextView tvAutomaticClosing,
            @NonNull TextView tvCancelOrder, @NonNull TextView tvConfirmReceipt,
            @NonNull TextView tvConfirmReceiptGoods, @NonNull TextView tvCopy,
            @NonNull TextView tvCreateTime, @NonNull TextView tvExpressCompany,
            @NonNull TextView tvExpressCompanyCopy, @NonNull TextView tvExpressCompanyNumber,
            @NonNull TextView tvFavorableMoney, @NonNull TextView tvImmediatePayment,
            @NonNull TextView tvModifyAddress, @NonNull TextView tvModifyAddress2,
            @NonNull TextView tvName, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentTime,
            @NonNull TextView tvRemaining2, @NonNull TextView tvShopCount,
            @NonNull TextView tvShopName, @NonNull TextView tvShopSpecification,
            @NonNull TextView tvTime, @NonNull TextView tvTime2, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleStatus, @NonNull TextView tvTitleStatusShow,
            @NonNull TextView tvTotalMoney, @NonNull TextView tvUnpaidMoney) {
        // Plain assignments with no validation. The parameter order must match the argument order
        // in bind's return statement exactly, since the many neighbouring TextView parameters
        // would still compile if two were swapped.
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.icClockBlackNight = icClockBlackNight;
        this.ivBack = ivBack;
        this.ivShopHead = ivShopHead;
        this.llExpressCompanyNumber = llExpressCompanyNumber;
        this.llTime = llTime;
        this.rlTitleStatus = rlTitleStatus;
        this.tvAddress1 = tvAddress1;
        this.tvAddress2 = tvAddress2;
        this.tvAutomaticClosing = tvAutomaticClosing;
        this.tvCancelOrder = tvCancelOrder;
        this.tvConfirmReceipt = tvConfirmReceipt;
        this.tvConfirmReceiptGoods = tvConfirmReceiptGoods;
        this.tvCopy = tvCopy;
        this.tvCreateTime = tvCreateTime;
        this.tvExpressCompany = tvExpressCompany;
        this.tvExpressCompanyCopy = tvExpressCompanyCopy;
        this.tvExpressCompanyNumber = tvExpressCompanyNumber;
        this.tvFavorableMoney = tvFavorableMoney;
        this.tvImmediatePayment = tvImmediatePayment;
        this.tvModifyAddress = tvModifyAddress;
        this.tvModifyAddress2 = tvModifyAddress2;
        this.tvName = tvName;
        this.tvOrderNumber = tvOrderNumber;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPaymentTime = tvPaymentTime;
        this.tvRemaining2 = tvRemaining2;
        this.tvShopCount = tvShopCount;
        this.tvShopName = tvShopName;
        this.tvShopSpecification = tvShopSpecification;
        this.tvTime = tvTime;
        this.tvTime2 = tvTime2;
        this.tvTitle = tvTitle;
        this.tvTitleStatus = tvTitleStatus;
        this.tvTitleStatusShow = tvTitleStatusShow;
        this.tvTotalMoney = tvTotalMoney;
        this.tvUnpaidMoney = tvUnpaidMoney;
    }

    /**
     * Covariant override: ViewBinding declares View getRoot(), and narrowing it to LinearLayout
     * saves callers a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMallOrderDetailsHavePaidBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout params from, so the
        // layout_* attributes on the root element are dropped until something adds the view with
        // its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallOrderDetailsHavePaidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mall_order_details_have_paid, parent, false);
        // Because inflate ran with a parent, root already carries params from
        // parent.generateLayoutParams. addView keeps those params and appends root after the
        // parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If an id is missing, the exception comes after root is
        // already in the parent, and the caller gets no binding to undo that with.
        return bind(root);
    }

    /**
     * Looks up each view among the descendants of rootView. The first id not found ends the
     * search with a NullPointerException naming that resource.
     */
    @NonNull
    public static ActivityMallOrderDetailsHavePaidBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after a break it still holds the id that
        // failed. The code after the labelled block reads it to name the resource.
        int id;
        // Labelled block used as an early exit. Any break jumps past the return statement to the
        // throw at the end, so that single error path serves every lookup.
        missingId: {
            id = R.id.clBottom;
            // findChildViewById is generic, so the cast to ConstraintLayout happens here at the
            // assignment. A view of the wrong class fails with ClassCastException at this line,
            // before the null check.
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            // The checks follow field declaration order, and the first failure stops the search.
            // If tvCopy and tvTime were both absent, only tvCopy would be reported, and only once
            // it is added would tvTime come to light.
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.icClockBlackNight;
            ImageView icClockBlackNight = ViewBindings.findChildViewById(rootView, id);
            if (icClockBlackNight == null) {
                break missingId;
            }

            id = R.id.ivBack;
            // Same pattern as every lookup below: set id, look up, break on null. Adding a view
            // means adding one such step in the position that matches its constructor parameter.
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivShopHead;
            ImageView ivShopHead = ViewBindings.findChildViewById(rootView, id);
            if (ivShopHead == null) {
                break missingId;
            }

            id = R.id.llExpressCompanyNumber;
            LinearLayout llExpressCompanyNumber = ViewBindings.findChildViewById(rootView, id);
            if (llExpressCompanyNumber == null) {
                break missingId;
            }

            id = R.id.llTime;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.rlTitleStatus;
            RelativeLayout rlTitleStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleStatus == null) {
                break missingId;
            }

            id = R.id.tvAddress1;
            // Each lookup searches the whole tree again from rootView. If an id occurs more than
            // once, the match the search reaches first is bound and the rest stay unreferenced.
            TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress1 == null) {
                break missingId;
            }

            id = R.id.tvAddress2;
            TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress2 == null) {
                break missingId;
            }

            id = R.id.tvAutomaticClosing;
            TextView tvAutomaticClosing = ViewBindings.findChildViewById(rootView, id);
            if (tvAutomaticClosing == null) {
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

            id = R.id.tvCopy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvCreateTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tvExpressCompany;
            TextView tvExpressCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressCompany == null) {
                break missingId;
            }

            id = R.id.tvExpressCompanyCopy;
            TextView tvExpressCompanyCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressCompanyCopy == null) {
                break missingId;
            }

            id = R.id.tvExpressCompanyNumber;
            TextView tvExpressCompanyNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressCompanyNumber == null) {
                break missingId;
            }

            id = R.id.tvFavorableMoney;
            TextView tvFavorableMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvFavorableMoney == null) {
                break missingId;
            }

            id = R.id.tvImmediatePayment;
            TextView tvImmediatePayment = ViewBindings.findChildViewById(rootView, id);
            if (tvImmediatePayment == null) {
                break missingId;
            }

            id = R.id.tvModifyAddress;
            TextView tvModifyAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyAddress == null) {
                break missingId;
            }

            id = R.id.tvModifyAddress2;
            TextView tvModifyAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyAddress2 == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOrderNumber;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tvPaymentMethod;
            TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethod == null) {
                break missingId;
            }

            id = R.id.tvPaymentTime;
            TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentTime == null) {
                break missingId;
            }

            id = R.id.tvRemaining2;
            TextView tvRemaining2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRemaining2 == null) {
                break missingId;
            }

            id = R.id.tvShopCount;
            TextView tvShopCount = ViewBindings.findChildViewById(rootView, id);
            if (tvShopCount == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tvShopSpecification;
            TextView tvShopSpecification = ViewBindings.findChildViewById(rootView, id);
            if (tvShopSpecification == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTime2;
            TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleStatus;
            TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleStatus == null) {
                break missingId;
            }

            id = R.id.tvTitleStatusShow;
            TextView tvTitleStatusShow = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleStatusShow == null) {
                break missingId;
            }

            id = R.id.tvTotalMoney;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.tvUnpaidMoney;
            TextView tvUnpaidMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvUnpaidMoney == null) {
                // Last check. Reaching past it means all thirty-seven ids resolved, so every
                // argument to the constructor is non-null.
                break missingId;
            }

            // The LinearLayout cast runs only after all lookups pass. A root of another type
            // therefore gives a ClassCastException instead of the missing-view message.
            return new ActivityMallOrderDetailsHavePaidBinding((LinearLayout) rootView, clBottom,
                    icClockBlackNight, ivBack, ivShopHead, llExpressCompanyNumber, llTime,
                    rlTitleStatus, tvAddress1, tvAddress2, tvAutomaticClosing, tvCancelOrder,
                    tvConfirmReceipt, tvConfirmReceiptGoods, tvCopy, tvCreateTime, tvExpressCompany,
                    tvExpressCompanyCopy, tvExpressCompanyNumber, tvFavorableMoney,
                    tvImmediatePayment, tvModifyAddress, tvModifyAddress2, tvName, tvOrderNumber,
                    tvPaymentMethod, tvPaymentTime, tvRemaining2, tvShopCount, tvShopName,
                    tvShopSpecification, tvTime, tvTime2, tvTitle, tvTitleStatus, tvTitleStatusShow,
                    tvTotalMoney, tvUnpaidMoney);
        }
        // Runs only via a break, with id still holding the failed lookup. getResourceName returns
        // the full package:type/entry form, for example a name ending in id/tvTime2, which makes
        // the message easy to match against the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown directly rather than returning null, so callers never
        // have to check the result of bind or inflate. A layout missing any bound id fails the
        // first time it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
