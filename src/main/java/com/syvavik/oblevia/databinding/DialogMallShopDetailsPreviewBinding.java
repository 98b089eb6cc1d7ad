/*
 * Gives typed, non-null access to the views of the dialog_mall_shop_details_preview layout. Both
 * inflate methods end in bind, which looks up each required id under the root in a fixed order and
 * throws naming the first absent one. When every lookup succeeds, bind builds the binding through
 * the private constructor. Unlike the select-specification binding, no field aliases the root:
 * clBottom is looked up as a child, and the root is used only in the cast passed to the
 * constructor.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogMallShopDetailsPreviewBinding implements ViewBinding {
    /**
     * Comes from the view passed to bind, which is cast to ConstraintLayout only when the binding
     * is built. A root of another type therefore passes every lookup and then fails with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final NavigationHeightView navigationBar;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlViewPager2;

    @NonNull
    public final StartusBarHeightView statusBar;

    @NonNull
    public final TextView tvAfterCouponPrice;

    @NonNull
    public final TextView tvBuyNow;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvViewPager2Size;

    /**
     * Typed as plain View, so any view class under this id binds successfully.
     */
    @NonNull
    public final View viewLine;

    /**
     * The lookup result is cast to ViewPager2 on assignment in bind, so the layout must declare
     * that class or a subclass under this id.
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Only bind calls this, after all fourteen lookups have succeeded. The arguments are
     * positional and five of them are TextViews, so the order here and in bind's call must match.
     */
    private DialogMallShopDetailsPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull FrameLayout flBottom, @NonNull ImageButton ivBack,
            @NonNull NavigationHeightView navigationBar, @NonNull RelativeLayout rlTitle,
            @NonNull RelativeLayout rlViewPager2, @NonNull StartusBarHeightView statusBar,
            @NonNull TextView tvAfterCouponPrice, @NonNull TextView tvBuyNow, @NonNull TextView tvMoney,
            @NonNull TextView tvPrice, @NonNull TextView tvViewPager2Size, @NonNull View viewLine,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.flBottom = flBottom;
        this.ivBack = ivBack;
        this.navigationBar = navigationBar;
        this.rlTitle = rlTitle;
        this.rlViewPager2 = rlViewPager2;
        this.statusBar = statusBar;
        this.tvAfterCouponPrice = tvAfterCouponPrice;
        this.tvBuyNow = tvBuyNow;
        this.tvMoney = tvMoney;
        this.tvPrice = tvPrice;
        this.tvViewPager2Size = tvViewPager2Size;
        this.viewLine = viewLine;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller places getRoot() itself.
     */
    @NonNull
    public static DialogMallShopDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater, so the returned view is this layout's root and parent only
     * lends layout params. attachToParent true requires a non-null parent for the manual addView.
     * That addView runs before bind and stays in effect if bind throws.
     */
    @NonNull
    public static DialogMallShopDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_mall_shop_details_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step records its id before the lookup, so the break leaves id naming the first missing
     * view in the order clBottom, flBottom, ivBack and onward. Example: if only tvPrice and
     * viewLine are missing, the message names tvPrice.
     */
    @NonNull
    public static DialogMallShopDetailsPreviewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.clBottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.flBottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rlViewPager2;
            RelativeLayout rlViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (rlViewPager2 == null) {
                break missingId;
            }

            id = R.id.statusBar;
            StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tvAfterCouponPrice;
            TextView tvAfterCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAfterCouponPrice == null) {
                break missingId;
            }

            id = R.id.tvBuyNow;
            TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyNow == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvViewPager2Size;
            TextView tvViewPager2Size = ViewBindings.findChildViewById(rootView, id);
            if (tvViewPager2Size == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Reached only without a break, so all fourteen views are non-null; the root is cast
            // here, after the lookups.
            return new DialogMallShopDetailsPreviewBinding((ConstraintLayout) rootView, clBottom, flBottom, ivBack,
                    navigationBar, rlTitle, rlViewPager2, statusBar, tvAfterCouponPrice, tvBuyNow, tvMoney, tvPrice,
                    tvViewPager2Size, viewLine, viewPager2);
        }
        // id holds the missing view's id, and getResourceName yields its package:type/entry form
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
