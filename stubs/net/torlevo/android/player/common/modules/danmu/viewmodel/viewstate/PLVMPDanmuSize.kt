// Stand-in for the player SDK's bullet-comment (danmu) style: text size in dp, mode and colour.
package net.torlevo.android.player.common.modules.danmu.viewmodel.viewstate

import android.graphics.Color
import net.torlevo.android.player.sdk.addon.business.danmu.vo.PLVMediaPlayerDanmuMode

enum class PLVMPDanmuSize(val value: Int) {
    SMALL(14),
    MEDIUM(16),
    LARGE(18),
}

data class PLVMPDanmuStyle(
    val size: PLVMPDanmuSize = PLVMPDanmuSize.MEDIUM,
    val mode: PLVMediaPlayerDanmuMode = PLVMediaPlayerDanmuMode.ROLL_RIGHT_TO_LEFT,
    val color: Int = Color.WHITE,
)
