// Stand-in for the player SDK's media view model: playback state for the UI and the playback
// commands, backed by the scope's player.
package net.torlevo.android.player.common.modules.media.viewmodel

import net.torlevo.android.common.libs.lang.state.MutableEvent
import net.torlevo.android.common.libs.lang.state.State
import net.torlevo.android.common.libs.lang.state.derivedStateOf
import net.torlevo.android.player.common.modules.media.mediator.PLVMPMediaMediator
import net.torlevo.android.player.common.modules.media.viewmodel.viewstate.PLVMPMediaPlayViewState
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState

class PLVMPMediaViewModel(private val mediator: PLVMPMediaMediator) {
    private val player = mediator.player
    private val registry = player.stateListenerRegistry

    val playerState: State<PLVMediaPlayerState> = registry.playerState

    val mediaPlayViewState: State<PLVMPMediaPlayViewState> = derivedStateOf {
        PLVMPMediaPlayViewState(
            currentProgress = registry.progress.value ?: 0L,
            duration = registry.duration.value ?: 0L,
            isPlaying = registry.playerState.value == PLVMediaPlayerState.STATE_PLAYING,
            speed = registry.speed.value ?: 1f,
        )
    }

    val onSeekCompleteEvent: MutableEvent<Long> = player.eventListenerRegistry.onSeekComplete

    fun start() = player.start()

    fun pause() = player.pause()

    fun seek(positionMs: Long) = player.seek(positionMs)

    fun restart() = player.restart()

    fun setSpeed(speed: Float) = player.setSpeed(speed)
}
