/*
 * Gives typed access to the nine views of one consultant list item. inflate builds the view tree
 * from the layout and hands its root to bind. bind looks up ivBg through tvTag3 in a fixed order
 * and stops at the first one that is absent. Only when all nine are found does it pass them, with
 * the root cast to LinearLayout, to the private constructor. getRoot then returns that same root
 * wherever the whole item view is needed.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.RoundImageView;

/**
 * Typed references to the views with ids in R.layout.item_all_consultants. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemAllConsultantsBinding implements ViewBinding {
    /**
     * Holds the very object given to bind. The cast there means the layout's outermost view must
     * be a LinearLayout, or bind throws ClassCastException after every lookup has already
     * succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout llParent;

    /**
     * The view with this id must be a RoundImageView or a subclass. Any other widget type fails
     * with ClassCastException at the point where bind assigns the lookup result.
     */
    @NonNull
    public final RoundImageView rivHead;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final TextView tvTag3;

    /**
     * Private, so bind is the only way to get an instance, and every argument that reaches here
     * has already passed its null check.
     */
    private ItemAllConsultantsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivType, @NonNull LinearLayout llParent,
            @NonNull RoundImageView rivHead, @NonNull TextView tvIntro, @NonNull TextView tvName,
            @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivType = ivType;
        this.llParent = llParent;
        this.rivHead = rivHead;
        this.tvIntro = tvIntro;
        this.tvName = tvName;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllConsultantsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the item's outermost element have no
        // container to resolve against. They take effect only once whoever adds the view supplies
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllConsultantsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_all_consultants, parent, false);
        // addView runs before bind, so if bind then throws, parent still keeps the freshly
        // inflated view.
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
    public static ItemAllConsultantsBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when a check breaks out, id still names the view that
        // was not found.
        int id;
        missingId: {
            // The order of these nine lookups decides which id is reported. If ivBg and tvTag3 are
            // both absent, only ivBg appears in the message.
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivType;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.llParent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.rivHead;
            RoundImageView rivHead = ViewBindings.findChildViewById(rootView, id);
            if (rivHead == null) {
                break missingId;
            }

            id = R.id.tvIntro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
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

            return new ItemAllConsultantsBinding((LinearLayout) rootView, ivBg, ivType, llParent,
                    rivHead, tvIntro, tvName, tvTag1, tvTag2, tvTag3);
        }
        // getResourceName returns the package:type/entry form, so a missing tvTag2 produces a
        // message ending in id/tvTag2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
