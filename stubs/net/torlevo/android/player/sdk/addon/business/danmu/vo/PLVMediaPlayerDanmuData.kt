// Stand-in for the player SDK's bullet comment (danmu): text, time in the video, mode, size and colour.
package net.torlevo.android.player.sdk.addon.business.danmu.vo

import net.torlevo.android.common.libs.lang.graphic.Dp
import net.torlevo.android.player.sdk.foundation.lang.Duration

data class PLVMediaPlayerDanmuData(
    val content: String,
    val timestamp: Duration? = null,
    val mode: PLVMediaPlayerDanmuMode? = null,
    val size: Dp? = null,
    val color: Int? = null,
)

enum class PLVMediaPlayerDanmuMode {
    ROLL_RIGHT_TO_LEFT,
    FIX_TOP,
    FIX_BOTTOM,
}
