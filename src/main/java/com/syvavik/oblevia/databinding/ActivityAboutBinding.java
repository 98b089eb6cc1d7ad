/*
 * Binds the activity_about layout to fifteen typed, non-null view fields. Callers either inflate
 * the layout through inflate(), which always ends in bind(), or pass an existing root to bind()
 * directly. bind() looks up each required id below the root in turn and builds the instance only
 * when all of them are found; otherwise it throws, naming the first missing id. Once built, the
 * fields are final and callers simply read them, with getRoot() giving the root ConstraintLayout.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.RoundImageView;
import com.oblevia.common.view.StartusBarHeightView;

/**
 * Holds no logic beyond lookup; every reference is fixed at construction, so a binding stays tied
 * to the one view tree it was built from.
 */
public final class ActivityAboutBinding implements ViewBinding {
    /**
     * Root passed to bind(), already cast to ConstraintLayout; getRoot() returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final ImageView ivNextGray;

    @NonNull
    public final RoundImageView ivTitle;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final NavigationHeightView navigationBar;

    @NonNull
    public final ConstraintLayout rlLike;

    @NonNull
    public final ConstraintLayout rlNewUpdate;

    /**
     * Declared as plain View, so callers get no subtype methods on it without their own cast.
     */
    @NonNull
    public final View rlTitle;

    @NonNull
    public final ConstraintLayout rlUpdate;

    @NonNull
    public final StartusBarHeightView statusBar;

    @NonNull
    public final TextView tvNewVersion;

    @NonNull
    public final TextView tvThereNewVersionsUpdate;

    @NonNull
    public final TextView tvVersion;

    /**
     * Private, so the only way to get an instance is bind(), which reaches this only after every
     * argument was found non-null.
     */
    private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivBack,
            @NonNull ImageView ivNextGray, @NonNull RoundImageView ivTitle, @NonNull View line1,
            @NonNull View line2, @NonNull View line3, @NonNull NavigationHeightView navigationBar,
            @NonNull ConstraintLayout rlLike, @NonNull ConstraintLayout rlNewUpdate,
            @NonNull View rlTitle, @NonNull ConstraintLayout rlUpdate,
            @NonNull StartusBarHeightView statusBar, @NonNull TextView tvNewVersion,
            @NonNull TextView tvThereNewVersionsUpdate, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivNextGray = ivNextGray;
        this.ivTitle = ivTitle;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.navigationBar = navigationBar;
        this.rlLike = rlLike;
        this.rlNewUpdate = rlNewUpdate;
        this.rlTitle = rlTitle;
        this.rlUpdate = rlUpdate;
        this.statusBar = statusBar;
        this.tvNewVersion = tvNewVersion;
        this.tvThereNewVersionsUpdate = tvThereNewVersionsUpdate;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root itself
        // rather than the parent; parent is used only for layout params.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        // Attaching is done by hand after inflation; passing true with a null parent throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in alphabetical order of their names, so if both ivTitle and tvVersion are
     * missing the exception names ivTitle.
     */
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivBack;
            // The lookup's return type is inferred from the variable, so a view of another class
            // under this id fails here with ClassCastException rather than returning null.
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivNextGray;
            ImageView ivNextGray = ViewBindings.findChildViewById(rootView, id);
            if (ivNextGray == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            RoundImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.rlLike;
            ConstraintLayout rlLike = ViewBindings.findChildViewById(rootView, id);
            if (rlLike == null) {
                break missingId;
            }

            id = R.id.rlNewUpdate;
            ConstraintLayout rlNewUpdate = ViewBindings.findChildViewById(rootView, id);
            if (rlNewUpdate == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            View rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rlUpdate;
            ConstraintLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
            if (rlUpdate == null) {
                break missingId;
            }

            id = R.id.statusBar;
            StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tvNewVersion;
            TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvNewVersion == null) {
                break missingId;
            }

            id = R.id.tvThereNewVersionsUpdate;
            TextView tvThereNewVersionsUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvThereNewVersionsUpdate == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails with ClassCastException even when all ids are present.
            return new ActivityAboutBinding((ConstraintLayout) rootView, ivBack, ivNextGray,
                    ivTitle, line1, line2, line3, navigationBar, rlLike, rlNewUpdate, rlTitle,
                    rlUpdate, statusBar, tvNewVersion, tvThereNewVersionsUpdate, tvVersion);
        }
        // Only reached through a break, so id still holds the failing id; getResourceName turns it
        // into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
