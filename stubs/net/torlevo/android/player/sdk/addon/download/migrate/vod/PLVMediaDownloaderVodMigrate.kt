// Stand-in for the player SDK's migration of downloads kept by the older VOD SDK: each old
// download folder that exists is moved, in the background, into "migrated/<folder name>" under
// the current download root (PLVMediaDownloaderManager.init must have run), then removed.
package net.torlevo.android.player.sdk.addon.download.migrate.vod

import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.torlevo.android.player.sdk.addon.download.common.coroutine.PLVMediaDownloadGlobalCoroutine
import net.torlevo.android.player.sdk.addon.download.common.coroutine.PLVMediaDownloadSemaphore

object PLVMediaDownloaderVodMigrate {

    @JvmStatic
    fun migrate(oldDownloadDirectories: List<String>): Job = PLVMediaDownloadGlobalCoroutine.launch {
        val root = PLVMediaDownloadSemaphore.setting?.downloadRoot ?: return@launch
        oldDownloadDirectories.map { File(it) }.filter { it.isDirectory }.forEach { old ->
            val target = File(root, "migrated/" + old.name)
            if (old.copyRecursively(target, overwrite = true)) old.deleteRecursively()
        }
    }
}
