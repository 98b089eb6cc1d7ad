// Stand-in for the danmaku library's parser: subclasses turn a source into the comments a view starts with.
package net.torlevo.danmaku.danmaku.parser;

import net.torlevo.danmaku.danmaku.model.IDanmakus;

public abstract class BaseDanmakuParser {
    private IDanmakus danmakus;

    protected abstract IDanmakus parse();

    /** The parsed comments; parse() runs once. */
    public IDanmakus getDanmakus() {
        if (danmakus == null) {
            danmakus = parse();
        }
        return danmakus;
    }
}
