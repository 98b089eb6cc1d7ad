// Stand-in for the player SDK's download database: a JSON file (Gson) in the download root of the
// current setting (the one PLVMediaDownloaderManager was initialised or updated with). It records
// each download (resource, bit rate, root, id, finished or not) and the requested bit rates that
// resolved to another download.
package net.torlevo.android.player.sdk.addon.download.common.model.database

import com.google.gson.Gson
import java.io.File
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.sdk.addon.download.common.coroutine.PLVMediaDownloadSemaphore
import net.torlevo.android.player.sdk.addon.download.common.util.resourceDownloaderId

class PLVMediaDownloadDataBase private constructor(file: File) {
    val vodMediaDownloadDAO = PLVVodMediaDownloadDAO(file)

    companion object {
        private val databases = HashMap<File, PLVMediaDownloadDataBase>()

        /** The database of the current download root. */
        val INSTANCE: PLVMediaDownloadDataBase
            get() {
                val root = PLVMediaDownloadSemaphore.setting?.downloadRoot
                    ?: throw IllegalStateException("PLVMediaDownloaderManager.init has not run")
                return synchronized(databases) {
                    databases.getOrPut(root) { PLVMediaDownloadDataBase(File(root, "download-database.json")) }
                }
            }
    }
}

/** One download: its files are in downloadSettingRoot/downloaderId. */
data class PLVVodMediaDownloadEntity(
    val mediaResource: PLVVodMediaResource,
    val bitRate: PLVMediaBitRate,
    val downloadSettingRoot: String,
    val downloaderId: String,
    val completed: Boolean,
)

/** A requested bit rate (such as AUTO) that is served by the download [downloaderId]. */
data class PLVVodMediaDownloadMapping(
    val mediaResource: PLVVodMediaResource,
    val bitRate: PLVMediaBitRate,
    val downloaderId: String,
)

class PLVVodMediaDownloadDAO internal constructor(private val file: File) {
    private val gson = Gson()
    private var records: Records? = null

    @Synchronized
    fun listAllEntities(): List<PLVVodMediaDownloadEntity> = load().entities.toList()

    @Synchronized
    fun listMappings(): List<PLVVodMediaDownloadMapping> = load().mappings.toList()

    /** The download known under [downloaderId], directly or through a mapping. */
    @Synchronized
    fun findEntity(downloaderId: String): PLVVodMediaDownloadEntity? {
        val records = load()
        val target = records.mappings.firstOrNull { resourceDownloaderId(it.mediaResource, it.bitRate) == downloaderId }
            ?.downloaderId ?: downloaderId
        return records.entities.firstOrNull { it.downloaderId == target }
    }

    @Synchronized
    fun saveEntity(entity: PLVVodMediaDownloadEntity) {
        val records = load()
        records.entities.removeAll { it.downloaderId == entity.downloaderId }
        records.entities.add(entity)
        store(records)
    }

    @Synchronized
    fun saveMapping(mapping: PLVVodMediaDownloadMapping) {
        val records = load()
        records.mappings.removeAll { it.mediaResource == mapping.mediaResource && it.bitRate == mapping.bitRate }
        records.mappings.add(mapping)
        store(records)
    }

    @Synchronized
    fun delete(downloaderId: String) {
        val records = load()
        records.entities.removeAll { it.downloaderId == downloaderId }
        records.mappings.removeAll { it.downloaderId == downloaderId }
        store(records)
    }

    private fun load(): Records {
        records?.let { return it }
        val loaded = if (file.isFile) {
            runCatching { gson.fromJson(file.readText(), Records::class.java) }.getOrNull()
        } else {
            null
        }
        return (loaded ?: Records()).also { records = it }
    }

    private fun store(records: Records) {
        file.parentFile?.mkdirs()
        val temp = File(file.parentFile, file.name + ".tmp")
        temp.writeText(gson.toJson(records))
        if (!temp.renameTo(file)) {
            file.writeText(temp.readText())
            temp.delete()
        }
    }

    private class Records(
        val entities: MutableList<PLVVodMediaDownloadEntity> = ArrayList(),
        val mappings: MutableList<PLVVodMediaDownloadMapping> = ArrayList(),
    )
}
