/*
 * Turns a one-finger vertical drag that starts on the left half of the layout into step changes of
 * brightness. handleTouchEvent passes each event to a GestureDetector, which calls back onScroll.
 * The first scroll of a touch fixes the direction and side flags. Later scrolls add to an
 * accumulator and send one UP or DOWN step to the controller view model each time its size reaches
 * 8. The flags and the accumulator are shared by both methods and cleared on ACTION_UP or
 * ACTION_CANCEL, so each touch is classified afresh.
 */
package net.torlevo.android.player.common.ui.component.gesture

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs
import net.torlevo.android.player.common.di.PLVMediaPlayerLocalProvider
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.ChangeDirection
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.PLVMPMediaControllerViewModel
import net.torlevo.android.player.sdk.foundation.di.DependScope
import net.torlevo.android.player.sdk.foundation.graphics.screenHeight

/**
 * 亮度手势Handler
 */
internal class BrightnessGestureHandler(
    private val layout: PLVMediaPlayerGestureHandleLayout,
) : GestureHandler(), GestureDetector.OnGestureListener {

    private val gestureDetector: GestureDetector

    /**
     * 标识当前手势是否已处理
     */
    private var scrollStarted = false

    /**
     * 标识竖向滑动
     */
    private var verticalScroll = false

    /**
     * 标识屏幕左半侧触控
     */
    private var leftSideTouch = false

    /**
     * 为了防抖，累计单次滑动产生的滑动距离
     * 手势操作单次触控单方向只变一个档位
     */
    private var accumulatedDelta = 0.0

    init {
        gestureDetector = GestureDetector(layout.context, this)
    }

    /**
     * The result is read before the detector runs, so the event that first classifies the touch
     * still returns false. The reset comes after the detector, so the final UP of a brightness
     * drag still returns true.
     */
    override fun handleTouchEvent(motionEvent: MotionEvent): Boolean {
        val result = verticalScroll && leftSideTouch
        gestureDetector.onTouchEvent(motionEvent)
        if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
            scrollStarted = false
            verticalScroll = false
            leftSideTouch = false
            accumulatedDelta = 0.0
        }

        return result
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        if (e1 == null) return false
        if (!scrollStarted) {
            scrollStarted = true
            // Only the first scroll delta decides the direction, so a drag that begins more
            // horizontal stays non-vertical for the whole touch.
            verticalScroll = abs(distanceY) > abs(distanceX)
            // The side comes from the touch-down point, not the current finger, e.g. with width
            // 1080 only x below 540 counts.
            leftSideTouch = e1.x < layout.width.toFloat() / 2
        }
        val handled = verticalScroll && leftSideTouch
        if (handled) {
            // The scale makes 40% of screen height worth 100 units: with height 2000 px, 800 px
            // gives 100, so a step needs about 64 px. distanceY is the previous minus the current
            // y, so it is positive while the finger moves up.
            accumulatedDelta =
                accumulatedDelta + distanceY / (0.4 * screenHeight.px()) * 100
            if (abs(accumulatedDelta) < 8) {
                return handled
            }
            val direction =
                if (accumulatedDelta > 0) ChangeDirection.UP else ChangeDirection.DOWN // 滑动的方向与调节的方向是相反的
            val dependScope: DependScope? = PLVMediaPlayerLocalProvider.localDependScope.on(layout).current()
            dependScope?.get(PLVMPMediaControllerViewModel::class.java)
                ?.changeBrightness(direction, layout.context as Activity)

            // Resetting after each step lets a long drag produce several steps, each needing
            // another 8 units. This also happens when the scope or view model is missing and no
            // step is sent.
            accumulatedDelta = 0.0
        }
        return handled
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

    override fun onLongPress(e: MotionEvent) {
    }
}
