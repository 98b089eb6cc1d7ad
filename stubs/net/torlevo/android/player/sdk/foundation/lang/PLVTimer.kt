// Stand-in for the player SDK's timer (sdk.foundation.lang, Java facade PLVTimerKt): calls a block
// on the main thread once per period, passing the tick count (0, 1, 2, ...), until cancelled.
package net.torlevo.android.player.sdk.foundation.lang

import android.os.Handler
import android.os.Looper

class PLVTimer internal constructor(private val periodMillis: Long, private val block: (Long) -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private var count = 0L
    private var cancelled = false

    private val tick = object : Runnable {
        override fun run() {
            if (cancelled) return
            block(count++)
            if (!cancelled) handler.postDelayed(this, periodMillis)
        }
    }

    internal fun schedule(): PLVTimer {
        handler.postDelayed(tick, periodMillis)
        return this
    }

    fun cancel() {
        cancelled = true
        handler.removeCallbacks(tick)
    }
}

/** Starts a timer whose first tick comes one [period] from now. */
fun timer(period: Duration, block: (Long) -> Unit): PLVTimer =
    PLVTimer(period.toMillis().coerceAtLeast(1L), block).schedule()
