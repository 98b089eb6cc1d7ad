/*
 * Binds the preset image selection layout: a LinearLayout root holding a confirm Button, a back
 * ImageView, a RecyclerView and a title TextView. inflate builds the tree from the layout resource
 * and passes it to bind. bind resolves the four children in a fixed order and either returns a
 * binding whose fields are all non-null or throws an exception naming the first missing id.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitLayoutSelectPresetImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final TextView title;

    private LivekitLayoutSelectPresetImageBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
                                                  @NonNull ImageView ivBack, @NonNull RecyclerView rvImage, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivBack = ivBack;
        this.rvImage = rvImage;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivekitLayoutSelectPresetImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument inflate delegates here with a null parent and no attaching, which leaves
     * the caller to add getRoot() to a container.
     */
    @NonNull
    public static LivekitLayoutSelectPresetImageBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.livekit_layout_select_preset_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitLayoutSelectPresetImageBinding bind(@NonNull View rootView) {
        // Lookups run in the order btn_confirm, iv_back, rv_image, title, and each one assigns id
        // first. If rv_image is absent, the chain stops there, title is never searched, and the
        // message built below names rv_image.
        int id;
        missingId:
        {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm != null) {
                id = R.id.iv_back;
                ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.rv_image;
                    RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
                    if (rvImage != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The root is cast to LinearLayout, so a view of another type passes
                            // every lookup and then throws ClassCastException on this line.
                            return new LivekitLayoutSelectPresetImageBinding((LinearLayout) rootView, btnConfirm, ivBack,
                                    rvImage, title);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
