/*
 * Provides file helpers for a downloader: appending and creating files, a resumable HTTP download,
 * free-space and write checks, and zip extraction. downloadFile wraps downloadFileOnce in retry.
 * downloadFileOnce writes into a sibling ".downloading" file, requests only the bytes after its
 * current length, appends each chunk with appendBytes and then renames the file to its final name.
 * unzipFile builds each entry with createDirectory and createFile. Every request goes through the
 * single private OkHttpClient at the bottom, which uses the player's HTTP DNS and 10-second
 * timeouts.
 */
package net.torlevo.android.player.sdk.addon.download.common.util

import java.io.File
import java.io.RandomAccessFile
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import net.torlevo.android.player.sdk.foundation.lang.retry
import net.torlevo.android.player.sdk.foundation.network.httpdns.PLVMediaPlayerHttpDns
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.headersContentLength
import okio.buffer
import okio.sink
import okio.source

/**
 * Each call opens the file in "rw" mode, which creates it if it is absent, and seeks to its
 * current length, so the bytes always land after whatever is already on disk.
 */
suspend fun File.appendBytes(byteArray: ByteArray, offset: Int = 0, length: Int = byteArray.size) =
    withContext(Dispatchers.IO) {
        RandomAccessFile(this@appendBytes, "rw").use {
            it.seek(this@appendBytes.length())
            it.write(byteArray, offset, length)
        }
    }

/**
 * Problems are reported only through onFail and nothing is thrown, so callers that keep the
 * default empty callback carry on silently.
 */
suspend fun File.createDirectory(onFail: (String) -> Unit = {}) {
    if (exists() && isDirectory) return
    if (isFile) {
        onFail("File ${absolutePath} already exists, but is file")
        return
    }

    if (!mkdirs()) {
        onFail("Can't create directory ${absolutePath}")
    }
}

/**
 * An existing file is left untouched unless deleteIfExists is set. Parent directories are created
 * first, and their failures are not reported.
 */
suspend fun File.createFile(
    deleteIfExists: Boolean = false,
    onFail: (String) -> Unit = {}
) {
    if (exists() && isFile) {
        if (deleteIfExists) {
            deleteRecursively()
        } else {
            return
        }
    }

    if (isDirectory) {
        onFail("File ${absolutePath} already exists, but is directory")
        return
    }

    parentFile?.createDirectory()

    if (!withContext(Dispatchers.IO) {
            createNewFile()
        }) {
        onFail("Can't create directory ${absolutePath}")
    }
}

/**
 * String failures from downloadFileOnce are wrapped and passed on without ending the attempt.
 * Thrown exceptions go to retry, and only its final failure reaches onFail.
 */
suspend fun downloadFile(
    url: String,
    file: File,
    onProgress: (Float) -> Unit = {},
    onBytesRead: (Long) -> Unit = {},
    onContentLength: (Long) -> Unit = {},
    onComplete: () -> Unit = {},
    onFail: (Throwable) -> Unit = {}
) {
    retry {
        downloadFileOnce(url, file, onProgress, onBytesRead, onContentLength, onComplete) {
            onFail(IllegalStateException(it))
        }
    }.onFailure {
        onFail(it)
    }
}

suspend fun downloadFileOnce(
    url: String,
    file: File,
    onProgress: (Float) -> Unit = {},
    onBytesRead: (Long) -> Unit = {},
    onContentLength: (Long) -> Unit = {},
    onComplete: () -> Unit = {},
    onFail: (String) -> Unit = {}
) = coroutineScope {
    // An existing final file counts as a finished download, so it is never fetched again.
    if (file.exists()) {
        onComplete()
        return@coroutineScope
    }

    val downloadingFile = file.withName(file.name + ".downloading")
    // This is the resume point: 4096 bytes left from an earlier attempt produce the header
    // "bytes=4096-".
    val offset = if (downloadingFile.exists()) downloadingFile.length() else 0L
    downloadingFile.createFile()

    ensureActive()

    val request = Request.Builder()
        .url(url)
        .header("Range", "bytes=$offset-")
        .build()

    withContext(Dispatchers.IO) {
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IllegalArgumentException("Download file response not successful, code is ${response.code}")
        }

        // A reply other than 206 carries the whole body from byte 0, so the partial file is
        // emptied rather than having a second full copy appended after it.
        if (response.code != 206 && offset > 0) {
            downloadingFile.writeBytes(ByteArray(0))
        }

        // headersContentLength gives -1 when the header is absent. For a 206 reply it counts only
        // the remaining bytes: 6000 remaining plus an offset of 4096 gives 10096.
        var contentLength = response.headersContentLength()
        if (contentLength >= 0 && response.code != 200 && response.code == 206) {
            contentLength += offset
        }

        var bytesRead = if (response.code == 206) offset else 0L
        onContentLength(contentLength)
        // With coerceAtLeast(1), an unknown length of -1 divides by 1, and the result is clamped
        // to 1.
        onProgress((bytesRead.toFloat() / contentLength.coerceAtLeast(1L)).coerceIn(0f, 1f))

        response.body?.byteStream()?.use {
            // After cancellation the partial file keeps its bytes for a later resume, and
            // ensureActive below throws before the rename.
            while (isActive) {
                val buffer = UnlimitedByteArrayPool.acquire()
                val len = it.read(buffer)
                if (len < 0) {
                    break
                }
                downloadingFile.appendBytes(buffer, 0, len)
                bytesRead += len
                onBytesRead(len.toLong())
                onProgress((bytesRead.toFloat() / contentLength.coerceAtLeast(1L)).coerceIn(0f, 1f))

                UnlimitedByteArrayPool.release(buffer)
            }
        }
    }

    ensureActive()
    // The rename happens only after the body has ended. If it fails, onFail runs and onComplete is
    // skipped.
    if (downloadingFile.renameTo(file).not()) {
        onFail("File ${downloadingFile.absolutePath} renameTo ${file.absolutePath} failed.")
        return@coroutineScope
    }

    onComplete()
}

/**
 * Nothing is thrown; only onFail runs when the volume's usable bytes fall short of size.
 */
fun File.ensureUsableSpace(size: Long, onFail: () -> Unit = {}) {
    if (usableSpace < size) {
        onFail()
    }
}

fun ensureWritable(file: File, onFail: (String) -> Unit = {}) {
    if (!file.canWrite()) {
        onFail("Can't write file ${file.absolutePath}, exists = ${file.exists()}")
    }
}

suspend fun File.unzipFile(
    destination: File,
    onProgress: (Float) -> Unit = {},
    onDone: () -> Unit
) = coroutineScope {
    ZipFile(this@unzipFile).use { zipFile ->
        val entries = Collections.list(zipFile.entries())
        // Progress is (index + 1) / totalCount, so the third of four entries gives 0.75. An empty
        // archive sends no progress and goes straight to onDone.
        val totalCount = entries.count()
        entries.forEachIndexed { index, zipEntry ->
            ensureActive()

            val entryDestination = destination.resolve(zipEntry.name)

            // Ensure entryDestination canonical path not out of destination
            if (entryDestination.canonicalFile.startsWith(destination.canonicalFile).not()) {
                throw IllegalArgumentException("ZipEntry ${entryDestination.absolutePath} out of ${destination.absolutePath}")
            }
            if (zipEntry.isDirectory) {
                entryDestination.createDirectory()
            } else {
                // Passing true replaces a file left by an earlier extraction.
                entryDestination.createFile(true)

                // Both the sink and the entry's source are closed by use once the entry has been
                // fully copied.
                entryDestination.sink().buffer().use {
                    val inputStream = zipFile.getInputStream(zipEntry)
                    inputStream.source().use { source -> it.writeAll(source) }
                    it.flush()
                }
            }

            ensureActive()

            onProgress((index + 1).toFloat() / totalCount)
        }
    }

    ensureActive()
    onDone()
}

/**
 * Only the last extension is replaced: "b.tar.gz" with "zip" gives "b.tar.zip".
 */
fun File.withExtension(extension: String): File =
    File(parentFile, "${nameWithoutExtension}.${extension}")

fun File.withName(name: String): File =
    File(parentFile, name)

/**
 * One client is shared by all downloads and built on first use of this file.
 */
private val client =
    OkHttpClient.Builder().dns(PLVMediaPlayerHttpDns).connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).build()
