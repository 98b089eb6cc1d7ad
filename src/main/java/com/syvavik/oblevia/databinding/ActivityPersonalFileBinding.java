/*
 * Binds the views of R.layout.activity_personal_file, forty-five of them besides the root, to
 * typed final fields. Either inflate overload builds the view tree and passes it to bind, which
 * resolves each id in alphabetical order of field name. Only after every id is found does bind
 * call the private constructor. The fields are EditTexts, one ImageButton, ImageView and
 * LinearLayout rows, and TextViews. The class only holds these references and attaches no
 * listeners or state to them.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Typed references to the views with ids in R.layout.activity_personal_file. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ActivityPersonalFileBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its type is LinearLayout because bind casts the
     * root to that class once all lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed EditText because bind's local for this id is an EditText. A layout element with this
     * id whose class is not an EditText fails that cast inside bind rather than producing a
     * binding.
     */
    @NonNull
    public final EditText etDate;

    @NonNull
    public final EditText etInputProblem;

    @NonNull
    public final EditText etLocation;

    @NonNull
    public final EditText etName;

    /**
     * Resolves R.id.ivBack, the same id name ActivityMallOrderResultBinding uses. Each class
     * searches only beneath its own root, so the two bindings never pick up each other's button.
     */
    @NonNull
    public final ImageButton ivBack;

    /**
     * Every ivSelect field has an llSelect field with the same suffix, but bind looks each one up
     * on its own. Nothing here ties an image to its row, so any caller that treats them as pairs
     * must keep that pairing itself.
     */
    @NonNull
    public final ImageView ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself;

    @NonNull
    public final ImageView ivSelectEmotionalDisturbance;

    @NonNull
    public final ImageView ivSelectFindYouNeedProfessionalCounseling;

    @NonNull
    public final ImageView ivSelectGetEmotionalReliefAndSupport;

    @NonNull
    public final ImageView ivSelectHelpSortThroughTheCurrentDifficulties;

    @NonNull
    public final ImageView ivSelectInterpersonalRelationship;

    @NonNull
    public final ImageView ivSelectIntimateRelationship;

    @NonNull
    public final ImageView ivSelectMan;

    @NonNull
    public final ImageView ivSelectOther;

    @NonNull
    public final ImageView ivSelectOther2;

    @NonNull
    public final ImageView ivSelectParentChildRelationship;

    @NonNull
    public final ImageView ivSelectPersonalGrowth;

    @NonNull
    public final ImageView ivSelectSelfExploration;

    @NonNull
    public final ImageView ivSelectWoman;

    /**
     * llSave2 comes before the llSelect fields only because "Save2" sorts ahead of "Select". That
     * position matters solely for which id is reported when several are missing.
     */
    @NonNull
    public final LinearLayout llSave2;

    @NonNull
    public final LinearLayout llSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself;

    @NonNull
    public final LinearLayout llSelectEmotionalDisturbance;

    @NonNull
    public final LinearLayout llSelectFindYouNeedProfessionalCounseling;

    @NonNull
    public final LinearLayout llSelectGetEmotionalReliefAndSupport;

    @NonNull
    public final LinearLayout llSelectHelpSortThroughTheCurrentDifficulties;

    @NonNull
    public final LinearLayout llSelectInterpersonalRelationship;

    @NonNull
    public final LinearLayout llSelectIntimateRelationship;

    @NonNull
    public final LinearLayout llSelectMan;

    @NonNull
    public final LinearLayout llSelectOther;

    @NonNull
    public final LinearLayout llSelectOther2;

    @NonNull
    public final LinearLayout llSelectParentChildRelationship;

    @NonNull
    public final LinearLayout llSelectPersonalGrowth;

    @NonNull
    public final LinearLayout llSelectSelfExploration;

    @NonNull
    public final LinearLayout llSelectWoman;

    /**
     * The seven numbered TextViews are separate fields, not an array. Code that walks them must
     * name each one, and adding an eighth means a new field, parameter, assignment and lookup.
     */
    @NonNull
    public final TextView tvDot1;

    @NonNull
    public final TextView tvDot2;

    @NonNull
    public final TextView tvDot3;

    @NonNull
    public final TextView tvDot4;

    @NonNull
    public final TextView tvDot5;

    @NonNull
    public final TextView tvDot6;

    @NonNull
    public final TextView tvDot7;

    @NonNull
    public final TextView tvInputProblemProgress;

    @NonNull
    public final TextView tvNotSave;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSave2;

    /**
     * Parameters follow the same alphabetical order as the fields and bind's lookups. Many
     * neighbours share a type, so swapping two ImageView or LinearLayout arguments still compiles
     * and silently binds the wrong view. A new view must go in at matching positions here, in the
     * assignments and in the final call in bind.
     */
    private ActivityPersonalFileBinding(@NonNull LinearLayout rootView, @NonNull EditText etDate,
            @NonNull EditText etInputProblem, @NonNull EditText etLocation,
            @NonNull EditText etName, @NonNull ImageButton ivBack,
            @NonNull ImageView ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself,
            @NonNull ImageView ivSelectEmotionalDisturbance,
            @NonNull ImageView ivSelectFindYouNeedProfessionalCounseling,
            @NonNull ImageView ivSelectGetEmotionalReliefAndSupport,
            @NonNull ImageView ivSelectHelpSortThroughTheCurrentDifficulties,
            @NonNull ImageView ivSelectInterpersonalRelationship,
            @NonNull ImageView ivSelectIntimateRelationship, @NonNull ImageView ivSelectMan,
            @NonNull ImageView ivSelectOther, @NonNull ImageView ivSelectOther2,
            @NonNull ImageView ivSelectParentChildRelationship,
            @NonNull ImageView ivSelectPersonalGrowth, @NonNull ImageView ivSelectSelfExploration,
            @NonNull ImageView ivSelectWoman, @NonNull LinearLayout llSave2,
            @NonNull LinearLayout llSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself,
            @NonNull LinearLayout llSelectEmotionalDisturbance,
            @NonNull LinearLayout llSelectFindYouNeedProfessionalCounseling,
            @NonNull LinearLayout llSelectGetEmotionalReliefAndSupport,
            @NonNull LinearLayout llSelectHelpSortThroughTheCurrentDifficulties,
            @NonNull LinearLayout llSelectInterpersonalRelationship,
            @NonNull LinearLayout llSelectIntimateRelationship, @NonNull LinearLayout llSelectMan,
            @NonNull LinearLayout llSelectOther, @NonNull LinearLayout llSelectOther2,
            @NonNull LinearLayout llSelectParentChildRelationship,
            @NonNull LinearLayout llSelectPersonalGrowth,
            @NonNull LinearLayout llSelectSelfExploration, @NonNull LinearLayout llSelectWoman,
            @NonNull TextView tvDot1, @NonNull TextView tvDot2, @NonNull TextView tvDot3,
            @NonNull TextView tvDot4, @NonNull TextView tvDot5, @NonNull TextView tvDot6,
            @NonNull TextView tvDot7, @NonNull TextView tvInputProblemProgress,
            @NonNull TextView tvNotSave, @NonNull TextView tvSave, @NonNull TextView tvSave2) {
        // Only stores references. No view is read or changed, so building the binding has no
        // effect on the tree itself.
        this.rootView = rootView;
        this.etDate = etDate;
        this.etInputProblem = etInputProblem;
        this.etLocation = etLocation;
        this.etName = etName;
        this.ivBack = ivBack;
        this.ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself = ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself;
        this.ivSelectEmotionalDisturbance = ivSelectEmotionalDisturbance;
        this.ivSelectFindYouNeedProfessionalCounseling = ivSelectFindYouNeedProfessionalCounseling;
        this.ivSelectGetEmotionalReliefAndSupport = ivSelectGetEmotionalReliefAndSupport;
        this.ivSelectHelpSortThroughTheCurrentDifficulties = ivSelectHelpSortThroughTheCurrentDifficulties;
        this.ivSelectInterpersonalRelationship = ivSelectInterpersonalRelationship;
        this.ivSelectIntimateRelationship = ivSelectIntimateRelationship;
        this.ivSelectMan = ivSelectMan;
        this.ivSelectOther = ivSelectOther;
        this.ivSelectOther2 = ivSelectOther2;
        this.ivSelectParentChildRelationship = ivSelectParentChildRelationship;
        this.ivSelectPersonalGrowth = ivSelectPersonalGrowth;
        this.ivSelectSelfExploration = ivSelectSelfExploration;
        this.ivSelectWoman = ivSelectWoman;
        this.llSave2 = llSave2;
        this.llSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself = llSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself;
        this.llSelectEmotionalDisturbance = llSelectEmotionalDisturbance;
        this.llSelectFindYouNeedProfessionalCounseling = llSelectFindYouNeedProfessionalCounseling;
        this.llSelectGetEmotionalReliefAndSupport = llSelectGetEmotionalReliefAndSupport;
        this.llSelectHelpSortThroughTheCurrentDifficulties = llSelectHelpSortThroughTheCurrentDifficulties;
        this.llSelectInterpersonalRelationship = llSelectInterpersonalRelationship;
        this.llSelectIntimateRelationship = llSelectIntimateRelationship;
        this.llSelectMan = llSelectMan;
        this.llSelectOther = llSelectOther;
        this.llSelectOther2 = llSelectOther2;
        this.llSelectParentChildRelationship = llSelectParentChildRelationship;
        this.llSelectPersonalGrowth = llSelectPersonalGrowth;
        this.llSelectSelfExploration = llSelectSelfExploration;
        this.llSelectWoman = llSelectWoman;
        this.tvDot1 = tvDot1;
        this.tvDot2 = tvDot2;
        this.tvDot3 = tvDot3;
        this.tvDot4 = tvDot4;
        this.tvDot5 = tvDot5;
        this.tvDot6 = tvDot6;
        this.tvDot7 = tvDot7;
        this.tvInputProblemProgress = tvInputProblemProgress;
        this.tvNotSave = tvNotSave;
        this.tvSave = tvSave;
        this.tvSave2 = tvSave2;
    }

    /**
     * The return type is narrowed from ViewBinding's View to LinearLayout, so callers can use
     * LinearLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into LayoutParams. A caller
     * adding getRoot() to a container later must supply params there.
     */
    @NonNull
    public static ActivityPersonalFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_personal_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id throws while the inflated tree is already
        // inside parent.
        return bind(root);
    }

    /**
     * Looks up each view among the descendants of rootView. The first id not found ends the
     * search with a NullPointerException naming that resource.
     */
    @NonNull
    public static ActivityPersonalFileBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value survives the break. Each step overwrites
        // it just before its lookup, so at the throw it holds the id whose lookup returned null.
        int id;
        // With forty-five lookups, a labeled block replaces deep nesting. Any null breaks straight
        // to the throw at the end and skips the constructor call.
        missingId: {
            // Lookups run in alphabetical order of field name. If both etDate and tvSave2 are
            // absent, the message names etDate and none of the later lookups run.
            id = R.id.etDate;
            // The generic return is cast to the local's declared type at this assignment. A view
            // with this id whose class is not an EditText throws ClassCastException here instead
            // of reaching the null check.
            EditText etDate = ViewBindings.findChildViewById(rootView, id);
            if (etDate == null) {
                break missingId;
            }

            id = R.id.etInputProblem;
            EditText etInputProblem = ViewBindings.findChildViewById(rootView, id);
            if (etInputProblem == null) {
                break missingId;
            }

            id = R.id.etLocation;
            EditText etLocation = ViewBindings.findChildViewById(rootView, id);
            if (etLocation == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            // This lookup targets an ImageButton, unlike the ImageView lookups after it.
            // ImageButton extends ImageView, so an ImageButton at an ivSelect id would still pass
            // those casts, but a plain ImageView at this id would fail here.
            id = R.id.ivBack;
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself;
            ImageView ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself == null) {
                break missingId;
            }

            id = R.id.ivSelectEmotionalDisturbance;
            ImageView ivSelectEmotionalDisturbance = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectEmotionalDisturbance == null) {
                break missingId;
            }

            id = R.id.ivSelectFindYouNeedProfessionalCounseling;
            ImageView ivSelectFindYouNeedProfessionalCounseling = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectFindYouNeedProfessionalCounseling == null) {
                break missingId;
            }

            id = R.id.ivSelectGetEmotionalReliefAndSupport;
            ImageView ivSelectGetEmotionalReliefAndSupport = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectGetEmotionalReliefAndSupport == null) {
                break missingId;
            }

            id = R.id.ivSelectHelpSortThroughTheCurrentDifficulties;
            ImageView ivSelectHelpSortThroughTheCurrentDifficulties = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectHelpSortThroughTheCurrentDifficulties == null) {
                break missingId;
            }

            id = R.id.ivSelectInterpersonalRelationship;
            ImageView ivSelectInterpersonalRelationship = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectInterpersonalRelationship == null) {
                break missingId;
            }

            id = R.id.ivSelectIntimateRelationship;
            ImageView ivSelectIntimateRelationship = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectIntimateRelationship == null) {
                break missingId;
            }

            id = R.id.ivSelectMan;
            ImageView ivSelectMan = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectMan == null) {
                break missingId;
            }

            id = R.id.ivSelectOther;
            ImageView ivSelectOther = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectOther == null) {
                break missingId;
            }

            id = R.id.ivSelectOther2;
            ImageView ivSelectOther2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectOther2 == null) {
                break missingId;
            }

            id = R.id.ivSelectParentChildRelationship;
            ImageView ivSelectParentChildRelationship = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectParentChildRelationship == null) {
                break missingId;
            }

            id = R.id.ivSelectPersonalGrowth;
            ImageView ivSelectPersonalGrowth = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectPersonalGrowth == null) {
                break missingId;
            }

            id = R.id.ivSelectSelfExploration;
            ImageView ivSelectSelfExploration = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectSelfExploration == null) {
                break missingId;
            }

            id = R.id.ivSelectWoman;
            ImageView ivSelectWoman = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectWoman == null) {
                break missingId;
            }

            // Looked up before the llSelect rows because of the alphabetical order, not because of
            // where it sits in the layout.
            id = R.id.llSave2;
            LinearLayout llSave2 = ViewBindings.findChildViewById(rootView, id);
            if (llSave2 == null) {
                break missingId;
            }

            id = R.id.llSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself;
            LinearLayout llSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself = ViewBindings.findChildViewById(rootView, id);
            if (llSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself == null) {
                break missingId;
            }

            id = R.id.llSelectEmotionalDisturbance;
            LinearLayout llSelectEmotionalDisturbance = ViewBindings.findChildViewById(rootView, id);
            if (llSelectEmotionalDisturbance == null) {
                break missingId;
            }

            id = R.id.llSelectFindYouNeedProfessionalCounseling;
            LinearLayout llSelectFindYouNeedProfessionalCounseling = ViewBindings.findChildViewById(rootView, id);
            if (llSelectFindYouNeedProfessionalCounseling == null) {
                break missingId;
            }

            id = R.id.llSelectGetEmotionalReliefAndSupport;
            LinearLayout llSelectGetEmotionalReliefAndSupport = ViewBindings.findChildViewById(rootView, id);
            if (llSelectGetEmotionalReliefAndSupport == null) {
                break missingId;
            }

            id = R.id.llSelectHelpSortThroughTheCurrentDifficulties;
            LinearLayout llSelectHelpSortThroughTheCurrentDifficulties = ViewBindings.findChildViewById(rootView, id);
            if (llSelectHelpSortThroughTheCurrentDifficulties == null) {
                break missingId;
            }

            id = R.id.llSelectInterpersonalRelationship;
            LinearLayout llSelectInterpersonalRelationship = ViewBindings.findChildViewById(rootView, id);
            if (llSelectInterpersonalRelationship == null) {
                break missingId;
            }

            id = R.id.llSelectIntimateRelationship;
            LinearLayout llSelectIntimateRelationship = ViewBindings.findChildViewById(rootView, id);
            if (llSelectIntimateRelationship == null) {
                break missingId;
            }

            id = R.id.llSelectMan;
            LinearLayout llSelectMan = ViewBindings.findChildViewById(rootView, id);
            if (llSelectMan == null) {
                break missingId;
            }

            id = R.id.llSelectOther;
            LinearLayout llSelectOther = ViewBindings.findChildViewById(rootView, id);
            if (llSelectOther == null) {
                break missingId;
            }

            id = R.id.llSelectOther2;
            LinearLayout llSelectOther2 = ViewBindings.findChildViewById(rootView, id);
            if (llSelectOther2 == null) {
                break missingId;
            }

            id = R.id.llSelectParentChildRelationship;
            LinearLayout llSelectParentChildRelationship = ViewBindings.findChildViewById(rootView, id);
            if (llSelectParentChildRelationship == null) {
                break missingId;
            }

            id = R.id.llSelectPersonalGrowth;
            LinearLayout llSelectPersonalGrowth = ViewBindings.findChildViewById(rootView, id);
            if (llSelectPersonalGrowth == null) {
                break missingId;
            }

            id = R.id.llSelectSelfExploration;
            LinearLayout llSelectSelfExploration = ViewBindings.findChildViewById(rootView, id);
            if (llSelectSelfExploration == null) {
                break missingId;
            }

            id = R.id.llSelectWoman;
            LinearLayout llSelectWoman = ViewBindings.findChildViewById(rootView, id);
            if (llSelectWoman == null) {
                break missingId;
            }

            // The seven dot lookups run in numeric order, which matches alphabetical order only
            // while there are at most nine of them. A tvDot10 would sort between tvDot1 and
            // tvDot2.
            id = R.id.tvDot1;
            TextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDot1 == null) {
                break missingId;
            }

            id = R.id.tvDot2;
            TextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDot2 == null) {
                break missingId;
            }

            id = R.id.tvDot3;
            TextView tvDot3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDot3 == null) {
                break missingId;
            }

            id = R.id.tvDot4;
            TextView tvDot4 = ViewBindings.findChildViewById(rootView, id);
            if (tvDot4 == null) {
                break missingId;
            }

            id = R.id.tvDot5;
            TextView tvDot5 = ViewBindings.findChildViewById(rootView, id);
            if (tvDot5 == null) {
                break missingId;
            }

            id = R.id.tvDot6;
            TextView tvDot6 = ViewBindings.findChildViewById(rootView, id);
            if (tvDot6 == null) {
                break missingId;
            }

            id = R.id.tvDot7;
            TextView tvDot7 = ViewBindings.findChildViewById(rootView, id);
            if (tvDot7 == null) {
                break missingId;
            }

            id = R.id.tvInputProblemProgress;
            TextView tvInputProblemProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvInputProblemProgress == null) {
                break missingId;
            }

            id = R.id.tvNotSave;
            TextView tvNotSave = ViewBindings.findChildViewById(rootView, id);
            if (tvNotSave == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // This is the last lookup. Once it succeeds, control leaves the null checks and
            // reaches the constructor call.
            id = R.id.tvSave2;
            TextView tvSave2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSave2 == null) {
                break missingId;
            }

            // Reached only after all forty-five lookups succeed. The LinearLayout cast comes last,
            // so a root of another class passes every lookup and then throws ClassCastException
            // here.
            return new ActivityPersonalFileBinding((LinearLayout) rootView, etDate, etInputProblem,
                    etLocation, etName, ivBack,
                    ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself,
                    ivSelectEmotionalDisturbance, ivSelectFindYouNeedProfessionalCounseling,
                    ivSelectGetEmotionalReliefAndSupport,
                    ivSelectHelpSortThroughTheCurrentDifficulties,
                    ivSelectInterpersonalRelationship, ivSelectIntimateRelationship, ivSelectMan,
                    ivSelectOther, ivSelectOther2, ivSelectParentChildRelationship,
                    ivSelectPersonalGrowth, ivSelectSelfExploration, ivSelectWoman, llSave2,
                    llSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself,
                    llSelectEmotionalDisturbance, llSelectFindYouNeedProfessionalCounseling,
                    llSelectGetEmotionalReliefAndSupport,
                    llSelectHelpSortThroughTheCurrentDifficulties,
                    llSelectInterpersonalRelationship, llSelectIntimateRelationship, llSelectMan,
                    llSelectOther, llSelectOther2, llSelectParentChildRelationship,
                    llSelectPersonalGrowth, llSelectSelfExploration, llSelectWoman, tvDot1, tvDot2,
                    tvDot3, tvDot4, tvDot5, tvDot6, tvDot7, tvInputProblemProgress, tvNotSave,
                    tvSave, tvSave2);
        }
        // getResourceName gives the full name of the id, in the form package:id/etDate. That text
        // is appended to the message, so the failure names the exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
