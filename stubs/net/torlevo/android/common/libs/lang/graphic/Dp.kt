// Stand-in for the player SDK's density helper (common.libs.lang.graphic): a length in dp that
// converts to pixels with the display density.
package net.torlevo.android.common.libs.lang.graphic

import android.content.res.Resources

/** A length in density-independent pixels. */
data class Dp(val value: Float) {
    /** This length in pixels. */
    fun px(): Float = value * Resources.getSystem().displayMetrics.density
}

val Number.dp: Dp
    get() = Dp(toFloat())
