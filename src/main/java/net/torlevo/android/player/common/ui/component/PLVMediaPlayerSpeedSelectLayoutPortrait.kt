/*
 * Portrait float layer that shows playback speeds as a single horizontal row of text options. Each
 * option keeps its speed string in its tag. A tap sets that speed on PLVMPMediaViewModel and pops
 * the controller's float action layout. After attach, it observes play state and gives the option
 * that matches the current speed the selected color and every other option the normal one.
 */
package net.torlevo.android.player.common.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import net.torlevo.android.player.common.di.PLVMediaPlayerLocalProvider
import net.torlevo.android.player.common.modules.media.viewmodel.PLVMPMediaViewModel
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.PLVMPMediaControllerViewModel
import net.torlevo.android.player.sdk.foundation.graphics.dp
import net.torlevo.android.player.sdk.foundation.ui.children

/**
 * 竖屏下倍速选择浮层
 */
class PLVMediaPlayerSpeedSelectLayoutPortrait @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL

        // 动态添加速度选项
        speedOptions.forEach { speed ->
            val textView = TextView(context).apply {
                text = "${speed}x"
                setTextColor(normalSpeedColor)
                textSize = 12f
                tag = speed
                setOnClickListener {
                    onSpeedClicked(speed, it)
                }
                // Each option is 40dp by 17dp with 28dp after it, so each one, the last included,
                // takes 68dp of the row.
                layoutParams =
                    MarginLayoutParams(40.dp.px(), 17.dp.px()).apply {
                        marginEnd = 28.dp.px()
                    }
            }
            addView(textView)
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Previews in the layout editor have no depend scope to look up.
        if (isInEditMode) return

        // This throws if no scope is provided up the view tree, and the subscription below is
        // handed to disposeOnDetached with this view.
        val dependScope = PLVMediaPlayerLocalProvider.localDependScope.on(this).current()!!

        dependScope.get(PLVMPMediaViewModel::class.java).mediaPlayViewState.observe { state ->
            val selectedSpeed = state.speed
            children.filterIsInstance<TextView>()
                .filter { it.tag is String }
                .forEach { textView ->
                    val speed = (textView.tag as String).toFloatOrNull()
                    if (speed == selectedSpeed) {
                        textView.setTextColor(selectedSpeedColor)
                    } else {
                        textView.setTextColor(normalSpeedColor)
                    }
                }
        }.disposeOnDetached(this)
    }

    private fun onSpeedClicked(speed: String, v: View) {
        val dependScope = PLVMediaPlayerLocalProvider.localDependScope.on(this).current()!!
        dependScope.get(PLVMPMediaViewModel::class.java).setSpeed(speed.toFloat())

        dependScope.get(PLVMPMediaControllerViewModel::class.java).popFloatActionLayout()
    }

}
