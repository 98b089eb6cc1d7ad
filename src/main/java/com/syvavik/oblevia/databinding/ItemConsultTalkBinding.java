package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * Typed references to the views with ids in R.layout.item_consult_talk. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemConsultTalkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlParentConsultTalk;

    @NonNull
    public final TextView tvParent;

    private ItemConsultTalkBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlParentConsultTalk, @NonNull TextView tvParent) {
        this.rootView = rootView;
        this.rlParentConsultTalk = rlParentConsultTalk;
        this.tvParent = tvParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConsultTalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConsultTalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_consult_talk, parent, false);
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
    public static ItemConsultTalkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rlParentConsultTalk;
            RelativeLayout rlParentConsultTalk = ViewBindings.findChildViewById(rootView, id);
            if (rlParentConsultTalk == null) {
                break missingId;
            }

            id = R.id.tvParent;
            TextView tvParent = ViewBindings.findChildViewById(rootView, id);
            if (tvParent == null) {
                break missingId;
            }

            return new ItemConsultTalkBinding((LinearLayout) rootView, rlParentConsultTalk,
                    tvParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
