/*
 * Binds one row of the voice room seat application list: a RelativeLayout root with an
 * ImageFilterView head image and three TextViews. Callers inflate the row or bind an existing row
 * view. bind checks the four children in order and throws a NullPointerException naming the first
 * absent id, so every public field of a returned binding is set.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitLayoutVoiceroomItemSeatApplicationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as ImageFilterView, so the view under iv_head must be that class or a subclass. The
     * generic lookup casts on assignment, and a view of a different type fails with
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final ImageFilterView ivHead;

    @NonNull
    public final TextView tvAccept;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReject;

    private LivekitLayoutVoiceroomItemSeatApplicationBinding(@NonNull RelativeLayout rootView,
                                                             @NonNull ImageFilterView ivHead, @NonNull TextView tvAccept, @NonNull TextView tvName,
                                                             @NonNull TextView tvReject) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvAccept = tvAccept;
        this.tvName = tvName;
        this.tvReject = tvReject;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivekitLayoutVoiceroomItemSeatApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitLayoutVoiceroomItemSeatApplicationBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, addView adds the view
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.livekit_layout_voiceroom_item_seat_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitLayoutVoiceroomItemSeatApplicationBinding bind(@NonNull View rootView) {
        int id;
        // The order of checks is iv_head, tv_accept, tv_name, tv_reject. The id variable always
        // holds the view being searched, so the error below reports exactly the first lookup that
        // returned null.
        missingId:
        {
            id = R.id.iv_head;
            ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead != null) {
                id = R.id.tv_accept;
                TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
                if (tvAccept != null) {
                    id = R.id.tv_name;
                    TextView tvName = ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        id = R.id.tv_reject;
                        TextView tvReject = ViewBindings.findChildViewById(rootView, id);
                        if (tvReject != null) {
                            // Reached only when all four lookups succeeded. Casting the root to
                            // RelativeLayout is the last requirement on the tree.
                            return new LivekitLayoutVoiceroomItemSeatApplicationBinding((RelativeLayout) rootView,
                                    ivHead, tvAccept, tvName, tvReject);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
