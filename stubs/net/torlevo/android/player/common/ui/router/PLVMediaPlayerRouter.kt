// Stand-in for the player SDK's page router. A destination becomes an Intent of the app's own
// package (action ACTION_SCENE_SINGLE, resource in EXTRA_MEDIA_RESOURCE); it is started when an
// activity of the app handles that action, and ignored otherwise.
package net.torlevo.android.player.common.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource

object PLVMediaPlayerRouter {
    const val ACTION_SCENE_SINGLE = "net.torlevo.android.player.action.SCENE_SINGLE"
    const val EXTRA_MEDIA_RESOURCE = "key_save_media_resource"

    @JvmStatic
    fun routerTo(context: Context, destination: RouterDestination) {
        val intent = when (destination) {
            is RouterDestination.SceneSingle -> Intent(ACTION_SCENE_SINGLE)
                .setPackage(context.packageName)
                .putExtra(EXTRA_MEDIA_RESOURCE, destination.payload.mediaResource)
        }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}

sealed class RouterDestination {
    class SceneSingle(val payload: RouterPayload.SceneSinglePayload) : RouterDestination()
}

sealed class RouterPayload {
    class SceneSinglePayload(val mediaResource: PLVMediaResource) : RouterPayload()
}
