/*
 * Gives typed access to the ten views of one selectable list item. inflate builds the tree from
 * the layout and passes its root to bind. bind searches flHead through tvTitle in a fixed order
 * and gives up at the first missing one. Only a complete set, together with the root cast to
 * LinearLayout, reaches the private constructor. getRoot returns that root for callers that need
 * the whole item view.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Typed references to the views with ids in R.layout.item_choose_class. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemChooseClassBinding implements ViewBinding {
    /**
     * Same object that bind received. Because bind casts it, the layout's top-level element must
     * be a LinearLayout, or a ClassCastException follows after all ten lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flHead;

    @NonNull
    public final ImageView ivAudibility;

    @NonNull
    public final LinearLayout llBottomParent;

    @NonNull
    public final LinearLayout llTopParent;

    /**
     * Must be a RoundImageView in the layout. Another widget class under this id fails with
     * ClassCastException when bind assigns the result.
     */
    @NonNull
    public final RoundImageView rivHead;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final TextView tvTag3;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only after every lookup returned non-null, which is what backs the
     * non-null annotations on the fields.
     */
    private ItemChooseClassBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHead,
            @NonNull ImageView ivAudibility, @NonNull LinearLayout llBottomParent,
            @NonNull LinearLayout llTopParent, @NonNull RoundImageView rivHead,
            @NonNull TextView tvCount, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
            @NonNull TextView tvTag3, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flHead = flHead;
        this.ivAudibility = ivAudibility;
        this.llBottomParent = llBottomParent;
        this.llTopParent = llTopParent;
        this.rivHead = rivHead;
        this.tvCount = tvCount;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseClassBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's own layout_ attributes are not applied until a container
        // supplies layout params on addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_choose_class, parent, false);
        // The view is attached before bind runs, so a bind failure leaves it inside parent.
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
    public static ItemChooseClassBinding bind(@NonNull View rootView) {
        // Holds whichever id is being searched, so a break leaves it pointing at the one that was
        // missing.
        int id;
        missingId: {
            // Example: if llTopParent is absent, flHead, ivAudibility and llBottomParent are found
            // first. The fourth lookup returns null and breaks with id set to R.id.llTopParent,
            // and the remaining six ids are never searched.
            id = R.id.flHead;
            FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
            if (flHead == null) {
                break missingId;
            }

            id = R.id.ivAudibility;
            ImageView ivAudibility = ViewBindings.findChildViewById(rootView, id);
            if (ivAudibility == null) {
                break missingId;
            }

            id = R.id.llBottomParent;
            LinearLayout llBottomParent = ViewBindings.findChildViewById(rootView, id);
            if (llBottomParent == null) {
                break missingId;
            }

            id = R.id.llTopParent;
            LinearLayout llTopParent = ViewBindings.findChildViewById(rootView, id);
            if (llTopParent == null) {
                break missingId;
            }

            id = R.id.rivHead;
            RoundImageView rivHead = ViewBindings.findChildViewById(rootView, id);
            if (rivHead == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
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

            // Last of the ten checks. Construction below happens only once tvTitle is also found.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemChooseClassBinding((LinearLayout) rootView, flHead, ivAudibility,
                    llBottomParent, llTopParent, rivHead, tvCount, tvTag1, tvTag2, tvTag3, tvTitle);
        }
        // Turns the numeric id into its package:type/entry name, so the exception text names the
        // missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
