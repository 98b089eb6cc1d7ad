// Stand-in for the player SDK's auxiliary (pre-roll) repository: joins the media and auxiliary mediators.
package net.torlevo.android.player.common.modules.auxiliary.model

import net.torlevo.android.player.common.modules.auxiliary.mediator.PLVMPAuxiliaryMediator
import net.torlevo.android.player.common.modules.media.mediator.PLVMPMediaMediator

class PLVMPAuxiliaryRepo(
    val mediaMediator: PLVMPMediaMediator,
    val auxiliaryMediator: PLVMPAuxiliaryMediator,
)
