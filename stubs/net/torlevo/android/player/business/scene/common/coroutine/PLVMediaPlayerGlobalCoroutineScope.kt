// Stand-in for the player SDK's process-wide coroutine scope: work launched here outlives pages.
package net.torlevo.android.player.business.scene.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object PLVMediaPlayerGlobalCoroutineScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default)
