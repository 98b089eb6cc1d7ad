// Stand-in for the course screens' player layout (the single-video scene of the player SDK, as
// customised by the app). It owns one dependency scope (commonItemModule) with its player, binds
// it to itself for the player components inside, and builds its controls in code: back, more
// (speed row and float window), play/pause, position, seek bar, speed, danmu input, full screen,
// a landscape lock, buffering, end/error overlays and the viewer watermark. The float window
// button posts PLVMediaPlayerSingleVideoLayoutFloatWindowBean (code SHOW_REASON_MANUAL) on
// EventBus; the page checks the overlay permission and calls onLaunchFloatWindowEvent(code).
// A preview cut stored by the page under "CourseVideoPlayEnd" (seconds, 0 = none) ends playback there.
package net.torlevo.android.player.scenes.single

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.oblevia.common.eventbusbean.PLVMediaPlayerSingleVideoLayoutFloatWindowBean
import com.oblevia.common.utils.MMKVStorageUtils
import net.torlevo.android.common.libs.lang.ui.removeFromParent
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.common.R
import net.torlevo.android.player.common.di.PLVMediaPlayerLocalProvider
import net.torlevo.android.player.common.di.commonItemModule
import net.torlevo.android.player.common.modules.danmu.viewmodel.PLVMPDanmuViewModel
import net.torlevo.android.player.common.modules.media.mediator.PLVMPMediaMediator
import net.torlevo.android.player.common.modules.media.viewmodel.PLVMPMediaViewModel
import net.torlevo.android.player.common.modules.media.viewmodel.viewstate.PLVMPMediaPlayViewState
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.PLVMPMediaControllerViewModel
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.viewstate.PLVMPMediaControllerFloatAction
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.viewstate.PLVMPMediaControllerViewState
import net.torlevo.android.player.common.ui.component.PLVMediaPlayerSpeedSelectLayoutLandscape
import net.torlevo.android.player.common.ui.component.PLVMediaPlayerSpeedSelectLayoutPortrait
import net.torlevo.android.player.common.ui.component.PLVMediaPlayerVideoViewContainer
import net.torlevo.android.player.common.ui.component.danmu.PLVMediaPlayerDanmuInputActivity
import net.torlevo.android.player.common.ui.component.danmu.PLVMediaPlayerDanmuLayout
import net.torlevo.android.player.common.ui.component.floatwindow.PLVMediaPlayerFloatWindowManager
import net.torlevo.android.player.common.ui.component.gesture.PLVMediaPlayerBrightnessVolumeHintLayout
import net.torlevo.android.player.common.ui.component.gesture.PLVMediaPlayerGestureHandleLayout
import net.torlevo.android.player.common.ui.component.gesture.PLVMediaPlayerLongPressSpeedHintLayout
import net.torlevo.android.player.common.ui.component.gesture.PLVMediaPlayerTranslationResetHintButton
import net.torlevo.android.player.common.ui.component.marquee.animation.PLVMarqueeRoll15PercentAnimation
import net.torlevo.android.player.common.ui.component.marquee.animation.PLVMarqueeRollAnimation
import net.torlevo.android.player.common.utils.data.PLVTimeUtils
import net.torlevo.android.player.common.utils.orientation.PLVActivityOrientationManager
import net.torlevo.android.player.core.api.PLVMediaPlayer
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState
import net.torlevo.android.player.sdk.foundation.di.DependScope
import net.torlevo.android.player.sdk.foundation.graphics.dp
import net.torlevo.android.player.sdk.foundation.graphics.isLandscape
import net.torlevo.android.player.sdk.foundation.lang.Duration
import org.greenrobot.eventbus.EventBus

class PLVMediaPlayerSingleVideoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dependScope = DependScope(commonItemModule)
    private val mediator = dependScope.get(PLVMPMediaMediator::class.java)
    private val mediaViewModel = dependScope.get(PLVMPMediaViewModel::class.java)
    private val controllerViewModel = dependScope.get(PLVMPMediaControllerViewModel::class.java)
    private val danmuViewModel = dependScope.get(PLVMPDanmuViewModel::class.java)

    /** The player of this layout (from Java: getGetPLVMediaPlayer()). */
    val getPLVMediaPlayer: PLVMediaPlayer = mediator.player

    /** The surface the picture is drawn on; it moves into the float window and back. */
    val playerVideoView: View = View(context).apply { setBackgroundColor(Color.BLACK) }

    /** Kept for the pages, which always pass false. */
    var enterFromFloatWindow = false

    /** Kept for the pages, which always pass false. */
    var enterFromDownloadCenter = false

    /** The resource playing now. */
    val mediaResource: PLVMediaResource?
        get() = mediator.mediaResource

    private var initialized = false
    private var portraitHeight: Int? = null
    private var gestureClaimed = false
    private var seekTracking = false

    private var videoContainer: PLVMediaPlayerVideoViewContainer? = null
    private var gestureLayout: PLVMediaPlayerGestureHandleLayout? = null
    private lateinit var topBar: View
    private lateinit var bottomBar: View
    private lateinit var playButton: ImageView
    private lateinit var progressText: TextView
    private lateinit var seekBar: SeekBar
    private lateinit var speedText: TextView
    private lateinit var lockButton: ImageView
    private lateinit var bufferingView: View
    private lateinit var stopOverlay: View
    private lateinit var stopText: TextView
    private lateinit var morePanel: View
    private lateinit var marqueeText: TextView
    private val marquee = PLVMarqueeRoll15PercentAnimation()

    init {
        setBackgroundColor(Color.BLACK)
        PLVMediaPlayerLocalProvider.localDependScope.on(this).provide(dependScope)
    }

    /** Builds the player's views; the page calls it once before playing. */
    fun init() {
        if (initialized) return
        initialized = true

        videoContainer = PLVMediaPlayerVideoViewContainer(context).also {
            it.setVideoView(playerVideoView)
            it.setOnClickListener { controllerViewModel.toggleControllerVisible() }
            addView(it, matchParent())
        }
        addView(buildMarqueeLayer(), matchParent())
        if (context is Activity) addView(PLVMediaPlayerDanmuLayout(context), matchParent())
        gestureLayout = PLVMediaPlayerGestureHandleLayout(context).also { addView(it, matchParent()) }

        topBar = buildTopBar()
        addView(topBar, LayoutParams(LayoutParams.MATCH_PARENT, 44.dp.px(), Gravity.TOP))
        bottomBar = buildBottomBar()
        addView(bottomBar, LayoutParams(LayoutParams.MATCH_PARENT, 44.dp.px(), Gravity.BOTTOM))
        lockButton = iconButton(R.drawable.plv_media_player_lock_orientation_icon_no_lock) {
            controllerViewModel.setControllerLocking(controllerViewModel.mediaControllerViewState.value?.controllerLocking != true)
        }
        addView(lockButton, LayoutParams(44.dp.px(), 44.dp.px(), Gravity.START or Gravity.CENTER_VERTICAL).apply {
            marginStart = 16.dp.px()
        })

        bufferingView = ProgressBar(context).apply { visibility = GONE }
        addView(bufferingView, LayoutParams(36.dp.px(), 36.dp.px(), Gravity.CENTER))
        stopOverlay = buildStopOverlay()
        addView(stopOverlay, matchParent())

        addView(PLVMediaPlayerLongPressSpeedHintLayout(context),
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply {
                topMargin = 48.dp.px()
            })
        addView(PLVMediaPlayerBrightnessVolumeHintLayout(context).apply { visibility = GONE },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(PLVMediaPlayerTranslationResetHintButton(context).apply {
            setText(R.string.plv_media_player_reset_translation)
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setBackgroundResource(R.drawable.plv_media_player_reset_translation_background)
            setPadding(12.dp.px(), 6.dp.px(), 12.dp.px(), 6.dp.px())
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
            bottomMargin = 52.dp.px()
        })

        morePanel = buildMorePanel()
        addView(morePanel, matchParent())
        addView(PLVMediaPlayerSpeedSelectLayoutLandscape(context), matchParent())
        if (isAttachedToWindow) bindStates()
    }

    /** Plays [resource] from the start; it starts by itself once prepared. */
    fun setMediaResource(resource: PLVMediaResource) {
        mediator.mediaResource = resource
        danmuViewModel.reset()
        val player = getPLVMediaPlayer
        val source = (resource as? PLVVodMediaResource)?.videoId
        if (source == null) {
            player.release()
            return
        }
        player.setEndPosition(previewEndMillis())
        player.setDataSource(source)
        if (initialized) {
            marqueeText.text = resource.viewerParam?.viewerId.orEmpty()
        }
    }

    /** Shows the float window with this layout's picture; [code] is the show reason. */
    fun onLaunchFloatWindowEvent(code: Int) {
        PLVMediaPlayerFloatWindowManager.getInstance().show(this, code)
    }

    /** Moves the picture into [container] (the float window). */
    fun moveVideoViewTo(container: ViewGroup) {
        playerVideoView.removeFromParent()
        container.addView(playerVideoView, 0, ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Puts the picture back into this layout. */
    fun takeBackVideoView() {
        val container = videoContainer
        if (container != null) container.setVideoView(playerVideoView) else playerVideoView.removeFromParent()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode || !initialized) return
        bindStates()
    }

    /** Shows the player's states on the controls until the layout is detached. */
    private fun bindStates() {
        applyOrientation(resources.configuration)
        controllerViewModel.mediaControllerViewState.observe { renderController(it) }.disposeOnDetached(this)
        mediaViewModel.mediaPlayViewState.observe { renderPlayback(it) }.disposeOnDetached(this)
        getPLVMediaPlayer.stateListenerRegistry.playerState.observe { renderPlayerState(it) }.disposeOnDetached(this)
        getPLVMediaPlayer.stateListenerRegistry.isBuffering.observe {
            bufferingView.visibility = if (it) VISIBLE else GONE
        }.disposeOnDetached(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!PLVMediaPlayerFloatWindowManager.getInstance().isFloating(this)) {
            getPLVMediaPlayer.release()
            marquee.stop()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (initialized) applyOrientation(newConfig)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val gestures = gestureLayout
        val ending = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        if (gestures != null && gestures.handleOnTouchEvent(event)) {
            if (!gestureClaimed) {
                gestureClaimed = true
                val cancel = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
                super.dispatchTouchEvent(cancel)
                cancel.recycle()
            }
            if (ending) gestureClaimed = false
            return true
        }
        if (ending) gestureClaimed = false
        return super.dispatchTouchEvent(event)
    }

    private fun renderController(state: PLVMPMediaControllerViewState) {
        val bars = state.controllerVisible && !state.controllerLocking
        topBar.visibility = if (bars) VISIBLE else GONE
        bottomBar.visibility = if (bars) VISIBLE else GONE
        lockButton.visibility = if (state.controllerVisible && isLandscape()) VISIBLE else GONE
        lockButton.setImageResource(
            if (state.controllerLocking) R.drawable.plv_media_player_lock_orientation_icon_locking
            else R.drawable.plv_media_player_lock_orientation_icon_no_lock
        )
        morePanel.visibility =
            if (state.lastFloatActionLayout == PLVMPMediaControllerFloatAction.MORE && !state.isMediaStopOverlayVisible) VISIBLE else GONE
        stopOverlay.visibility = if (state.isMediaStopOverlayVisible) VISIBLE else GONE
    }

    private fun renderPlayback(state: PLVMPMediaPlayViewState) {
        playButton.setImageResource(
            if (state.isPlaying) R.drawable.plv_media_player_play_button_icon_to_pause_landscape
            else R.drawable.plv_media_player_play_button_icon_to_play_landscape
        )
        progressText.text = formatTime(state.currentProgress) + "/" + formatTime(state.duration)
        if (!seekTracking) {
            seekBar.isEnabled = state.duration > 0
            seekBar.max = (state.duration / 1000).toInt()
            seekBar.progress = (state.currentProgress / 1000).toInt()
        }
        speedText.text = "${state.speed}x"
    }

    private fun renderPlayerState(state: PLVMediaPlayerState) {
        stopText.setText(
            if (state == PLVMediaPlayerState.STATE_ERROR) R.string.plv_media_player_ui_component_error_hint_restart_text
            else R.string.plv_media_player_ui_component_complete_hint_restart_text
        )
        when (state) {
            PLVMediaPlayerState.STATE_PLAYING -> if (marqueeText.text.isNotEmpty()) marquee.start()
            PLVMediaPlayerState.STATE_IDLE -> marquee.stop()
            else -> marquee.pause()
        }
    }

    private fun buildTopBar(): View = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.plv_media_player_controller_gradient_mask_top)
        addView(iconButton(R.drawable.plv_media_player_back_icon) { onBackClick() })
        addView(View(context), LinearLayout.LayoutParams(0, 1, 1f))
        addView(iconButton(R.drawable.plv_media_player_more_action_icon) {
            controllerViewModel.showFloatActionLayout(PLVMPMediaControllerFloatAction.MORE)
        })
    }

    private fun buildBottomBar(): View = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.plv_media_player_controller_gradient_mask_bottom)
        playButton = iconButton(R.drawable.plv_media_player_play_button_icon_to_play_landscape) { togglePlay() }
        addView(playButton)
        progressText = label("00:00/00:00")
        addView(progressText)
        seekBar = SeekBar(context).apply {
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {}

                override fun onStartTrackingTouch(bar: SeekBar) {
                    seekTracking = true
                    controllerViewModel.setControllerVisible(true)
                }

                override fun onStopTrackingTouch(bar: SeekBar) {
                    seekTracking = false
                    mediaViewModel.seek(bar.progress * 1000L)
                    controllerViewModel.setControllerVisible(true)
                }
            })
        }
        addView(seekBar, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        speedText = label("1.0x").apply {
            setOnClickListener { controllerViewModel.showFloatActionLayout(PLVMPMediaControllerFloatAction.SPEED) }
        }
        addView(speedText)
        addView(iconButton(R.drawable.plv_media_player_danmu_icon) { openDanmuInput() })
        addView(iconButton(R.drawable.plv_media_player_full_screen_icon) {
            activity()?.let { PLVActivityOrientationManager.on(it).requestOrientation(isLandscape()) }
        })
    }

    private fun buildStopOverlay(): View = FrameLayout(context).apply {
        setBackgroundColor(Color.parseColor("#99000000"))
        isClickable = true
        visibility = GONE
        stopText = label("").apply {
            gravity = Gravity.CENTER
            compoundDrawablePadding = 8.dp.px()
            setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.plv_media_player_restart_icon, 0, 0)
            setOnClickListener { replay() }
        }
        addView(stopText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    private fun buildMorePanel(): View = FrameLayout(context).apply {
        setBackgroundColor(Color.parseColor("#66000000"))
        visibility = GONE
        setOnClickListener { controllerViewModel.popFloatActionLayout() }
        val sheet = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            isClickable = true
            setBackgroundResource(R.drawable.plv_media_player_more_action_layout_bg_portrait)
            setPadding(16.dp.px(), 16.dp.px(), 16.dp.px(), 16.dp.px())
            addView(label("").apply { setText(R.string.plv_media_player_ui_component_speed_hint_text_portrait) })
            addView(PLVMediaPlayerSpeedSelectLayoutPortrait(context).apply { setPadding(0, 12.dp.px(), 0, 12.dp.px()) })
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                addView(ImageView(context).apply { setImageResource(R.drawable.plv_media_player_more_float_window_action_icon) },
                    LinearLayout.LayoutParams(28.dp.px(), 28.dp.px()))
                addView(label("").apply { setText(R.string.plv_media_player_ui_component_float_window_hint_text) })
                setOnClickListener { requestFloatWindow() }
            })
        }
        addView(sheet, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    private fun buildMarqueeLayer(): View = FrameLayout(context).apply {
        marqueeText = TextView(context).apply {
            setTextColor(Color.parseColor("#66FFFFFF"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            visibility = INVISIBLE
        }
        addView(marqueeText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        marquee.setViews(hashMapOf<Int, View>(PLVMarqueeRollAnimation.VIEW_MAIN to marqueeText))
        addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) marquee.onParentSizeChanged(view)
        }
    }

    private fun iconButton(icon: Int, onClick: () -> Unit): ImageView = ImageView(context).apply {
        setImageResource(icon)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        val padding = 10.dp.px()
        setPadding(padding, padding, padding, padding)
        layoutParams = LinearLayout.LayoutParams(44.dp.px(), 44.dp.px())
        setOnClickListener { onClick() }
    }

    private fun label(text: String): TextView = TextView(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setPadding(8.dp.px(), 0, 8.dp.px(), 0)
    }

    private fun togglePlay() {
        val player = getPLVMediaPlayer
        if (player.stateListenerRegistry.playerState.value == PLVMediaPlayerState.STATE_PLAYING) player.pause() else player.start()
        controllerViewModel.setControllerVisible(true)
    }

    private fun replay() {
        if (getPLVMediaPlayer.stateListenerRegistry.playerState.value == PLVMediaPlayerState.STATE_ERROR) {
            mediaResource?.let { setMediaResource(it) }
        } else {
            mediaViewModel.restart()
        }
    }

    private fun onBackClick() {
        val activity = activity() ?: return
        if (isLandscape()) PLVActivityOrientationManager.on(activity).requestOrientation(true) else activity.onBackPressed()
    }

    private fun openDanmuInput() {
        PLVMediaPlayerDanmuInputActivity.launch(context, PLVMediaPlayerDanmuInputActivity.Payload(danmuViewModel))
    }

    private fun requestFloatWindow() {
        controllerViewModel.popFloatActionLayout()
        EventBus.getDefault().post(PLVMediaPlayerSingleVideoLayoutFloatWindowBean().apply {
            code = PLVMediaPlayerFloatWindowManager.SHOW_REASON_MANUAL
        })
    }

    /** In landscape the layout fills its parent above its siblings; in portrait it gets its height back. */
    private fun applyOrientation(configuration: Configuration) {
        val params = layoutParams ?: return
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (portraitHeight == null) portraitHeight = params.height
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            translationZ = 100f
        } else {
            portraitHeight?.let { params.height = it }
            portraitHeight = null
            translationZ = 0f
        }
        layoutParams = params
    }

    /** The preview cut the page stored for this section, in milliseconds (0 for none). */
    private fun previewEndMillis(): Long {
        val seconds = runCatching { MMKVStorageUtils.getString(KEY_PLAY_END, "").trim().toDouble() }.getOrNull()
            ?: runCatching { MMKVStorageUtils.getLong(KEY_PLAY_END, 0L).toDouble() }.getOrNull()
            ?: 0.0
        return (seconds * 1000).toLong().coerceAtLeast(0L)
    }

    private fun activity(): Activity? = context as? Activity

    private fun formatTime(millis: Long): String = PLVTimeUtils.formatTime(Duration.millis(millis))

    private fun matchParent() = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    private companion object {
        const val KEY_PLAY_END = "CourseVideoPlayEnd"
    }
}
