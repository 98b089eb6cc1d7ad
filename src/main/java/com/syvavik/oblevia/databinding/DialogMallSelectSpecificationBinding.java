/*
 * Gives typed, non-null access to the views of the dialog_mall_select_specification layout. Both
 * inflate methods end in bind, and callers holding an already inflated tree can call bind
 * directly. bind looks up every required id under the root in a fixed order and throws with the
 * resource name of the first absent one. When every lookup succeeds, it hands all the views to the
 * private constructor. The finished object only holds these references and exposes the root
 * through getRoot.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

/**
 * Every field is final and is assigned once by the constructor, so a binding stays tied to the one
 * view tree passed to bind; inflating again yields a new binding rather than updating this one.
 */
public final class DialogMallSelectSpecificationBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; after bind it is the same object as
     * clMallSelectSpecificationDialogParent, because both come from casting the same view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
     * return the same ConstraintLayout instance.
     */
    @NonNull
    public final ConstraintLayout clMallSelectSpecificationDialogParent;

    @NonNull
    public final EditText etCount;

    @NonNull
    public final ImageView ivAddress;

    @NonNull
    public final ImageView ivAddressNone;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivAlipaySelect;

    @NonNull
    public final ImageView ivBeforeDiscountPrice;

    /**
     * Declared as ImageButton, unlike the other iv fields, so the layout must hold an ImageButton
     * or subclass under this id, or the assignment of the lookup result in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final ImageButton ivClose;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivNextGray;

    @NonNull
    public final ImageView ivNextGrayNone;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final ImageView ivWechatSelect;

    @NonNull
    public final LinearLayout llImmediatelyReduce;

    @NonNull
    public final LinearLayout llParent;

    /**
     * Typed as the project's own height views, as is statusBar; the lookup result is cast to these
     * classes on assignment, so the layout must use them or subclasses under navigationBar and
     * statusBar.
     */
    @NonNull
    public final NavigationHeightView navigationBar;

    @NonNull
    public final RelativeLayout rlAddress2;

    @NonNull
    public final RelativeLayout rlAddress2None;

    @NonNull
    public final RelativeLayout rlAlipay;

    @NonNull
    public final RelativeLayout rlWechat;

    @NonNull
    public final RecyclerView rvColor;

    @NonNull
    public final RecyclerView rvSpecification;

    @NonNull
    public final StartusBarHeightView statusBar;

    @NonNull
    public final TextView tvAddress1;

    @NonNull
    public final TextView tvAddress2;

    @NonNull
    public final TextView tvAddress2None;

    @NonNull
    public final TextView tvBeforeDiscount;

    @NonNull
    public final TextView tvBeforeDiscountPrice;

    @NonNull
    public final TextView tvCountAdd;

    @NonNull
    public final TextView tvCountReduction;

    @NonNull
    public final TextView tvImmediatelyReduce;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNextGrayNone;

    @NonNull
    public final TextView tvOutPocketPrice;

    @NonNull
    public final TextView tvPlay;

    @NonNull
    public final TextView tvSelectSpecification;

    private DialogMallSelectSpecificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMallSelectSpecificationDialogParent, @NonNull EditText etCount,
            @NonNull ImageView ivAddress, @NonNull ImageView ivAddressNone, @NonNull ImageView ivAlipay,
            @NonNull ImageView ivAlipaySelect, @NonNull ImageView ivBeforeDiscountPrice,
            @NonNull ImageButton ivClose, @NonNull ImageView ivHead, @NonNull ImageView ivNext,
            @NonNull ImageView ivNextGray, @NonNull ImageView ivNextGrayNone, @NonNull ImageView ivWechat,
            @NonNull ImageView ivWechatSelect, @NonNull LinearLayout llImmediatelyReduce,
            @NonNull LinearLayout llParent, @NonNull NavigationHeightView navigationBar,
            @NonNull RelativeLayout rlAddress2, @NonNull RelativeLayout rlAddress2None,
            @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlWechat, @NonNull RecyclerView rvColor,
            @NonNull RecyclerView rvSpecification, @NonNull StartusBarHeightView statusBar,
            @NonNull TextView tvAddress1, @NonNull TextView tvAddress2, @NonNull TextView tvAddress2None,
            @NonNull TextView tvBeforeDiscount, @NonNull TextView tvBeforeDiscountPrice,
            @NonNull TextView tvCountAdd, @NonNull TextView tvCountReduction,
            @NonNull TextView tvImmediatelyReduce, @NonNull TextView tvName, @NonNull TextView tvNextGrayNone,
            @NonNull TextView tvOutPocketPrice, @NonNull TextView tvPlay, @NonNull TextView tvSelectSpecification) {
        this.rootView = rootView;
        this.clMallSelectSpecificationDialogParent = clMallSelectSpecificationDialogParent;
        this.etCount = etCount;
        this.ivAddress = ivAddress;
        this.ivAddressNone = ivAddressNone;
        this.ivAlipay = ivAlipay;
        this.ivAlipaySelect = ivAlipaySelect;
        this.ivBeforeDiscountPrice = ivBeforeDiscountPrice;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.ivNext = ivNext;
        this.ivNextGray = ivNextGray;
        this.ivNextGrayNone = ivNextGrayNone;
        this.ivWechat = ivWechat;
        this.ivWechatSelect = ivWechatSelect;
        this.llImmediatelyReduce = llImmediatelyReduce;
        this.llParent = llParent;
        this.navigationBar = navigationBar;
        this.rlAddress2 = rlAddress2;
        this.rlAddress2None = rlAddress2None;
        this.rlAlipay = rlAlipay;
        this.rlWechat = rlWechat;
        this.rvColor = rvColor;
        this.rvSpecification = rvSpecification;
        this.statusBar = statusBar;
        this.tvAddress1 = tvAddress1;
        this.tvAddress2 = tvAddress2;
        this.tvAddress2None = tvAddress2None;
        this.tvBeforeDiscount = tvBeforeDiscount;
        this.tvBeforeDiscountPrice = tvBeforeDiscountPrice;
        this.tvCountAdd = tvCountAdd;
        this.tvCountReduction = tvCountReduction;
        this.tvImmediatelyReduce = tvImmediatelyReduce;
        this.tvName = tvName;
        this.tvNextGrayNone = tvNextGrayNone;
        this.tvOutPocketPrice = tvOutPocketPrice;
        this.tvPlay = tvPlay;
        this.tvSelectSpecification = tvSelectSpecification;
    }

    /**
     * Returns the view given to bind, which is the top of this layout's tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent: no container supplies layout params and nothing is
     * attached, so the caller has to place getRoot() itself.
     */
    @NonNull
    public static DialogMallSelectSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater, so the call returns this layout's own root rather than
     * parent, and parent only supplies layout params. Passing attachToParent true requires a
     * non-null parent, because the root is then added by hand.
     */
    @NonNull
    public static DialogMallSelectSpecificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_mall_select_specification, parent, false);
        // The addView runs before bind, so if bind then throws for a missing view, the root has
        // already been added to parent and stays there.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, including one inflated elsewhere. Lookups run in a
     * fixed order, so when several views are missing the exception names only the earliest of them
     * in this sequence.
     */
    @NonNull
    public static DialogMallSelectSpecificationBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Cast rather than looked up: the root must itself be a ConstraintLayout, otherwise a
            // ClassCastException is thrown here before any id is checked.
            ConstraintLayout clMallSelectSpecificationDialogParent = (ConstraintLayout) rootView;

            // The same three steps repeat for every view below: set id, search under rootView,
            // leave the block on null. Example: if etCount, ivAddress and ivAddressNone exist but
            // ivAlipay does not, the break happens with id equal to R.id.ivAlipay, and later views
            // are never searched.
            id = R.id.etCount;
            EditText etCount = ViewBindings.findChildViewById(rootView, id);
            if (etCount == null) {
                break missingId;
            }

            id = R.id.ivAddress;
            ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.ivAddressNone;
            ImageView ivAddressNone = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressNone == null) {
                break missingId;
            }

            id = R.id.ivAlipay;
            ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
            if (ivAlipay == null) {
                break missingId;
            }

            id = R.id.ivAlipaySelect;
            ImageView ivAlipaySelect = ViewBindings.findChildViewById(rootView, id);
            if (ivAlipaySelect == null) {
                break missingId;
            }

            id = R.id.ivBeforeDiscountPrice;
            ImageView ivBeforeDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivBeforeDiscountPrice == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivNext;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.ivNextGray;
            ImageView ivNextGray = ViewBindings.findChildViewById(rootView, id);
            if (ivNextGray == null) {
                break missingId;
            }

            id = R.id.ivNextGrayNone;
            ImageView ivNextGrayNone = ViewBindings.findChildViewById(rootView, id);
            if (ivNextGrayNone == null) {
                break missingId;
            }

            id = R.id.ivWechat;
            ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivWechat == null) {
                break missingId;
            }

            id = R.id.ivWechatSelect;
            ImageView ivWechatSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivWechatSelect == null) {
                break missingId;
            }

            id = R.id.llImmediatelyReduce;
            LinearLayout llImmediatelyReduce = ViewBindings.findChildViewById(rootView, id);
            if (llImmediatelyReduce == null) {
                break missingId;
            }

            id = R.id.llParent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.rlAddress2;
            RelativeLayout rlAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress2 == null) {
                break missingId;
            }

            id = R.id.rlAddress2None;
            RelativeLayout rlAddress2None = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress2None == null) {
                break missingId;
            }

            id = R.id.rlAlipay;
            RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
            if (rlAlipay == null) {
                break missingId;
            }

            id = R.id.rlWechat;
            RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
            if (rlWechat == null) {
                break missingId;
            }

            id = R.id.rvColor;
            RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
            if (rvColor == null) {
                break missingId;
            }

            id = R.id.rvSpecification;
            RecyclerView rvSpecification = ViewBindings.findChildViewById(rootView, id);
            if (rvSpecification == null) {
                break missingId;
            }

            id = R.id.statusBar;
            StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tvAddress1;
            TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress1 == null) {
                break missingId;
            }

            id = R.id.tvAddress2;
            TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress2 == null) {
                break missingId;
            }

            id = R.id.tvAddress2None;
            TextView tvAddress2None = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress2None == null) {
                break missingId;
            }

            id = R.id.tvBeforeDiscount;
            TextView tvBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvBeforeDiscount == null) {
                break missingId;
            }

            id = R.id.tvBeforeDiscountPrice;
            TextView tvBeforeDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBeforeDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tvCountAdd;
            TextView tvCountAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvCountAdd == null) {
                break missingId;
            }

            id = R.id.tvCountReduction;
            TextView tvCountReduction = ViewBindings.findChildViewById(rootView, id);
            if (tvCountReduction == null) {
                break missingId;
            }

            id = R.id.tvImmediatelyReduce;
            TextView tvImmediatelyReduce = ViewBindings.findChildViewById(rootView, id);
            if (tvImmediatelyReduce == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNextGrayNone;
            TextView tvNextGrayNone = ViewBindings.findChildViewById(rootView, id);
            if (tvNextGrayNone == null) {
                break missingId;
            }

            id = R.id.tvOutPocketPrice;
            TextView tvOutPocketPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOutPocketPrice == null) {
                break missingId;
            }

            id = R.id.tvPlay;
            TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvPlay == null) {
                break missingId;
            }

            id = R.id.tvSelectSpecification;
            TextView tvSelectSpecification = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectSpecification == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so every argument is non-null. rootView is
            // cast a second time for the first parameter and is the same object as
            // clMallSelectSpecificationDialogParent.
            return new DialogMallSelectSpecificationBinding((ConstraintLayout) rootView,
                    clMallSelectSpecificationDialogParent, etCount, ivAddress, ivAddressNone, ivAlipay,
                    ivAlipaySelect, ivBeforeDiscountPrice, ivClose, ivHead, ivNext, ivNextGray, ivNextGrayNone,
                    ivWechat, ivWechatSelect, llImmediatelyReduce, llParent, navigationBar, rlAddress2,
                    rlAddress2None, rlAlipay, rlWechat, rvColor, rvSpecification, statusBar, tvAddress1, tvAddress2,
                    tvAddress2None, tvBeforeDiscount, tvBeforeDiscountPrice, tvCountAdd, tvCountReduction,
                    tvImmediatelyReduce, tvName, tvNextGrayNone, tvOutPocketPrice, tvPlay, tvSelectSpecification);
        }
        // Reached only through a break, where id holds the missing view's id; getResourceName
        // turns it into the package:type/entry form, for example one ending in id/etCount, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here turns a layout that lacks a view into an error at bind time rather than a
        // later null access through one of the @NonNull fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
