/*
 * Passes touch events to five gesture handlers, each switched on by its own XML attribute, which
 * defaults to false. The first enabled handler that claims an event becomes the active handler and
 * alone receives the rest of that gesture. UP and CANCEL clear the active handler and go to every
 * enabled handler so each can reset. Dispatch is off while the media controller view state reports
 * controllerLocking, which is observed from the view model after attachment.
 */
package net.torlevo.android.player.common.ui.component.gesture

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import net.torlevo.android.player.common.R
import net.torlevo.android.player.common.di.PLVMediaPlayerLocalProvider
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.PLVMPMediaControllerViewModel
import net.torlevo.android.player.sdk.foundation.collections.listOf

/**
 * @className: PLVMediaPlayerGestureHandleLayout
 * @packageName: net.torlevo.android.player.common.ui.component.gesture
 * @description: 手势管理组件
 */
class PLVMediaPlayerGestureHandleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Order matters: selection uses find, so when two handlers would claim the same event, the
     * earlier one in this list wins.
     */
    private val handlers: List<GestureHandler>

    /**
     * Starts false, so no event is handled until the first view state arrives after attachment.
     */
    private var gesturesEnabled = false
    private var activeHandler: GestureHandler? = null

    init {
        val brightnessGestureHandler = BrightnessGestureHandler(this)
        val volumeGestureHandler = VolumeGestureHandler(this)
        val horizonDragGestureHandler = HorizonDragGestureHandler(this)
        val longPressGestureHandler = LongPressGestureHandler(this)
        val mediaTranslationGestureHandler = MediaTranslationGestureHandler(this)

        handlers = listOf(
            brightnessGestureHandler, volumeGestureHandler, horizonDragGestureHandler,
            longPressGestureHandler, mediaTranslationGestureHandler
        )

        val ta = context.obtainStyledAttributes(
            /* set = */ attrs,
            /* attrs = */ R.styleable.PLVMediaPlayerGestureHandleLayout
        )

        // Here handled acts as the per-handler enable switch read from XML. Disabled handlers are
        // never given events.
        brightnessGestureHandler.handled = ta.getBoolean(
            R.styleable.PLVMediaPlayerGestureHandleLayout_plv_brightness_gesture_enable, false
        )

        volumeGestureHandler.handled = ta.getBoolean(
            R.styleable.PLVMediaPlayerGestureHandleLayout_plv_volume_gesture_enable, false
        )

        horizonDragGestureHandler.handled = ta.getBoolean(
            R.styleable.PLVMediaPlayerGestureHandleLayout_plv_horizon_drag_gesture_enable, false
        )

        longPressGestureHandler.handled = ta.getBoolean(
            R.styleable.PLVMediaPlayerGestureHandleLayout_plv_long_press_gesture_enable, false
        )

        mediaTranslationGestureHandler.handled = ta.getBoolean(
            R.styleable.PLVMediaPlayerGestureHandleLayout_plv_translation_gesture_enable, false
        )

        // Recycled once all five flags are read. The typed array must not be used after this call.
        ta.recycle()
    }

    fun handleOnTouchEvent(event: MotionEvent): Boolean {
        // While disabled, events are not passed on at all, so handlers see nothing during that
        // time.
        if (!gesturesEnabled) {
            return false
        }

        return when (event.action) {
            // map is used rather than any so that every enabled handler receives the ending event
            // and can reset its state. any would stop at the first true.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activeHandler = null
                handlers.map {
                    it.handled && it.handleTouchEvent(event)
                }.any { it }
            }

            else -> {
                // With no active handler, each event is offered in list order until one handler
                // claims it. Handlers earlier in the list still see that event and return false;
                // handlers after the claimant do not see it.
                when (activeHandler) {
                    null -> {
                        activeHandler = handlers.find {
                            it.handled && it.handleTouchEvent(event)
                        }
                        activeHandler != null
                    }

                    else -> activeHandler!!.handleTouchEvent(event)
                }
            }
        }
    }

    @CallSuper
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Skipped in the layout preview, so the dependency lookup below never runs there.
        if (isInEditMode) {
            return
        }

        // The !! throws if no dependency scope is current, so this view must be attached inside a
        // provided scope. The observation is disposed when the view detaches.
        PLVMediaPlayerLocalProvider.localDependScope.on(this)
            .current()!!
            .get(PLVMPMediaControllerViewModel::class.java)
            .mediaControllerViewState
            .observe {
                gesturesEnabled = !it.controllerLocking
            }
            .disposeOnDetached(this)
    }


}
