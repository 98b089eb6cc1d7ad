/*
 * Wraps the view tree of the consult details layout in one object with a final, typed reference to
 * each of 62 id'd views plus the root LinearLayout. The inflate overloads create the tree with
 * LayoutInflater, optionally add it to a parent, and pass the root to bind, which can also be used
 * on a tree inflated elsewhere. bind resolves the ids in a fixed order, then calls the private
 * constructor once, so an instance exists only when all 62 were found with the expected classes.
 * Field types span platform widgets, AndroidX classes, Material's AppBarLayout, SmartRefreshLayout
 * and RoundImageView, so the XML must use those classes or subclasses under the matching ids. No
 * static state is kept and no field changes after construction.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.oblevia.common.view.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views with ids in R.layout.activity_consult_details. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ActivityConsultDetailsBinding implements ViewBinding {
    /**
     * The object bind was given, narrowed to LinearLayout by the cast at the end of bind; getRoot
     * returns it as the top of the tree.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * From the Material library; bind only checks that a view of this class carries the id
     * somewhere below the root, not how it nests with refreshLayout or nestedScrollView.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The four fl fields are plain FrameLayouts; bind requires each id to be present, so removing
     * any of them from the XML makes every inflate of this layout fail, not only the code that
     * uses that view.
     */
    @NonNull
    public final FrameLayout flAvailableTime;

    @NonNull
    public final FrameLayout flCounselingExperience;

    @NonNull
    public final FrameLayout flPersonalProfile;

    @NonNull
    public final FrameLayout flStoreInformation;

    @NonNull
    public final ImageView ivAddress;

    @NonNull
    public final ImageButton ivBack;

    /**
     * Declared as ImageFilterView, so the XML element with this id must be that class or a
     * subclass.
     */
    @NonNull
    public final ImageFilterView ivHead;

    @NonNull
    public final ImageView ivPageImage;

    /**
     * An ImageButton, like ivBack; both are looked up with that type, so changing either to
     * ImageView in the XML breaks bind with a ClassCastException.
     */
    @NonNull
    public final ImageButton ivShareBlack;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout llOfflineConsultation;

    @NonNull
    public final LinearLayout llOnlineConsultation;

    /**
     * llTime1 to llTime5 are five separate fields, as are tvWeek1 to tvWeek5 and tvMonthDay1 to
     * tvMonthDay5; this class links them only by their shared number suffix, so code treating them
     * as rows must pair them by name.
     */
    @NonNull
    public final LinearLayout llTime1;

    @NonNull
    public final LinearLayout llTime2;

    @NonNull
    public final LinearLayout llTime3;

    @NonNull
    public final LinearLayout llTime4;

    @NonNull
    public final LinearLayout llTime5;

    /**
     * Held as AndroidX NestedScrollView; this class sets no scroll listener or position, leaving
     * that to the holder after bind.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * SmartRefreshLayout from the com.scwang library; bind attaches no listener to it, so any
     * refresh handling is set by the holder after bind.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Typed RoundImageView from com.oblevia.common.view; bind requires that class or a subclass
     * under this id.
     */
    @NonNull
    public final RoundImageView rivUnderline;

    /**
     * The three RelativeLayout fields need RelativeLayout or a subclass in the XML; switching one
     * to another layout class also means changing its field, constructor parameter and lookup.
     */
    @NonNull
    public final RelativeLayout rlConsultType;

    @NonNull
    public final RelativeLayout rlCounselingExperience;

    @NonNull
    public final RelativeLayout rlStore;

    /**
     * rv1 to rv3 carry only numbers in their names, so which list each shows is decided by the
     * layout XML and by the code that sets their adapters, not here.
     */
    @NonNull
    public final RecyclerView rv1;

    @NonNull
    public final RecyclerView rv2;

    @NonNull
    public final RecyclerView rv3;

    @NonNull
    public final RecyclerView rvImage;

    /**
     * None of the six RecyclerView fields gets an adapter or layout manager from this class; the
     * holder sets them after bind returns.
     */
    @NonNull
    public final RecyclerView rvReview;

    @NonNull
    public final RecyclerView rvStoreImage;

    @NonNull
    public final TextView tvAddress;

    /**
     * tvArticleLoadingFailure and tvArticleLoadingFailure2 are two separate TextViews, each with
     * its own id and its own required lookup in bind.
     */
    @NonNull
    public final TextView tvArticleLoadingFailure;

    @NonNull
    public final TextView tvArticleLoadingFailure2;

    @NonNull
    public final TextView tvAvailableTime;

    @NonNull
    public final TextView tvAvailableTimeShow;

    @NonNull
    public final TextView tvBookNHow;

    @NonNull
    public final TextView tvCounselingExperience;

    @NonNull
    public final TextView tvMonthDay1;

    @NonNull
    public final TextView tvMonthDay2;

    @NonNull
    public final TextView tvMonthDay3;

    @NonNull
    public final TextView tvMonthDay4;

    @NonNull
    public final TextView tvMonthDay5;

    @NonNull
    public final TextView tvMoreDates;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPageShow;

    @NonNull
    public final TextView tvPersonalProfile;

    @NonNull
    public final TextView tvSeeMore;

    @NonNull
    public final TextView tvSelectTime;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final TextView tvStoreInformation;

    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final TextView tvTag3;

    /**
     * Only three of these exist against five llTime rows, so code that indexes them in step with
     * llTime1 to llTime5 has no fourth or fifth to reach.
     */
    @NonNull
    public final TextView tvTimeSlotFullyBooked1;

    @NonNull
    public final TextView tvTimeSlotFullyBooked2;

    @NonNull
    public final TextView tvTimeSlotFullyBooked3;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWeek1;

    @NonNull
    public final TextView tvWeek2;

    @NonNull
    public final TextView tvWeek3;

    @NonNull
    public final TextView tvWeek4;

    @NonNull
    public final TextView tvWeek5;

    /**
     * Reached only from bind, with every argument already checked against null. Thirty-two
     * TextView parameters sit next to each other, so reordering them here or in the call at the
     * end of bind still compiles while putting the wrong view into a field; both lists must change
     * together.
     */
    private ActivityConsultDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout flAvailableTime,
            @NonNull FrameLayout flCounselingExperience, @NonNull FrameLayout flPersonalProfile,
            @NonNull FrameLayout flStoreInformation, @NonNull ImageView ivAddress,
            @NonNull ImageButton ivBack, @NonNull ImageFilterView ivHead,
            @NonNull ImageView ivPageImage, @NonNull ImageButton ivShareBlack,
            @NonNull ImageView ivType, @NonNull LinearLayout llOfflineConsultation,
            @NonNull LinearLayout llOnlineConsultation, @NonNull LinearLayout llTime1,
            @NonNull LinearLayout llTime2, @NonNull LinearLayout llTime3,
            @NonNull LinearLayout llTime4, @NonNull LinearLayout llTime5,
            @NonNull NestedScrollView nestedScrollView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RoundImageView rivUnderline, @NonNull RelativeLayout rlConsultType,
            @NonNull RelativeLayout rlCounselingExperience, @NonNull RelativeLayout rlStore,
            @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull RecyclerView rv3,
            @NonNull RecyclerView rvImage, @NonNull RecyclerView rvReview,
            @NonNull RecyclerView rvStoreImage, @NonNull TextView tvAddress,
            @NonNull TextView tvArticleLoadingFailure, @NonNull TextView tvArticleLoadingFailure2,
            @NonNull TextView tvAvailableTime, @NonNull TextView tvAvailableTimeShow,
            @NonNull TextView tvBookNHow, @NonNull TextView tvCounselingExperience,
            @NonNull TextView tvMonthDay1, @NonNull TextView tvMonthDay2,
            @NonNull TextView tvMonthDay3, @NonNull TextView tvMonthDay4,
            @NonNull TextView tvMonthDay5, @NonNull TextView tvMoreDates, @NonNull TextView tvName,
            @NonNull TextView tvPageShow, @NonNull TextView tvPersonalProfile,
            @NonNull TextView tvSeeMore, @NonNull TextView tvSelectTime, @NonNull TextView tvShow,
            @NonNull TextView tvStoreInformation, @NonNull TextView tvTag1,
            @NonNull TextView tvTag2, @NonNull TextView tvTag3,
            @NonNull TextView tvTimeSlotFullyBooked1, @NonNull TextView tvTimeSlotFullyBooked2,
            @NonNull TextView tvTimeSlotFullyBooked3, @NonNull TextView tvTitle,
            @NonNull TextView tvWeek1, @NonNull TextView tvWeek2, @NonNull TextView tvWeek3,
            @NonNull TextView tvWeek4, @NonNull TextView tvWeek5) {
        // Plain assignments with no checks; the non-null guarantee rests entirely on bind, the
        // only caller.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.flAvailableTime = flAvailableTime;
        this.flCounselingExperience = flCounselingExperience;
        this.flPersonalProfile = flPersonalProfile;
        this.flStoreInformation = flStoreInformation;
        this.ivAddress = ivAddress;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.ivPageImage = ivPageImage;
        this.ivShareBlack = ivShareBlack;
        this.ivType = ivType;
        this.llOfflineConsultation = llOfflineConsultation;
        this.llOnlineConsultation = llOnlineConsultation;
        this.llTime1 = llTime1;
        this.llTime2 = llTime2;
        this.llTime3 = llTime3;
        this.llTime4 = llTime4;
        this.llTime5 = llTime5;
        this.nestedScrollView = nestedScrollView;
        this.refreshLayout = refreshLayout;
        this.rivUnderline = rivUnderline;
        this.rlConsultType = rlConsultType;
        this.rlCounselingExperience = rlCounselingExperience;
        this.rlStore = rlStore;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.rv3 = rv3;
        this.rvImage = rvImage;
        this.rvReview = rvReview;
        this.rvStoreImage = rvStoreImage;
        this.tvAddress = tvAddress;
        this.tvArticleLoadingFailure = tvArticleLoadingFailure;
        this.tvArticleLoadingFailure2 = tvArticleLoadingFailure2;
        this.tvAvailableTime = tvAvailableTime;
        this.tvAvailableTimeShow = tvAvailableTimeShow;
        this.tvBookNHow = tvBookNHow;
        this.tvCounselingExperience = tvCounselingExperience;
        this.tvMonthDay1 = tvMonthDay1;
        this.tvMonthDay2 = tvMonthDay2;
        this.tvMonthDay3 = tvMonthDay3;
        this.tvMonthDay4 = tvMonthDay4;
        this.tvMonthDay5 = tvMonthDay5;
        this.tvMoreDates = tvMoreDates;
        this.tvName = tvName;
        this.tvPageShow = tvPageShow;
        this.tvPersonalProfile = tvPersonalProfile;
        this.tvSeeMore = tvSeeMore;
        this.tvSelectTime = tvSelectTime;
        this.tvShow = tvShow;
        this.tvStoreInformation = tvStoreInformation;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
        this.tvTimeSlotFullyBooked1 = tvTimeSlotFullyBooked1;
        this.tvTimeSlotFullyBooked2 = tvTimeSlotFullyBooked2;
        this.tvTimeSlotFullyBooked3 = tvTimeSlotFullyBooked3;
        this.tvTitle = tvTitle;
        this.tvWeek1 = tvWeek1;
        this.tvWeek2 = tvWeek2;
        this.tvWeek3 = tvWeek3;
        this.tvWeek4 = tvWeek4;
        this.tvWeek5 = tvWeek5;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so the root needs no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConsultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false: the tree comes back unattached
        // and the root's layout_ attributes are not applied, since LayoutInflater has no parent to
        // build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConsultDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_consult_details, parent, false);
        // attachToParent true with a null parent throws NullPointerException here, before any
        // lookup.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so on a missing id the exception leaves the new tree already
        // inside the parent.
        return bind(root);
    }

    /**
     * Looks up each view among the descendants of rootView. The first id not found ends the
     * search with a NullPointerException naming that resource.
     */
    @NonNull
    public static ActivityConsultDetailsBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it still holds the id that failed, which
        // the error path turns into a name.
        int id;
        // A failed check breaks to the code after this labeled block; the block cannot end
        // normally, as its final statement returns.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById looks through the direct children of rootView in index order and
            // returns the first view found beneath one of them, cast to this variable's type. A
            // rootView that is not a ViewGroup gives null here, so that case is reported as a
            // missing appBarLayout; a view with the right id but another class throws
            // ClassCastException instead.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.flAvailableTime;
            FrameLayout flAvailableTime = ViewBindings.findChildViewById(rootView, id);
            if (flAvailableTime == null) {
                break missingId;
            }

            id = R.id.flCounselingExperience;
            FrameLayout flCounselingExperience = ViewBindings.findChildViewById(rootView, id);
            if (flCounselingExperience == null) {
                // flCounselingExperience, rlCounselingExperience and tvCounselingExperience are
                // three distinct ids checked at different points in this sequence; whichever of
                // them is missing first decides the error.
                break missingId;
            }

            id = R.id.flPersonalProfile;
            FrameLayout flPersonalProfile = ViewBindings.findChildViewById(rootView, id);
            if (flPersonalProfile == null) {
                break missingId;
            }

            id = R.id.flStoreInformation;
            FrameLayout flStoreInformation = ViewBindings.findChildViewById(rootView, id);
            if (flStoreInformation == null) {
                break missingId;
            }

            id = R.id.ivAddress;
            ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.ivBack;
            // ivBack and ivShareBlack need ImageButton, while ivAddress, ivPageImage and ivType
            // need only ImageView.
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivPageImage;
            ImageView ivPageImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPageImage == null) {
                break missingId;
            }

            id = R.id.ivShareBlack;
            ImageButton ivShareBlack = ViewBindings.findChildViewById(rootView, id);
            if (ivShareBlack == null) {
                break missingId;
            }

            id = R.id.ivType;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.llOfflineConsultation;
            LinearLayout llOfflineConsultation = ViewBindings.findChildViewById(rootView, id);
            if (llOfflineConsultation == null) {
                break missingId;
            }

            id = R.id.llOnlineConsultation;
            LinearLayout llOnlineConsultation = ViewBindings.findChildViewById(rootView, id);
            if (llOnlineConsultation == null) {
                break missingId;
            }

            id = R.id.llTime1;
            // The five llTime lookups stop at the first absent one, so a layout carrying only
            // llTime1 to llTime3 is reported as missing llTime4.
            LinearLayout llTime1 = ViewBindings.findChildViewById(rootView, id);
            if (llTime1 == null) {
                break missingId;
            }

            id = R.id.llTime2;
            LinearLayout llTime2 = ViewBindings.findChildViewById(rootView, id);
            if (llTime2 == null) {
                break missingId;
            }

            id = R.id.llTime3;
            LinearLayout llTime3 = ViewBindings.findChildViewById(rootView, id);
            if (llTime3 == null) {
                break missingId;
            }

            id = R.id.llTime4;
            LinearLayout llTime4 = ViewBindings.findChildViewById(rootView, id);
            if (llTime4 == null) {
                break missingId;
            }

            id = R.id.llTime5;
            LinearLayout llTime5 = ViewBindings.findChildViewById(rootView, id);
            if (llTime5 == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            // If an id appears more than once, the match beneath the lowest-indexed direct child
            // of rootView is bound and the others are unreachable through this binding.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rivUnderline;
            // The cast to RoundImageView happens inside this assignment, so a plain ImageView with
            // this id fails here with ClassCastException, not with the missing-view message.
            RoundImageView rivUnderline = ViewBindings.findChildViewById(rootView, id);
            if (rivUnderline == null) {
                break missingId;
            }

            id = R.id.rlConsultType;
            RelativeLayout rlConsultType = ViewBindings.findChildViewById(rootView, id);
            if (rlConsultType == null) {
                break missingId;
            }

            id = R.id.rlCounselingExperience;
            RelativeLayout rlCounselingExperience = ViewBindings.findChildViewById(rootView, id);
            if (rlCounselingExperience == null) {
                break missingId;
            }

            id = R.id.rlStore;
            RelativeLayout rlStore = ViewBindings.findChildViewById(rootView, id);
            if (rlStore == null) {
                break missingId;
            }

            id = R.id.rv1;
            // R.id values are shared across all layouts, so R.id.rv1 still compiles if another
            // layout declares it; only bind at run time shows whether this tree has it.
            RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
            if (rv1 == null) {
                break missingId;
            }

            id = R.id.rv2;
            RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
            if (rv2 == null) {
                break missingId;
            }

            id = R.id.rv3;
            RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
            if (rv3 == null) {
                break missingId;
            }

            id = R.id.rvImage;
            RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
            if (rvImage == null) {
                break missingId;
            }

            id = R.id.rvReview;
            RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
            if (rvReview == null) {
                break missingId;
            }

            id = R.id.rvStoreImage;
            RecyclerView rvStoreImage = ViewBindings.findChildViewById(rootView, id);
            if (rvStoreImage == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvArticleLoadingFailure;
            // Lookups follow the alphabetical order of the field names, whatever the order in the
            // XML, so with several ids missing the message names the one that sorts first.
            TextView tvArticleLoadingFailure = ViewBindings.findChildViewById(rootView, id);
            if (tvArticleLoadingFailure == null) {
                break missingId;
            }

            id = R.id.tvArticleLoadingFailure2;
            TextView tvArticleLoadingFailure2 = ViewBindings.findChildViewById(rootView, id);
            if (tvArticleLoadingFailure2 == null) {
                break missingId;
            }

            id = R.id.tvAvailableTime;
            TextView tvAvailableTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableTime == null) {
                break missingId;
            }

            id = R.id.tvAvailableTimeShow;
            TextView tvAvailableTimeShow = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableTimeShow == null) {
                break missingId;
            }

            id = R.id.tvBookNHow;
            TextView tvBookNHow = ViewBindings.findChildViewById(rootView, id);
            if (tvBookNHow == null) {
                break missingId;
            }

            id = R.id.tvCounselingExperience;
            TextView tvCounselingExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvCounselingExperience == null) {
                break missingId;
            }

            id = R.id.tvMonthDay1;
            // The tvMonthDay ids come before tvMoreDates and tvName in the sequence, so those
            // later ids are not checked at all when a month-day view is missing.
            TextView tvMonthDay1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthDay1 == null) {
                break missingId;
            }

            id = R.id.tvMonthDay2;
            TextView tvMonthDay2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthDay2 == null) {
                break missingId;
            }

            id = R.id.tvMonthDay3;
            TextView tvMonthDay3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthDay3 == null) {
                break missingId;
            }

            id = R.id.tvMonthDay4;
            TextView tvMonthDay4 = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthDay4 == null) {
                break missingId;
            }

            id = R.id.tvMonthDay5;
            TextView tvMonthDay5 = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthDay5 == null) {
                break missingId;
            }

            id = R.id.tvMoreDates;
            TextView tvMoreDates = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreDates == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPageShow;
            TextView tvPageShow = ViewBindings.findChildViewById(rootView, id);
            if (tvPageShow == null) {
                break missingId;
            }

            id = R.id.tvPersonalProfile;
            TextView tvPersonalProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalProfile == null) {
                break missingId;
            }

            id = R.id.tvSeeMore;
            TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMore == null) {
                break missingId;
            }

            id = R.id.tvSelectTime;
            TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTime == null) {
                break missingId;
            }

            id = R.id.tvShow;
            TextView tvShow = ViewBindings.findChildViewById(rootView, id);
            if (tvShow == null) {
                break missingId;
            }

            id = R.id.tvStoreInformation;
            TextView tvStoreInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreInformation == null) {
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

            id = R.id.tvTimeSlotFullyBooked1;
            // Three time-slot ids are required here; a fourth added to the XML needs a new field,
            // constructor parameter and lookup, or it stays unbound.
            TextView tvTimeSlotFullyBooked1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSlotFullyBooked1 == null) {
                break missingId;
            }

            id = R.id.tvTimeSlotFullyBooked2;
            TextView tvTimeSlotFullyBooked2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSlotFullyBooked2 == null) {
                break missingId;
            }

            id = R.id.tvTimeSlotFullyBooked3;
            TextView tvTimeSlotFullyBooked3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSlotFullyBooked3 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWeek1;
            TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek1 == null) {
                break missingId;
            }

            id = R.id.tvWeek2;
            TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek2 == null) {
                break missingId;
            }

            id = R.id.tvWeek3;
            TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek3 == null) {
                break missingId;
            }

            id = R.id.tvWeek4;
            TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek4 == null) {
                break missingId;
            }

            id = R.id.tvWeek5;
            // Sixty-second and last check; passing it means every local is non-null.
            TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek5 == null) {
                break missingId;
            }

            // The LinearLayout cast comes after all lookups, so a root of another ViewGroup type
            // passes every id check and then fails with ClassCastException rather than the
            // missing-view message.
            return new ActivityConsultDetailsBinding((LinearLayout) rootView, appBarLayout,
                    flAvailableTime, flCounselingExperience, flPersonalProfile, flStoreInformation,
                    ivAddress, ivBack, ivHead, ivPageImage, ivShareBlack, ivType,
                    llOfflineConsultation, llOnlineConsultation, llTime1, llTime2, llTime3, llTime4,
                    llTime5, nestedScrollView, refreshLayout, rivUnderline, rlConsultType,
                    rlCounselingExperience, rlStore, rv1, rv2, rv3, rvImage, rvReview, rvStoreImage,
                    tvAddress, tvArticleLoadingFailure, tvArticleLoadingFailure2, tvAvailableTime,
                    tvAvailableTimeShow, tvBookNHow, tvCounselingExperience, tvMonthDay1,
                    tvMonthDay2, tvMonthDay3, tvMonthDay4, tvMonthDay5, tvMoreDates, tvName,
                    tvPageShow, tvPersonalProfile, tvSeeMore, tvSelectTime, tvShow,
                    tvStoreInformation, tvTag1, tvTag2, tvTag3, tvTimeSlotFullyBooked1,
                    tvTimeSlotFullyBooked2, tvTimeSlotFullyBooked3, tvTitle, tvWeek1, tvWeek2,
                    tvWeek3, tvWeek4, tvWeek5);
        }
        // getResourceName returns the id in package:type/entry form, so the message names the XML
        // id instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before the constructor runs, so no partly filled binding is returned, and both
        // inflate overloads pass the exception on.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
