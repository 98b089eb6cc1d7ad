// Stand-in for the player SDK's download coroutine scope: download work runs on the IO dispatcher
// and one failed job does not cancel the others.
package net.torlevo.android.player.sdk.addon.download.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object PLVMediaDownloadGlobalCoroutine : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO)
