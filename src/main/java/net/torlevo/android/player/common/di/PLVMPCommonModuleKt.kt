/*
 * Gathers the media, media controller, auxiliary, download item, knowledge and danmu modules into
 * one commonItemModule, so registering it registers all six.
 */
package net.torlevo.android.player.common.di

import net.torlevo.android.player.common.modules.auxiliary.di.auxiliaryModule
import net.torlevo.android.player.common.modules.danmu.di.danmuModule
import net.torlevo.android.player.common.modules.download.single.di.downloadItemModule
import net.torlevo.android.player.common.modules.knowledge.di.knowledgeModule
import net.torlevo.android.player.common.modules.media.di.mediaModule
import net.torlevo.android.player.common.modules.mediacontroller.di.mediaControllerModule
import net.torlevo.android.player.sdk.foundation.di.dependModule

@JvmField
val commonItemModule = dependModule {
    include(mediaModule)
    include(mediaControllerModule)
    include(auxiliaryModule)
    include(downloadItemModule)
    include(knowledgeModule)
    include(danmuModule)
}
