// Stand-in for the player SDK's VOD download items: a single file, an HLS playlist with its
// segments and keys (rewritten to the local names), or a zip package of the segments plus the
// playlist. Each downloads into its cache directory with the resumable downloadFile().
package net.torlevo.android.player.sdk.addon.download.vod.model.vo

import java.io.File
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.sdk.addon.download.common.util.downloadFile
import net.torlevo.android.player.sdk.addon.download.common.util.unzipFile
import net.torlevo.android.player.sdk.foundation.lang.urlFileName
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

abstract class PLVVodDownloadItem(val cacheDir: File) {
    /** Downloads the item; [onBytesRead] gets each chunk's size. Throws when it fails. */
    abstract suspend fun download(onBytesRead: (Long) -> Unit)
}

class PLVVodDownloadAloneItem(
    cacheDir: File,
    val url: String,
    val fileName: String,
    val fileSize: Long?,
) : PLVVodDownloadItem(cacheDir) {
    override suspend fun download(onBytesRead: (Long) -> Unit) {
        downloadFile(url, File(cacheDir, fileName), onBytesRead = onBytesRead, onFail = { throw it })
    }
}

class PLVVodDownloadM3U8Item(
    cacheDir: File,
    val url: String,
    val fileName: String,
    val fileSize: Long?,
    val vo: PLVVodVideoJsonVO,
    val bitRate: PLVMediaBitRate,
    val token: PLVVodVideoTokenVO,
) : PLVVodDownloadItem(cacheDir) {
    override suspend fun download(onBytesRead: (Long) -> Unit) {
        downloadPlaylist(cacheDir, url, fileName, withSegments = true, onBytesRead = onBytesRead)
    }
}

class PLVVodDownloadZipItem(
    cacheDir: File,
    val urlZip: String,
    val fileNameZip: String,
    val fileSizeZip: Long?,
    val urlM3U8: String,
    val fileNameM3U8: String,
    val vo: PLVVodVideoJsonVO,
    val bitRate: PLVMediaBitRate,
    val token: PLVVodVideoTokenVO,
) : PLVVodDownloadItem(cacheDir) {
    override suspend fun download(onBytesRead: (Long) -> Unit) {
        val zip = File(cacheDir, fileNameZip)
        val unpacked = File(cacheDir, "$fileNameZip.unpacked")
        if (!unpacked.exists()) {
            downloadFile(urlZip, zip, onBytesRead = onBytesRead, onFail = { throw it })
            zip.unzipFile(cacheDir) {}
            zip.delete()
            unpacked.createNewFile()
        }
        downloadPlaylist(cacheDir, urlM3U8, fileNameM3U8, withSegments = false, onBytesRead = {})
    }
}

/**
 * Fetches a playlist and stores it under [fileName] with every segment and key reference turned
 * into a local file name. With [withSegments] the referenced files are downloaded as well;
 * without, they are expected to be in [dir] already under their own names.
 */
private suspend fun downloadPlaylist(
    dir: File,
    url: String,
    fileName: String,
    withSegments: Boolean,
    onBytesRead: (Long) -> Unit,
) {
    val playlist = File(dir, fileName)
    if (playlist.exists()) return
    val source = File(dir, "$fileName.source")
    downloadFile(url, source, onFail = { throw it })
    val base = url.toHttpUrlOrNull()
    var index = 0
    val keyUri = Regex("URI=\"([^\"]+)\"")
    val lines = ArrayList<String>()
    for (line in source.readLines()) {
        val trimmed = line.trim()
        val key = keyUri.find(line)
        lines += when {
            trimmed.startsWith("#EXT-X-KEY") && key != null -> {
                val local = localCopy(dir, base, key.groupValues[1], "key_${index++}.key", withSegments, onBytesRead)
                line.replaceRange(key.range, "URI=\"$local\"")
            }
            trimmed.isEmpty() || trimmed.startsWith("#") -> line
            else -> {
                val extension = trimmed.urlFileName().substringAfterLast('.', "ts")
                localCopy(dir, base, trimmed, "segment_${index++}.$extension", withSegments, onBytesRead)
            }
        }
    }
    playlist.writeText(lines.joinToString("\n"))
    source.delete()
}

private suspend fun localCopy(
    dir: File,
    base: okhttp3.HttpUrl?,
    reference: String,
    localName: String,
    download: Boolean,
    onBytesRead: (Long) -> Unit,
): String {
    if (!download) return reference.urlFileName()
    val target = base?.resolve(reference)?.toString() ?: reference
    downloadFile(target, File(dir, localName), onBytesRead = onBytesRead, onFail = { throw it })
    return localName
}
