// Stand-in for the player SDK's display helpers (sdk.foundation.graphics, Java facade DisplaysKt):
// dp lengths, screen size, orientation and colour parsing, read from the system display metrics.
package net.torlevo.android.player.sdk.foundation.graphics

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color

/** A length on the display, in whole pixels. */
class DisplayLength(private val pixels: Int) {
    fun px(): Int = pixels
}

val Int.dp: DisplayLength
    get() = DisplayLength((this * Resources.getSystem().displayMetrics.density + 0.5f).toInt())

val screenWidth: DisplayLength
    get() = DisplayLength(Resources.getSystem().displayMetrics.widthPixels)

val screenHeight: DisplayLength
    get() = DisplayLength(Resources.getSystem().displayMetrics.heightPixels)

fun isLandscape(): Boolean =
    Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun isPortrait(): Boolean = !isLandscape()

fun parseColor(color: String): Int = Color.parseColor(color)
