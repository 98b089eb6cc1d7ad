/*
 * Starts a long-press speed-up through the controller view model when the GestureDetector reports
 * a long press, and finishes it when the finger lifts or the touch is cancelled. The speeding flag
 * links the two paths. onLongPress sets it and sends START. handleTouchEvent sends FINISH on UP or
 * CANCEL only while the flag is set, so FINISH is sent only after onLongPress has run during that
 * touch.
 */
package net.torlevo.android.player.common.ui.component.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import net.torlevo.android.player.common.di.PLVMediaPlayerLocalProvider
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.LongPressSpeedingAction
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.PLVMPMediaControllerViewModel
import net.torlevo.android.player.sdk.foundation.di.DependScope

internal class LongPressGestureHandler(
    private val layout: PLVMediaPlayerGestureHandleLayout
) : GestureHandler(), GestureDetector.OnGestureListener {

    private val gestureDetector: GestureDetector

    private var speeding = false

    init {
        gestureDetector = GestureDetector(layout.context, this)
    }

    override fun handleTouchEvent(motionEvent: MotionEvent): Boolean {
        // This is read before the flag is cleared below, so the UP that ends speeding still
        // returns true.
        val result = speeding

        gestureDetector.onTouchEvent(motionEvent)
        if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
            if (speeding) {
                speeding = false // 退出倍速状态
                val dependScope: DependScope? = PLVMediaPlayerLocalProvider.localDependScope.on(layout).current()
                dependScope?.get(PLVMPMediaControllerViewModel::class.java)
                    ?.handleLongPressSpeeding(LongPressSpeedingAction.FINISH)
            }
        }
        return result
    }

    /**
     * Scroll, fling and tap callbacks return false, so this is the only callback that changes
     * state.
     */
    override fun onLongPress(e: MotionEvent) {
        speeding = true // 进入倍速状态
        val dependScope: DependScope? = PLVMediaPlayerLocalProvider.localDependScope.on(layout).current()
        dependScope?.get(PLVMPMediaControllerViewModel::class.java)
            ?.handleLongPressSpeeding(LongPressSpeedingAction.START)
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }
}
