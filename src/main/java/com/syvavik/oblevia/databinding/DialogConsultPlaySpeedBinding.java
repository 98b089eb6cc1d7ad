/*
 * Holds typed references to 40 views found by id inside an inflated
 * R.layout.dialog_consult_play_speed tree, plus that tree's root. Callers either inflate, which
 * builds the tree from the layout, optionally adds it to a parent and then hands it to bind, or
 * call bind directly on a tree they already have. bind looks each id up in a fixed order and stops
 * at the first that is absent. Only when all 40 are present does it call the private constructor,
 * so no instance ever holds a partial set of views. Every field is final, so an instance does not
 * change after construction.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * Typed references to the views with ids in R.layout.dialog_consult_play_speed. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class DialogConsultPlaySpeedBinding implements ViewBinding {
    /**
     * The root of the bound tree, which bind receives as its argument rather than finding by id;
     * it stays private and is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields are declared in the same order as the constructor parameters and the
     * lookups in bind; keeping all three in step makes a field added or removed easy to match up
     * across them.
     */
    @NonNull
    public final ConstraintLayout clConsultPlayDialogParent;

    /**
     * flSpeed1 to flSpeed5, ivSpeed1 to ivSpeed5 and tvSpeed1 to tvSpeed5 form three parallel sets
     * of five; the shared number is the only link between them in this class.
     */
    @NonNull
    public final FrameLayout flSpeed1;

    @NonNull
    public final FrameLayout flSpeed2;

    @NonNull
    public final FrameLayout flSpeed3;

    @NonNull
    public final FrameLayout flSpeed4;

    @NonNull
    public final FrameLayout flSpeed5;

    @NonNull
    public final ImageView ivCloase;

    /**
     * ivScrollLine1 to ivScrollLine10 and tvScrollSpeed1 to tvScrollSpeed10 are two parallel sets
     * of ten, each listed with 10 right after 1 rather than after 9. That ordering carries through
     * the constructor and bind, so keep it when adding or removing one.
     */
    @NonNull
    public final ImageView ivScrollLine1;

    @NonNull
    public final ImageView ivScrollLine10;

    @NonNull
    public final ImageView ivScrollLine2;

    @NonNull
    public final ImageView ivScrollLine3;

    @NonNull
    public final ImageView ivScrollLine4;

    @NonNull
    public final ImageView ivScrollLine5;

    @NonNull
    public final ImageView ivScrollLine6;

    @NonNull
    public final ImageView ivScrollLine7;

    @NonNull
    public final ImageView ivScrollLine8;

    @NonNull
    public final ImageView ivScrollLine9;

    @NonNull
    public final ImageView ivSpeed1;

    @NonNull
    public final ImageView ivSpeed2;

    @NonNull
    public final ImageView ivSpeed3;

    @NonNull
    public final ImageView ivSpeed4;

    @NonNull
    public final ImageView ivSpeed5;

    @NonNull
    public final LinearLayout llConsultPlayDialogParent;

    @NonNull
    public final LinearLayout llScrollSpeed;

    @NonNull
    public final SwitchCompat swhStatus;

    @NonNull
    public final TextView tvScrollSpeed1;

    @NonNull
    public final TextView tvScrollSpeed10;

    @NonNull
    public final TextView tvScrollSpeed2;

    @NonNull
    public final TextView tvScrollSpeed3;

    @NonNull
    public final TextView tvScrollSpeed4;

    @NonNull
    public final TextView tvScrollSpeed5;

    @NonNull
    public final TextView tvScrollSpeed6;

    @NonNull
    public final TextView tvScrollSpeed7;

    @NonNull
    public final TextView tvScrollSpeed8;

    @NonNull
    public final TextView tvScrollSpeed9;

    @NonNull
    public final TextView tvSpeed1;

    @NonNull
    public final TextView tvSpeed2;

    @NonNull
    public final TextView tvSpeed3;

    @NonNull
    public final TextView tvSpeed4;

    @NonNull
    public final TextView tvSpeed5;

    /**
     * Parameters are positional and many share a type, so swapping two ImageView or TextView
     * arguments in the call from bind still compiles and wires the wrong view to a field. This
     * order must match the argument list at the end of bind exactly.
     */
    private DialogConsultPlaySpeedBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clConsultPlayDialogParent, @NonNull FrameLayout flSpeed1,
            @NonNull FrameLayout flSpeed2, @NonNull FrameLayout flSpeed3,
            @NonNull FrameLayout flSpeed4, @NonNull FrameLayout flSpeed5,
            @NonNull ImageView ivCloase, @NonNull ImageView ivScrollLine1,
            @NonNull ImageView ivScrollLine10, @NonNull ImageView ivScrollLine2,
            @NonNull ImageView ivScrollLine3, @NonNull ImageView ivScrollLine4,
            @NonNull ImageView ivScrollLine5, @NonNull ImageView ivScrollLine6,
            @NonNull ImageView ivScrollLine7, @NonNull ImageView ivScrollLine8,
            @NonNull ImageView ivScrollLine9, @NonNull ImageView ivSpeed1,
            @NonNull ImageView ivSpeed2, @NonNull ImageView ivSpeed3, @NonNull ImageView ivSpeed4,
            @NonNull ImageView ivSpeed5, @NonNull LinearLayout llConsultPlayDialogParent,
            @NonNull LinearLayout llScrollSpeed, @NonNull SwitchCompat swhStatus,
            @NonNull TextView tvScrollSpeed1, @NonNull TextView tvScrollSpeed10,
            @NonNull TextView tvScrollSpeed2, @NonNull TextView tvScrollSpeed3,
            @NonNull TextView tvScrollSpeed4, @NonNull TextView tvScrollSpeed5,
            @NonNull TextView tvScrollSpeed6, @NonNull TextView tvScrollSpeed7,
            @NonNull TextView tvScrollSpeed8, @NonNull TextView tvScrollSpeed9,
            @NonNull TextView tvSpeed1, @NonNull TextView tvSpeed2, @NonNull TextView tvSpeed3,
            @NonNull TextView tvSpeed4, @NonNull TextView tvSpeed5) {
        // Plain assignment with no null checks; the non-null guarantee rests entirely on bind
        // having rejected every null lookup before calling this.
        this.rootView = rootView;
        this.clConsultPlayDialogParent = clConsultPlayDialogParent;
        this.flSpeed1 = flSpeed1;
        this.flSpeed2 = flSpeed2;
        this.flSpeed3 = flSpeed3;
        this.flSpeed4 = flSpeed4;
        this.flSpeed5 = flSpeed5;
        this.ivCloase = ivCloase;
        this.ivScrollLine1 = ivScrollLine1;
        this.ivScrollLine10 = ivScrollLine10;
        this.ivScrollLine2 = ivScrollLine2;
        this.ivScrollLine3 = ivScrollLine3;
        this.ivScrollLine4 = ivScrollLine4;
        this.ivScrollLine5 = ivScrollLine5;
        this.ivScrollLine6 = ivScrollLine6;
        this.ivScrollLine7 = ivScrollLine7;
        this.ivScrollLine8 = ivScrollLine8;
        this.ivScrollLine9 = ivScrollLine9;
        this.ivSpeed1 = ivSpeed1;
        this.ivSpeed2 = ivSpeed2;
        this.ivSpeed3 = ivSpeed3;
        this.ivSpeed4 = ivSpeed4;
        this.ivSpeed5 = ivSpeed5;
        this.llConsultPlayDialogParent = llConsultPlayDialogParent;
        this.llScrollSpeed = llScrollSpeed;
        this.swhStatus = swhStatus;
        this.tvScrollSpeed1 = tvScrollSpeed1;
        this.tvScrollSpeed10 = tvScrollSpeed10;
        this.tvScrollSpeed2 = tvScrollSpeed2;
        this.tvScrollSpeed3 = tvScrollSpeed3;
        this.tvScrollSpeed4 = tvScrollSpeed4;
        this.tvScrollSpeed5 = tvScrollSpeed5;
        this.tvScrollSpeed6 = tvScrollSpeed6;
        this.tvScrollSpeed7 = tvScrollSpeed7;
        this.tvScrollSpeed8 = tvScrollSpeed8;
        this.tvScrollSpeed9 = tvScrollSpeed9;
        this.tvSpeed1 = tvSpeed1;
        this.tvSpeed2 = tvSpeed2;
        this.tvSpeed3 = tvSpeed3;
        this.tvSpeed4 = tvSpeed4;
        this.tvSpeed5 = tvSpeed5;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, which holds because bind cast the root
     * to that type before building the instance.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConsultPlaySpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout attributes are not turned into layout params
        // from a container, and false leaves it detached, so the caller must place getRoot into a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConsultPlaySpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_consult_play_speed, parent, false);
        // Because the inflater was told not to attach, it returned the layout's own root rather
        // than the parent. Adding that root here, before bind runs, means that if bind then
        // throws, the parent already holds the new view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind sees the same root whether or not it was attached, since its lookups only search
        // below that root.
        return bind(root);
    }

    /**
     * Looks up each view among the descendants of rootView. The first id not found ends the
     * search with a NullPointerException naming that resource.
     */
    @NonNull
    public static DialogConsultPlaySpeedBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so when a break leaves the labelled block it names
        // exactly the view that was not found; the reporting code after the block depends on this.
        int id;
        // The labelled block lets each failed lookup jump straight to the single error path with
        // break, while success leaves through the return at its end. Control therefore reaches the
        // lines after the block only when a view is missing.
        missingId: {
            id = R.id.clConsultPlayDialogParent;
            // The typed local makes the generic result be cast to ConstraintLayout, so a view with
            // this id but another class throws ClassCastException instead of taking the break. If
            // rootView is not a ViewGroup it has no descendants, so this first lookup already
            // fails and the error names clConsultPlayDialogParent.
            ConstraintLayout clConsultPlayDialogParent = ViewBindings.findChildViewById(rootView, id);
            if (clConsultPlayDialogParent == null) {
                break missingId;
            }

            id = R.id.flSpeed1;
            FrameLayout flSpeed1 = ViewBindings.findChildViewById(rootView, id);
            if (flSpeed1 == null) {
                break missingId;
            }

            id = R.id.flSpeed2;
            FrameLayout flSpeed2 = ViewBindings.findChildViewById(rootView, id);
            if (flSpeed2 == null) {
                break missingId;
            }

            id = R.id.flSpeed3;
            FrameLayout flSpeed3 = ViewBindings.findChildViewById(rootView, id);
            if (flSpeed3 == null) {
                break missingId;
            }

            id = R.id.flSpeed4;
            FrameLayout flSpeed4 = ViewBindings.findChildViewById(rootView, id);
            if (flSpeed4 == null) {
                break missingId;
            }

            id = R.id.flSpeed5;
            FrameLayout flSpeed5 = ViewBindings.findChildViewById(rootView, id);
            if (flSpeed5 == null) {
                break missingId;
            }

            id = R.id.ivCloase;
            ImageView ivCloase = ViewBindings.findChildViewById(rootView, id);
            if (ivCloase == null) {
                break missingId;
            }

            id = R.id.ivScrollLine1;
            ImageView ivScrollLine1 = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollLine1 == null) {
                break missingId;
            }

            // Ids are tried in the listed order. With both ivScrollLine2 and ivScrollLine10
            // absent, the break happens here first and the exception names ivScrollLine10, not
            // ivScrollLine2; only the first missing view is ever reported.
            id = R.id.ivScrollLine10;
            ImageView ivScrollLine10 = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollLine10 == null) {
                break missingId;
            }

            id = R.id.ivScrollLine2;
            ImageView ivScrollLine2 = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollLine2 == null) {
                break missingId;
            }

            id = R.id.ivScrollLine3;
            ImageView ivScrollLine3 = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollLine3 == null) {
                break missingId;
            }

            id = R.id.ivScrollLine4;
            ImageView ivScrollLine4 = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollLine4 == null) {
                break missingId;
            }

            id = R.id.ivScrollLine5;
            ImageView ivScrollLine5 = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollLine5 == null) {
                break missingId;
            }

            id = R.id.ivScrollLine6;
            ImageView ivScrollLine6 = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollLine6 == null) {
                break missingId;
            }

            id = R.id.ivScrollLine7;
            ImageView ivScrollLine7 = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollLine7 == null) {
                break missingId;
            }

            id = R.id.ivScrollLine8;
            ImageView ivScrollLine8 = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollLine8 == null) {
                break missingId;
            }

            id = R.id.ivScrollLine9;
            ImageView ivScrollLine9 = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollLine9 == null) {
                break missingId;
            }

            id = R.id.ivSpeed1;
            ImageView ivSpeed1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeed1 == null) {
                break missingId;
            }

            id = R.id.ivSpeed2;
            ImageView ivSpeed2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeed2 == null) {
                break missingId;
            }

            id = R.id.ivSpeed3;
            ImageView ivSpeed3 = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeed3 == null) {
                break missingId;
            }

            id = R.id.ivSpeed4;
            ImageView ivSpeed4 = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeed4 == null) {
                break missingId;
            }

            id = R.id.ivSpeed5;
            ImageView ivSpeed5 = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeed5 == null) {
                break missingId;
            }

            id = R.id.llConsultPlayDialogParent;
            LinearLayout llConsultPlayDialogParent = ViewBindings.findChildViewById(rootView, id);
            if (llConsultPlayDialogParent == null) {
                break missingId;
            }

            id = R.id.llScrollSpeed;
            LinearLayout llScrollSpeed = ViewBindings.findChildViewById(rootView, id);
            if (llScrollSpeed == null) {
                break missingId;
            }

            id = R.id.swhStatus;
            // The lookup asks for SwitchCompat, so a plain android.widget.Switch under this id
            // fails the implicit cast with ClassCastException before the null check runs.
            SwitchCompat swhStatus = ViewBindings.findChildViewById(rootView, id);
            if (swhStatus == null) {
                break missingId;
            }

            id = R.id.tvScrollSpeed1;
            TextView tvScrollSpeed1 = ViewBindings.findChildViewById(rootView, id);
            if (tvScrollSpeed1 == null) {
                break missingId;
            }

            id = R.id.tvScrollSpeed10;
            TextView tvScrollSpeed10 = ViewBindings.findChildViewById(rootView, id);
            if (tvScrollSpeed10 == null) {
                break missingId;
            }

            id = R.id.tvScrollSpeed2;
            TextView tvScrollSpeed2 = ViewBindings.findChildViewById(rootView, id);
            if (tvScrollSpeed2 == null) {
                break missingId;
            }

            id = R.id.tvScrollSpeed3;
            TextView tvScrollSpeed3 = ViewBindings.findChildViewById(rootView, id);
            if (tvScrollSpeed3 == null) {
                break missingId;
            }

            id = R.id.tvScrollSpeed4;
            TextView tvScrollSpeed4 = ViewBindings.findChildViewById(rootView, id);
            if (tvScrollSpeed4 == null) {
                break missingId;
            }

            id = R.id.tvScrollSpeed5;
            TextView tvScrollSpeed5 = ViewBindings.findChildViewById(rootView, id);
            if (tvScrollSpeed5 == null) {
                break missingId;
            }

            id = R.id.tvScrollSpeed6;
            TextView tvScrollSpeed6 = ViewBindings.findChildViewById(rootView, id);
            if (tvScrollSpeed6 == null) {
                break missingId;
            }

            id = R.id.tvScrollSpeed7;
            TextView tvScrollSpeed7 = ViewBindings.findChildViewById(rootView, id);
            if (tvScrollSpeed7 == null) {
                break missingId;
            }

            id = R.id.tvScrollSpeed8;
            TextView tvScrollSpeed8 = ViewBindings.findChildViewById(rootView, id);
            if (tvScrollSpeed8 == null) {
                break missingId;
            }

            id = R.id.tvScrollSpeed9;
            TextView tvScrollSpeed9 = ViewBindings.findChildViewById(rootView, id);
            if (tvScrollSpeed9 == null) {
                break missingId;
            }

            id = R.id.tvSpeed1;
            TextView tvSpeed1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed1 == null) {
                break missingId;
            }

            id = R.id.tvSpeed2;
            TextView tvSpeed2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed2 == null) {
                break missingId;
            }

            id = R.id.tvSpeed3;
            TextView tvSpeed3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed3 == null) {
                break missingId;
            }

            id = R.id.tvSpeed4;
            TextView tvSpeed4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed4 == null) {
                break missingId;
            }

            id = R.id.tvSpeed5;
            TextView tvSpeed5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed5 == null) {
                break missingId;
            }

            // Reached only after all 40 lookups returned non-null. The cast of rootView to
            // LinearLayout happens here, after the searches, so a root of another class throws
            // ClassCastException rather than the missing-view exception, and only once every id
            // has been found.
            return new DialogConsultPlaySpeedBinding((LinearLayout) rootView,
                    clConsultPlayDialogParent, flSpeed1, flSpeed2, flSpeed3, flSpeed4, flSpeed5,
                    ivCloase, ivScrollLine1, ivScrollLine10, ivScrollLine2, ivScrollLine3,
                    ivScrollLine4, ivScrollLine5, ivScrollLine6, ivScrollLine7, ivScrollLine8,
                    ivScrollLine9, ivSpeed1, ivSpeed2, ivSpeed3, ivSpeed4, ivSpeed5,
                    llConsultPlayDialogParent, llScrollSpeed, swhStatus, tvScrollSpeed1,
                    tvScrollSpeed10, tvScrollSpeed2, tvScrollSpeed3, tvScrollSpeed4, tvScrollSpeed5,
                    tvScrollSpeed6, tvScrollSpeed7, tvScrollSpeed8, tvScrollSpeed9, tvSpeed1,
                    tvSpeed2, tvSpeed3, tvSpeed4, tvSpeed5);
        }
        // getResourceName turns the numeric id into the form package:type/entry, so the message
        // ends with something like ":id/ivScrollLine10" rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception carrying that resource name is how bind reports an absent view;
        // callers that use inflate receive it from inflate too, since inflate ends by calling
        // bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
