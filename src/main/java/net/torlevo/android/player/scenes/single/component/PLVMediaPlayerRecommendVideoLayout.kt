/*
 * Shows a vertical list of recommended videos and opens the one the user taps as a new
 * single-video scene. A tap pauses the current player if it is idle, preparing, prepared or
 * playing, and sets onPausedByPlayer. While that flag is set, a state watcher started on attach
 * keeps pausing the player whenever it becomes prepared or playing. On the host's ON_RESUME event,
 * playback restarts and the flag clears. setVideos waits up to two seconds for the player to reach
 * at least the prepared state before handing the list to the adapter.
 */
package net.torlevo.android.player.scenes.single.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import net.torlevo.android.common.libs.lang.state.MutableObserver
import net.torlevo.android.player.business.scene.common.coroutine.PLVMediaPlayerGlobalCoroutineScope
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.common.di.PLVMediaPlayerLocalProvider
import net.torlevo.android.player.common.modules.media.viewmodel.PLVMPMediaViewModel
import net.torlevo.android.player.common.ui.router.PLVMediaPlayerRouter
import net.torlevo.android.player.common.ui.router.RouterDestination
import net.torlevo.android.player.common.ui.router.RouterPayload
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState
import net.torlevo.android.player.scenes.single.R
import net.torlevo.android.player.sdk.foundation.di.DependScope
import net.torlevo.android.player.sdk.foundation.lang.watchStates

/**
 * 播放器推荐视频布局
 */
class PLVMediaPlayerRecommendVideoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recommendVideoRv: RecyclerView by lazy {
        findViewById(R.id.plv_media_player_recommend_video_rv)
    }

    private val adapter = RecommendVideoAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.plv_media_player_recommend_video_layout, this, true)
        recommendVideoRv.layoutManager = LinearLayoutManager(context)
        recommendVideoRv.adapter = adapter
        // The tap opens the new scene first and then pauses this player, so the pause happens
        // while the current page is leaving the foreground.
        adapter.onNavigateToRecommendVideo = { mediaResource ->
            PLVMediaPlayerRouter.routerTo(
                context,
                RouterDestination.SceneSingle(RouterPayload.SceneSinglePayload(mediaResource))
            )
            val viewModel = PLVMediaPlayerLocalProvider.localDependScope.on(this)
                .current()?.get(PLVMPMediaViewModel::class.java)
            val currentPlayState = viewModel?.playerState?.value ?: PLVMediaPlayerState.STATE_IDLE
            if (currentPlayState in listOf(
                    PLVMediaPlayerState.STATE_IDLE,
                    PLVMediaPlayerState.STATE_PREPARING,
                    PLVMediaPlayerState.STATE_PREPARED,
                    PLVMediaPlayerState.STATE_PLAYING
                )
            ) {
                // The flag is set even when no view model was found, because the states listed
                // include the IDLE fallback used for a null view model.
                viewModel?.pause()
                // 由此处暂停的播放，需要在页面恢复的时候恢复播放
                onPausedByPlayer = true
            }
        }
        registerLifecycleObserver()
    }

    /**
     * This flag links three places: the tap sets it, the attach watcher reads it, and ON_RESUME
     * clears it. For example, a tap while PLAYING sets it to true, and the next ON_RESUME calls
     * start() and resets it to false.
     */
    private var onPausedByPlayer: Boolean = false

    /**
     * The host context must be a LifecycleOwner, or the cast throws ClassCastException while the
     * view is being constructed.
     */
    private fun registerLifecycleObserver() {
        (context as LifecycleOwner).lifecycle.addObserver(
            GenericLifecycleObserver(::onLifecycleChanged)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor there is no player scope to look up, so the watcher is skipped.
        if (isInEditMode) {
            return
        }
        // A new watcher is created on each attach and is tied to detachment through
        // disposeOnDetached, so each attached period has its own watcher.
        watchStates {
            val viewModel = PLVMediaPlayerLocalProvider.localDependScope.on(this@PLVMediaPlayerRecommendVideoLayout)
                .current()?.get(PLVMPMediaViewModel::class.java)
            val currentPlayState = viewModel?.playerState?.value ?: PLVMediaPlayerState.STATE_IDLE
            // Without a tap-initiated pause, the player's own state changes are left alone.
            if (onPausedByPlayer.not()) {
                return@watchStates
            }

            // 暂停期间，播放器进入可播放状态时保持暂停
            if (currentPlayState in
                listOf(
                    PLVMediaPlayerState.STATE_PREPARED,
                    PLVMediaPlayerState.STATE_PLAYING
                )
            ) {
                viewModel?.pause()
            }
        }.disposeOnDetached(this)
    }

    /**
     * Only ON_RESUME matters here, and only when this view caused the pause, so playback paused by
     * other means is never restarted from this method.
     */
    private fun onLifecycleChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {

            if (onPausedByPlayer.not()) {
                return
            }
            val viewModel = PLVMediaPlayerLocalProvider.localDependScope.on(this)
                .current()?.get(PLVMPMediaViewModel::class.java)
            viewModel?.start()
            onPausedByPlayer = false
        }
    }

    /**
     * 设置视频
     */
    fun setVideos(videos: List<PLVMediaResource>) {
        // The timeout is wrapped in runCatching, so updateItems still runs if the player is not
        // ready in time. For example, if the player stays PREPARING, the timeout fires after 2000
        // ms, the exception is swallowed, and the list updates anyway.
        PLVMediaPlayerGlobalCoroutineScope.launch(Dispatchers.Main) {
            runCatching { // 获取播放器模块VM，等待播放器准备完成
                withTimeout(2_000L) {
                    suspendCancellableCoroutine { continuation ->
                        val viewModel = PLVMediaPlayerLocalProvider.localDependScope
                            .on(this@PLVMediaPlayerRecommendVideoLayout)
                            .current()?.get(PLVMPMediaViewModel::class.java)
                        if (viewModel != null) {
                            val observers = mutableListOf<MutableObserver>()
                            watchStates {
                                val playState = viewModel.playerState.value ?: PLVMediaPlayerState.STATE_IDLE
                                // 播放器状态不小于Prepared
                                if (playState >= PLVMediaPlayerState.STATE_PREPARED && continuation.isActive) {
                                    continuation.resume(Unit)
                                    MutableObserver.disposeAll(observers)
                                }
                            }.addTo(observers)
                            // The watcher may have resumed on its first run, before it was in the list.
                            if (!continuation.isActive) {
                                MutableObserver.disposeAll(observers)
                            }
                            // Cancellation, including the two-second timeout, removes the watchers
                            // so they do not outlive the wait.
                            continuation.invokeOnCancellation {
                                MutableObserver.disposeAll(observers)
                            }
                        } else {
                            // When there is no view model, there is nothing to wait for, so the
                            // list is updated at once.
                            continuation.resume(Unit)
                        }
                    }
                }
            }
            // 更新数据
            adapter.updateItems(videos)
        }
    }

}
