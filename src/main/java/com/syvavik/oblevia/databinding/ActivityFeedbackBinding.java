/*
 * Wraps the activity_feedback layout, whose root is a ConstraintLayout, in an object that exposes
 * eighteen of its descendants as typed fields. inflate creates the tree from the layout resource,
 * may add it to a parent, then delegates to bind. bind resolves every child by id in the same
 * order as the fields and either returns a fully populated binding or throws for the first id it
 * cannot find. The views are looked up once, so the final fields keep the same objects for the
 * life of the binding, and none of them can be null.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Only bind can create an instance, through the private constructor, so a half-filled binding
 * never exists.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etInputProblem;

    /**
     * flParent, llParent and rlParent are three distinct containers of different types, each found
     * under its own id.
     */
    @NonNull
    public final FrameLayout flParent;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final NavigationHeightView navigationBar;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final StartusBarHeightView statusBar;

    @NonNull
    public final TextView tvConsultingExperience;

    @NonNull
    public final TextView tvCourseLearning;

    @NonNull
    public final TextView tvInputProblemProgress;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvOtherQuestions;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvPleaseSelectFeedback;

    @NonNull
    public final TextView tvProblemDescription;

    @NonNull
    public final TextView tvTestQuestion;

    private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etInputProblem, @NonNull FrameLayout flParent,
            @NonNull ImageButton ivBack, @NonNull RecyclerView list,
            @NonNull LinearLayout llParent, @NonNull NavigationHeightView navigationBar,
            @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlTitle,
            @NonNull StartusBarHeightView statusBar, @NonNull TextView tvConsultingExperience,
            @NonNull TextView tvCourseLearning, @NonNull TextView tvInputProblemProgress,
            @NonNull TextView tvOk, @NonNull TextView tvOtherQuestions,
            @NonNull TextView tvPhoneNumber, @NonNull TextView tvPleaseSelectFeedback,
            @NonNull TextView tvProblemDescription, @NonNull TextView tvTestQuestion) {
        // Pure assignment in parameter order; bind must pass the views in exactly this sequence,
        // because several share the TextView type and a swap would still compile.
        this.rootView = rootView;
        this.etInputProblem = etInputProblem;
        this.flParent = flParent;
        this.ivBack = ivBack;
        this.list = list;
        this.llParent = llParent;
        this.navigationBar = navigationBar;
        this.rlParent = rlParent;
        this.rlTitle = rlTitle;
        this.statusBar = statusBar;
        this.tvConsultingExperience = tvConsultingExperience;
        this.tvCourseLearning = tvCourseLearning;
        this.tvInputProblemProgress = tvInputProblemProgress;
        this.tvOk = tvOk;
        this.tvOtherQuestions = tvOtherQuestions;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPleaseSelectFeedback = tvPleaseSelectFeedback;
        this.tvProblemDescription = tvProblemDescription;
        this.tvTestQuestion = tvTestQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached binding: with no parent there are no parent-generated
        // LayoutParams, and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's own top view; with true the
        // inflater would return parent, and bind would receive parent instead.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            // Adding the view after inflation reaches the same end state as attaching during
            // inflation; if parent is null and attachToParent is true, this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // id is reassigned before every lookup, so after a break it names the view that was
            // missing; if tvOk and tvPhoneNumber were both absent, tvOk would be reported because
            // it comes first.
            id = R.id.etInputProblem;
            // findChildViewById searches the views inside rootView and returns null when none has
            // the id, which is the case each test below catches.
            EditText etInputProblem = ViewBindings.findChildViewById(rootView, id);
            if (etInputProblem == null) {
                break missingId;
            }

            id = R.id.flParent;
            FrameLayout flParent = ViewBindings.findChildViewById(rootView, id);
            if (flParent == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.llParent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.rlParent;
            RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.statusBar;
            StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tvConsultingExperience;
            TextView tvConsultingExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultingExperience == null) {
                break missingId;
            }

            id = R.id.tvCourseLearning;
            TextView tvCourseLearning = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseLearning == null) {
                break missingId;
            }

            id = R.id.tvInputProblemProgress;
            TextView tvInputProblemProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvInputProblemProgress == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvOtherQuestions;
            TextView tvOtherQuestions = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherQuestions == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvPleaseSelectFeedback;
            TextView tvPleaseSelectFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvPleaseSelectFeedback == null) {
                break missingId;
            }

            id = R.id.tvProblemDescription;
            TextView tvProblemDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvProblemDescription == null) {
                break missingId;
            }

            id = R.id.tvTestQuestion;
            TextView tvTestQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvTestQuestion == null) {
                break missingId;
            }

            // All eighteen lookups succeeded; the cast assumes rootView is the ConstraintLayout at
            // the top of activity_feedback and throws ClassCastException otherwise.
            return new ActivityFeedbackBinding((ConstraintLayout) rootView, etInputProblem,
                    flParent, ivBack, list, llParent, navigationBar, rlParent, rlTitle, statusBar,
                    tvConsultingExperience, tvCourseLearning, tvInputProblemProgress, tvOk,
                    tvOtherQuestions, tvPhoneNumber, tvPleaseSelectFeedback, tvProblemDescription,
                    tvTestQuestion);
        }
        // Reached only by a break; the id is converted to its resource name so the message
        // identifies the view, for example ending in id/tvOk, and not just by a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException reports the layout mismatch at bind time, so no field is left
        // null to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
