// Stand-in for the danmaku library's comment collection.
package net.torlevo.danmaku.danmaku.model;

import java.util.Collection;

public interface IDanmakus {
    void addItem(BaseDanmaku danmaku);

    Collection<BaseDanmaku> getCollection();
}
