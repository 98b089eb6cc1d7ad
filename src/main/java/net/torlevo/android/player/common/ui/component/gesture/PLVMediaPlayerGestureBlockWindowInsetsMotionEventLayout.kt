/*
 * Works out whether a touch gesture began inside the status-bar strip or the navigation-bar strip
 * of the screen. On ACTION_DOWN, handleOnTouchEvent tests the raw screen point against both
 * rectangles and stores the answer in touchInInsets. It keeps reporting that answer for every
 * later event of the gesture, and clears it on UP or CANCEL.
 */
package net.torlevo.android.player.common.ui.component.gesture

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import net.torlevo.android.player.sdk.PLVDeviceManager
import net.torlevo.android.player.sdk.foundation.graphics.isPortrait
import net.torlevo.android.player.sdk.foundation.graphics.screenHeight
import net.torlevo.android.player.sdk.foundation.graphics.screenWidth

/**
 * @className: PLVMediaPlayerGestureBlockWindowInsetsMotionEventLayout
 * @packageName: net.torlevo.android.player.common.ui.component.gesture
 * @description: 过滤窗口 Insets 处触摸事件的 Layout 组件
 */
class PLVMediaPlayerGestureBlockWindowInsetsMotionEventLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Rebuilt on each read, so the rectangles follow the current orientation and metrics at the
     * moment of ACTION_DOWN.
     */
    private val windowInsets: List<Rect>
        get() {
            val statusBar = Rect(
                0, 0,
                screenWidth.px(), PLVDeviceManager.statusBarHeight.px()
            )
            // In portrait the navigation strip lies along the bottom edge. In landscape it is a
            // vertical strip along the right edge, as wide as navigationBarHeight.
            val bottomInset = if (isPortrait()) {
                Rect(
                    0, screenHeight.px() - PLVDeviceManager.navigationBarHeight.px(),
                    screenWidth.px(), screenHeight.px()
                )
            } else {
                Rect(
                    screenWidth.px() - PLVDeviceManager.navigationBarHeight.px(), 0,
                    screenWidth.px(), screenHeight.px()
                )
            }
            return listOf(statusBar, bottomInset)
        }

    private var touchInInsets = false

    fun handleOnTouchEvent(event: MotionEvent): Boolean {
        // Read before the update so that the UP or CANCEL event of a blocked gesture still returns
        // true, even though the flag is cleared below.
        val result = touchInInsets

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchInInsets = windowInsets.any {
                    // Raw coordinates are used because the rectangles are in screen space, not
                    // view-local space. Rect.contains counts the left and top edges as inside and
                    // the right and bottom edges as outside.
                    it.contains(event.rawX.toInt(), event.rawY.toInt())
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchInInsets = false
            }
        }

        // For example, a gesture that goes down in the status bar returns true on DOWN, on every
        // MOVE, and on UP (result is true while the flag is false). The next gesture then starts
        // fresh.
        return touchInInsets or result
    }
}
