// Stand-in for the player SDK's decoding player. It decodes and draws nothing: it describes the
// source (PLVGeneralApiManager, off the main thread), then reports the states a real player goes
// through (preparing, prepared, playing, paused, completed, error) and a playback position that a
// Handler on the main looper advances with SystemClock at the chosen speed, so Robolectric's
// ShadowLooper can drive it. A source of unknown length plays on until paused.
package net.torlevo.android.player.core.api

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import net.torlevo.android.common.libs.lang.state.MutableEvent
import net.torlevo.android.common.libs.lang.state.MutableState
import net.torlevo.android.player.business.scene.common.model.datasource.PLVGeneralApiManager
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnCompletedEvent
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState

class PLVMediaPlayerStateListenerRegistry internal constructor() {
    val playerState = MutableState(PLVMediaPlayerState.STATE_IDLE)
    val speed = MutableState(1f)
    val isBuffering = MutableState(false)
    /** Position in milliseconds. */
    val progress = MutableState(0L)
    /** Length in milliseconds, 0 while unknown. */
    val duration = MutableState(0L)
}

class PLVMediaPlayerEventListenerRegistry internal constructor() {
    val onCompleted = MutableEvent<PLVMediaPlayerOnCompletedEvent>()
    /** Carries the position reached, in milliseconds. */
    val onSeekComplete = MutableEvent<Long>()
}

class PLVMediaPlayer {
    val stateListenerRegistry = PLVMediaPlayerStateListenerRegistry()
    val eventListenerRegistry = PLVMediaPlayerEventListenerRegistry()

    private val handler = Handler(Looper.getMainLooper())
    private var generation = 0
    private var playWhenReady = false
    private var positionMs = 0L
    private var clockAt = 0L
    private var durationMs = 0L
    private var endPositionMs = 0L

    private val ticker = object : Runnable {
        override fun run() {
            advance()
            if (state == PLVMediaPlayerState.STATE_PLAYING) handler.postDelayed(this, TICK_MS)
        }
    }

    private val state: PLVMediaPlayerState
        get() = stateListenerRegistry.playerState.value ?: PLVMediaPlayerState.STATE_IDLE

    /** Opens [url]; playback starts by itself once prepared when [autoStart] is true. */
    fun setDataSource(url: String, autoStart: Boolean = true) {
        stopTicking()
        val token = ++generation
        playWhenReady = autoStart
        positionMs = 0L
        durationMs = 0L
        stateListenerRegistry.progress.value = 0L
        stateListenerRegistry.duration.value = 0L
        stateListenerRegistry.isBuffering.value = true
        stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_PREPARING
        Thread({
            val result = PLVGeneralApiManager.getVideoJson(url)
            handler.post { if (token == generation) onDescribed(result.map { it.durationSeconds }) }
        }, "plv-media-player-prepare").start()
    }

    private fun onDescribed(durationSeconds: Result<Double>) {
        stateListenerRegistry.isBuffering.value = false
        durationSeconds.onSuccess {
            durationMs = (it * 1000).toLong()
            stateListenerRegistry.duration.value = durationMs
            stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_PREPARED
            if (playWhenReady) start()
        }.onFailure {
            stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_ERROR
        }
    }

    /** Playback ends at [positionMs] (0 for the natural end), as for a preview cut. */
    fun setEndPosition(positionMs: Long) {
        endPositionMs = positionMs.coerceAtLeast(0L)
    }

    fun start() {
        when (state) {
            PLVMediaPlayerState.STATE_PREPARING -> playWhenReady = true
            PLVMediaPlayerState.STATE_PREPARED, PLVMediaPlayerState.STATE_PAUSED -> play()
            PLVMediaPlayerState.STATE_COMPLETED -> {
                moveTo(0L)
                play()
            }
            else -> Unit
        }
    }

    fun pause() {
        when (state) {
            PLVMediaPlayerState.STATE_PLAYING -> {
                advance()
                stopTicking()
                if (state == PLVMediaPlayerState.STATE_PLAYING) {
                    stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_PAUSED
                }
            }
            PLVMediaPlayerState.STATE_PREPARING -> playWhenReady = false
            else -> Unit
        }
    }

    /** Moves to [positionMs], kept within the playable range; reaching the end completes. */
    fun seek(positionMs: Long) {
        if (state < PLVMediaPlayerState.STATE_PREPARED || state == PLVMediaPlayerState.STATE_ERROR) return
        val limit = limit()
        val target = if (limit > 0) positionMs.coerceIn(0L, limit) else positionMs.coerceAtLeast(0L)
        moveTo(target)
        eventListenerRegistry.onSeekComplete.post(target)
        if (limit > 0 && target >= limit) {
            complete()
        } else if (state == PLVMediaPlayerState.STATE_COMPLETED) {
            stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_PAUSED
        }
    }

    fun setSpeed(speed: Float) {
        if (state == PLVMediaPlayerState.STATE_PLAYING) advance()
        stateListenerRegistry.speed.value = speed
    }

    fun getCurrentPosition(): Long {
        if (state == PLVMediaPlayerState.STATE_PLAYING) advance()
        return positionMs
    }

    fun getDuration(): Long = durationMs

    /** Starts the current source again from the beginning. */
    fun restart() {
        seek(0L)
        start()
    }

    /** Stops playback and forgets the source. */
    fun release() {
        stopTicking()
        generation++
        playWhenReady = false
        stateListenerRegistry.isBuffering.value = false
        stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_IDLE
    }

    private fun play() {
        clockAt = SystemClock.uptimeMillis()
        stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_PLAYING
        handler.removeCallbacks(ticker)
        handler.postDelayed(ticker, TICK_MS)
    }

    private fun moveTo(position: Long) {
        positionMs = position
        clockAt = SystemClock.uptimeMillis()
        stateListenerRegistry.progress.value = position
    }

    private fun advance() {
        val now = SystemClock.uptimeMillis()
        val speed = stateListenerRegistry.speed.value ?: 1f
        positionMs += ((now - clockAt) * speed).toLong()
        clockAt = now
        val limit = limit()
        if (limit > 0 && positionMs >= limit) {
            positionMs = limit
            stateListenerRegistry.progress.value = positionMs
            complete()
        } else {
            stateListenerRegistry.progress.value = positionMs
        }
    }

    private fun complete() {
        stopTicking()
        stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_COMPLETED
        eventListenerRegistry.onCompleted.post(PLVMediaPlayerOnCompletedEvent())
    }

    private fun stopTicking() {
        handler.removeCallbacks(ticker)
    }

    /** Where playback ends: the preview cut or the length, whichever is known and first; 0 if none. */
    private fun limit(): Long = when {
        endPositionMs > 0 && durationMs > 0 -> minOf(endPositionMs, durationMs)
        endPositionMs > 0 -> endPositionMs
        else -> durationMs
    }

    private companion object {
        const val TICK_MS = 250L
    }
}
