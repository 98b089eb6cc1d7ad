// Stand-in for the danmaku library's view: draws the comments added to it (scrolling right to
// left, or fixed at the top or bottom, in rows) against its own clock, which starts with start(),
// stops with pause() and goes on with resume(). Frames come from the main looper at the context's
// frame interval while comments are on screen; the callback hears prepared, each frame's time,
// each comment shown, and the screen running empty.
package net.torlevo.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.torlevo.danmaku.controller.DrawHandler;
import net.torlevo.danmaku.danmaku.model.BaseDanmaku;
import net.torlevo.danmaku.danmaku.model.DanmakuTimer;
import net.torlevo.danmaku.danmaku.model.IDanmakus;
import net.torlevo.danmaku.danmaku.model.IDisplayer;
import net.torlevo.danmaku.danmaku.model.android.DanmakuContext;
import net.torlevo.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    private static final int DEFAULT_LINES = 6;

    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final Map<Integer, Integer> roundRobin = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DanmakuContext config = DanmakuContext.create();
    private DrawHandler.Callback callback;

    private boolean prepared;
    private boolean started;
    private boolean pauseRequested;
    private long elapsedMillis;
    private long resumedAt = -1;
    private boolean frameScheduled;
    private boolean drawing;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            frameScheduled = false;
            onFrame();
        }
    };

    public DanmakuView(Context context) {
        super(context);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /**
     * Parses and places every comment at once on the calling thread, then posts prepared() to the
     * main looper; the library's view prepares on its own drawing thread and calls back from that
     * thread.
     */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        config = context;
        handler.removeCallbacksAndMessages(null);
        frameScheduled = false;
        danmakus.clear();
        roundRobin.clear();
        started = false;
        elapsedMillis = 0;
        resumedAt = -1;
        IDanmakus parsed = parser.getDanmakus();
        if (parsed != null) {
            for (BaseDanmaku danmaku : parsed.getCollection()) {
                place(danmaku);
            }
        }
        prepared = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (prepared && callback != null) {
                    callback.prepared();
                }
            }
        });
    }

    /** Starts the clock at 0; it starts paused if pause() came first and resume() has not. */
    public void start() {
        if (!prepared) {
            return;
        }
        started = true;
        elapsedMillis = 0;
        resumedAt = pauseRequested ? -1 : SystemClock.uptimeMillis();
        requestFrame();
    }

    public void pause() {
        pauseRequested = true;
        if (resumedAt >= 0) {
            elapsedMillis += SystemClock.uptimeMillis() - resumedAt;
            resumedAt = -1;
        }
        handler.removeCallbacks(frame);
        frameScheduled = false;
    }

    public void resume() {
        pauseRequested = false;
        if (started && resumedAt < 0) {
            resumedAt = SystemClock.uptimeMillis();
            requestFrame();
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        frameScheduled = false;
        prepared = false;
        started = false;
        pauseRequested = false;
        elapsedMillis = 0;
        resumedAt = -1;
        danmakus.clear();
        roundRobin.clear();
        invalidate();
    }

    /** The comment clock in milliseconds. */
    public long getCurrentTime() {
        return elapsedMillis + (resumedAt >= 0 ? SystemClock.uptimeMillis() - resumedAt : 0);
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        if (config.duplicateMergingEnabled && danmaku.text != null) {
            for (BaseDanmaku other : danmakus) {
                if (danmaku.text.toString().contentEquals(other.text == null ? "" : other.text)) {
                    return;
                }
            }
        }
        place(danmaku);
        requestFrame();
        invalidate();
    }

    /**
     * The flag is ignored here and every comment is dropped, on screen or not, whereas the
     * library's view keeps the comments already on screen when the flag is false.
     */
    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        danmakus.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = getCurrentTime();
        for (BaseDanmaku danmaku : danmakus) {
            long age = now - danmaku.getTime();
            if (age < 0 || age > danmaku.getDuration() || danmaku.text == null) {
                continue;
            }
            String text = danmaku.text.toString();
            paint.setTextSize(danmaku.textSize * config.scaleTextSize);
            float textWidth = paint.measureText(text);
            float lineHeight = paint.getTextSize() * 1.3f;
            float x;
            float y;
            switch (danmaku.getType()) {
                case BaseDanmaku.TYPE_FIX_TOP:
                    x = (getWidth() - textWidth) / 2;
                    y = lineHeight * (danmaku.line + 1);
                    break;
                case BaseDanmaku.TYPE_FIX_BOTTOM:
                    x = (getWidth() - textWidth) / 2;
                    y = getHeight() - lineHeight * danmaku.line - paint.descent();
                    break;
                default:
                    float progress = age / (float) Math.max(1, danmaku.getDuration());
                    x = getWidth() - progress * (getWidth() + textWidth);
                    y = lineHeight * (danmaku.line + 1);
                    break;
            }
            if (config.danmakuStyle == IDisplayer.DANMAKU_STYLE_STROKEN) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(config.danmakuStyleValues.length > 0 ? config.danmakuStyleValues[0] : 2f);
                paint.setColor(danmaku.textShadowColor);
                canvas.drawText(text, x, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(danmaku.textColor);
            canvas.drawText(text, x, y, paint);
        }
    }

    private void onFrame() {
        long now = getCurrentTime();
        timer.update(now);
        if (callback != null) {
            callback.updateTimer(timer);
        }
        boolean active = false;
        Iterator<BaseDanmaku> iterator = danmakus.iterator();
        while (iterator.hasNext()) {
            BaseDanmaku danmaku = iterator.next();
            if (now > danmaku.getTime() + danmaku.getDuration()) {
                iterator.remove();
                continue;
            }
            active = true;
            if (!danmaku.shown && now >= danmaku.getTime()) {
                danmaku.shown = true;
                if (callback != null) {
                    callback.danmakuShown(danmaku);
                }
            }
        }
        invalidate();
        if (active) {
            drawing = true;
            requestFrame();
        } else if (drawing) {
            drawing = false;
            if (callback != null) {
                callback.drawingFinished();
            }
        }
    }

    private void requestFrame() {
        if (!started || resumedAt < 0 || frameScheduled) {
            return;
        }
        frameScheduled = true;
        handler.postDelayed(frame, config.frameIntervalMillis);
    }

    /** Puts the comment on a row of its type: the least busy row when overlapping is prevented, else the next row in turn. */
    private void place(BaseDanmaku danmaku) {
        int type = danmaku.getType();
        Integer configured = config.maximumLines.get(type);
        int lines = configured != null && configured > 0 ? configured : DEFAULT_LINES;
        Boolean prevented = config.overlappingPrevented.get(type);
        if (prevented != null && prevented) {
            int[] busy = new int[lines];
            long now = getCurrentTime();
            for (BaseDanmaku other : danmakus) {
                if (other.getType() == type && other.line >= 0 && other.line < lines
                        && now <= other.getTime() + other.getDuration()) {
                    busy[other.line]++;
                }
            }
            int best = 0;
            for (int i = 1; i < lines; i++) {
                if (busy[i] < busy[best]) {
                    best = i;
                }
            }
            danmaku.line = best;
        } else {
            Integer next = roundRobin.get(type);
            int line = next == null ? 0 : next;
            danmaku.line = line % lines;
            roundRobin.put(type, line + 1);
        }
        danmakus.add(danmaku);
    }
}
