/*
 * Pans and zooms the video view with two fingers by writing a new PLVMPMediaViewTranslation to the
 * controller view model on each move. It needs API 29 or later, where getRawX and getRawY take a
 * pointer index, and a view model from the dependency scope. A touch becomes a gesture on the
 * first event with at least two pointers. After each event the stored start points of pointers 0
 * and 1 are replaced, so every update applies only the change since the previous event on top of
 * the current translation. UP or CANCEL reports the finish if a gesture started and clears the
 * state.
 */
package net.torlevo.android.player.common.ui.component.gesture

import android.os.Build
import android.view.MotionEvent
import kotlin.math.pow
import kotlin.math.sqrt
import net.torlevo.android.player.common.di.PLVMediaPlayerLocalProvider
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.PLVMPMediaControllerViewModel
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.viewstate.PLVMPMediaControllerViewState
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.viewstate.PLVMPMediaViewTranslation
import net.torlevo.android.player.sdk.foundation.di.DependScope

/**
 * 播放器画面偏移缩放手势处理
 */
internal class MediaTranslationGestureHandler(
    private val layout: PLVMediaPlayerGestureHandleLayout
) : GestureHandler() {

    /**
     * This stays set until ACTION_UP or ACTION_CANCEL, so after one of two fingers lifts, events
     * are still claimed until the last finger is up.
     */
    private var gestureStarted = false

    // 双指起始位置
    private var startRawX1: Float = 0f
    private var startRawX2: Float = 0f
    private var startRawY1: Float = 0f
    private var startRawY2: Float = 0f

    override fun handleTouchEvent(motionEvent: MotionEvent): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 不支持偏移缩放操作.
            return false
        }
        val dependScope: DependScope? = PLVMediaPlayerLocalProvider.localDependScope.on(layout).current()
        val viewModel = dependScope?.get(PLVMPMediaControllerViewModel::class.java) ?: return false

        // Only the full action is compared, so ACTION_POINTER_UP falls into the else branch.
        return when (motionEvent.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val wasStarted = gestureStarted
                if (wasStarted) {
                    viewModel.onMediaViewTranslationGestureFinish()
                }
                gestureStarted = false
                startRawX1 = 0f
                startRawX2 = 0f
                startRawY1 = 0f
                startRawY2 = 0f
                return wasStarted
            }

            else -> {
                if (!gestureStarted) {
                    if (motionEvent.pointerCount >= 2) {
                        gestureStarted = true
                        if (motionEvent.pointerCount >= 2) {
                            // 记录双指起始位置
                            startRawX1 = motionEvent.getRawX(0)
                            startRawX2 = motionEvent.getRawX(1)
                            startRawY1 = motionEvent.getRawY(0)
                            startRawY2 = motionEvent.getRawY(1)
                        }
                        return true
                    }
                    return false
                }
                // A landing extra finger is not applied; its event only re-captures the start
                // points below, so the view does not jump.
                if (motionEvent.pointerCount >= 2 && motionEvent.actionMasked != MotionEvent.ACTION_POINTER_DOWN) {
                    val viewState: PLVMPMediaControllerViewState? = viewModel.mediaControllerViewState.value
                    val mediaTranslation =
                        viewState?.mediaViewTranslation ?: PLVMPMediaViewTranslation()

                    // 计算新的偏移量，使得缩放在中心点
                    val originalCenterX: Float = (startRawX1 + startRawX2) / 2
                    val originalCenterY: Float = (startRawY1 + startRawY2) / 2
                    val newCenterX: Float =
                        (motionEvent.getRawX(0) + motionEvent.getRawX(1)) / 2
                    val newCenterY: Float =
                        (motionEvent.getRawY(0) + motionEvent.getRawY(1)) / 2
                    // Pan example: a start center of (100, 200) and a new center of (110, 190) add
                    // (10, -10) to the current offset.
                    val deltaX = newCenterX - originalCenterX
                    val deltaY = newCenterY - originalCenterY
                    var newOffsetX = mediaTranslation.offsetX + deltaX
                    var newOffsetY = mediaTranslation.offsetY + deltaY

                    var newScale = mediaTranslation.scale

                    // 计算缩放变化
                    val originalDistance: Float = sqrt(
                        (startRawX1 - startRawX2).pow(2) + (startRawY1 - startRawY2).pow(2)
                    )
                    val newDistance: Float = sqrt(
                        (motionEvent.getRawX(0) - motionEvent.getRawX(1)).pow(2) +
                            (motionEvent.getRawY(0) - motionEvent.getRawY(1)).pow(2)
                    )

                    // Zoom example: a finger spacing of 200 growing to 220 gives 1.1, so scale 2
                    // becomes 2.2, and the result is then kept within 0.25 to 4.
                    val scaleDelta = newDistance / originalDistance
                    newScale *= scaleDelta
                    // 限制缩放范围
                    newScale = newScale.coerceIn(0.25f, 4f)

                    viewModel.setMediaViewTranslation(
                        mediaTranslation.copy(
                            offsetX = newOffsetX,
                            offsetY = newOffsetY,
                            scale = newScale,
                        )
                    )
                }
                // Re-capturing here keeps the next event measured from this one rather than from
                // the gesture start, which would compound with the already updated translation.
                if (motionEvent.pointerCount >= 2) {
                    // 始终确保重置双指起始位置
                    startRawX1 = motionEvent.getRawX(0)
                    startRawX2 = motionEvent.getRawX(1)
                    startRawY1 = motionEvent.getRawY(0)
                    startRawY2 = motionEvent.getRawY(1)
                }
                return true
            }
        }
    }
}
