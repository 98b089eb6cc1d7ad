// Stand-in for the player SDK's single-item download module. Downloads go through
// PLVMediaDownloaderManager, so no player component of this scope needs anything from it.
package net.torlevo.android.player.common.modules.download.single.di

import net.torlevo.android.player.sdk.foundation.di.dependModule

val downloadItemModule = dependModule { }
