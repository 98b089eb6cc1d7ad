// Stand-in for the player SDK's VOD download repository: where one download's files go, its
// listener states, and the playback token. There is no token service here, so the token answer
// carries no token (plain and MP4 sources need none; HLS sources then fail with ERROR_GET_VIDEO_TOKEN).
package net.torlevo.android.player.sdk.addon.download.vod.model

import java.io.File
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.sdk.addon.download.common.PLVMediaDownloaderListenerRegistry
import net.torlevo.android.player.sdk.addon.download.vod.model.vo.PLVVodVideoTokenVO

class PLVVodMediaDownloadMediator(
    private val videoDownloadRoot: File?,
    val listenerRegistry: PLVMediaDownloaderListenerRegistry?,
) {
    fun getVideoDownloadRoot(): File? = videoDownloadRoot
}

class PLVVodMediaDownloadRepo(val mediator: PLVVodMediaDownloadMediator) {
    fun getVideoToken(resource: PLVVodMediaResource): PLVVodVideoTokenVO = PLVVodVideoTokenVO(tokenData = null)
}
