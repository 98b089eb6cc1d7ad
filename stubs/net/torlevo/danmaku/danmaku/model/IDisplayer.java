// Stand-in for the danmaku library's displayer constants: how comment text is outlined.
package net.torlevo.danmaku.danmaku.model;

public interface IDisplayer {
    /** Text drawn over an outline (stroke) in the comment's shadow colour. */
    int DANMAKU_STYLE_STROKEN = 2;
}
