// Stand-in for the player SDK's media mediator: the one player of a scope and the resource it
// plays, shared by the view models of that scope.
package net.torlevo.android.player.common.modules.media.mediator

import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.core.api.PLVMediaPlayer

class PLVMPMediaMediator {
    val player = PLVMediaPlayer()
    var mediaResource: PLVMediaResource? = null
}
