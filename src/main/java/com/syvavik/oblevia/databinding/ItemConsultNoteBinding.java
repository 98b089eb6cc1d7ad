/*
 * Gives typed access to the root LinearLayout and five descendant views of one inflated
 * item_consult_note tree. Callers either inflate through one of the two inflate methods, both of
 * which end in bind, or pass an already inflated tree to bind directly. bind looks the views up in
 * a fixed order and constructs the object only when all five exist.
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
 * Typed references to the views with ids in R.layout.item_consult_note. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemConsultNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Declared as ImageButton while ivDelete is an ImageView; the type must match the class used
     * in the layout or a superclass of it, because bind assigns the generic lookup result to this
     * type and the implicit cast throws ClassCastException otherwise.
     */
    @NonNull
    public final ImageButton ivEdit;

    @NonNull
    public final TextView tvConsultNote;

    @NonNull
    public final TextView tvConsultTime;

    @NonNull
    public final TextView tvExpand;

    private ItemConsultNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
            @NonNull ImageButton ivEdit, @NonNull TextView tvConsultNote,
            @NonNull TextView tvConsultTime, @NonNull TextView tvExpand) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.tvConsultNote = tvConsultNote;
        this.tvConsultTime = tvConsultTime;
        this.tvExpand = tvExpand;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConsultNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build LayoutParams from, so the root's
        // layout_width and layout_height are dropped; pass the container to the three-argument
        // form when those sizes matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConsultNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_consult_note, parent, false);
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
    public static ItemConsultNoteBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the shared throw below, with id
        // left at the resource that was not found.
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            ImageButton ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.tvConsultNote;
            TextView tvConsultNote = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultNote == null) {
                break missingId;
            }

            id = R.id.tvConsultTime;
            TextView tvConsultTime = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultTime == null) {
                break missingId;
            }

            id = R.id.tvExpand;
            TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
                break missingId;
            }

            // The three TextView arguments are passed by position, so their order must match the
            // constructor's, or fields get the wrong views without any compile error.
            return new ItemConsultNoteBinding((LinearLayout) rootView, ivDelete, ivEdit,
                    tvConsultNote, tvConsultTime, tvExpand);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
