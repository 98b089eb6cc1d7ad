/*
 * Keeps one shared registry of media downloaders, keyed by media resource plus bit rate, so
 * repeated requests for the same key reuse one instance. `init` or `updateSetting` must run before
 * `getDownloader`, because creation reads the `lateinit` download setting. `init` rebuilds
 * downloaders from the database on the IO dispatcher, then merges them into the map and the
 * running set on Main. Start, delete, destroy and `init` end by republishing the de-duplicated
 * union of both collections through `downloaderList`.
 */
package net.torlevo.android.player.sdk.addon.download

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.torlevo.android.common.libs.lang.state.MutableState
import net.torlevo.android.common.libs.lang.state.State
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.sdk.addon.download.common.PLVMediaDownloader
import net.torlevo.android.player.sdk.addon.download.common.coroutine.PLVMediaDownloadGlobalCoroutine
import net.torlevo.android.player.sdk.addon.download.common.coroutine.PLVMediaDownloadSemaphore
import net.torlevo.android.player.sdk.addon.download.common.model.database.PLVMediaDownloadDataBase
import net.torlevo.android.player.sdk.addon.download.common.model.vo.PLVMediaDownloadSetting
import net.torlevo.android.player.sdk.addon.download.common.util.resourceDownloaderId

/** 媒体下载器管理器 **/
object PLVMediaDownloaderManager {

    /** 媒体下载配置 **/
    private lateinit var downloadSetting: PLVMediaDownloadSetting

    /** 下载器缓存池，根据媒体资源与码率进行缓存 **/
    private val downloaderMap: MutableMap<String, PLVMediaDownloader> = mutableMapOf()

    /** 当前正在运行中下载器缓存池 **/
    private val runningDownloaderSet: MutableSet<PLVMediaDownloader> = mutableSetOf()

    /**
     * 下载器列表
     *
     * 该列表包含：
     * - 当前正在运行中下载器
     * - 通过 [getDownloader] 获取的下载器
     */
    @JvmField
    val downloaderList: State<List<PLVMediaDownloader>> = MutableState()

    /** 更新 [downloaderList] **/
    private fun updateDownloaderList() {
        // `LinkedHashSet` keeps running downloaders first and drops duplicates. One downloader can
        // sit under several map keys (bit-rate aliases) and also be in the running set.
        val distinctSet = LinkedHashSet<PLVMediaDownloader>()
        distinctSet.addAll(runningDownloaderSet)
        distinctSet.addAll(downloaderMap.values)
        (downloaderList as MutableState).value = distinctSet.toList()
    }

    /** 监听下载器的实际码率，码率变更时以新的码率为 key 缓存同一个下载器 **/
    private fun observeBitRateFallback(
        downloader: PLVMediaDownloader,
        mediaResource: PLVMediaResource,
        bitRate: PLVMediaBitRate,
    ) {
        // Fires when the downloader reports its real bit rate; null or the requested rate adds
        // nothing. For example, requesting `BITRATE_AUTO` and resolving to `BITRATE_HIGH` also
        // caches the same instance under resource + `BITRATE_HIGH`, while the AUTO key stays.
        downloader.listenerRegistry.downloadBitRate.observe { downloadBitRate ->
            if (downloadBitRate == null || downloadBitRate == bitRate) return@observe
            // The map write is posted to Main, the same dispatcher the coroutines in `init`,
            // delete and destroy use to change the collections.
            PLVMediaDownloadGlobalCoroutine.launch(Dispatchers.Main) {
                downloaderMap[resourceDownloaderId(mediaResource, downloadBitRate)] = downloader
            }
        }
    }

    /**
     * 删除某个下载器的下载内容
     *
     * 该方法的调用会自动调用下载器的 [PLVMediaDownloader.pause] 方法。
     *
     * @param downloader 下载器
     */
    @JvmStatic
    fun deleteDownloadContent(downloader: PLVMediaDownloader) {
        // Pausing happens synchronously, before the deletion coroutine is even scheduled.
        pauseDownloader(downloader)
        PLVMediaDownloadGlobalCoroutine.launch(Dispatchers.Main) {
            // Waits for any returned deletion job before cleanup. The downloader stays in
            // `downloaderMap`, so `getDownloader` still returns this same instance afterwards.
            downloader.delete()?.join()

            // 移除缓存的列表
            runningDownloaderSet.remove(downloader)
            updateDownloaderList()
        }
    }

    /**
     * 销毁下载器
     *
     * 该方法的调用会自动调用下载器的 [PLVMediaDownloader.pause] 方法。
     *
     * @param downloader 下载器
     */
    @JvmStatic
    fun destroyDownloader(downloader: PLVMediaDownloader) {
        pauseDownloader(downloader)
        PLVMediaDownloadGlobalCoroutine.launch(Dispatchers.Main) {
            // After destruction, every key pointing at this exact instance (compared by identity,
            // so aliases too) is removed. The keys are collected first, so removal does not change
            // the map while it is being iterated.
            downloader.destroy()?.join()

            // 移除缓存的列表
            downloaderMap.filter { it.value === downloader }.map { it.key }.forEach {
                downloaderMap.remove(it)
            }
            runningDownloaderSet.remove(downloader)
            updateDownloaderList()
        }
    }

    /**
     * 根据媒体资源获取下载器，该方法会先尝试从缓存中获取，如果没有，会通过 [PLVMediaDownloader.Factory.create] 创建新的下载器。
     *
     * @param mediaResource 媒体资源
     * @param bitRate 指定码率，默认下载 [PLVMediaBitRate.BITRATE_AUTO]。
     */
    @JvmStatic
    @JvmOverloads
    fun getDownloader(
        mediaResource: PLVMediaResource,
        bitRate: PLVMediaBitRate = PLVMediaBitRate.BITRATE_AUTO,
    ): PLVMediaDownloader {
        // A hit may be an alias added by a bit-rate fallback. A miss creates a downloader that is
        // cached but not added to the running set, and the list is not republished here.
        val resourceIdentifier = resourceDownloaderId(mediaResource, bitRate)
        return downloaderMap[resourceIdentifier] ?: run {
            val downloader = PLVMediaDownloader.Factory.create(downloadSetting, mediaResource, bitRate).also {
                downloaderMap[resourceDownloaderId(mediaResource, bitRate)] = it
            }
            // Only newly created downloaders get the observer, so a cached one is never observed
            // twice from this path.
            observeBitRateFallback(downloader, mediaResource, bitRate)
            downloader
        }
    }

    /**
     * 初始化下载管理器。
     *
     * 该方法会从数据库中加载所有的下载任务，并且缓存到 [downloaderMap] 中。
     *
     * @param setting 下载配置
     * @param onFinish 初始化完成回调
     * @param onFailed 初始化失败回调
     */
    @JvmStatic
    @JvmOverloads
    fun init(
        setting: PLVMediaDownloadSetting,
        onFinish: () -> Unit = {},
        onFailed: (Throwable) -> Unit = {},
    ) {
        // Stored before the coroutine starts, so `getDownloader` can create downloaders while
        // restoration is still running.
        updateSetting(setting)
        // Any exception in the coroutine goes to `onFailed`, and `onFinish` is then never reached.
        PLVMediaDownloadGlobalCoroutine.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> onFailed(throwable) }) {
            // 从数据库中恢复
            val vodMediaDownloadDAO = PLVMediaDownloadDataBase.INSTANCE.vodMediaDownloadDAO
            val entities = vodMediaDownloadDAO.listAllEntities()

            val restoredDownloaderMap = entities.associate {
                // 以 [PLVMediaResource] + [PLVMediaBitRate] 为 key 进行重新缓存。
                val resourceIdentifier = resourceDownloaderId(it.mediaResource, it.bitRate)
                // Uses the current setting but with the root directory saved in the entity, so
                // restored content is looked up where it was written.
                val downloader = PLVMediaDownloader.Factory.create(
                    downloadSetting.copy(File(it.downloadSettingRoot)),
                    it.mediaResource,
                    it.bitRate,
                )
                observeBitRateFallback(downloader, it.mediaResource, it.bitRate)
                resourceIdentifier to downloader
            }
            val mappings = vodMediaDownloadDAO.listMappings()
            withContext(Dispatchers.Main) {
                downloaderMap.putAll(restoredDownloaderMap)
                // Every restored downloader is treated as running, so it stays in `downloaderList`
                // even if its map key is later removed.
                runningDownloaderSet.addAll(restoredDownloaderMap.values)

                // 处理一些特殊的资源，确保资源的重复利用
                // 拿到所有可能的映射，考虑下面的场景：
                //   1. 调用 getDownloader(mediaResource, BITRATE_AUTO)，此时会被自己缓存到 downloaderMap 中，key 为 mediaResource + BIT_RATE_AUTO
                //   2. 下载时解析到此时真实码率为 BITRATE_HIGH，此时会通过 downloadBitRate 回调告诉要变更码率
                //   3. 监听到回调后，将对应的 downloader 重新做一个缓存，key 为 mediaResource + BITRATE_HIGH
                //   4. 再次调用 getDownloader(mediaResource, BITRATE_HIGH)，此时会直接使用缓存的 downloader，保证资源管理的有效性
                mappings.forEach {
                    val resourceIdentifier = resourceDownloaderId(it.mediaResource, it.bitRate)
                    // Keys already in the map keep their downloader, and a mapping whose
                    // downloader id has no entity is skipped.
                    if (downloaderMap.containsKey(resourceIdentifier)) return@forEach
                    val entity = entities.find { e -> e.downloaderId == it.downloaderId } ?: return@forEach
                    // The alias points at the downloader cached under the entity's own resource
                    // and bit rate. Example: the entity is AUTO and the mapping is HIGH, so
                    // resource + HIGH reuses the AUTO downloader.
                    downloaderMap[resourceDownloaderId(entity.mediaResource, entity.bitRate)]?.let { downloader ->
                        downloaderMap[resourceIdentifier] = downloader
                    }
                }
                updateDownloaderList()
            }
            // Launched as a child on Main, so the callback runs after the maps and list are
            // updated.
            launch(Dispatchers.Main) { onFinish() }
        }
    }

    /** 暂停下载器 **/
    @JvmStatic
    fun pauseDownloader(downloader: PLVMediaDownloader) {
        downloader.pause()
    }

    /** 启动下载器 **/
    @JvmStatic
    fun startDownloader(downloader: PLVMediaDownloader) {
        // 只有可以下载的状态时，才会去启动下载器
        val status = downloader.listenerRegistry.status.value
        // A null status (nothing reported yet) counts as startable. Otherwise, a status that
        // cannot start leaves everything unchanged.
        if (status == null || status.canStartDownload()) {
            downloader.start()
            // 用于暂存当前正在下载中的下载器
            runningDownloaderSet.add(downloader)
            updateDownloaderList()
        }
    }

    /** 更新下载配置 **/
    @JvmStatic
    fun updateSetting(setting: PLVMediaDownloadSetting) {
        // Only downloaders created after this call receive the new setting; existing ones keep the
        // one they were created with.
        this.downloadSetting = setting
        // 同步下载配置
        PLVMediaDownloadSemaphore.updateSetting(setting)
    }
}
