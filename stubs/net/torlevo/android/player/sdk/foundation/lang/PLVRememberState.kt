// Stand-in for the player SDK's remembered values (sdk.foundation.lang): keeps the last value an
// owner stored under a key, so callers can act only when it changes.
package net.torlevo.android.player.sdk.foundation.lang

import java.util.WeakHashMap

object PLVRememberState {
    private val store = WeakHashMap<Any, MutableMap<String, Any?>>()

    @JvmStatic
    fun rememberStateOf(owner: Any, key: String): Remembered =
        Remembered(synchronized(store) { store.getOrPut(owner) { HashMap() } }, key)

    class Remembered internal constructor(private val values: MutableMap<String, Any?>, private val key: String) {
        /** Stores [value]; the result tells whether it differs from the stored one (a first value always does). */
        fun compareLastAndSet(value: Any?): CompareResult {
            val changed = !values.containsKey(key) || values[key] != value
            values[key] = value
            return CompareResult(changed)
        }
    }

    class CompareResult internal constructor(private val changed: Boolean) {
        fun ifNotEquals(block: () -> Unit) {
            if (changed) block()
        }
    }
}
