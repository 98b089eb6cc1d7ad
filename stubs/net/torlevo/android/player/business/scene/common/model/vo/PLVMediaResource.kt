// Stand-in for the player SDK's media resource value objects: what to play (a VOD video id; the
// app passes the video's URL), the VOD account that authorises it and the viewer watching it.
// Parcelable, so the float window can hand the resource back in a Bundle.
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable

abstract class PLVMediaResource : Parcelable {
    override fun describeContents(): Int = 0

    companion object {
        @JvmStatic
        fun vod(
            videoId: String,
            authentication: PLVVodMainAccountAuthentication?,
            viewerParam: PLVViewerParam?
        ): PLVMediaResource = PLVVodMediaResource(videoId, authentication, viewerParam)
    }
}

data class PLVVodMediaResource(
    val videoId: String,
    val authentication: PLVVodMainAccountAuthentication?,
    val viewerParam: PLVViewerParam?,
) : PLVMediaResource() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoId)
        dest.writeStringArray(authentication?.toArray())
        dest.writeStringArray(viewerParam?.toArray())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PLVVodMediaResource> {
            override fun createFromParcel(source: Parcel) = PLVVodMediaResource(
                source.readString() ?: "",
                source.createStringArray()?.let { PLVVodMainAccountAuthentication(it[0], it[1], it[2], it[3]) },
                source.createStringArray()?.let { PLVViewerParam(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7], it[8]) },
            )

            override fun newArray(size: Int) = arrayOfNulls<PLVVodMediaResource>(size)
        }
    }
}

/** The VOD main account that owns the videos. */
data class PLVVodMainAccountAuthentication(
    val userId: String?,
    val secretKey: String?,
    val readToken: String?,
    val writeToken: String?,
) {
    internal fun toArray() = arrayOf(userId, secretKey, readToken, writeToken)
}

/** The viewer: id and name (also shown as the watermark), avatar and free parameters. */
data class PLVViewerParam(
    val viewerId: String?,
    val viewerName: String?,
    val viewerAvatar: String?,
    val param1: String?,
    val param2: String?,
    val param3: String?,
    val param4: String?,
    val param5: String?,
    val param6: String?,
) {
    internal fun toArray() = arrayOf(viewerId, viewerName, viewerAvatar, param1, param2, param3, param4, param5, param6)
}
