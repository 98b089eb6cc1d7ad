/*
 * Wraps the view tree of the appointment consultation layout in one object that holds a final,
 * typed reference to each of 34 id'd views plus the root LinearLayout. Either inflate overload
 * creates the tree through LayoutInflater, adds it to the parent when asked, and passes the root
 * to bind; bind may also be called directly on a tree inflated elsewhere. bind resolves the ids
 * one after another in a fixed order and only then calls the private constructor, so an instance
 * either holds every view or is not created at all. No static state is kept and no field changes
 * after construction, so a freshly inflated tree needs its own bind call.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * Typed references to the views with ids in R.layout.activity_appointment_consultation. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ActivityAppointmentConsultationBinding implements ViewBinding {
    /**
     * The object bind was given, narrowed to LinearLayout by the cast at the end of bind; getRoot
     * hands it out as the top of the tree for a window or parent to attach.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAddress;

    @NonNull
    public final ImageView ivAlipaySelect;

    @NonNull
    public final ImageButton ivBack;

    /**
     * Declared with ImageFilterView from ConstraintLayout's utils package, so the view under this
     * id must be that class or a subclass, or bind throws ClassCastException at its lookup.
     */
    @NonNull
    public final ImageFilterView ivHead;

    /**
     * Typed ImageButton while ivAlipaySelect and ivWechatSelect are plain ImageView; changing the
     * view class in the layout means changing this field, its constructor parameter and its lookup
     * in bind together.
     */
    @NonNull
    public final ImageButton ivSelect;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final ImageView ivWechatSelect;

    @NonNull
    public final LinearLayout llConsultType;

    @NonNull
    public final LinearLayout llContactCustomerService;

    @NonNull
    public final LinearLayout llOfflineConsultation;

    @NonNull
    public final LinearLayout llOnlineConsultation;

    @NonNull
    public final LinearLayout llPay;

    @NonNull
    public final RelativeLayout rlAlipay;

    /**
     * Typed ConstraintLayout although it shares the rl prefix with the RelativeLayout fields
     * around it, so RelativeLayout-specific calls on it will not compile.
     */
    @NonNull
    public final ConstraintLayout rlBottom;

    @NonNull
    public final RelativeLayout rlBottom2;

    @NonNull
    public final RelativeLayout rlNoCouponsAvailable;

    @NonNull
    public final RelativeLayout rlWechat;

    /**
     * This class sets no adapter or layout manager on the three RecyclerView fields; that setup is
     * left to whoever holds the binding after bind returns.
     */
    @NonNull
    public final RecyclerView rvConsultingSchemeList;

    @NonNull
    public final RecyclerView rvTalkList;

    @NonNull
    public final RecyclerView rvTalkTimeList;

    @NonNull
    public final TextView tvAddWechat;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvConsultingScheme;

    @NonNull
    public final TextView tvGoToPay;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoCouponsAvailable;

    /**
     * tvTag1 to tvTag3 are separate fields, not an array, so code that fills them in a loop has to
     * list all three by name.
     */
    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final TextView tvTag3;

    @NonNull
    public final TextView tvTalk;

    @NonNull
    public final TextView tvTalkTime;

    @NonNull
    public final TextView tvXintongtongCoupon;

    /**
     * Reached only from bind, after every argument has been checked against null. Many adjacent
     * parameters share a type, such as the fourteen TextViews, so a reordering here or in the call
     * at the end of bind would still compile and put the wrong view into a field; both lists must
     * change together.
     */
    private ActivityAppointmentConsultationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAddress, @NonNull ImageView ivAlipaySelect,
            @NonNull ImageButton ivBack, @NonNull ImageFilterView ivHead,
            @NonNull ImageButton ivSelect, @NonNull ImageView ivType,
            @NonNull ImageView ivWechatSelect, @NonNull LinearLayout llConsultType,
            @NonNull LinearLayout llContactCustomerService,
            @NonNull LinearLayout llOfflineConsultation, @NonNull LinearLayout llOnlineConsultation,
            @NonNull LinearLayout llPay, @NonNull RelativeLayout rlAlipay,
            @NonNull ConstraintLayout rlBottom, @NonNull RelativeLayout rlBottom2,
            @NonNull RelativeLayout rlNoCouponsAvailable, @NonNull RelativeLayout rlWechat,
            @NonNull RecyclerView rvConsultingSchemeList, @NonNull RecyclerView rvTalkList,
            @NonNull RecyclerView rvTalkTimeList, @NonNull TextView tvAddWechat,
            @NonNull TextView tvAddress, @NonNull TextView tvAgreement,
            @NonNull TextView tvConsultingScheme, @NonNull TextView tvGoToPay,
            @NonNull TextView tvMoney, @NonNull TextView tvName,
            @NonNull TextView tvNoCouponsAvailable, @NonNull TextView tvTag1,
            @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTalk,
            @NonNull TextView tvTalkTime, @NonNull TextView tvXintongtongCoupon) {
        this.rootView = rootView;
        this.ivAddress = ivAddress;
        this.ivAlipaySelect = ivAlipaySelect;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.ivSelect = ivSelect;
        this.ivType = ivType;
        this.ivWechatSelect = ivWechatSelect;
        this.llConsultType = llConsultType;
        this.llContactCustomerService = llContactCustomerService;
        this.llOfflineConsultation = llOfflineConsultation;
        this.llOnlineConsultation = llOnlineConsultation;
        this.llPay = llPay;
        this.rlAlipay = rlAlipay;
        this.rlBottom = rlBottom;
        this.rlBottom2 = rlBottom2;
        this.rlNoCouponsAvailable = rlNoCouponsAvailable;
        this.rlWechat = rlWechat;
        this.rvConsultingSchemeList = rvConsultingSchemeList;
        this.rvTalkList = rvTalkList;
        this.rvTalkTimeList = rvTalkTimeList;
        this.tvAddWechat = tvAddWechat;
        this.tvAddress = tvAddress;
        this.tvAgreement = tvAgreement;
        this.tvConsultingScheme = tvConsultingScheme;
        this.tvGoToPay = tvGoToPay;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvNoCouponsAvailable = tvNoCouponsAvailable;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
        this.tvTalk = tvTalk;
        this.tvTalkTime = tvTalkTime;
        this.tvXintongtongCoupon = tvXintongtongCoupon;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater has no ViewGroup to generate layout params from and
     * the root element's layout_ attributes are not applied; the three-argument form is the one to
     * use when those params matter.
     */
    @NonNull
    public static ActivityAppointmentConsultationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, so the tree comes back unattached and the caller
        // decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppointmentConsultationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_appointment_consultation, parent, false);
        // With attachToParent true and parent null this line throws NullPointerException before
        // any lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if an id is missing the exception is thrown while the new
        // tree is already inside the parent.
        return bind(root);
    }

    /**
     * Looks up each view among the descendants of rootView. The first id not found ends the
     * search with a NullPointerException naming that resource.
     */
    @NonNull
    public static ActivityAppointmentConsultationBinding bind(@NonNull View rootView) {
        // Written before every lookup, so when a check breaks out of the block it still holds the
        // id that failed; the error path reads it instead of tracking which view was absent.
        int id;
        // Each failed check breaks out of this labeled block to the error code after it; the block
        // cannot end normally because its final statement returns.
        missingId: {
            id = R.id.ivAddress;
            // findChildViewById scans the direct children of rootView in index order and returns
            // the first match beneath one of them, cast to this variable's type. The root's own id
            // is never matched, a root that is not a ViewGroup yields null here and is reported as
            // missing ivAddress, and a view with this id but another class throws
            // ClassCastException instead.
            ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivAddress == null) {
                break missingId;
            }

            // Lookups follow the alphabetical order of the field names, whatever the order in the
            // XML, so when several ids are missing the message names the one that sorts first.
            id = R.id.ivAlipaySelect;
            ImageView ivAlipaySelect = ViewBindings.findChildViewById(rootView, id);
            if (ivAlipaySelect == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageButton ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ivType;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.ivWechatSelect;
            ImageView ivWechatSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivWechatSelect == null) {
                break missingId;
            }

            id = R.id.llConsultType;
            LinearLayout llConsultType = ViewBindings.findChildViewById(rootView, id);
            if (llConsultType == null) {
                break missingId;
            }

            id = R.id.llContactCustomerService;
            LinearLayout llContactCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (llContactCustomerService == null) {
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

            id = R.id.llPay;
            LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
            if (llPay == null) {
                break missingId;
            }

            id = R.id.rlAlipay;
            RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
            if (rlAlipay == null) {
                break missingId;
            }

            // The view behind this id must be a ConstraintLayout or subclass; a RelativeLayout
            // here would fail the cast despite the rl prefix.
            id = R.id.rlBottom;
            ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rlBottom2;
            RelativeLayout rlBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom2 == null) {
                break missingId;
            }

            id = R.id.rlNoCouponsAvailable;
            RelativeLayout rlNoCouponsAvailable = ViewBindings.findChildViewById(rootView, id);
            if (rlNoCouponsAvailable == null) {
                break missingId;
            }

            id = R.id.rlWechat;
            RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
            if (rlWechat == null) {
                break missingId;
            }

            // If the layout uses an id twice, the match under the lower-indexed direct child of
            // rootView is the one bound, and the other stays unreachable through this binding.
            id = R.id.rvConsultingSchemeList;
            RecyclerView rvConsultingSchemeList = ViewBindings.findChildViewById(rootView, id);
            if (rvConsultingSchemeList == null) {
                break missingId;
            }

            id = R.id.rvTalkList;
            RecyclerView rvTalkList = ViewBindings.findChildViewById(rootView, id);
            if (rvTalkList == null) {
                break missingId;
            }

            id = R.id.rvTalkTimeList;
            RecyclerView rvTalkTimeList = ViewBindings.findChildViewById(rootView, id);
            if (rvTalkTimeList == null) {
                break missingId;
            }

            id = R.id.tvAddWechat;
            TextView tvAddWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvAddWechat == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAgreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tvConsultingScheme;
            TextView tvConsultingScheme = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultingScheme == null) {
                break missingId;
            }

            id = R.id.tvGoToPay;
            TextView tvGoToPay = ViewBindings.findChildViewById(rootView, id);
            if (tvGoToPay == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNoCouponsAvailable;
            TextView tvNoCouponsAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCouponsAvailable == null) {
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

            id = R.id.tvTalk;
            TextView tvTalk = ViewBindings.findChildViewById(rootView, id);
            if (tvTalk == null) {
                break missingId;
            }

            id = R.id.tvTalkTime;
            TextView tvTalkTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTalkTime == null) {
                break missingId;
            }

            // The last of the 34 checks; passing it means every local is non-null.
            id = R.id.tvXintongtongCoupon;
            TextView tvXintongtongCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvXintongtongCoupon == null) {
                break missingId;
            }

            // The LinearLayout cast comes after all lookups, so a root of another ViewGroup type
            // passes every id check and then fails with ClassCastException rather than the
            // missing-view message.
            return new ActivityAppointmentConsultationBinding((LinearLayout) rootView, ivAddress,
                    ivAlipaySelect, ivBack, ivHead, ivSelect, ivType, ivWechatSelect, llConsultType,
                    llContactCustomerService, llOfflineConsultation, llOnlineConsultation, llPay,
                    rlAlipay, rlBottom, rlBottom2, rlNoCouponsAvailable, rlWechat,
                    rvConsultingSchemeList, rvTalkList, rvTalkTimeList, tvAddWechat, tvAddress,
                    tvAgreement, tvConsultingScheme, tvGoToPay, tvMoney, tvName,
                    tvNoCouponsAvailable, tvTag1, tvTag2, tvTag3, tvTalk, tvTalkTime,
                    tvXintongtongCoupon);
        }
        // getResourceName returns the id in package:type/entry form, so the message shows the XML
        // name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before the constructor runs, so no partly filled binding is returned, and inflate
        // passes the exception on unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
