/*
 * Turns a vertical drag on the right half of the gesture layout into stepwise volume changes
 * through the view model. A GestureDetector feeds onScroll. The first scroll callback of a gesture
 * fixes the direction and the side, and later scrolls add to a running delta that triggers one
 * change each time it passes the threshold. UP and CANCEL reset everything.
 */
package net.torlevo.android.player.common.ui.component.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import net.torlevo.android.player.common.di.PLVMediaPlayerLocalProvider
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.ChangeDirection
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.PLVMPMediaControllerViewModel
import net.torlevo.android.player.sdk.foundation.graphics.screenHeight
import kotlin.math.abs

/**
 * @className: VolumeGestureHandler
 * @packageName: net.torlevo.android.player.common.ui.component.gesture
 * @description: 音量改变 Handler
 */
internal class VolumeGestureHandler(
    private val parent: PLVMediaPlayerGestureHandleLayout
) : GestureHandler(), GestureDetector.OnGestureListener {

    /**
     * This class is its own listener, so detector callbacks update the fields below.
     */
    private val gestureDetector = GestureDetector(parent.context, /* listener = */ this)

    /**
     * scrollStarted makes direction and side be decided once per gesture. The other fields keep
     * that decision and the running delta until reset.
     */
    private var scrollStarted = false
    private var verticalScroll = false
    private var accumulatedDelta = 0.0
    private var rightSideTouch = false

    override fun handleTouchEvent(event: MotionEvent): Boolean {
        // Computed before the detector sees the event, so the claim lags by one event: the event
        // on which the scroll is first classified returns false.
        val result = verticalScroll && rightSideTouch
        gestureDetector.onTouchEvent(event)

        // The reset runs after the detector has processed the ending event.
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                scrollStarted = false
                verticalScroll = false
                rightSideTouch = false
                accumulatedDelta = 0.0
            }
        }
        return result
    }

    override fun onDown(e: MotionEvent): Boolean = false

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean = false

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        if (e1 == null) {
            return false
        }

        if (!scrollStarted) {
            scrollStarted = true
            // Fixed from the first scroll deltas only. For example, distanceX 3 and distanceY -10
            // gives a vertical scroll for the whole gesture.
            verticalScroll = abs(distanceY) > abs(distanceX)
            // e1 is the gesture's down event in view coordinates, so the side is judged by where
            // the finger first touched.
            rightSideTouch = e1.x > parent.width.toFloat() / 2
        }

        val result = verticalScroll && rightSideTouch
        if (result) {
            // distanceY is positive when the finger moves up, so an upward drag raises the delta.
            // A drag of 40% of screenHeight.px() adds 100 units. If that returns 2000, 64 px adds
            // 8 units.
            accumulatedDelta += distanceY / (screenHeight.px() * 0.4) * 100
            val abs = abs(accumulatedDelta)

            // Below 8 units the volume is unchanged, but the gesture is still claimed.
            if (abs < 8) {
                return result
            }

            PLVMediaPlayerLocalProvider.localDependScope.on(parent)
                .current()
                ?.get(PLVMPMediaControllerViewModel::class.java)
                ?.changeVolume(if (accumulatedDelta > 0) ChangeDirection.UP else ChangeDirection.DOWN, parent.context)

            // Cleared after each change, so every further step needs another 8 units. Any amount
            // past the threshold is dropped.
            accumulatedDelta = 0.0
        }

        return result
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean = false

}
