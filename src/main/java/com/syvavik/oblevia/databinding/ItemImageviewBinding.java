/*
 * Binds item_imageview, a FrameLayout root with a single ImageView child. inflate builds the tree
 * and hands the root to bind. bind looks up the one child and throws with its resource name if it
 * is absent. With only one lookup, bind skips the id variable and labelled block and reports
 * R.id.iv directly.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * ItemImageviewBinding 类为 item_imageview.xml 提供绑定视图的方法
 *
 */
public final class ItemImageviewBinding implements ViewBinding {
    /**
     * The FrameLayout root; getRoot returns it, and it is cast from the view passed to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Child found by id R.id.iv; never null in a returned binding.
     */
    @NonNull
    public final ImageView iv;

    private ItemImageviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the FrameLayout root itself; attaching to
        // parent, if requested, follows on the next lines.
        View root = inflater.inflate(R.layout.item_imageview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.

        ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
        // With only one child, the error is built straight from R.id.iv, e.g. its full
        // "package:id/iv" name.
        if (iv == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast runs only after iv is found; a root that is not a FrameLayout throws
        // ClassCastException here.
        return new ItemImageviewBinding((FrameLayout) rootView, iv);
    }
}
