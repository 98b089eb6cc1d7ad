// Stand-in for the player SDK's danmu module.
package net.torlevo.android.player.common.modules.danmu.di

import net.torlevo.android.player.common.modules.danmu.viewmodel.PLVMPDanmuViewModel
import net.torlevo.android.player.sdk.foundation.di.dependModule

val danmuModule = dependModule {
    provide<PLVMPDanmuViewModel> { PLVMPDanmuViewModel(mediator = get()) }
}
