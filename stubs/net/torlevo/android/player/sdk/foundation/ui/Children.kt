// Stand-in for the player SDK's view helper (sdk.foundation.ui): the children of a view group.
package net.torlevo.android.player.sdk.foundation.ui

import android.view.View
import android.view.ViewGroup

val ViewGroup.children: List<View>
    get() = List(childCount) { getChildAt(it) }
