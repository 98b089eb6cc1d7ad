// Stand-in for the player SDK's logger (sdk.foundation.log): writes to android.util.Log.
package net.torlevo.android.player.sdk.foundation.log

import android.util.Log

class PLVLogger internal constructor() {
    fun error(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}

val logger = PLVLogger()
