// Stand-in for the player SDK's rolling marquee: the main view (key VIEW_MAIN) crosses the parent
// from right to left, one pass after another, each pass at a height chosen by setActiveRect().
// Steps come from a Handler on the main looper, so a paused test clock also stops the marquee.
package net.torlevo.android.player.common.ui.component.marquee.animation;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class PLVMarqueeRollAnimation {

    /** Key of the rolling view in the map given to setViews. */
    public static final int VIEW_MAIN = 20;

    private static final long PASS_MILLIS = 10000;
    private static final long STEP_MILLIS = 40;

    protected ViewGroup.MarginLayoutParams layoutParams;
    protected int screenWidth;
    protected int screenHeight;
    protected int viewWidth;
    protected int viewHeight;

    private View mainView;
    private boolean started;
    private boolean running;
    private boolean passPlaced;
    /** Time already spent on the current pass. */
    private long passElapsed;
    private long resumedAt;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            passElapsed += now - resumedAt;
            resumedAt = now;
            if (passElapsed >= PASS_MILLIS) {
                passElapsed = 0;
                passPlaced = false;
            }
            render();
            handler.postDelayed(this, STEP_MILLIS);
        }
    };

    public void setViews(HashMap<Integer, View> viewHashMap) {
        mainView = viewHashMap.get(VIEW_MAIN);
        layoutParams = null;
        if (mainView != null && mainView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            layoutParams = (ViewGroup.MarginLayoutParams) mainView.getLayoutParams();
        }
    }

    /** Takes the parent's new size; a started marquee begins its pass again across it. */
    public void onParentSizeChanged(View parent) {
        screenWidth = parent.getWidth();
        screenHeight = parent.getHeight();
        passElapsed = 0;
        passPlaced = false;
        if (running) {
            render();
        }
    }

    public void start() {
        if (mainView == null || running) {
            return;
        }
        started = true;
        running = true;
        resumedAt = SystemClock.uptimeMillis();
        mainView.setVisibility(View.VISIBLE);
        render();
        handler.postDelayed(step, STEP_MILLIS);
    }

    public void pause() {
        if (!running) {
            return;
        }
        passElapsed += SystemClock.uptimeMillis() - resumedAt;
        running = false;
        handler.removeCallbacks(step);
    }

    public void stop() {
        started = false;
        running = false;
        passElapsed = 0;
        passPlaced = false;
        handler.removeCallbacks(step);
        if (mainView != null) {
            mainView.setTranslationX(0);
            mainView.setVisibility(View.INVISIBLE);
        }
    }

    /** Picks the height of the next pass: anywhere the view fits. */
    protected void setActiveRect() {
        if (layoutParams == null) {
            return;
        }
        layoutParams.topMargin = (int) (Math.random() * (screenHeight - Math.min(screenHeight, viewHeight)));
    }

    private void render() {
        if (mainView == null || !started || screenWidth <= 0) {
            return;
        }
        if (!passPlaced) {
            if (mainView.getWidth() == 0) {
                mainView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            }
            viewWidth = mainView.getWidth() > 0 ? mainView.getWidth() : mainView.getMeasuredWidth();
            viewHeight = mainView.getHeight() > 0 ? mainView.getHeight() : mainView.getMeasuredHeight();
            setActiveRect();
            if (layoutParams != null) {
                layoutParams.leftMargin = 0;
                mainView.setLayoutParams(layoutParams);
            }
            passPlaced = true;
        }
        float progress = Math.min(1f, passElapsed / (float) PASS_MILLIS);
        mainView.setTranslationX(screenWidth - progress * (screenWidth + viewWidth));
    }
}
