// Stand-in for the player SDK's time formatting: m:ss style clock text (mm:ss, or h:mm:ss from an hour).
package net.torlevo.android.player.common.utils.data

import java.util.Locale
import net.torlevo.android.player.sdk.foundation.lang.Duration

object PLVTimeUtils {
    @JvmStatic
    fun formatTime(duration: Duration): String {
        val totalSeconds = (duration.toMillis() / 1000).coerceAtLeast(0L)
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
}
