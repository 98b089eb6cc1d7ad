// Stand-in for the player SDK's float window sizing: small (half the screen's short side wide)
// or big (four fifths), 16:9. A double tap on the window switches; "big" is kept for the process.
package net.torlevo.android.player.common.ui.component.floatwindow

import android.content.res.Resources

object PLVMediaPlayerFloatWindowHelper {
    @JvmField
    var big = false

    internal fun windowWidth(): Int {
        val metrics = Resources.getSystem().displayMetrics
        return (minOf(metrics.widthPixels, metrics.heightPixels) * if (big) 0.8f else 0.5f).toInt()
    }

    internal fun windowHeight(): Int = windowWidth() * 9 / 16
}
