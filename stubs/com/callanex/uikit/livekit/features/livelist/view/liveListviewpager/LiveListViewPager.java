/*
 * Stand-in for the live-stream UI kit: LiveListViewPager, the pager of the kit's single-column
 * live list (an empty frame here). Only what the kit's view bindings need: a FrameLayout that a
 * LayoutInflater can create.
 */
package com.callanex.uikit.livekit.features.livelist.view.liveListviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveListViewPager extends FrameLayout {

    public LiveListViewPager(@NonNull Context context) {
        super(context);
    }

    public LiveListViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveListViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
