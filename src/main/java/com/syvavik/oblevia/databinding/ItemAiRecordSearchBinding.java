/*
 * Holds typed references to six views found by id in an inflated R.layout.item_ai_record_search
 * tree, plus its LinearLayout root. inflate builds that tree, optionally attaches it, and passes
 * it to bind. bind looks the six ids up in order and throws naming the first absent one, so an
 * instance always has all six.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * Typed references to the views with ids in R.layout.item_ai_record_search. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemAiRecordSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clRecordParent;

    @NonNull
    public final ImageView ivSemmiHead;

    /**
     * Typed as plain View, so a view of any class under this id satisfies the lookup; the other
     * five need their declared class or a subclass.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvSemmiContent;

    @NonNull
    public final TextView tvSemmiDate;

    @NonNull
    public final TextView tvSemmiName;

    private ItemAiRecordSearchBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clRecordParent, @NonNull ImageView ivSemmiHead,
            @NonNull View line, @NonNull TextView tvSemmiContent, @NonNull TextView tvSemmiDate,
            @NonNull TextView tvSemmiName) {
        this.rootView = rootView;
        this.clRecordParent = clRecordParent;
        this.ivSemmiHead = ivSemmiHead;
        this.line = line;
        this.tvSemmiContent = tvSemmiContent;
        this.tvSemmiDate = tvSemmiDate;
        this.tvSemmiName = tvSemmiName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiRecordSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ai_record_search, parent, false);
        // The view is added before bind runs, so a missing id throws after the parent already
        // holds it.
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
    public static ItemAiRecordSearchBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id set to the lookup that failed; success leaves through
        // the return at its end instead.
        missingId: {
            id = R.id.clRecordParent;
            ConstraintLayout clRecordParent = ViewBindings.findChildViewById(rootView, id);
            if (clRecordParent == null) {
                break missingId;
            }

            id = R.id.ivSemmiHead;
            ImageView ivSemmiHead = ViewBindings.findChildViewById(rootView, id);
            if (ivSemmiHead == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvSemmiContent;
            TextView tvSemmiContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSemmiContent == null) {
                break missingId;
            }

            id = R.id.tvSemmiDate;
            TextView tvSemmiDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSemmiDate == null) {
                break missingId;
            }

            id = R.id.tvSemmiName;
            TextView tvSemmiName = ViewBindings.findChildViewById(rootView, id);
            if (tvSemmiName == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; rootView is cast to
            // LinearLayout only now, so a root of another class fails after every child was found.
            // The arguments must stay in the constructor's parameter order, because a swap among
            // tvSemmiContent, tvSemmiDate and tvSemmiName still compiles.
            return new ItemAiRecordSearchBinding((LinearLayout) rootView, clRecordParent,
                    ivSemmiHead, line, tvSemmiContent, tvSemmiDate, tvSemmiName);
        }
        // Converts the id to its package:type/entry name; for example, the message ends in
        // ":id/line" when line is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
