/*
 * Turns the activity_excellent_writing_details layout into an object that holds its LinearLayout
 * root and typed references to nine of its child views. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order, then either builds the binding with all of them or
 * throws, naming the first id it could not find. A binding is created only after every lookup
 * succeeds, so its fields are never null and callers can use them directly; getRoot supplies the
 * top view of the tree.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

/**
 * The constructor is private, so bind is the only way to get an instance; every field is final and
 * is set once there.
 */
public final class ActivityExcellentWritingDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final ImageButton ivShareBlack;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final NavigationHeightView navigationBar;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final StartusBarHeightView statusBar;

    @NonNull
    public final TextView tvArticleLoadingFailure;

    @NonNull
    public final TextView tvFeaturedContent;

    private ActivityExcellentWritingDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton ivBack, @NonNull ImageButton ivShareBlack,
            @NonNull RecyclerView list, @NonNull NavigationHeightView navigationBar,
            @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvImage,
            @NonNull StartusBarHeightView statusBar, @NonNull TextView tvArticleLoadingFailure,
            @NonNull TextView tvFeaturedContent) {
        // No checks here: bind has already rejected every null before it calls the constructor.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivShareBlack = ivShareBlack;
        this.list = list;
        this.navigationBar = navigationBar;
        this.rlTitle = rlTitle;
        this.rvImage = rvImage;
        this.statusBar = statusBar;
        this.tvArticleLoadingFailure = tvArticleLoadingFailure;
        this.tvFeaturedContent = tvFeaturedContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExcellentWritingDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so the layout
        // attributes on the layout's root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExcellentWritingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself rather than
        // parent; parent, if given, still supplies matching LayoutParams.
        View root = inflater.inflate(R.layout.activity_excellent_writing_details, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException,
            // so true requires a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExcellentWritingDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // Each lookup overwrites id before its test, so after a break id is the view that
            // failed; if ivShareBlack and statusBar are both absent, the error names ivShareBlack
            // because it is checked first.
            id = R.id.ivBack;
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivShareBlack;
            ImageButton ivShareBlack = ViewBindings.findChildViewById(rootView, id);
            if (ivShareBlack == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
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

            id = R.id.tvFeaturedContent;
            TextView tvFeaturedContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFeaturedContent == null) {
                break missingId;
            }

            // Reached only when all nine lookups found views; the cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new ActivityExcellentWritingDetailsBinding((LinearLayout) rootView, ivBack,
                    ivShareBlack, list, navigationBar, rlTitle, rvImage, statusBar,
                    tvArticleLoadingFailure, tvFeaturedContent);
        }
        // getResourceName gives the full package:type/entry form, so the message ends in something
        // like id/rlTitle instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
