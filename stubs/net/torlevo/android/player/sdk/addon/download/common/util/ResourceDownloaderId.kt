// Stand-in for the player SDK's downloader ids: one id per media resource and bit rate, usable as
// a directory name.
package net.torlevo.android.player.sdk.addon.download.common.util

import java.security.MessageDigest
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource

fun resourceDownloaderId(mediaResource: PLVMediaResource, bitRate: PLVMediaBitRate): String {
    val key = when (mediaResource) {
        is PLVVodMediaResource -> "vod:" + mediaResource.videoId
        else -> mediaResource.javaClass.name + ":" + mediaResource.hashCode()
    }
    val digest = MessageDigest.getInstance("SHA-1").digest(key.toByteArray(Charsets.UTF_8))
    val hash = digest.take(10).joinToString("") { "%02x".format(it) }
    return "vod_${hash}_${bitRate.name.lowercase()}"
}
