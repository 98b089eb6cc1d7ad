// Stand-in for the danmaku library's timer: the comment clock's current time in milliseconds.
package net.torlevo.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;

    public long update(long currMillisecond) {
        this.currMillisecond = currMillisecond;
        return currMillisecond;
    }
}
