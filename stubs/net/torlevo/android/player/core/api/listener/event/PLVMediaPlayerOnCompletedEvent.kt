// Stand-in for the player SDK's "playback reached its end" event.
package net.torlevo.android.player.core.api.listener.event

class PLVMediaPlayerOnCompletedEvent
