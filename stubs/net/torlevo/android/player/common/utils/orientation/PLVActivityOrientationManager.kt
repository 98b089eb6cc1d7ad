// Stand-in for the player SDK's orientation manager: turns an activity to portrait or landscape
// on request and, once started with follow-system-auto-rotate on, follows how the device is held
// while the system's auto-rotate setting is on. Stops by itself when the activity is destroyed.
package net.torlevo.android.player.common.utils.orientation

import android.app.Activity
import android.content.pm.ActivityInfo
import android.provider.Settings
import android.view.OrientationEventListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Managers are one per activity, held in a weak map. Requests set portrait or sensor landscape
 * only when it differs; after start, a sensor listener asks for landscape at 60–120 or 240–300
 * degrees and portrait within 20 of 0 while the follow flag and system auto-rotate are on, until
 * ON_DESTROY.
 */
class PLVActivityOrientationManager private constructor(activity: Activity) {
    private val activityRef = WeakReference(activity)
    private var followSystemAutoRotate = false
    private var listener: OrientationEventListener? = null

    /** Turns the activity to portrait (true) or landscape (false). */
    fun requestOrientation(portrait: Boolean): PLVActivityOrientationManager {
        val activity = activityRef.get() ?: return this
        val requested = if (portrait) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        if (activity.requestedOrientation != requested) activity.requestedOrientation = requested
        return this
    }

    fun setFollowSystemAutoRotate(follow: Boolean): PLVActivityOrientationManager {
        followSystemAutoRotate = follow
        return this
    }

    fun start(): PLVActivityOrientationManager {
        val activity = activityRef.get() ?: return this
        listener?.disable()
        listener = object : OrientationEventListener(activity) {
            override fun onOrientationChanged(degrees: Int) {
                if (degrees == ORIENTATION_UNKNOWN || !followSystemAutoRotate || !systemAutoRotateOn()) return
                when {
                    degrees in 60..120 || degrees in 240..300 -> requestOrientation(false)
                    degrees <= 20 || degrees >= 340 -> requestOrientation(true)
                }
            }
        }.also { if (it.canDetectOrientation()) it.enable() }
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    stop()
                }
            }
        })
        return this
    }

    fun stop() {
        listener?.disable()
        listener = null
    }

    private fun systemAutoRotateOn(): Boolean {
        val activity = activityRef.get() ?: return false
        return Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
    }

    companion object {
        private val managers = WeakHashMap<Activity, PLVActivityOrientationManager>()

        @JvmStatic
        fun on(activity: Activity): PLVActivityOrientationManager =
            synchronized(managers) { managers.getOrPut(activity) { PLVActivityOrientationManager(activity) } }
    }
}
