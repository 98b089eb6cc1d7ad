// Stand-in for the player SDK's bit rates: AUTO picks the best one a video has; index is the
// position of that rate in the video's URL lists.
package net.torlevo.android.player.business.scene.common.model.vo

enum class PLVMediaBitRate(val index: Int) {
    BITRATE_AUTO(-1),
    BITRATE_STANDARD(0),
    BITRATE_HIGH(1),
    BITRATE_ULTRA(2);
}
