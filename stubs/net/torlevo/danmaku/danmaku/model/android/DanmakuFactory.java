// Stand-in for the danmaku library's comment factory: a comment of a type, staying on screen as
// long as the context says (scrolling ones longer with a larger scroll speed factor).
package net.torlevo.danmaku.danmaku.model.android;

import net.torlevo.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    static final long BASE_DURATION_MILLIS = 3800;

    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        long duration = type == BaseDanmaku.TYPE_SCROLL_RL
                ? (long) (BASE_DURATION_MILLIS * context.scrollSpeedFactor)
                : BASE_DURATION_MILLIS;
        return new BaseDanmaku(type, duration);
    }
}
