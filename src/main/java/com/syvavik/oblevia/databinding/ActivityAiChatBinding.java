/*
 * Binds the activity_ai_chat layout to thirty typed, non-null view fields, among them an EditText,
 * three Guidelines, a RecyclerView and three NoTouchScrollRecyclerViews. inflate() always inflates
 * detached and ends in bind(), which can also be called on an existing root. bind() resolves each
 * required id below the root one after another, stopping at the first miss and throwing with that
 * id's resource name; only a full set of views reaches the private constructor. Callers then read
 * the public final fields directly and use getRoot() for the root ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.NoTouchScrollRecyclerView;
import com.oblevia.common.view.StartusBarHeightView;

/**
 * Each field matches one id in the layout; none can be null once an instance exists, since the
 * constructor is only reached after every lookup succeeded.
 */
public final class ActivityAiChatBinding implements ViewBinding {
    /**
     * The view handed to bind(), kept as a ConstraintLayout after the cast at construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottomInput;

    @NonNull
    public final ConstraintLayout clInput;

    @NonNull
    public final EditText etInput;

    /**
     * Guideline is a ConstraintLayout helper that is still a View with an id, so it is found and
     * required the same way as visible widgets; removing it from the layout makes bind() throw.
     */
    @NonNull
    public final Guideline guideBottomLeft;

    @NonNull
    public final Guideline guideInputLeft;

    @NonNull
    public final Guideline guideInputRight;

    @NonNull
    public final ImageView icSend;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final ImageButton ivMenu;

    @NonNull
    public final ImageView ivYoucanaskingme;

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup without a cast
     * failure.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llBottomBtn;

    @NonNull
    public final LinearLayout llFirstDisplay;

    @NonNull
    public final LinearLayout llHumanCustomerService;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final LinearLayout llNewConversation;

    @NonNull
    public final LinearLayout llSend;

    /**
     * NavigationHeightView and StartusBarHeightView come from a shared common package and are
     * required like any other view.
     */
    @NonNull
    public final NavigationHeightView navigationBar;

    @NonNull
    public final View navigationLine;

    @NonNull
    public final ConstraintLayout rlInput;

    /**
     * Also plain View; the same looseness applies, and callers must cast it themselves to use
     * subtype methods.
     */
    @NonNull
    public final View rlTitle;

    @NonNull
    public final RecyclerView rvMessageList;

    /**
     * Three separate fields of the same custom class, each bound to its own id; there is no array,
     * so code that treats them alike must name all three.
     */
    @NonNull
    public final NoTouchScrollRecyclerView rvQuestionList1;

    @NonNull
    public final NoTouchScrollRecyclerView rvQuestionList2;

    @NonNull
    public final NoTouchScrollRecyclerView rvQuestionList3;

    @NonNull
    public final StartusBarHeightView statusBar;

    @NonNull
    public final TextView tvAiSemmiShow;

    @NonNull
    public final TextView tvContentGeneratedPrivacy;

    @NonNull
    public final TextView tvSemmi;

    @NonNull
    public final TextView tvSend;

    /**
     * Takes the root plus thirty views in the same order as the fields; the argument order in
     * bind()'s return must match this signature exactly, because many adjacent parameters share a
     * type and a swap would still compile.
     */
    private ActivityAiChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottomInput, @NonNull ConstraintLayout clInput,
            @NonNull EditText etInput, @NonNull Guideline guideBottomLeft,
            @NonNull Guideline guideInputLeft, @NonNull Guideline guideInputRight,
            @NonNull ImageView icSend, @NonNull ImageButton ivBack, @NonNull ImageButton ivMenu,
            @NonNull ImageView ivYoucanaskingme, @NonNull View line,
            @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llFirstDisplay,
            @NonNull LinearLayout llHumanCustomerService, @NonNull LinearLayout llMessage,
            @NonNull LinearLayout llNewConversation, @NonNull LinearLayout llSend,
            @NonNull NavigationHeightView navigationBar, @NonNull View navigationLine,
            @NonNull ConstraintLayout rlInput, @NonNull View rlTitle,
            @NonNull RecyclerView rvMessageList,
            @NonNull NoTouchScrollRecyclerView rvQuestionList1,
            @NonNull NoTouchScrollRecyclerView rvQuestionList2,
            @NonNull NoTouchScrollRecyclerView rvQuestionList3,
            @NonNull StartusBarHeightView statusBar, @NonNull TextView tvAiSemmiShow,
            @NonNull TextView tvContentGeneratedPrivacy, @NonNull TextView tvSemmi,
            @NonNull TextView tvSend) {
        // Plain assignment of each argument; no validation happens here because bind() already
        // rejected nulls.
        this.rootView = rootView;
        this.clBottomInput = clBottomInput;
        this.clInput = clInput;
        this.etInput = etInput;
        this.guideBottomLeft = guideBottomLeft;
        this.guideInputLeft = guideInputLeft;
        this.guideInputRight = guideInputRight;
        this.icSend = icSend;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.ivYoucanaskingme = ivYoucanaskingme;
        this.line = line;
        this.llBottomBtn = llBottomBtn;
        this.llFirstDisplay = llFirstDisplay;
        this.llHumanCustomerService = llHumanCustomerService;
        this.llMessage = llMessage;
        this.llNewConversation = llNewConversation;
        this.llSend = llSend;
        this.navigationBar = navigationBar;
        this.navigationLine = navigationLine;
        this.rlInput = rlInput;
        this.rlTitle = rlTitle;
        this.rvMessageList = rvMessageList;
        this.rvQuestionList1 = rvQuestionList1;
        this.rvQuestionList2 = rvQuestionList2;
        this.rvQuestionList3 = rvQuestionList3;
        this.statusBar = statusBar;
        this.tvAiSemmiShow = tvAiSemmiShow;
        this.tvContentGeneratedPrivacy = tvContentGeneratedPrivacy;
        this.tvSemmi = tvSemmi;
        this.tvSend = tvSend;
    }

    /**
     * Returns the same root instance on each call, narrowed from View to ConstraintLayout by the
     * covariant override.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached inflation: no parent and no attachment, so the root carries no
     * container layout params.
     */
    @NonNull
    public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate() returns the layout's own root, which
        // bind() needs; with true it would return the parent instead.
        View root = inflater.inflate(R.layout.activity_ai_chat, parent, false);
        // Manual attach after inflation; true with a null parent fails with NullPointerException
        // before bind() runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the root was attached, bind() runs on it, so a missing id throws after
        // addView has already put the root into parent.
        return bind(root);
    }

    /**
     * The root's children are searched but the root itself is not matched, so a required id placed
     * only on rootView would not be found. Ids are visited in alphabetical order of name, so with
     * clInput and tvSend both missing the message reports clInput.
     */
    @NonNull
    public static ActivityAiChatBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step first stores the id it is about to look up, so a break leaves id pointing at
        // exactly the view that was absent.
        missingId: {
            id = R.id.clBottomInput;
            ConstraintLayout clBottomInput = ViewBindings.findChildViewById(rootView, id);
            if (clBottomInput == null) {
                break missingId;
            }

            id = R.id.clInput;
            ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
            if (clInput == null) {
                break missingId;
            }

            id = R.id.etInput;
            // If the view under etInput is not an EditText, the inferred cast fails here with
            // ClassCastException instead of taking the missing-view path.
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.guideBottomLeft;
            Guideline guideBottomLeft = ViewBindings.findChildViewById(rootView, id);
            if (guideBottomLeft == null) {
                break missingId;
            }

            id = R.id.guideInputLeft;
            Guideline guideInputLeft = ViewBindings.findChildViewById(rootView, id);
            if (guideInputLeft == null) {
                break missingId;
            }

            id = R.id.guideInputRight;
            Guideline guideInputRight = ViewBindings.findChildViewById(rootView, id);
            if (guideInputRight == null) {
                break missingId;
            }

            id = R.id.icSend;
            ImageView icSend = ViewBindings.findChildViewById(rootView, id);
            if (icSend == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivMenu;
            ImageButton ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ivYoucanaskingme;
            ImageView ivYoucanaskingme = ViewBindings.findChildViewById(rootView, id);
            if (ivYoucanaskingme == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llBottomBtn;
            LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBtn == null) {
                break missingId;
            }

            id = R.id.llFirstDisplay;
            LinearLayout llFirstDisplay = ViewBindings.findChildViewById(rootView, id);
            if (llFirstDisplay == null) {
                break missingId;
            }

            id = R.id.llHumanCustomerService;
            LinearLayout llHumanCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (llHumanCustomerService == null) {
                break missingId;
            }

            id = R.id.llMessage;
            LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
            if (llMessage == null) {
                break missingId;
            }

            id = R.id.llNewConversation;
            LinearLayout llNewConversation = ViewBindings.findChildViewById(rootView, id);
            if (llNewConversation == null) {
                break missingId;
            }

            id = R.id.llSend;
            LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
            if (llSend == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.navigationLine;
            View navigationLine = ViewBindings.findChildViewById(rootView, id);
            if (navigationLine == null) {
                break missingId;
            }

            id = R.id.rlInput;
            ConstraintLayout rlInput = ViewBindings.findChildViewById(rootView, id);
            if (rlInput == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            View rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rvMessageList;
            // rvMessageList is a stock RecyclerView while the next three use the custom subclass;
            // the lookup's inferred type is what enforces that split.
            RecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
            if (rvMessageList == null) {
                break missingId;
            }

            id = R.id.rvQuestionList1;
            // A plain RecyclerView under this id would fail the cast to NoTouchScrollRecyclerView
            // here, so the layout must declare the subclass.
            NoTouchScrollRecyclerView rvQuestionList1 = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestionList1 == null) {
                break missingId;
            }

            id = R.id.rvQuestionList2;
            NoTouchScrollRecyclerView rvQuestionList2 = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestionList2 == null) {
                break missingId;
            }

            id = R.id.rvQuestionList3;
            NoTouchScrollRecyclerView rvQuestionList3 = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestionList3 == null) {
                break missingId;
            }

            id = R.id.statusBar;
            StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tvAiSemmiShow;
            TextView tvAiSemmiShow = ViewBindings.findChildViewById(rootView, id);
            if (tvAiSemmiShow == null) {
                break missingId;
            }

            id = R.id.tvContentGeneratedPrivacy;
            TextView tvContentGeneratedPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvContentGeneratedPrivacy == null) {
                break missingId;
            }

            id = R.id.tvSemmi;
            TextView tvSemmi = ViewBindings.findChildViewById(rootView, id);
            if (tvSemmi == null) {
                break missingId;
            }

            // Last of thirty checks; reaching the return below means every variable in the block
            // is non-null.
            id = R.id.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // Casts the root without a check; a root that is not a ConstraintLayout throws
            // ClassCastException here even after all lookups succeeded.
            return new ActivityAiChatBinding((ConstraintLayout) rootView, clBottomInput, clInput,
                    etInput, guideBottomLeft, guideInputLeft, guideInputRight, icSend, ivBack,
                    ivMenu, ivYoucanaskingme, line, llBottomBtn, llFirstDisplay,
                    llHumanCustomerService, llMessage, llNewConversation, llSend, navigationBar,
                    navigationLine, rlInput, rlTitle, rvMessageList, rvQuestionList1,
                    rvQuestionList2, rvQuestionList3, statusBar, tvAiSemmiShow,
                    tvContentGeneratedPrivacy, tvSemmi, tvSend);
        }
        // getResourceName gives the full package:type/entry form; for example, with id still
        // R.id.tvSend the message ends in a name whose entry is tvSend.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so inflate() and bind() declare no throws and callers are not
        // forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
