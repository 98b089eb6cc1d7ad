// Stand-in for the player SDK's auxiliary (pre-roll) use cases.
package net.torlevo.android.player.common.modules.auxiliary.viewmodel.usecase

import net.torlevo.android.player.common.modules.auxiliary.model.PLVMPAuxiliaryRepo

class AuxiliaryBeforePlayListener(val repo: PLVMPAuxiliaryRepo)

class AuxiliaryUpdateMediaStateUseCase(val repo: PLVMPAuxiliaryRepo)

class PLVMPAuxiliaryUseCases(
    val auxiliaryBeforePlayListener: AuxiliaryBeforePlayListener,
    val updateMediaStateUseCase: AuxiliaryUpdateMediaStateUseCase,
)
