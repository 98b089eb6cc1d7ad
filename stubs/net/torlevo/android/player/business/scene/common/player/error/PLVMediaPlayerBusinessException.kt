// Stand-in for the player SDK's business errors.
package net.torlevo.android.player.business.scene.common.player.error

enum class PLVMediaPlayerBusinessError(val message: String) {
    ERROR_GET_VIDEO_JSON("video description unavailable"),
    ERROR_DOWNLOAD_VIDEO_URL_IS_NULL("no download URL for this video"),
    ERROR_GET_VIDEO_TOKEN("no video token"),
}

class PLVMediaPlayerBusinessException(
    val error: PLVMediaPlayerBusinessError,
    cause: Throwable? = null,
) : Exception(error.message, cause)
