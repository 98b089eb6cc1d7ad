// Stand-in for the player SDK's auxiliary (pre-roll) mediator. Course videos have no pre-roll.
package net.torlevo.android.player.common.modules.auxiliary.mediator

class PLVMPAuxiliaryMediator
