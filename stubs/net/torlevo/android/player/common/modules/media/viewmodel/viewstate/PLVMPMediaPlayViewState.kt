// Stand-in for the player SDK's playback view state: position and length in milliseconds,
// whether it plays, and the speed.
package net.torlevo.android.player.common.modules.media.viewmodel.viewstate

data class PLVMPMediaPlayViewState(
    val currentProgress: Long = 0L,
    val duration: Long = 0L,
    val isPlaying: Boolean = false,
    val speed: Float = 1f,
)
