/*
 * Binds the activity_ai_dialogue_record layout to seven typed, non-null views: two FrameLayouts,
 * two ImageButtons, a NavigationHeightView, a StartusBarHeightView and a plain View. inflate()
 * inflates detached, optionally adds the root to a parent, and hands it to bind(). bind() checks
 * the ids in turn and either builds the binding or throws, naming the first one missing.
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

/**
 * Every public field is final and set once by the private constructor, so a binding never points
 * at views from another tree.
 */
public final class ActivityAiDialogueRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final FrameLayout flDelete;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final ImageButton ivDelete;

    @NonNull
    public final NavigationHeightView navigationBar;

    /**
     * The only field declared as plain View, so it takes any view class and callers cast it
     * themselves.
     */
    @NonNull
    public final View rlTitle;

    @NonNull
    public final StartusBarHeightView statusBar;

    private ActivityAiDialogueRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fl, @NonNull FrameLayout flDelete, @NonNull ImageButton ivBack,
            @NonNull ImageButton ivDelete, @NonNull NavigationHeightView navigationBar,
            @NonNull View rlTitle, @NonNull StartusBarHeightView statusBar) {
        this.rootView = rootView;
        this.fl = fl;
        this.flDelete = flDelete;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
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
    public static ActivityAiDialogueRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView dereferences it and
     * throws NullPointerException.
     */
    @NonNull
    public static ActivityAiDialogueRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, so bind()
        // searches the right tree.
        View root = inflater.inflate(R.layout.activity_ai_dialogue_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiDialogueRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checked in alphabetical order of id name: if both fl and statusBar were missing, id
        // would be R.id.fl at the break and the message would name fl.
        missingId: {
            id = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.flDelete;
            FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
            if (flDelete == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageButton ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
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

            // The root must itself be a ConstraintLayout; the unchecked cast throws
            // ClassCastException otherwise.
            return new ActivityAiDialogueRecordBinding((ConstraintLayout) rootView, fl, flDelete,
                    ivBack, ivDelete, navigationBar, rlTitle, statusBar);
        }
        // Only the first missing id is reported; any others stay unnoticed until this one is
        // restored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
