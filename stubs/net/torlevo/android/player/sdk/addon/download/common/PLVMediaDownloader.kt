// Stand-in for the player SDK's media downloader: downloads one VOD resource at one bit rate over
// HTTP into <download root>/<downloader id> (AUTO resolves to the best rate the video has), at
// most PLVMediaDownloadSemaphore's count at a time, resuming partial files, and records it in
// PLVMediaDownloadDataBase. Status, resolved bit rate, size and progress are observable states.
package net.torlevo.android.player.sdk.addon.download.common

import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.torlevo.android.common.libs.lang.state.MutableState
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.datasource.PLVGeneralApiManager
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.sdk.addon.download.common.coroutine.PLVMediaDownloadGlobalCoroutine
import net.torlevo.android.player.sdk.addon.download.common.coroutine.PLVMediaDownloadSemaphore
import net.torlevo.android.player.sdk.addon.download.common.model.database.PLVMediaDownloadDataBase
import net.torlevo.android.player.sdk.addon.download.common.model.database.PLVVodMediaDownloadEntity
import net.torlevo.android.player.sdk.addon.download.common.model.database.PLVVodMediaDownloadMapping
import net.torlevo.android.player.sdk.addon.download.common.model.vo.PLVMediaDownloadSetting
import net.torlevo.android.player.sdk.addon.download.common.util.resourceDownloaderId
import net.torlevo.android.player.sdk.addon.download.vod.model.PLVVodMediaDownloadMediator
import net.torlevo.android.player.sdk.addon.download.vod.model.PLVVodMediaDownloadRepo
import net.torlevo.android.player.sdk.addon.download.vod.usecase.VodParseDownloadItemUseCase
import kotlin.coroutines.cancellation.CancellationException

enum class PLVMediaDownloadStatus {
    NOT_STARTED, WAITING, DOWNLOADING, PAUSED, COMPLETED, ERROR;

    fun canStartDownload(): Boolean = this == NOT_STARTED || this == PAUSED || this == ERROR
}

class PLVMediaDownloaderListenerRegistry internal constructor() {
    val status = MutableState<PLVMediaDownloadStatus?>(PLVMediaDownloadStatus.NOT_STARTED)
    /** The bit rate actually downloaded, once known. */
    val downloadBitRate = MutableState<PLVMediaBitRate?>()
    /** Bytes to download. */
    val fileSize = MutableState(0L)
    /** 0 to 1. */
    val progress = MutableState(0f)
    val error = MutableState<Throwable?>()
}

class PLVMediaDownloader private constructor(
    private val setting: PLVMediaDownloadSetting,
    val mediaResource: PLVMediaResource,
    val bitRate: PLVMediaBitRate,
) {
    val listenerRegistry = PLVMediaDownloaderListenerRegistry()

    /** The directory that holds the downloaded files, once the bit rate is known. */
    @Volatile
    var downloadDirectory: File? = null
        private set

    @Volatile
    private var job: Job? = null

    init {
        PLVMediaDownloadDataBase.INSTANCE.vodMediaDownloadDAO.findEntity(resourceDownloaderId(mediaResource, bitRate))?.let {
            val directory = File(it.downloadSettingRoot, it.downloaderId)
            downloadDirectory = directory
            listenerRegistry.downloadBitRate.value = it.bitRate
            val done = it.completed && directory.isDirectory
            listenerRegistry.progress.value = if (done) 1f else 0f
            listenerRegistry.status.value = if (done) PLVMediaDownloadStatus.COMPLETED else PLVMediaDownloadStatus.PAUSED
        }
    }

    fun start() {
        if (job?.isActive == true) return
        listenerRegistry.status.value = PLVMediaDownloadStatus.WAITING
        job = PLVMediaDownloadGlobalCoroutine.launch {
            try {
                PLVMediaDownloadSemaphore.withPermit { download() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                listenerRegistry.error.value = e
                listenerRegistry.status.value = PLVMediaDownloadStatus.ERROR
            }
        }
    }

    fun pause() {
        val running = job ?: return
        job = null
        running.cancel()
        val status = listenerRegistry.status.value
        if (status == PLVMediaDownloadStatus.WAITING || status == PLVMediaDownloadStatus.DOWNLOADING) {
            listenerRegistry.status.value = PLVMediaDownloadStatus.PAUSED
        }
    }

    /** Stops the download and removes its files and records. */
    fun delete(): Job? {
        val running = job
        job = null
        running?.cancel()
        return PLVMediaDownloadGlobalCoroutine.launch {
            running?.join()
            downloadDirectory?.let { directory ->
                directory.deleteRecursively()
                PLVMediaDownloadDataBase.INSTANCE.vodMediaDownloadDAO.delete(directory.name)
            }
            listenerRegistry.progress.value = 0f
            listenerRegistry.status.value = PLVMediaDownloadStatus.NOT_STARTED
        }
    }

    /** Stops the download; files and records stay. */
    fun destroy(): Job? {
        val running = job
        job = null
        running?.cancel()
        return running
    }

    private suspend fun download() {
        val resource = mediaResource as? PLVVodMediaResource
            ?: throw IllegalArgumentException("Only VOD resources can be downloaded")
        listenerRegistry.status.value = PLVMediaDownloadStatus.DOWNLOADING
        val videoJson = PLVGeneralApiManager.getVideoJson(resource.videoId).getOrThrow()
        val resolved = resolveBitRate(videoJson)
        listenerRegistry.downloadBitRate.value = resolved

        val downloaderId = resourceDownloaderId(resource, resolved)
        val directory = File(setting.downloadRoot, downloaderId)
        downloadDirectory = directory
        val dao = PLVMediaDownloadDataBase.INSTANCE.vodMediaDownloadDAO
        val entity = PLVVodMediaDownloadEntity(resource, resolved, setting.downloadRoot.absolutePath, downloaderId, completed = false)
        dao.saveEntity(entity)
        if (resolved != bitRate) dao.saveMapping(PLVVodMediaDownloadMapping(resource, bitRate, downloaderId))

        val repo = PLVVodMediaDownloadRepo(PLVVodMediaDownloadMediator(directory, listenerRegistry))
        val items = VodParseDownloadItemUseCase(repo).parseDownloadItem(setting, resource, videoJson, resolved)
        val total = listenerRegistry.fileSize.value ?: 0L
        var done = 0L
        items.forEach { item ->
            item.download { bytes ->
                done += bytes
                if (total > 0) listenerRegistry.progress.value = (done.toFloat() / total).coerceAtMost(1f)
            }
        }
        dao.saveEntity(entity.copy(completed = true))
        listenerRegistry.progress.value = 1f
        listenerRegistry.status.value = PLVMediaDownloadStatus.COMPLETED
    }

    private fun resolveBitRate(videoJson: PLVVodVideoJsonVO): PLVMediaBitRate {
        if (bitRate != PLVMediaBitRate.BITRATE_AUTO) return bitRate
        val count = maxOf(videoJson.mp4?.size ?: 0, videoJson.hls?.size ?: 0, 1)
        return PLVMediaBitRate.values().last { it.index in 0 until count }
    }

    object Factory {
        fun create(
            setting: PLVMediaDownloadSetting,
            mediaResource: PLVMediaResource,
            bitRate: PLVMediaBitRate,
        ): PLVMediaDownloader = PLVMediaDownloader(setting, mediaResource, bitRate)
    }
}
