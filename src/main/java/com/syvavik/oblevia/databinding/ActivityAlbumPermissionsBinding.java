package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * Typed references to the views with ids in R.layout.activity_album_permissions. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ActivityAlbumPermissionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final TextView tvGoToOpen;

    private ActivityAlbumPermissionsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton ivBack, @NonNull TextView tvGoToOpen) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvGoToOpen = tvGoToOpen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlbumPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbumPermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_album_permissions, parent, false);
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
    public static ActivityAlbumPermissionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvGoToOpen;
            TextView tvGoToOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvGoToOpen == null) {
                break missingId;
            }

            return new ActivityAlbumPermissionsBinding((LinearLayout) rootView, ivBack, tvGoToOpen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
