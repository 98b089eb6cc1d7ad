/*
 * Binds the item_my_course layout: it finds nine descendant views and keeps them in public final
 * fields next to the LinearLayout root. Callers start from inflate, which delegates to bind, or
 * call bind on an existing tree. Lookups run in a fixed order and stop at the first id that is not
 * found. So a complete binding exists only when all nine ids are present under a LinearLayout
 * root.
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
 * Typed references to the views with ids in R.layout.item_my_course. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemMyCourseBinding implements ViewBinding {
    /**
     * Returned by getRoot. Its static type is LinearLayout because bind casts the root to that
     * class before calling the constructor.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageFilterView ivHead;

    /**
     * A RelativeLayout inside the tree; it is not the root. The root is always the LinearLayout in
     * rootView.
     */
    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final TextView tvHumanLearning;

    @NonNull
    public final TextView tvSection;

    @NonNull
    public final TextView tvStudy;

    /**
     * tvTag1, tvTag2 and tvTag3 are three separate ids, and each is required. A layout with only
     * two tag views fails bind at the tvTag3 lookup.
     */
    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final TextView tvTag3;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only from bind, after every argument has already been checked against null. Each
     * field is assigned once here and never reassigned.
     */
    private ItemMyCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivHead,
            @NonNull RelativeLayout rlParent, @NonNull TextView tvHumanLearning,
            @NonNull TextView tvSection, @NonNull TextView tvStudy, @NonNull TextView tvTag1,
            @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.rlParent = rlParent;
        this.tvHumanLearning = tvHumanLearning;
        this.tvSection = tvSection;
        this.tvStudy = tvStudy;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same LinearLayout that was passed to bind or produced by inflate. No new view is
     * created here.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. A parent is needed only to compute layout params or to
        // attach the view, and neither applies here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_course, parent, false);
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
    public static ItemMyCourseBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so it always matches the view being searched for when a
        // break leaves the block.
        int id;
        // Each failed check breaks to the code after the block. For example, if tvTag2 is absent
        // but tvTag1 is present, id ends at R.id.tvTag2, and tvTag3 and tvTitle are never
        // searched.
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

            id = R.id.tvHumanLearning;
            TextView tvHumanLearning = ViewBindings.findChildViewById(rootView, id);
            if (tvHumanLearning == null) {
                break missingId;
            }

            id = R.id.tvSection;
            TextView tvSection = ViewBindings.findChildViewById(rootView, id);
            if (tvSection == null) {
                break missingId;
            }

            id = R.id.tvStudy;
            TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
            if (tvStudy == null) {
                break missingId;
            }

            id = R.id.tvTag1;
            TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag1 == null) {
                break missingId;
            }

            id = R.id.tvTag2;
            TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag2 == null) {
                break missingId;
            }

            id = R.id.tvTag3;
            TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag3 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view. A root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ItemMyCourseBinding((LinearLayout) rootView, ivHead, rlParent,
                    tvHumanLearning, tvSection, tvStudy, tvTag1, tvTag2, tvTag3, tvTitle);
        }
        // The local missingId shares its name with the label above. This is legal because Java
        // keeps labels and variables in separate namespaces. The string takes the
        // package:type/entry form from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
