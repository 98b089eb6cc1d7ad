// Stand-in for the player SDK's language helpers (sdk.foundation.lang): clamping, retrying,
// URL query and file-name helpers, and the state watcher.
package net.torlevo.android.player.sdk.foundation.lang

import kotlinx.coroutines.delay
import net.torlevo.android.common.libs.lang.state.MutableObserver
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import kotlin.coroutines.cancellation.CancellationException

fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

/** Runs [block] up to [times] times, waiting [interval] between tries; cancellation is not retried. */
suspend fun <T> retry(
    times: Int = 3,
    interval: Duration = Duration.seconds(1),
    block: suspend () -> T
): Result<T> {
    var failure: Throwable? = null
    for (attempt in 1..times) {
        try {
            return Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            failure = e
            if (attempt < times) delay(interval.toMillis())
        }
    }
    return Result.failure(failure ?: IllegalStateException("retry ran no attempt"))
}

/** This URL with each query parameter of [pairs] set, replacing any earlier value. */
fun String.setHttpQueryParameter(vararg pairs: Pair<String, String>): String {
    val url = toHttpUrlOrNull() ?: return pairs.fold(this) { acc, (key, value) ->
        acc + (if ('?' in acc) "&" else "?") + key + "=" + value
    }
    val builder = url.newBuilder()
    pairs.forEach { (key, value) -> builder.setQueryParameter(key, value) }
    return builder.build().toString()
}

/** The last path segment of this URL, without query or fragment. */
fun String.urlFileName(): String = substringBefore('#').substringBefore('?').substringAfterLast('/')

fun watchStates(block: () -> Unit): MutableObserver =
    net.torlevo.android.common.libs.lang.state.watchStates(block)
