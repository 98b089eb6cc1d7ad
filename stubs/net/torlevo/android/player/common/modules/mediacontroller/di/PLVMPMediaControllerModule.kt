// Stand-in for the player SDK's media controller module.
package net.torlevo.android.player.common.modules.mediacontroller.di

import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.PLVMPMediaControllerViewModel
import net.torlevo.android.player.sdk.foundation.di.dependModule

val mediaControllerModule = dependModule {
    provide<PLVMPMediaControllerViewModel> { PLVMPMediaControllerViewModel(mediaViewModel = get()) }
}
