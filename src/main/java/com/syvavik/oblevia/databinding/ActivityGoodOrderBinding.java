/*
 * Binds the activity_good_order layout, a ConstraintLayout root with five required descendants, to
 * final fields. inflate produces the tree and passes its root to bind. bind checks each id in turn
 * and builds the binding only when all five are found; otherwise it throws with the missing view's
 * resource name.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityGoodOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final NavigationHeightView navigationBar;

    /**
     * Typed as plain View, so only View methods are available on it, whereas in the feedback and
     * excellent-writing bindings rlTitle is a RelativeLayout.
     */
    @NonNull
    public final View rlTitle;

    @NonNull
    public final StartusBarHeightView statusBar;

    private ActivityGoodOrderBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
            @NonNull ImageButton ivBack, @NonNull NavigationHeightView navigationBar,
            @NonNull View rlTitle, @NonNull StartusBarHeightView statusBar) {
        this.rootView = rootView;
        this.fl = fl;
        this.ivBack = ivBack;
        this.navigationBar = navigationBar;
        this.rlTitle = rlTitle;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and the layout attributes on its root
        // element are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams here; attaching happens below, so root stays
        // the layout's top view rather than becoming parent.
        View root = inflater.inflate(R.layout.activity_good_order, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodOrderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // The check order fl, ivBack, navigationBar, rlTitle, statusBar decides the reported
            // id: if ivBack and rlTitle are both missing, the error names ivBack.
            id = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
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
            View rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.statusBar;
            StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityGoodOrderBinding((ConstraintLayout) rootView, fl, ivBack,
                    navigationBar, rlTitle, statusBar);
        }
        // id still holds the failed lookup here, because every path to this line comes from a
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
