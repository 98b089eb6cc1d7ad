/*
 * Connects the activity_group_service layout to eighteen typed fields plus its ConstraintLayout
 * root. The inflate overloads build the view tree from that layout, may add it to a parent, and
 * pass the root to bind. bind walks the ids in a fixed order, stops at the first one with no
 * matching view and throws an exception that carries its resource name. Only when every view is
 * present does bind call the private constructor, so a binding's fields are always non-null and
 * always refer to the views found at bind time.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
 * Instances come only from bind; nothing is reassigned after the constructor runs.
 */
public final class ActivityGroupServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clButtonRow, clNameRow and clPhoneRow are ConstraintLayouts inside the ConstraintLayout
     * root, each found under its own id.
     */
    @NonNull
    public final ConstraintLayout clButtonRow;

    @NonNull
    public final ConstraintLayout clNameRow;

    @NonNull
    public final ConstraintLayout clPhoneRow;

    /**
     * etName and etPhoneNumber are the two editable views in this binding.
     */
    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final ImageButton ivBack;

    /**
     * Declared as ConstraintLayout, so the assignment in bind throws ClassCastException if the
     * view with this id is of another type.
     */
    @NonNull
    public final ConstraintLayout llName;

    @NonNull
    public final NavigationHeightView navigationBar;

    /**
     * rlSetting and v are typed as plain View, which gives callers only the View API on them.
     */
    @NonNull
    public final View rlSetting;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final StartusBarHeightView statusBar;

    @NonNull
    public final TextView tvArticleLoadingFailure;

    @NonNull
    public final TextView tvBookNHow;

    @NonNull
    public final TextView tvContactUs;

    @NonNull
    public final TextView tvNameLabel;

    @NonNull
    public final TextView tvPhoneLabel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View v;

    private ActivityGroupServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clButtonRow, @NonNull ConstraintLayout clNameRow,
            @NonNull ConstraintLayout clPhoneRow, @NonNull EditText etName,
            @NonNull EditText etPhoneNumber, @NonNull ImageButton ivBack,
            @NonNull ConstraintLayout llName, @NonNull NavigationHeightView navigationBar,
            @NonNull View rlSetting, @NonNull RecyclerView rvImage,
            @NonNull StartusBarHeightView statusBar, @NonNull TextView tvArticleLoadingFailure,
            @NonNull TextView tvBookNHow, @NonNull TextView tvContactUs,
            @NonNull TextView tvNameLabel, @NonNull TextView tvPhoneLabel,
            @NonNull TextView tvTitle, @NonNull View v) {
        // Assignment follows parameter order; many parameters share a type, so bind must keep the
        // same sequence, since a mix-up would compile without complaint.
        this.rootView = rootView;
        this.clButtonRow = clButtonRow;
        this.clNameRow = clNameRow;
        this.clPhoneRow = clPhoneRow;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.ivBack = ivBack;
        this.llName = llName;
        this.navigationBar = navigationBar;
        this.rlSetting = rlSetting;
        this.rvImage = rvImage;
        this.statusBar = statusBar;
        this.tvArticleLoadingFailure = tvArticleLoadingFailure;
        this.tvBookNHow = tvBookNHow;
        this.tvContactUs = tvContactUs;
        this.tvNameLabel = tvNameLabel;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvTitle = tvTitle;
        this.v = v;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Binding without a parent leaves the root detached and does not apply the layout
        // attributes on the layout's root element as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root; with true, inflate would
        // return parent and bind would cast that instead.
        View root = inflater.inflate(R.layout.activity_group_service, parent, false);
        if (attachToParent) {
            // parent must be non-null here; if attachToParent is true and parent is null, this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupServiceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // Each step stores its id before the lookup, so a break leaves id on the missing view;
            // if etName and v are both absent, etName is reported because it is checked earlier.
            id = R.id.clButtonRow;
            // findChildViewById looks only among the views inside rootView and returns null when
            // none carries the id.
            ConstraintLayout clButtonRow = ViewBindings.findChildViewById(rootView, id);
            if (clButtonRow == null) {
                break missingId;
            }

            id = R.id.clNameRow;
            ConstraintLayout clNameRow = ViewBindings.findChildViewById(rootView, id);
            if (clNameRow == null) {
                break missingId;
            }

            id = R.id.clPhoneRow;
            ConstraintLayout clPhoneRow = ViewBindings.findChildViewById(rootView, id);
            if (clPhoneRow == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etPhoneNumber;
            EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llName;
            ConstraintLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.rlSetting;
            View rlSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlSetting == null) {
                break missingId;
            }

            id = R.id.rvImage;
            RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
            if (rvImage == null) {
                break missingId;
            }

            id = R.id.statusBar;
            StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tvArticleLoadingFailure;
            TextView tvArticleLoadingFailure = ViewBindings.findChildViewById(rootView, id);
            if (tvArticleLoadingFailure == null) {
                break missingId;
            }

            id = R.id.tvBookNHow;
            TextView tvBookNHow = ViewBindings.findChildViewById(rootView, id);
            if (tvBookNHow == null) {
                break missingId;
            }

            id = R.id.tvContactUs;
            TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
            if (tvContactUs == null) {
                break missingId;
            }

            id = R.id.tvNameLabel;
            TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNameLabel == null) {
                break missingId;
            }

            id = R.id.tvPhoneLabel;
            TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneLabel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            // Every lookup returned a view; the cast to ConstraintLayout throws ClassCastException
            // if rootView is some other kind of view.
            return new ActivityGroupServiceBinding((ConstraintLayout) rootView, clButtonRow,
                    clNameRow, clPhoneRow, etName, etPhoneNumber, ivBack, llName, navigationBar,
                    rlSetting, rvImage, statusBar, tvArticleLoadingFailure, tvBookNHow, tvContactUs,
                    tvNameLabel, tvPhoneLabel, tvTitle, v);
        }
        // The numeric id is turned into its full resource name, so a missing v would be reported
        // with a name ending in id/v.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the inflated layout lacks a view this binding
        // requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
