/*
 * Shows bullet comments over the video, feeding them from a comment list as playback advances.
 * When attached, it prepares an empty danmaku view and starts it once preparation finishes. It
 * then observes shared view models for the comment list, playback progress, play state and seek
 * events. Each progress update adds only the comments whose timestamps fall between the previous
 * and current progress, capped to the last two seconds. Detaching releases the view and clears the
 * list and progress.
 */
package net.torlevo.android.player.common.ui.component.danmu

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import net.torlevo.android.common.libs.lang.graphic.dp
import net.torlevo.android.player.common.di.PLVMediaPlayerLocalProvider
import net.torlevo.android.player.common.modules.danmu.viewmodel.PLVMPDanmuViewModel
import net.torlevo.android.player.common.modules.danmu.viewmodel.viewstate.PLVMPDanmuSize
import net.torlevo.android.player.common.modules.media.viewmodel.PLVMPMediaViewModel
import net.torlevo.android.player.sdk.addon.business.danmu.vo.PLVMediaPlayerDanmuData
import net.torlevo.android.player.sdk.addon.business.danmu.vo.PLVMediaPlayerDanmuMode
import net.torlevo.android.player.sdk.foundation.di.DependScope
import net.torlevo.android.player.sdk.foundation.lang.PLVRememberState
import net.torlevo.danmaku.danmaku.model.BaseDanmaku
import net.torlevo.danmaku.danmaku.model.DanmakuTimer
import net.torlevo.danmaku.danmaku.model.IDanmakus
import net.torlevo.danmaku.danmaku.model.IDisplayer
import net.torlevo.danmaku.danmaku.model.android.DanmakuContext
import net.torlevo.danmaku.danmaku.model.android.Danmakus
import net.torlevo.danmaku.danmaku.parser.BaseDanmakuParser
import net.torlevo.danmaku.controller.DrawHandler
import net.torlevo.danmaku.ui.widget.DanmakuView

/**
 * 弹幕视图
 */
class PLVMediaPlayerDanmuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val danmakuView: DanmakuView = DanmakuView(context)
    private val danmakuContext: DanmakuContext = DanmakuContext.create()
    /**
     * Latest comment list from the view model; it is only filtered here and is never shown
     * directly.
     */
    private var danmuList: List<PLVMediaPlayerDanmuData> = listOf()
    /**
     * Previous playback progress in ms. Null means no baseline yet, so the next update only
     * records progress and adds nothing.
     */
    private var lastProgress: Long? = null

    init {
        addView(danmakuView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        danmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 2f)
        danmakuContext.setDuplicateMergingEnabled(false)
        danmakuContext.setScrollSpeedFactor(1.6f)
        danmakuContext.setScaleTextSize(1.3f)
        // Caps lines at six for keys 1 and 5 and two for key 4; the next line prevents overlapping
        // for the same keys.
        danmakuContext.setMaximumLines(mapOf(1 to 6, 5 to 6, 4 to 2))
        danmakuContext.preventOverlapping(mapOf(1 to true, 5 to true, 4 to true))

        // Frame interval in ms from the display refresh rate, e.g. 1000 / 60 Hz = 16 after
        // truncation. The context must be an Activity, or this cast throws.
        danmakuContext.setFrameUpateRate((1000 / (context as Activity).windowManager.defaultDisplay.refreshRate).toInt())
    }

    /**
     * Adds every comment in the half-open window [start, end). An empty or backward window returns
     * at once.
     */
    private fun addDanmuInRange(startTimeMillis: Long, endTimeMillis: Long) {
        if (startTimeMillis >= endTimeMillis) {
            return
        }
        val filterList = danmuList.filter {
            // A comment without a timestamp counts as 0 ms, so it only matches a window that
            // starts at 0.
            startTimeMillis <= (it.timestamp?.toMillis() ?: 0L)
                && (it.timestamp?.toMillis() ?: 0L) < endTimeMillis
        }
        filterList.sortedBy { it.timestamp }
            .forEach { danmuData ->
                val danmaku = danmakuContext.mDanmakuFactory.createDanmaku(
                    when (danmuData.mode) {
                        PLVMediaPlayerDanmuMode.ROLL_RIGHT_TO_LEFT -> BaseDanmaku.TYPE_SCROLL_RL
                        PLVMediaPlayerDanmuMode.FIX_TOP -> BaseDanmaku.TYPE_FIX_TOP
                        PLVMediaPlayerDanmuMode.FIX_BOTTOM -> BaseDanmaku.TYPE_FIX_BOTTOM
                        else -> BaseDanmaku.TYPE_SCROLL_RL
                    }, danmakuContext
                )
                danmaku.flags = danmakuContext.mGlobalFlagValues
                danmaku.text = danmuData.content
                danmaku.setTime(danmuData.timestamp?.toMillis() ?: 0L)

                // With no size, uses the MEDIUM size as dp, converted to pixels.
                danmaku.textSize = (danmuData.size ?: PLVMPDanmuSize.MEDIUM.value.dp).px()
                danmaku.textColor = danmuData.color ?: Color.WHITE
                // Shadow is white only for black text; null or any other color gets a black
                // shadow.
                danmaku.textShadowColor = if (danmuData.color == Color.BLACK) Color.WHITE else Color.BLACK
                danmaku.priority = 0
                // Replaces the time set above with the view's current time, so the comment appears
                // now and not at its own timestamp.
                danmaku.setTime(danmakuView.getCurrentTime()) // 设置为当前时间
                danmakuView.addDanmaku(danmaku)
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        danmakuView.setCallback(object : DrawHandler.Callback {
            override fun updateTimer(timer: DanmakuTimer?) {
            }

            override fun drawingFinished() {
            }

            override fun danmakuShown(danmaku: BaseDanmaku?) {
            }

            // Playback of the danmaku view begins only after prepare() finishes.
            override fun prepared() {
                danmakuView.start()
            }
        })
        // Prepares with an empty parser; all comments arrive later through addDanmaku.
        danmakuView.prepare(object : BaseDanmakuParser() {
            override fun parse(): IDanmakus {
                return Danmakus()
            }
        }, danmakuContext)

        // Throws if no dependency scope is provided for this view.
        val dependScope: DependScope = PLVMediaPlayerLocalProvider.localDependScope.on(this).current()!!
        val mediaViewModel: PLVMPMediaViewModel = dependScope.get(PLVMPMediaViewModel::class.java)
        val danmuViewModel: PLVMPDanmuViewModel = dependScope.get(PLVMPDanmuViewModel::class.java)

        // 监听弹幕信息更新
        danmuViewModel.danmuList.observe {
            danmuList = it
        }.disposeOnDetached(this)

        // 监听刷新弹幕信息
        danmuViewModel.onDanmuListRefresh.observe {
            // A refresh clears the comments on screen before replacing the list. A plain list
            // update does not.
            danmakuView.removeAllDanmakus(true)
            danmuList = it
        }.disposeOnDetached(this)

        // 监听播放时间更新，更新弹幕显示窗口
        mediaViewModel.mediaPlayViewState.observe {
            val currentProgress = it.currentProgress

            // Example: last 10000, current 10500 adds [10000, 10500). After a jump from 10000 to
            // 30000, start is max(10000, 28000), so only the last two seconds are added.
            lastProgress?.let {
                addDanmuInRange(
                    startTimeMillis = it.coerceAtLeast(currentProgress - (2 * 1000L)),
                    endTimeMillis = currentProgress
                )
            }
            lastProgress = currentProgress
        }.disposeOnDetached(this)

        // 监听播放器状态，更新播放器播放状态
        mediaViewModel.mediaPlayViewState.observe {
            val isPlaying = it.isPlaying
            // Compares with the last remembered play state, so resume or pause runs only when it
            // changes.
            PLVRememberState.rememberStateOf(this, "updateDanmuViewPlaying")
                .compareLastAndSet(isPlaying)
                .ifNotEquals {
                    if (isPlaying) {
                        danmakuView.resume()
                    } else {
                        danmakuView.pause()
                    }
                }
        }.disposeOnDetached(this)

        // 监听播放器Seek完成事件，清空当前弹幕
        mediaViewModel.onSeekCompleteEvent.observe {
            danmakuView.removeAllDanmakus(true)
            // Clearing the baseline stops the next progress update from adding everything between
            // the old and new positions.
            lastProgress = null
        }.disposeOnDetached(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        danmakuView.release()
        danmuList = listOf()
        lastProgress = null
    }
}
