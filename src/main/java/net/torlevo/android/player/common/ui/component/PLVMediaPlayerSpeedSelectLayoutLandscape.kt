/*
 * Landscape float layer that lists playback speeds as tappable text rows inside an inflated layout
 * with a close icon. Each option keeps its speed string in its tag, and a tap sets that speed on
 * PLVMPMediaViewModel and then pops the controller's float action layout. Once attached, it reads
 * both view models from the local depend scope. Play state recolors the row that matches the
 * current speed. Controller state shows the layer only while SPEED is the last float action and
 * the stop overlay is hidden. A tap on the close icon or on the layer's own background also pops
 * the float layout.
 */
package net.torlevo.android.player.common.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import net.torlevo.android.player.common.R
import net.torlevo.android.player.common.di.PLVMediaPlayerLocalProvider
import net.torlevo.android.player.common.modules.media.viewmodel.PLVMPMediaViewModel
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.PLVMPMediaControllerViewModel
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.viewstate.PLVMPMediaControllerFloatAction
import net.torlevo.android.player.sdk.foundation.graphics.dp
import net.torlevo.android.player.sdk.foundation.ui.children

/**
 * 横屏下倍速选择浮层
 */
class PLVMediaPlayerSpeedSelectLayoutLandscape @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val closeView: ImageView
    private val speedContainer: LinearLayout

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.plv_media_player_ui_component_speed_select_layout, this)
        closeView = view.findViewById(R.id.plv_media_player_speed_select_close_iv)
        speedContainer = view.findViewById(R.id.plv_media_player_speed_select_container)

        // 动态添加速度选项
        speedOptions.forEach { speed ->
            val textView = TextView(context).apply {
                // An option such as "1.5" is labelled "1.5x", and the same string goes into the
                // tag, which the play-state observer parses back to find the current speed.
                text = "${speed}x"
                setTextColor(normalSpeedColor)
                textSize = 12f
                tag = speed
                setOnClickListener {
                    onSpeedClicked(speed, it)
                }
                // Each row is 80dp wide with 24dp above and below it, so it takes its text height
                // plus 48dp of the container.
                layoutParams =
                    ViewGroup.MarginLayoutParams(80.dp.px(), ViewGroup.LayoutParams.WRAP_CONTENT)
                        .apply {
                            topMargin = 24.dp.px()
                            bottomMargin = 24.dp.px()
                        }
            }
            speedContainer.addView(textView)
        }

        // The whole layer is clickable, so a tap outside the option rows closes it the same way
        // the close icon does.
        setOnClickListener(this)
        closeView.setOnClickListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout editor previews have no depend scope, so the lookups are skipped there.
        if (isInEditMode) return

        // This throws if no scope is provided for this view up the view tree.
        val dependScope = PLVMediaPlayerLocalProvider.localDependScope.on(this).current()!!
        dependScope.get(PLVMPMediaViewModel::class.java).mediaPlayViewState.observe { state ->
            val selectedSpeed = state.speed
            speedContainer.children.filterIsInstance<TextView>()
                .filter { it.tag is String }
                .forEach { textView ->
                    val speed = (textView.tag as String).toFloatOrNull()
                    // A tag that doesn't parse gives null, which matches no non-null speed.
                    if (speed == selectedSpeed) {
                        textView.setTextColor(selectedSpeedColor)
                    } else {
                        textView.setTextColor(normalSpeedColor)
                    }
                }
        }.disposeOnDetached(this)

        dependScope.get(PLVMPMediaControllerViewModel::class.java).mediaControllerViewState.observe { state ->
            val show = state.lastFloatActionLayout == PLVMPMediaControllerFloatAction.SPEED
                    && !state.isMediaStopOverlayVisible
            // For example, SPEED as the last action while the stop overlay is showing gives GONE.
            visibility = if (show) VISIBLE else GONE
        }.disposeOnDetached(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            closeView.id, this.id -> {
                val dependScope = PLVMediaPlayerLocalProvider.localDependScope.on(this).current()!!
                dependScope.get(PLVMPMediaControllerViewModel::class.java).popFloatActionLayout()
            }
        }
    }

    private fun onSpeedClicked(speed: String, v: View) {
        val dependScope = PLVMediaPlayerLocalProvider.localDependScope.on(this).current()!!
        // The speed is set before the layout is popped, and toFloat throws on a string that isn't
        // a number.
        dependScope.get(PLVMPMediaViewModel::class.java).setSpeed(speed.toFloat())
        dependScope.get(PLVMPMediaControllerViewModel::class.java).popFloatActionLayout()
    }

}
