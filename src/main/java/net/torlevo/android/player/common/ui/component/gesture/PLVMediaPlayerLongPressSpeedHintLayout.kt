/*
 * Overlay that shows a hint while long-press speed playback is active. It inflates its own layout
 * into itself. After attachment, its visibility follows the longPressSpeeding flag of the media
 * controller view state, and the observation ends when the view detaches.
 */
package net.torlevo.android.player.common.ui.component.gesture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import net.torlevo.android.player.common.R
import net.torlevo.android.player.common.di.PLVMediaPlayerLocalProvider
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.PLVMPMediaControllerViewModel

/**
 * @className: PLVMediaPlayerLongPressSpeedHintLayout
 * @packageName: net.torlevo.android.player.common.ui.component.gesture
 * @description: 长按倍速播放提示
 */
class PLVMediaPlayerLongPressSpeedHintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the lookup runs on first access, after init has inflated the children.
     */
    private val speedTv by lazy {
        findViewById<TextView>(R.id.plv_media_player_speed_tv)
    }

    private val speedHintTv by lazy {
        findViewById<TextView>(R.id.plv_media_player_speed_hint_tv)
    }

    /**
     * Passing this as root attaches the inflated children directly under this FrameLayout.
     */
    init {
        LayoutInflater.from(context)
            .inflate(
                R.layout.plv_media_player_ui_component_long_press_speed_hint_layout,
                /* root = */ this
            )
    }

    @CallSuper
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Skipped in the layout preview, where the dependency lookup below is not run.
        if (isInEditMode) {
            return
        }

        // The !! throws if no dependency scope is current when the view is attached.
        PLVMediaPlayerLocalProvider.localDependScope.on(this)
            .current()!!
            .get(PLVMPMediaControllerViewModel::class.java)
            .mediaControllerViewState
            .observe {
                // GONE rather than INVISIBLE, so the hint takes no layout space while speed
                // playback is off.
                visibility = if (it.longPressSpeeding) {
                    VISIBLE
                } else {
                    GONE
                }
            }
            .disposeOnDetached(this)
    }
}
