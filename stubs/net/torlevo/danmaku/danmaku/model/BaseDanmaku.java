// Stand-in for the danmaku library's comment: text and look, the clock time it appears at, how
// long it stays, and its type (scrolling right to left, or fixed at the top or bottom).
package net.torlevo.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;

    public GlobalFlagValues flags;
    public CharSequence text;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public byte priority;

    /** Row the view placed the comment on, -1 until placed. */
    public int line = -1;
    /** Whether the view has reported the comment as shown. */
    public boolean shown;

    private final int type;
    private final long duration;
    private long time;

    public BaseDanmaku(int type, long duration) {
        this.type = type;
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public long getDuration() {
        return duration;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
