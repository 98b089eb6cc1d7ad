/*
 * Turns a VOD video's metadata and a chosen bit rate into the list of items a downloader will
 * fetch: one main item for the video itself, then one item for each subtitle track. The kind of
 * main item depends on the video type. It is a single file for SOURCE and MP4, an HLS playlist
 * item, or a zip package paired with its playlist when a package URL exists and there is enough
 * room. The repo supplies the download root, the listener registry and the video token. The token
 * is fetched on the IO dispatcher and added to HLS and package URLs as a "token" query parameter.
 * A missing URL or token raises a PLVMediaPlayerBusinessException.
 */
package net.torlevo.android.player.sdk.addon.download.vod.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoType
import net.torlevo.android.player.business.scene.common.model.api.vo.fileSizeMatchVideoType
import net.torlevo.android.player.business.scene.common.model.api.vo.getVideoType
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.sdk.addon.download.common.model.vo.PLVMediaDownloadSetting
import net.torlevo.android.player.sdk.addon.download.common.util.ensureUsableSpace
import net.torlevo.android.player.sdk.addon.download.vod.model.PLVVodMediaDownloadRepo
import net.torlevo.android.player.sdk.addon.download.vod.model.vo.PLVVodDownloadAloneItem
import net.torlevo.android.player.sdk.addon.download.vod.model.vo.PLVVodDownloadItem
import net.torlevo.android.player.sdk.addon.download.vod.model.vo.PLVVodDownloadM3U8Item
import net.torlevo.android.player.sdk.addon.download.vod.model.vo.PLVVodDownloadZipItem
import net.torlevo.android.player.sdk.foundation.lang.setHttpQueryParameter
import net.torlevo.android.player.sdk.foundation.lang.urlFileName

internal class VodParseDownloadItemUseCase(private val repo: PLVVodMediaDownloadRepo) {
    suspend fun parseDownloadItem(
        setting: PLVMediaDownloadSetting,
        resource: PLVVodMediaResource,
        videoJson: PLVVodVideoJsonVO,
        downloadBitRate: PLVMediaBitRate,
    ): List<PLVVodDownloadItem> {
        // Without a download root the call returns an empty list instead of throwing, so no size
        // is published and no token is fetched.
        val cacheDir = repo.mediator.getVideoDownloadRoot() ?: return emptyList()

        // The size matches the chosen bit rate and video type. It is published to the listener's
        // fileSize before the space check runs.
        val fileSize = videoJson.fileSizeMatchVideoType(downloadBitRate)
        repo.mediator.listenerRegistry?.fileSize?.value = fileSize
        cacheDir.ensureUsableSpace(fileSize)

        // The token is fetched for every video type, but only the M3U8, zip and token-check paths
        // below use it. SOURCE and MP4 single-file items ignore it.
        val videoToken = withContext(Dispatchers.IO) { repo.getVideoToken(resource) }
        val downloadItems = ArrayList<PLVVodDownloadItem>()

        // 处理视频主要文件（根据视频类型分别处理，最终到下载项）
        val mainDownloadItem = when (val videoType = videoJson.getVideoType()) {
            PLVVodVideoType.SOURCE -> {
                val url = videoJson.play_source_url
                    ?: throw PLVMediaPlayerBusinessException(PLVMediaPlayerBusinessError.ERROR_DOWNLOAD_VIDEO_URL_IS_NULL)
                // The choice rests on the file name taken from the URL, compared without case. For
                // example, a name ending in ".M3U8" gives an M3U8 item, while one ending in ".mp4"
                // gives a single-file item. The source URL gets no token parameter.
                if (url.urlFileName().endsWith(".m3u8", true)) {
                    PLVVodDownloadM3U8Item(
                        cacheDir,
                        url,
                        url.urlFileName(),
                        fileSize,
                        videoJson,
                        downloadBitRate,
                        videoToken
                    )
                } else {
                    PLVVodDownloadAloneItem(
                        cacheDir = cacheDir,
                        url = url,
                        fileName = url.urlFileName(),
                        fileSize = fileSize
                    )
                }
            }

            PLVVodVideoType.MP4 -> {
                // The bit rate index picks the entry in mp4. A null list or an index past its end
                // gives null, which raises the URL-is-null error.
                val url = videoJson.mp4?.getOrNull(downloadBitRate.index)
                    ?: throw PLVMediaPlayerBusinessException(PLVMediaPlayerBusinessError.ERROR_DOWNLOAD_VIDEO_URL_IS_NULL)
                PLVVodDownloadAloneItem(
                    cacheDir = cacheDir,
                    url = url,
                    fileName = url.urlFileName(),
                    fileSize = fileSize
                )
            }

            PLVVodVideoType.UNENCRYPTED_M3U8, PLVVodVideoType.ENCRYPTED_M3U8 -> {
                val packageUrl =
                    videoJson.packageUrl?.getOrNull(downloadBitRate.index)
                // The zip path needs more than twice the file size free. For example, a 500 MB
                // video needs over 1000 MB of usable space, otherwise the playlist branch is used.
                val isEnoughSpace =
                    (cacheDir.usableSpace > 2 * fileSize)
                // Both M3U8 branches need the token, so a missing token fails here even when a
                // package URL and enough space exist.
                val token = videoToken.tokenData?.token
                    ?: throw PLVMediaPlayerBusinessException(PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_TOKEN)
                if (packageUrl != null && isEnoughSpace) {
                    val packageUrl = videoJson.packageUrl?.getOrNull(downloadBitRate.index)
                        ?: throw PLVMediaPlayerBusinessException(PLVMediaPlayerBusinessError.ERROR_DOWNLOAD_VIDEO_URL_IS_NULL)
                    val packageUrlWithToken = packageUrl.setHttpQueryParameter("token" to token)

                    // The zip item also needs the hls URL at the same index; if it is absent, this
                    // throws rather than falling back to the playlist branch.
                    val hlsUrl = videoJson.hls?.getOrNull(downloadBitRate.index)
                        ?: throw PLVMediaPlayerBusinessException(PLVMediaPlayerBusinessError.ERROR_DOWNLOAD_VIDEO_URL_IS_NULL)
                    val hlsUrlWithToken = hlsUrl.setHttpQueryParameter("token" to token)
                    // The stored file names come from the bare URLs, while the download URLs carry
                    // the token.
                    PLVVodDownloadZipItem(
                        cacheDir = cacheDir,
                        urlZip = packageUrlWithToken,
                        fileNameZip = packageUrl.urlFileName(),
                        fileSizeZip = fileSize,
                        urlM3U8 = hlsUrlWithToken,
                        fileNameM3U8 = hlsUrl.urlFileName(),
                        vo = videoJson,
                        bitRate = downloadBitRate,
                        token = videoToken,
                    )
                } else {
                    // This fallback runs when there is no package URL for this bit rate or not
                    // enough space for the zip path.
                    val hlsUrl = videoJson.hls?.getOrNull(downloadBitRate.index)
                        ?: throw PLVMediaPlayerBusinessException(PLVMediaPlayerBusinessError.ERROR_DOWNLOAD_VIDEO_URL_IS_NULL)
                    val hlsUrlWithToken = hlsUrl.setHttpQueryParameter("token" to token)
                    PLVVodDownloadM3U8Item(
                        cacheDir,
                        hlsUrlWithToken,
                        hlsUrl.urlFileName(),
                        fileSize,
                        videoJson,
                        downloadBitRate,
                        videoToken
                    )
                }
            }
        }
        downloadItems.add(mainDownloadItem)
        // Null subtitle entries and entries without a url are skipped. Each remaining subtitle is
        // saved under extra/srt in the cache dir with a null size, so it was not part of the
        // earlier space check.
        videoJson.srt?.forEach { srt ->
            if (srt == null) return@forEach
            val url = srt.url ?: return@forEach
            downloadItems.add(
                PLVVodDownloadAloneItem(
                    cacheDir = cacheDir.resolve("extra/srt"),
                    url = url,
                    fileName = url.urlFileName(),
                    fileSize = null
                )
            )
        }
        // The main item is always first, followed by the subtitles in their srt order.
        return downloadItems
    }
}
