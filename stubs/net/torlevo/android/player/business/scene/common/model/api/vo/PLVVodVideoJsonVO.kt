// Stand-in for the player SDK's video description (the "video JSON" of a VOD video): title,
// cover, length, source and per-bit-rate URLs and sizes, and how the video is packaged.
package net.torlevo.android.player.business.scene.common.model.api.vo

import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate

data class PLVVodVideoJsonVO(
    val title: String = "",
    val first_image: String = "",
    val durationSeconds: Double = 0.0,
    val play_source_url: String? = null,
    val source_filesize: Long = 0L,
    val mp4: List<String?>? = null,
    val hls: List<String?>? = null,
    val packageUrl: List<String?>? = null,
    val filesize: List<Long>? = null,
    val srt: List<Srt?>? = null,
    /** 1 when the HLS streams are encrypted. */
    val seed: Int = 0,
) {
    data class Srt(val title: String? = null, val url: String? = null)
}

enum class PLVVodVideoType {
    SOURCE, MP4, UNENCRYPTED_M3U8, ENCRYPTED_M3U8
}

fun PLVVodVideoJsonVO.getVideoType(): PLVVodVideoType = when {
    play_source_url != null -> PLVVodVideoType.SOURCE
    !hls.isNullOrEmpty() -> if (seed == 1) PLVVodVideoType.ENCRYPTED_M3U8 else PLVVodVideoType.UNENCRYPTED_M3U8
    else -> PLVVodVideoType.MP4
}

/** The size in bytes of what a download of this video at [bitRate] fetches. */
fun PLVVodVideoJsonVO.fileSizeMatchVideoType(bitRate: PLVMediaBitRate): Long =
    if (getVideoType() == PLVVodVideoType.SOURCE) source_filesize
    else filesize?.getOrNull(bitRate.index) ?: 0L
