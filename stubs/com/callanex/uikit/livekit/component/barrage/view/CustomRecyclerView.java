/*
 * Stand-in for the live-stream UI kit: CustomRecyclerView, the list inside the barrage display (no
 * barrage service here: a plain RecyclerView). Only what the kit's view bindings need: a
 * RecyclerView that a LayoutInflater can create.
 */
package com.callanex.uikit.livekit.component.barrage.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
