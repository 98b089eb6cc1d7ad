/*
 * Holds typed references to the audience list panel layout, which has a LinearLayout root, a back
 * ImageView and a RecyclerView. Callers either use inflate, which builds the view tree and passes
 * it to bind, or call bind directly on a tree that is already inflated. bind looks up both
 * children by id and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding never has a null field.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitLayoutAudienceListPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvAudienceList;

    private LivekitLayoutAudienceListPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                                  @NonNull RecyclerView rvAudienceList) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvAudienceList = rvAudienceList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivekitLayoutAudienceListPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitLayoutAudienceListPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root gets layout params suited to it.
        // Attaching happens separately below, so when attachToParent is true the parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.livekit_layout_audience_list_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitLayoutAudienceListPanelBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so when a check fails, control drops out of
        // the nested ifs with id naming that view. If iv_back is missing, rv_audience_list is
        // never searched.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack != null) {
                id = R.id.rv_audience_list;
                RecyclerView rvAudienceList = ViewBindings.findChildViewById(rootView, id);
                if (rvAudienceList != null) {
                    return new LivekitLayoutAudienceListPanelBinding((LinearLayout) rootView, ivBack, rvAudienceList);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
