// Stand-in for the player SDK's speed options shared by the speed panels: the offered speeds
// (shown as "<speed>x") and the text colours of a plain and of the chosen option.
package net.torlevo.android.player.common.ui.component

import android.graphics.Color

val speedOptions: List<String> = listOf("0.5", "0.75", "1.0", "1.25", "1.5", "2.0")

val normalSpeedColor: Int = Color.WHITE

val selectedSpeedColor: Int = Color.parseColor("#31ADFE")
