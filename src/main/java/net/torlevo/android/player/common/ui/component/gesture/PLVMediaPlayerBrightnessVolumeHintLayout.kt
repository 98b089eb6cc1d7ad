/*
 * Shows a brief hint with an icon and a progress bar whenever the controller view model emits a
 * brightness or volume update. The view inflates its layout into itself at construction, so the
 * lazy child lookups resolve once used. On attach it subscribes to both events. Each event swaps
 * the icon, sets the bar to the emitted value and shows the view for 2000 ms. Both subscriptions
 * are disposed on detach, so each attach creates a fresh pair.
 */
package net.torlevo.android.player.common.ui.component.gesture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import net.torlevo.android.player.common.R
import net.torlevo.android.player.common.di.PLVMediaPlayerLocalProvider
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.PLVMPMediaControllerViewModel
import net.torlevo.android.player.common.utils.ui.PLVViewUtil
import net.torlevo.android.player.sdk.foundation.di.DependScope

class PLVMediaPlayerBrightnessVolumeHintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val brightnessVolumeIv by lazy {
        findViewById<ImageView>(R.id.plv_media_player_brightness_volume_iv)
    }

    private val brightnessVolumeProgress by lazy {
        findViewById<ProgressBar>(R.id.plv_media_player_brightness_volume_progress)
    }

    init {
        LayoutInflater.from(context).inflate(
            R.layout.plv_media_player_ui_component_brightness_volume_hint_layout,
            this
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In edit mode no dependency scope exists, and returning here keeps the preview from
        // failing on the lookup below.
        if (isInEditMode) {
            return
        }

        val watchLayout = this

        // Attaching outside edit mode without a dependency scope throws here.
        val dependScope: DependScope = PLVMediaPlayerLocalProvider.localDependScope.on(this).current()!!
        dependScope.get(PLVMPMediaControllerViewModel::class.java).let {
            it.brightnessUpdateEvent.observe { brightness ->
                brightnessVolumeIv.setImageResource(R.drawable.plv_media_player_brightness_hint_icon)
                brightnessVolumeProgress.progress = brightness
                PLVViewUtil.showViewForDuration(watchLayout, 2000L)
            }.disposeOnDetached(watchLayout)
            it.volumeUpdateEvent.observe { volume ->
                brightnessVolumeIv.setImageResource(R.drawable.plv_media_player_volume_hint_icon)
                brightnessVolumeProgress.progress = volume
                PLVViewUtil.showViewForDuration(watchLayout, 2000L)
            }.disposeOnDetached(watchLayout)
        }
    }

}
