/*
 * Builds the auxiliary feature's objects in layers, each taken from the earlier ones through
 * get(). The mediator comes first, then a repo that joins it with the media mediator. Two use
 * cases are built on that repo and bundled together, and the view model takes the repo and the
 * bundle.
 */
package net.torlevo.android.player.common.modules.auxiliary.di

import net.torlevo.android.player.common.modules.auxiliary.mediator.PLVMPAuxiliaryMediator
import net.torlevo.android.player.common.modules.auxiliary.model.PLVMPAuxiliaryRepo
import net.torlevo.android.player.common.modules.auxiliary.viewmodel.PLVMPAuxiliaryViewModel
import net.torlevo.android.player.common.modules.auxiliary.viewmodel.usecase.AuxiliaryBeforePlayListener
import net.torlevo.android.player.common.modules.auxiliary.viewmodel.usecase.AuxiliaryUpdateMediaStateUseCase
import net.torlevo.android.player.common.modules.auxiliary.viewmodel.usecase.PLVMPAuxiliaryUseCases
import net.torlevo.android.player.common.modules.media.mediator.PLVMPMediaMediator
import net.torlevo.android.player.sdk.foundation.di.dependModule

val auxiliaryModule = dependModule {
    // ------------- [ Modules ] -------------

    /**
     * 辅助模块中介者
     */
    provide<PLVMPAuxiliaryMediator> {
        // Needs nothing from the container, so the rest of this module's objects are built on top
        // of it.
        PLVMPAuxiliaryMediator()
    }

    /**
     * 辅助模块仓库
     */
    provide<PLVMPAuxiliaryRepo> {
        // PLVMPMediaMediator has no provider here, so another module registered in the same
        // container must supply it.
        PLVMPAuxiliaryRepo(
            mediaMediator = get<PLVMPMediaMediator>(),
            auxiliaryMediator = get<PLVMPAuxiliaryMediator>()
        )
    }

    // ------------- [ Use Cases ] -------------

    /**
     * 播放前监听
     */
    provide<AuxiliaryBeforePlayListener> { AuxiliaryBeforePlayListener(repo = get()) }

    /**
     * 更新媒体状态
     */
    provide<AuxiliaryUpdateMediaStateUseCase> { AuxiliaryUpdateMediaStateUseCase(repo = get()) }

    /**
     * 辅助模块 Use Cases
     */
    provide<PLVMPAuxiliaryUseCases> {
        // Each get() is resolved by the parameter's declared type, so it picks up the listener and
        // the media state use case provided above.
        PLVMPAuxiliaryUseCases(
            auxiliaryBeforePlayListener = get(),
            updateMediaStateUseCase = get(),
        )
    }

    // ------------- [ ViewModels ] -------------

    /**
     * 辅助模块状态管理
     */
    provide<PLVMPAuxiliaryViewModel> {
        // The use cases hold the same repo type that the view model also takes directly.
        PLVMPAuxiliaryViewModel(
            repo = get(),
            useCases = get(),
        )
    }
}
