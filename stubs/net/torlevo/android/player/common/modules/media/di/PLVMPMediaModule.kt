// Stand-in for the player SDK's media module: the mediator (with the player) and its view model.
package net.torlevo.android.player.common.modules.media.di

import net.torlevo.android.player.common.modules.media.mediator.PLVMPMediaMediator
import net.torlevo.android.player.common.modules.media.viewmodel.PLVMPMediaViewModel
import net.torlevo.android.player.sdk.foundation.di.dependModule

val mediaModule = dependModule {
    provide<PLVMPMediaMediator> { PLVMPMediaMediator() }
    provide<PLVMPMediaViewModel> { PLVMPMediaViewModel(mediator = get()) }
}
