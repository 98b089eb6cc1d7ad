/*
 * Turns a horizontal one-finger drag into seek-bar drag actions. Events reach onScroll through a
 * GestureDetector. The first scroll of a touch decides whether the touch is horizontal and
 * snapshots the progress and duration from the media view model. Each later scroll sends a DRAG
 * with a target time computed from the finger's total travel. On ACTION_UP or ACTION_CANCEL, a
 * horizontal touch sends FINISH, and all fields then return to their unset values.
 */
package net.torlevo.android.player.common.ui.component.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs
import net.torlevo.android.player.common.di.PLVMediaPlayerLocalProvider
import net.torlevo.android.player.common.modules.media.viewmodel.PLVMPMediaViewModel
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.DragSeekBarAction
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.PLVMPMediaControllerViewModel
import net.torlevo.android.player.sdk.foundation.di.DependScope
import net.torlevo.android.player.sdk.foundation.graphics.screenWidth
import net.torlevo.android.player.sdk.foundation.lang.Duration
import net.torlevo.android.player.sdk.foundation.lang.clamp

/**
 * 水平拖拽手势Handler
 */
internal class HorizonDragGestureHandler(
    private val layout: PLVMediaPlayerGestureHandleLayout,
) : GestureHandler(), GestureDetector.OnGestureListener {

    private val gestureDetector: GestureDetector

    private var scrollStarted = false

    private var horizontalDrag = false

    /**
     * -1 means not captured. If the media state was unavailable when the drag began, no DRAG is
     * sent for that touch, but FINISH still is.
     */
    private var startProgress: Long = -1

    private var mediaDuration: Long = -1

    init {
        gestureDetector = GestureDetector(layout.context, this)
    }

    override fun handleTouchEvent(motionEvent: MotionEvent): Boolean {
        // This is read before the detector runs, so the event that first marks the drag returns
        // false and its UP returns true.
        val result = horizontalDrag
        gestureDetector.onTouchEvent(motionEvent)
        if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
            // 结束进度条拖拽功能
            if (horizontalDrag) {
                val dependScope: DependScope? = PLVMediaPlayerLocalProvider.localDependScope.on(layout).current()
                dependScope?.get(PLVMPMediaControllerViewModel::class.java)
                    ?.handleDragSeekBar(DragSeekBarAction.FINISH)
            }
            scrollStarted = false
            horizontalDrag = false
            startProgress = -1
            mediaDuration = -1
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
            // Equal deltas count as not horizontal.
            horizontalDrag = abs(distanceX) > abs(distanceY)
            val dependScope: DependScope? = PLVMediaPlayerLocalProvider.localDependScope.on(layout).current()
            dependScope?.get(PLVMPMediaViewModel::class.java)?.mediaPlayViewState?.value?.let {
                // 获取当前播放进度
                startProgress = it.currentProgress
                mediaDuration = it.duration
            }
        }
        val handled = horizontalDrag
        if (handled) {
            // The travel is e2.x minus e1.x, measured from touch-down, so each DRAG is recomputed
            // from the fixed start progress rather than accumulated. A full screen width equals
            // three minutes: with width 1080, 540 px to the right adds 90000 ms. With start 60000
            // and duration 100000, the sum 150000 is clamped to 100000.
            if (startProgress >= 0 && mediaDuration >= 0) {
                // deltaTime为时间变化的差值，正值为快进，负值为快退
                val deltaTime = (e2.x - e1.x) / screenWidth.px() * Duration.minutes(3).toMillis()
                // 限制快进快退的时长在视频时长范围内
                val videoSeekTime =
                    clamp(startProgress + deltaTime, 0f, mediaDuration.toFloat()).toLong()
                // 调用进度条拖拽功能
                val dependScope: DependScope? = PLVMediaPlayerLocalProvider.localDependScope.on(layout).current()
                dependScope?.get(PLVMPMediaControllerViewModel::class.java)
                    ?.handleDragSeekBar(DragSeekBarAction.DRAG, videoSeekTime)
            }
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
