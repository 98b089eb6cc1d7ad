// Stand-in for the player SDK's download limiter: keeps the current download setting and lets at
// most setting.maxDownloadingCount downloads run at once.
package net.torlevo.android.player.sdk.addon.download.common.coroutine

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import net.torlevo.android.player.sdk.addon.download.common.model.vo.PLVMediaDownloadSetting

object PLVMediaDownloadSemaphore {
    @Volatile
    var setting: PLVMediaDownloadSetting? = null
        private set

    @Volatile
    private var semaphore = Semaphore(PLVMediaDownloadSetting.DEFAULT_MAX_DOWNLOADING_COUNT)

    fun updateSetting(setting: PLVMediaDownloadSetting) {
        val old = this.setting
        this.setting = setting
        if (old == null || old.maxDownloadingCount != setting.maxDownloadingCount) {
            semaphore = Semaphore(setting.maxDownloadingCount.coerceAtLeast(1))
        }
    }

    suspend fun <T> withPermit(block: suspend () -> T): T = semaphore.withPermit { block() }
}
