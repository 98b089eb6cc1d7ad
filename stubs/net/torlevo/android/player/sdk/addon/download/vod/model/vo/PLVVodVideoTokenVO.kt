// Stand-in for the player SDK's VOD playback token answer (needed for HLS downloads).
package net.torlevo.android.player.sdk.addon.download.vod.model.vo

data class PLVVodVideoTokenVO(val tokenData: TokenData?) {
    data class TokenData(val token: String?)
}
