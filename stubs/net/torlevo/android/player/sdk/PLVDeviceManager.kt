// Stand-in for the player SDK's device helper: system bar sizes and hiding the bars of an activity.
package net.torlevo.android.player.sdk

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.WindowManager
import net.torlevo.android.player.sdk.foundation.graphics.DisplayLength

object PLVDeviceManager {

    val statusBarHeight: DisplayLength
        get() = systemDimension("status_bar_height")

    val navigationBarHeight: DisplayLength
        get() = systemDimension("navigation_bar_height")

    @JvmStatic
    fun hideStatusBar(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun hideNavigationBar(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    private fun systemDimension(name: String): DisplayLength {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier(name, "dimen", "android")
        return DisplayLength(if (id != 0) resources.getDimensionPixelSize(id) else 0)
    }
}
