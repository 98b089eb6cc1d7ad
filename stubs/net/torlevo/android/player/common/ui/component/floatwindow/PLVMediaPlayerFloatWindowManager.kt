// Stand-in for the player SDK's float window: an overlay window (needs the overlay permission)
// with layout plv_media_player_float_window_layout that takes the playing picture out of a
// PLVMediaPlayerSingleVideoLayout and keeps it playing after the page has gone. Buttons: play or
// pause, 10 s back or forward (then EventBus gets
// "PLVMediaPlayerFloatWindowContentLayout_plvMediaPlayerSingleVideo_seek"), back to the page,
// close. A tap on the picture goes back, a double tap resizes, a drag moves the window.
package net.torlevo.android.player.common.ui.component.floatwindow

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import net.torlevo.android.common.libs.lang.state.MutableObserver
import net.torlevo.android.player.common.R
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState
import net.torlevo.android.player.scenes.single.PLVMediaPlayerSingleVideoLayout
import org.greenrobot.eventbus.EventBus

class PLVMediaPlayerFloatWindowManager private constructor() {
    private var listener: IPLVMediaPlayerFloatWindowControlActionListener? = null
    private var windowView: View? = null
    private var windowManager: WindowManager? = null
    private var layout: PLVMediaPlayerSingleVideoLayout? = null
    private var stateObserver: MutableObserver? = null

    val isShowing: Boolean
        get() = windowView != null

    fun setControlActionListener(listener: IPLVMediaPlayerFloatWindowControlActionListener?) {
        this.listener = listener
    }

    /** Whether the picture of [layout] is in the float window now. */
    fun isFloating(layout: PLVMediaPlayerSingleVideoLayout): Boolean = this.layout === layout && isShowing

    /** Moves the picture of [layout] into a new float window and tells the listener. */
    fun show(layout: PLVMediaPlayerSingleVideoLayout, reason: Int) {
        hide()
        val context = layout.context.applicationContext
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val content = LayoutInflater.from(context).inflate(R.layout.plv_media_player_float_window_layout, null)
        val params = WindowManager.LayoutParams(
            PLVMediaPlayerFloatWindowHelper.windowWidth(),
            PLVMediaPlayerFloatWindowHelper.windowHeight(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_PHONE
            },
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            x = context.resources.displayMetrics.widthPixels - width
            y = context.resources.displayMetrics.heightPixels / 2
        }
        manager.addView(content, params)
        windowManager = manager
        windowView = content
        this.layout = layout

        val mediaContainer = content.findViewById<ViewGroup>(R.id.plv_media_player_float_window_media_container)
            ?: content as? ViewGroup
        mediaContainer?.let { layout.moveVideoViewTo(it) }
        bindControls(layout, content, mediaContainer, params)
        listener?.onAfterFloatWindowShow(reason)
    }

    /** Closes the float window; its playback stops unless the page is still on screen to take the picture back. */
    fun hide() {
        val view = windowView ?: return
        stateObserver?.dispose()
        stateObserver = null
        runCatching { windowManager?.removeView(view) }
        windowView = null
        windowManager = null
        val floating = layout
        layout = null
        if (floating != null) {
            if (floating.isAttachedToWindow) floating.takeBackVideoView() else floating.getPLVMediaPlayer.release()
        }
    }

    /** Closes the float window and forgets the listener. */
    fun clear() {
        hide()
        listener = null
    }

    private fun bindControls(
        layout: PLVMediaPlayerSingleVideoLayout,
        content: View,
        mediaContainer: View?,
        params: WindowManager.LayoutParams,
    ) {
        val player = layout.getPLVMediaPlayer
        val playButton = content.findViewById<View>(R.id.plv_media_player_float_window_play_btn)
        stateObserver = player.stateListenerRegistry.playerState.observe { state ->
            (playButton as? ImageView)?.setImageResource(
                if (state == PLVMediaPlayerState.STATE_PLAYING) {
                    R.drawable.plv_media_player_float_window_play_button_to_pause
                } else {
                    R.drawable.plv_media_player_float_window_play_button_to_play
                }
            )
        }
        playButton?.setOnClickListener {
            if (player.stateListenerRegistry.playerState.value == PLVMediaPlayerState.STATE_PLAYING) player.pause() else player.start()
        }
        content.findViewById<View>(R.id.plv_media_player_float_window_seek_backward_iv)?.setOnClickListener {
            seekBy(layout, -SEEK_STEP_MS)
        }
        content.findViewById<View>(R.id.plv_media_player_float_window_seek_forward_iv)?.setOnClickListener {
            seekBy(layout, SEEK_STEP_MS)
        }
        content.findViewById<View>(R.id.plv_media_player_float_window_go_back_iv)?.setOnClickListener {
            goBack(layout)
        }
        content.findViewById<View>(R.id.plv_media_player_float_window_close_iv)?.setOnClickListener {
            listener?.onClickClose() ?: hide()
        }
        val detector = GestureDetector(content.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                goBack(layout)
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                PLVMediaPlayerFloatWindowHelper.big = !PLVMediaPlayerFloatWindowHelper.big
                params.width = PLVMediaPlayerFloatWindowHelper.windowWidth()
                params.height = PLVMediaPlayerFloatWindowHelper.windowHeight()
                windowManager?.updateViewLayout(content, params)
                return true
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                params.x -= distanceX.toInt()
                params.y -= distanceY.toInt()
                windowManager?.updateViewLayout(content, params)
                return true
            }
        })
        (mediaContainer ?: content).setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }

    private fun seekBy(layout: PLVMediaPlayerSingleVideoLayout, deltaMs: Long) {
        val player = layout.getPLVMediaPlayer
        player.seek(player.getCurrentPosition() + deltaMs)
        EventBus.getDefault().post("PLVMediaPlayerFloatWindowContentLayout_plvMediaPlayerSingleVideo_seek")
    }

    private fun goBack(layout: PLVMediaPlayerSingleVideoLayout) {
        val bundle = Bundle().apply { putParcelable(KEY_SAVE_MEDIA_RESOURCE, layout.mediaResource) }
        listener?.onClickContentGoBack(bundle) ?: hide()
    }

    companion object {
        const val SHOW_REASON_MANUAL = 1
        const val KEY_SAVE_MEDIA_RESOURCE = "key_save_media_resource"
        private const val SEEK_STEP_MS = 10_000L

        private val instance = PLVMediaPlayerFloatWindowManager()

        @JvmStatic
        fun getInstance(): PLVMediaPlayerFloatWindowManager = instance
    }
}
