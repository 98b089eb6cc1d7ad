// Stand-in for the player SDK's download setting: where downloads are stored and how many run at
// once. The default stores them in the app's files directory.
package net.torlevo.android.player.sdk.addon.download.common.model.vo

import android.content.Context
import java.io.File

data class PLVMediaDownloadSetting(
    val downloadRoot: File,
    val maxDownloadingCount: Int = DEFAULT_MAX_DOWNLOADING_COUNT,
) {
    companion object {
        const val DEFAULT_MAX_DOWNLOADING_COUNT = 3

        @JvmStatic
        fun defaultSetting(context: Context): PLVMediaDownloadSetting =
            PLVMediaDownloadSetting(File(context.filesDir, "plv_media_download"))
    }
}
