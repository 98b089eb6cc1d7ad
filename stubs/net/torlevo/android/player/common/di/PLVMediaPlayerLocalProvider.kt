// Stand-in for the player SDK's view-scoped providers: the player layout binds its dependency
// scope to itself, and its child components find it with localDependScope.on(view).current().
package net.torlevo.android.player.common.di

import net.torlevo.android.player.sdk.foundation.di.DependScope
import net.torlevo.android.player.sdk.foundation.di.LocalProvider

object PLVMediaPlayerLocalProvider {
    @JvmField
    val localDependScope = LocalProvider<DependScope>()
}
