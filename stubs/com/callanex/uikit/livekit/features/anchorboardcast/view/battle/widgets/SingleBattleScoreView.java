/*
 * Stand-in for the live-stream UI kit: SingleBattleScoreView, the host battle score bar (no
 * battles here: an empty frame). Only what the kit's view bindings need: a FrameLayout that a
 * LayoutInflater can create.
 */
package com.callanex.uikit.livekit.features.anchorboardcast.view.battle.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SingleBattleScoreView extends FrameLayout {

    public SingleBattleScoreView(@NonNull Context context) {
        super(context);
    }

    public SingleBattleScoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleBattleScoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
