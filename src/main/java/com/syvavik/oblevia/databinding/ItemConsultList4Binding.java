/*
 * Gives typed access to the twelve views of a consultant list row. inflate builds the row from the
 * layout and hands its root to bind. bind looks up clParentConsultList through tvTag3 in a fixed
 * order and stops at the first one absent. Only a full set, with the root cast to LinearLayout,
 * reaches the private constructor. getRoot exposes that root, while the public fields let a caller
 * fill or show the row's parts without any further lookups.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * Typed references to the views with ids in R.layout.item_consult_list4. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemConsultList4Binding implements ViewBinding {
    /**
     * Same object that bind received. The cast in bind requires the layout's top element to be a
     * LinearLayout, and that is checked only after all twelve lookups pass.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Searched for below the root, so it is a different view from getRoot(). It must be a
     * ConstraintLayout in the layout.
     */
    @NonNull
    public final ConstraintLayout clParentConsultList;

    @NonNull
    public final ImageView ivAddress;

    /**
     * Must be an ImageFilterView, while ivAddress and ivType are plain ImageViews. Swapping the
     * widget classes in the layout makes bind throw ClassCastException.
     */
    @NonNull
    public final ImageFilterView ivHead;

    @NonNull
    public final ImageView ivType;

    /**
     * llOfflineConsultation and llOnlineConsultation are both required. A layout that contains
     * only one of them makes bind throw for the other.
     */
    @NonNull
    public final LinearLayout llOfflineConsultation;

    @NonNull
    public final LinearLayout llOnlineConsultation;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final TextView tvTag3;

    /**
     * Private and called only from bind, once every argument has been found non-null.
     */
    private ItemConsultList4Binding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clParentConsultList, @NonNull ImageView ivAddress,
            @NonNull ImageFilterView ivHead, @NonNull ImageView ivType,
            @NonNull LinearLayout llOfflineConsultation, @NonNull LinearLayout llOnlineConsultation,
            @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvShow,
            @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3) {
        this.rootView = rootView;
        this.clParentConsultList = clParentConsultList;
        this.ivAddress = ivAddress;
        this.ivHead = ivHead;
        this.ivType = ivType;
        this.llOfflineConsultation = llOfflineConsultation;
        this.llOnlineConsultation = llOnlineConsultation;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvShow = tvShow;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConsultList4Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes have no container to resolve
        // against until whoever adds the view supplies layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConsultList4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_consult_list4, parent, false);
        // addView happens before bind, so a failing bind leaves the inflated row already inside
        // parent.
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
    public static ItemConsultList4Binding bind(@NonNull View rootView) {
        // Assigned before each search, so after a break it still holds the id that came back null.
        int id;
        missingId: {
            // Example: if only tvTag3 is missing, the first eleven lookups succeed. The twelfth
            // returns null and breaks with id equal to R.id.tvTag3, so the message names tvTag3.
            id = R.id.clParentConsultList;
            ConstraintLayout clParentConsultList = ViewBindings.findChildViewById(rootView, id);
            if (clParentConsultList == null) {
                break missingId;
            }

            id = R.id.ivAddress;
            ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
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

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvShow;
            TextView tvShow = ViewBindings.findChildViewById(rootView, id);
            if (tvShow == null) {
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

            // The LinearLayout cast happens only here, so a wrong root type surfaces after the
            // twelve lookups rather than before them.
            return new ItemConsultList4Binding((LinearLayout) rootView, clParentConsultList,
                    ivAddress, ivHead, ivType, llOfflineConsultation, llOnlineConsultation,
                    tvAddress, tvName, tvShow, tvTag1, tvTag2, tvTag3);
        }
        // getResourceName yields package:type/entry, so the exception text names the missing view,
        // for example ending in id/tvAddress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
