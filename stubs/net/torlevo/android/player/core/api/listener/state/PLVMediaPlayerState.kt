// Stand-in for the player SDK's playback states, in the order a playback goes through them.
package net.torlevo.android.player.core.api.listener.state

enum class PLVMediaPlayerState {
    STATE_IDLE,
    STATE_PREPARING,
    STATE_PREPARED,
    STATE_PLAYING,
    STATE_PAUSED,
    STATE_COMPLETED,
    STATE_ERROR,
}
