// Stand-in for the player SDK's Duration (sdk.foundation.lang): a span of time in milliseconds.
package net.torlevo.android.player.sdk.foundation.lang

class Duration private constructor(private val millis: Long) : Comparable<Duration> {

    fun toMillis(): Long = millis

    override fun compareTo(other: Duration): Int = millis.compareTo(other.millis)

    override fun equals(other: Any?): Boolean = other is Duration && other.millis == millis

    override fun hashCode(): Int = millis.hashCode()

    override fun toString(): String = "${millis}ms"

    companion object {
        @JvmStatic
        fun millis(value: Number): Duration = Duration(value.toLong())

        @JvmStatic
        fun seconds(value: Number): Duration = Duration((value.toDouble() * 1000).toLong())

        @JvmStatic
        fun minutes(value: Number): Duration = Duration((value.toDouble() * 60_000).toLong())
    }
}
