// Stand-in for the player SDK's controller view model: control visibility (hidden 5 s after the
// last touch while playing), lock, panels, long-press speed-up, seek-bar drags, picture
// move/zoom, and brightness/volume steps on the window and the music stream.
package net.torlevo.android.player.common.modules.mediacontroller.viewmodel

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlin.math.roundToInt
import net.torlevo.android.common.libs.lang.state.MutableEvent
import net.torlevo.android.common.libs.lang.state.MutableState
import net.torlevo.android.player.common.modules.media.viewmodel.PLVMPMediaViewModel
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.viewstate.PLVMPMediaControllerFloatAction
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.viewstate.PLVMPMediaControllerViewState
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.viewstate.PLVMPMediaViewTranslation
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState

enum class ChangeDirection { UP, DOWN }

enum class LongPressSpeedingAction { START, FINISH }

enum class DragSeekBarAction { DRAG, FINISH }

class PLVMPMediaControllerViewModel(private val mediaViewModel: PLVMPMediaViewModel) {

    val mediaControllerViewState = MutableState(PLVMPMediaControllerViewState())

    /** Brightness after a step, 0 to 100. */
    val brightnessUpdateEvent = MutableEvent<Int>()

    /** Volume after a step, 0 to 100. */
    val volumeUpdateEvent = MutableEvent<Int>()

    private val handler = Handler(Looper.getMainLooper())
    private val autoHide = Runnable { update { copy(controllerVisible = false) } }
    private var speedBeforeLongPress = 1f
    private var dragPosition = -1L

    init {
        mediaViewModel.playerState.observe { state ->
            val stopped = state == PLVMediaPlayerState.STATE_COMPLETED || state == PLVMediaPlayerState.STATE_ERROR
            update { copy(isMediaStopOverlayVisible = stopped, controllerVisible = controllerVisible || stopped) }
            scheduleAutoHide()
        }
    }

    fun setControllerVisible(visible: Boolean) {
        update { copy(controllerVisible = visible) }
        scheduleAutoHide()
    }

    fun toggleControllerVisible() {
        setControllerVisible(mediaControllerViewState.value?.controllerVisible != true)
    }

    fun setControllerLocking(locking: Boolean) {
        update { copy(controllerLocking = locking) }
        scheduleAutoHide()
    }

    fun showFloatActionLayout(action: PLVMPMediaControllerFloatAction) {
        update { copy(isFloatActionLayoutVisible = true, lastFloatActionLayout = action) }
        handler.removeCallbacks(autoHide)
    }

    fun popFloatActionLayout() {
        update { copy(isFloatActionLayoutVisible = false, lastFloatActionLayout = null) }
        scheduleAutoHide()
    }

    fun changeBrightness(direction: ChangeDirection, activity: Activity) {
        val attributes = activity.window.attributes
        var current = attributes.screenBrightness
        if (current < 0f) {
            current = Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128) / 255f
        }
        val next = (current + if (direction == ChangeDirection.UP) STEP else -STEP).coerceIn(0.01f, 1f)
        attributes.screenBrightness = next
        activity.window.attributes = attributes
        brightnessUpdateEvent.post((next * 100).roundToInt())
    }

    fun changeVolume(direction: ChangeDirection, context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            if (direction == ChangeDirection.UP) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER,
            0
        )
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
        volumeUpdateEvent.post(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max)
    }

    /** START plays at double speed until FINISH restores the speed chosen before. */
    fun handleLongPressSpeeding(action: LongPressSpeedingAction) {
        val speeding = mediaControllerViewState.value?.longPressSpeeding == true
        when (action) {
            LongPressSpeedingAction.START -> if (!speeding) {
                speedBeforeLongPress = mediaViewModel.mediaPlayViewState.value?.speed ?: 1f
                mediaViewModel.setSpeed(LONG_PRESS_SPEED)
                update { copy(longPressSpeeding = true) }
            }
            LongPressSpeedingAction.FINISH -> if (speeding) {
                mediaViewModel.setSpeed(speedBeforeLongPress)
                update { copy(longPressSpeeding = false) }
            }
        }
    }

    /** DRAG remembers the target position; FINISH seeks there. */
    @JvmOverloads
    fun handleDragSeekBar(action: DragSeekBarAction, positionMs: Long = -1L) {
        when (action) {
            DragSeekBarAction.DRAG -> {
                dragPosition = positionMs
                update { copy(controllerVisible = true) }
                handler.removeCallbacks(autoHide)
            }
            DragSeekBarAction.FINISH -> {
                if (dragPosition >= 0) mediaViewModel.seek(dragPosition)
                dragPosition = -1L
                scheduleAutoHide()
            }
        }
    }

    fun setMediaViewTranslation(translation: PLVMPMediaViewTranslation) {
        update { copy(mediaViewTranslation = translation) }
    }

    /** A picture zoomed out below its own size springs back to the original place. */
    fun onMediaViewTranslationGestureFinish() {
        val translation = mediaControllerViewState.value?.mediaViewTranslation ?: return
        if (translation.scale < 1f) setMediaViewTranslation(PLVMPMediaViewTranslation.IDENTITY)
    }

    private fun update(change: PLVMPMediaControllerViewState.() -> PLVMPMediaControllerViewState) {
        val current = mediaControllerViewState.value ?: PLVMPMediaControllerViewState()
        mediaControllerViewState.value = current.change()
    }

    private fun scheduleAutoHide() {
        handler.removeCallbacks(autoHide)
        val state = mediaControllerViewState.value ?: return
        val playing = mediaViewModel.playerState.value == PLVMediaPlayerState.STATE_PLAYING
        if (state.controllerVisible && playing && !state.isFloatActionLayoutVisible) {
            handler.postDelayed(autoHide, AUTO_HIDE_MS)
        }
    }

    private companion object {
        const val STEP = 0.1f
        const val LONG_PRESS_SPEED = 2f
        const val AUTO_HIDE_MS = 5_000L
    }
}
