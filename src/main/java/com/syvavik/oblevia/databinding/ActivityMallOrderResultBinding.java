/*
 * Binds the views of R.layout.activity_mall_order_result to typed final fields, so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves five ids in a fixed order beneath the root and calls the private constructor
 * only after all five are found. Every field is final, so one binding stays tied to the single
 * tree it was built from.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * Typed references to the views with ids in R.layout.activity_mall_order_result. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ActivityMallOrderResultBinding implements ViewBinding {
    /**
     * Returned by getRoot as the LinearLayout that bind cast it to, rather than as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * R.id.iv is the first id bind tries, because lookups run in alphabetical order of field name.
     * If several ids are absent, this is the one the error names.
     */
    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final TextView tvBackHomePage;

    @NonNull
    public final TextView tvPaymentSuccess;

    @NonNull
    public final TextView tvViewOrder;

    /**
     * Private, so bind is the only way to build an instance, and every argument has passed its
     * null check before it is stored.
     */
    private ActivityMallOrderResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull ImageButton ivBack, @NonNull TextView tvBackHomePage,
            @NonNull TextView tvPaymentSuccess, @NonNull TextView tvViewOrder) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivBack = ivBack;
        this.tvBackHomePage = tvBackHomePage;
        this.tvPaymentSuccess = tvPaymentSuccess;
        this.tvViewOrder = tvViewOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes have no container to build LayoutParams
     * from. A caller that later adds getRoot() to a view group must supply those params itself.
     */
    @NonNull
    public static ActivityMallOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallOrderResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mall_order_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if an id is missing the exception is thrown while the new
        // tree is already a child of parent.
        return bind(root);
    }

    /**
     * Looks up each view among the descendants of rootView. The first id not found ends the
     * search with a NullPointerException naming that resource.
     */
    @NonNull
    public static ActivityMallOrderResultBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block straight to the error path below. id
        // is set before every lookup, so after a break it holds the id that returned null.
        missingId: {
            id = R.id.iv;
            // findChildViewById is generic, so the declared type of this local decides the cast. A
            // view with this id but a class outside ImageView's hierarchy throws
            // ClassCastException here instead of reaching the null check.
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvBackHomePage;
            TextView tvBackHomePage = ViewBindings.findChildViewById(rootView, id);
            if (tvBackHomePage == null) {
                break missingId;
            }

            id = R.id.tvPaymentSuccess;
            TextView tvPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentSuccess == null) {
                break missingId;
            }

            id = R.id.tvViewOrder;
            TextView tvViewOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvViewOrder == null) {
                break missingId;
            }

            // The cast of the root runs only after all five lookups succeed. A root of another
            // class passes every lookup and then throws ClassCastException here.
            return new ActivityMallOrderResultBinding((LinearLayout) rootView, iv, ivBack,
                    tvBackHomePage, tvPaymentSuccess, tvViewOrder);
        }
        // This local shares its name with the label, which Java allows because labels have their
        // own namespace. getResourceName turns the int id into the package:type/entry form shown
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
