// Stand-in for the player SDK's VOD API client. There is no VOD platform here: a video id that is
// an http(s) URL is described from the start of that URL's answer (the app passes section URLs as
// ids). One GET of at most the first 64 KiB gives the size (Content-Range or Content-Length) and
// the length: the X-Content-Duration header, else the MP4 movie header (moov/mvhd), else 0
// (unknown). Any other id fails.
package net.torlevo.android.player.business.scene.common.model.datasource

import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.sdk.foundation.lang.urlFileName
import net.torlevo.android.player.sdk.foundation.network.httpdns.PLVMediaPlayerHttpDns
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

object PLVGeneralApiManager {
    private const val HEAD_BYTES = 64 * 1024

    private val client = OkHttpClient.Builder().dns(PLVMediaPlayerHttpDns)
        .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build()

    /** Blocking; call it off the main thread. */
    fun getVideoJson(videoId: String): Result<PLVVodVideoJsonVO> = runCatching {
        val url = videoId.toHttpUrlOrNull()
            ?: throw PLVMediaPlayerBusinessException(PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON)
        val request = Request.Builder().url(url).header("Range", "bytes=0-${HEAD_BYTES - 1}").build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw PLVMediaPlayerBusinessException(
                    PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
                    IOException("HTTP ${response.code} for $videoId")
                )
            }
            val size = response.header("Content-Range")?.substringAfterLast('/')?.toLongOrNull()
                ?: response.body?.contentLength()?.takeIf { it >= 0 }
                ?: 0L
            val head = response.body?.byteStream()?.use { readHead(it) } ?: ByteArray(0)
            PLVVodVideoJsonVO(
                title = videoId.urlFileName(),
                durationSeconds = response.header("X-Content-Duration")?.trim()?.toDoubleOrNull()
                    ?: mp4DurationSeconds(head)
                    ?: 0.0,
                play_source_url = videoId,
                source_filesize = size,
            )
        }
    }

    private fun readHead(input: java.io.InputStream): ByteArray {
        val head = ByteArray(HEAD_BYTES)
        var count = 0
        while (count < HEAD_BYTES) {
            val read = input.read(head, count, HEAD_BYTES - count)
            if (read < 0) break
            count += read
        }
        return head.copyOf(count)
    }

    /** The length in the movie header of an MP4 whose moov box lies within [head], or null. */
    private fun mp4DurationSeconds(head: ByteArray): Double? {
        val moov = findBox(ByteBuffer.wrap(head), "moov") ?: return null
        val mvhd = findBox(moov, "mvhd") ?: return null
        if (mvhd.remaining() < 4) return null
        val version = mvhd.get().toInt()
        mvhd.position(mvhd.position() + 3)
        return try {
            val timescale: Long
            val duration: Long
            if (version == 1) {
                mvhd.position(mvhd.position() + 16)
                timescale = mvhd.int.toLong() and 0xffffffffL
                duration = mvhd.long
            } else {
                mvhd.position(mvhd.position() + 8)
                timescale = mvhd.int.toLong() and 0xffffffffL
                duration = mvhd.int.toLong() and 0xffffffffL
            }
            if (timescale > 0) duration.toDouble() / timescale else null
        } catch (e: RuntimeException) {
            null
        }
    }

    /** The content of the first box of [type] among the boxes in [buffer], or null. */
    private fun findBox(buffer: ByteBuffer, type: String): ByteBuffer? {
        val data = buffer.slice()
        while (data.remaining() >= 8) {
            val start = data.position()
            var size = data.int.toLong() and 0xffffffffL
            val name = String(ByteArray(4).also { data.get(it) }, Charsets.ISO_8859_1)
            var header = 8
            if (size == 1L && data.remaining() >= 8) {
                size = data.long
                header = 16
            } else if (size == 0L) {
                size = (data.limit() - start).toLong()
            }
            if (size < header || start + size > data.limit()) return null
            if (name == type) {
                return ByteBuffer.wrap(data.array(), data.arrayOffset() + start + header, (size - header).toInt()).slice()
            }
            data.position((start + size).toInt())
        }
        return null
    }
}
