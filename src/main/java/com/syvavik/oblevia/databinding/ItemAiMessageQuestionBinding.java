package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * Typed references to the views with ids in R.layout.item_ai_message_question. Every field is non-null,
 * because bind throws rather than build an instance while any of them is absent.
 */
public final class ItemAiMessageQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAiMessageQuestion;

    private ItemAiMessageQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAiMessageQuestion) {
        this.rootView = rootView;
        this.tvAiMessageQuestion = tvAiMessageQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiMessageQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiMessageQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens here, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ai_message_question, parent, false);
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
    public static ItemAiMessageQuestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvAiMessageQuestion;
            TextView tvAiMessageQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvAiMessageQuestion == null) {
                break missingId;
            }

            return new ItemAiMessageQuestionBinding((LinearLayout) rootView, tvAiMessageQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
