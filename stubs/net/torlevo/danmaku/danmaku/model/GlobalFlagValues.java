// Stand-in for the danmaku library's shared flags object, which every comment of a context points
// to. This stand-in filters nothing, so it carries no flags.
package net.torlevo.danmaku.danmaku.model;

public class GlobalFlagValues {
}
