/*
 * Wraps the inflated bottom menu layout and holds direct references to its four required child
 * views, so callers do not repeat lookups by ID. Either inflate overload builds the view tree from
 * R.layout.livekit_voiceroom_layout_bottom_menu and hands it to bind. bind resolves every child
 * and builds the instance, and it can also be called on a view that was inflated elsewhere.
 * Construction goes only through these static methods, so every instance holds non-null views.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.component.barrage.BarrageInputView;

public final class LivekitVoiceroomLayoutBottomMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout functionContainer;

    @NonNull
    public final ImageView ivMicrophone;

    @NonNull
    public final FrameLayout microphoneContainer;

    @NonNull
    public final BarrageInputView rlBarrageButton;

    private LivekitVoiceroomLayoutBottomMenuBinding(@NonNull LinearLayout rootView,
                                                    @NonNull RelativeLayout functionContainer, @NonNull ImageView ivMicrophone,
                                                    @NonNull FrameLayout microphoneContainer, @NonNull BarrageInputView rlBarrageButton) {
        this.rootView = rootView;
        this.functionContainer = functionContainer;
        this.ivMicrophone = ivMicrophone;
        this.microphoneContainer = microphoneContainer;
        this.rlBarrageButton = rlBarrageButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivekitVoiceroomLayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the root detached, for the caller to add to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitVoiceroomLayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to inflate only so the root's layout params are built for it.
        // Attaching is done here with addView instead, so attachToParent set to true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.livekit_voiceroom_layout_bottom_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitVoiceroomLayoutBottomMenuBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID for the error message.
        int id;
        // A break skips the return, so id still holds the ID that was not found. For example, if
        // function_container exists but iv_microphone does not, control reaches the throw with id
        // equal to R.id.iv_microphone.
        missingId: {
            id = R.id.function_container;
            RelativeLayout functionContainer = ViewBindings.findChildViewById(rootView, id);
            if (functionContainer == null) {
                break missingId;
            }

            id = R.id.iv_microphone;
            ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, id);
            if (ivMicrophone == null) {
                break missingId;
            }

            id = R.id.microphone_container;
            FrameLayout microphoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (microphoneContainer == null) {
                break missingId;
            }

            id = R.id.rl_barrage_button;
            BarrageInputView rlBarrageButton = ViewBindings.findChildViewById(rootView, id);
            if (rlBarrageButton == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind accepts only a view whose root has that
            // type; any other type fails with ClassCastException.
            return new LivekitVoiceroomLayoutBottomMenuBinding((LinearLayout) rootView, functionContainer,
                    ivMicrophone, microphoneContainer, rlBarrageButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
