/*
 * Adds a second view, keyed 21 in the view map, to the roll animation and moves it to random
 * on-screen spots. It stays invisible until start, which shows it and sets up a five-second timer
 * that repositions it while the running flag is set. Pause hides it and clears the flag but keeps
 * the timer; stop also cancels and drops the timer. A parent size change rereads the parent's size
 * after the next layout and repositions the view.
 */
package net.torlevo.android.player.common.ui.component.marquee.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.torlevo.android.player.sdk.foundation.lang.Duration;
import net.torlevo.android.player.sdk.foundation.lang.PLVTimer;
import net.torlevo.android.player.sdk.foundation.lang.PLVTimerKt;

public class PLVMarqueeRollAdvanceAnimation extends PLVMarqueeRollAnimation {

    private PLVTimer timer;
    /**
     * Read by the timer callback, so ticks after pause leave the view where it is.
     */
    private volatile boolean running = false;
    private View advanceView;

    @Override
    public void setViews(HashMap<Integer, View> viewHashMap) {
        super.setViews(viewHashMap);
        advanceView = viewHashMap.get(21);
        if (advanceView == null) {
            return;
        }
        advanceView.setAlpha(0f);
    }

    @Override
    public void onParentSizeChanged(final View parent) {
        super.onParentSizeChanged(parent);
        if (advanceView == null) {
            return;
        }
        advanceView.clearAnimation();
        advanceView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                screenWidth = parent.getWidth();
                screenHeight = parent.getHeight();
                // Removed on its first call so the size is read once per size change.
                advanceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setSecondActiveRect();
            }
        });
    }

    @Override
    public void start() {
        super.start();
        running = true;
        if (advanceView != null) {
            advanceView.setAlpha(1f);
        }
        // Cancelled first so a repeated start doesn't leave an earlier timer still firing.
        if (timer != null) {
            timer.cancel();
        }
        timer = PLVTimerKt.timer(Duration.seconds(5), new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long aLong) {
                if (running) {
                    setSecondActiveRect();
                }
                return null;
            }
        });
    }

    @Override
    public void pause() {
        super.pause();
        running = false;
        if (advanceView != null) {
            advanceView.setAlpha(0f);
        }
    }

    @Override
    public void stop() {
        super.stop();
        running = false;
        if (advanceView != null) {
            advanceView.setAlpha(0f);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 随机取一个点，作为 advance 的活动范围
     */
    protected void setSecondActiveRect() {
        if (advanceView == null) {
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) advanceView.getLayoutParams();
        // The range is screen size minus view size, floored at zero by min; a 100-pixel view in a
        // 1000-pixel parent gets a margin from 0 to 899.
        layoutParams.topMargin = (int) (Math.random() * (screenHeight - Math.min(screenHeight, advanceView.getHeight())));
        layoutParams.leftMargin = (int) (Math.random() * (screenWidth - Math.min(screenWidth, advanceView.getWidth())));
        advanceView.setLayoutParams(layoutParams);
    }

}
