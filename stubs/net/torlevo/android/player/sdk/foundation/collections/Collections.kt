// Stand-in for the player SDK's collection helper (sdk.foundation.collections): a read-only list.
package net.torlevo.android.player.sdk.foundation.collections

fun <T> listOf(vararg elements: T): List<T> = elements.toList()
