/*
 * Base for touch handlers, each reporting from handleTouchEvent whether it claims the given event.
 */
package net.torlevo.android.player.common.ui.component.gesture

import android.view.MotionEvent

/**
 * 手势处理器基类
 */
internal abstract class GestureHandler {

    internal var handled = false

    /**
     * 返回能否处理该事件
     */
    internal abstract fun handleTouchEvent(motionEvent: MotionEvent): Boolean
}
