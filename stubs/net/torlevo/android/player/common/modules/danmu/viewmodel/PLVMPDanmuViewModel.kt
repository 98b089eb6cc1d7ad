// Stand-in for the player SDK's bullet-comment (danmu) view model. There is no danmu service
// here: the list holds the comments sent while the current media plays, each stamped with the
// playback position and the chosen style; a new media starts with an empty list.
package net.torlevo.android.player.common.modules.danmu.viewmodel

import android.os.Handler
import android.os.Looper
import net.torlevo.android.common.libs.lang.graphic.dp
import net.torlevo.android.common.libs.lang.state.MutableEvent
import net.torlevo.android.common.libs.lang.state.MutableState
import net.torlevo.android.player.common.modules.danmu.viewmodel.viewstate.PLVMPDanmuSize
import net.torlevo.android.player.common.modules.danmu.viewmodel.viewstate.PLVMPDanmuStyle
import net.torlevo.android.player.common.modules.media.mediator.PLVMPMediaMediator
import net.torlevo.android.player.sdk.addon.business.danmu.vo.PLVMediaPlayerDanmuData
import net.torlevo.android.player.sdk.addon.business.danmu.vo.PLVMediaPlayerDanmuMode
import net.torlevo.android.player.sdk.foundation.lang.Duration

class PLVMPDanmuViewModel(private val mediator: PLVMPMediaMediator) {

    val danmuList = MutableState<List<PLVMediaPlayerDanmuData>>(emptyList())

    val onDanmuListRefresh = MutableEvent<List<PLVMediaPlayerDanmuData>>()

    val danmuStyle = MutableState(PLVMPDanmuStyle())

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Adds [content] at the current playback position; may be called from any thread. */
    fun sendDanmu(content: String) {
        mainHandler.post {
            val style = danmuStyle.value ?: PLVMPDanmuStyle()
            val danmu = PLVMediaPlayerDanmuData(
                content = content,
                timestamp = Duration.millis(mediator.player.getCurrentPosition()),
                mode = style.mode,
                size = style.size.value.dp,
                color = style.color,
            )
            danmuList.value = danmuList.value.orEmpty() + danmu
        }
    }

    fun setDanmuSize(size: PLVMPDanmuSize) = updateStyle { copy(size = size) }

    fun setDanmuMode(mode: PLVMediaPlayerDanmuMode) = updateStyle { copy(mode = mode) }

    fun setDanmuColor(color: Int) = updateStyle { copy(color = color) }

    /** Empties the list for a new media and clears what is on screen. */
    fun reset() {
        danmuList.value = emptyList()
        onDanmuListRefresh.post(emptyList())
    }

    private fun updateStyle(change: PLVMPDanmuStyle.() -> PLVMPDanmuStyle) {
        danmuStyle.value = (danmuStyle.value ?: PLVMPDanmuStyle()).change()
    }
}
