// Stand-in for the player SDK's flickering marquee: the main view (key VIEW_MAIN) shows for a few
// seconds at a place chosen by setMainActiveRect(), hides, and shows again elsewhere.
package net.torlevo.android.player.common.ui.component.marquee.animation;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class PLVMarqueeFlickAnimation {

    /** Key of the flickering view in the map given to setViews. */
    public static final int VIEW_MAIN = 20;

    protected ViewGroup.MarginLayoutParams layoutParams;
    protected int screenWidth;
    protected int screenHeight;
    protected int viewWidth;
    protected int viewHeight;

    private View mainView;
    private boolean started;
    private boolean showing;
    private final long showMillis = 3000;
    private final long hideMillis = 2000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable flick = new Runnable() {
        @Override
        public void run() {
            if (!started || mainView == null) {
                return;
            }
            showing = !showing;
            if (showing) {
                place();
                mainView.setVisibility(View.VISIBLE);
            } else {
                mainView.setVisibility(View.INVISIBLE);
            }
            handler.postDelayed(this, showing ? showMillis : hideMillis);
        }
    };

    public void setViews(HashMap<Integer, View> viewHashMap) {
        mainView = viewHashMap.get(VIEW_MAIN);
        layoutParams = null;
        if (mainView != null && mainView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            layoutParams = (ViewGroup.MarginLayoutParams) mainView.getLayoutParams();
        }
    }

    public void onParentSizeChanged(View parent) {
        screenWidth = parent.getWidth();
        screenHeight = parent.getHeight();
        if (started && showing) {
            place();
        }
    }

    public void start() {
        if (mainView == null || started) {
            return;
        }
        started = true;
        showing = false;
        handler.post(flick);
    }

    public void pause() {
        started = false;
        handler.removeCallbacks(flick);
    }

    public void stop() {
        pause();
        showing = false;
        if (mainView != null) {
            mainView.setVisibility(View.INVISIBLE);
        }
    }

    /** Picks where the view shows next: anywhere it fits. */
    protected void setMainActiveRect() {
        if (layoutParams == null) {
            return;
        }
        layoutParams.topMargin = (int) (Math.random() * (screenHeight - Math.min(screenHeight, viewHeight)));
        layoutParams.leftMargin = (int) (Math.random() * (screenWidth - Math.min(screenWidth, viewWidth)));
    }

    private void place() {
        if (mainView.getWidth() == 0) {
            mainView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
        viewWidth = mainView.getWidth() > 0 ? mainView.getWidth() : mainView.getMeasuredWidth();
        viewHeight = mainView.getHeight() > 0 ? mainView.getHeight() : mainView.getMeasuredHeight();
        setMainActiveRect();
        if (layoutParams != null) {
            mainView.setLayoutParams(layoutParams);
        }
    }
}
