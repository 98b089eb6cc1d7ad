// Stand-in for the player SDK's knowledge-point module. The course player shows no knowledge
// points, so the module provides nothing.
package net.torlevo.android.player.common.modules.knowledge.di

import net.torlevo.android.player.sdk.foundation.di.dependModule

val knowledgeModule = dependModule { }
