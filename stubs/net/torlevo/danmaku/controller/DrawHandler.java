// Stand-in for the danmaku library's draw controller; the view keeps its own clock here, so only
// the callback interface through which a view reports to its owner is needed.
package net.torlevo.danmaku.controller;

import net.torlevo.danmaku.danmaku.model.BaseDanmaku;
import net.torlevo.danmaku.danmaku.model.DanmakuTimer;

public final class DrawHandler {

    private DrawHandler() {
    }

    public interface Callback {
        /** The view has its comments and can start. */
        void prepared();

        /** Called every frame with the comment clock. */
        void updateTimer(DanmakuTimer timer);

        /** A comment has just come on screen. */
        void danmakuShown(BaseDanmaku danmaku);

        /** The last comment on screen has gone. */
        void drawingFinished();
    }
}
