// Stand-in for the player SDK's view helpers (common.libs.lang.ui): child lists and detaching a view.
package net.torlevo.android.common.libs.lang.ui

import android.view.View
import android.view.ViewGroup

/** The direct children of this group, in drawing order. */
fun ViewGroup.children(): List<View> = List(childCount) { getChildAt(it) }

/** Removes this view from its parent, if it has one. */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
