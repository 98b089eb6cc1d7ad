// Stand-in for the player SDK's auxiliary (pre-roll) view model.
package net.torlevo.android.player.common.modules.auxiliary.viewmodel

import net.torlevo.android.player.common.modules.auxiliary.model.PLVMPAuxiliaryRepo
import net.torlevo.android.player.common.modules.auxiliary.viewmodel.usecase.PLVMPAuxiliaryUseCases

class PLVMPAuxiliaryViewModel(
    val repo: PLVMPAuxiliaryRepo,
    val useCases: PLVMPAuxiliaryUseCases,
)
