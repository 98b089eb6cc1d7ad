/*
 * Frame that hosts the rendering view and moves, scales and rotates it to follow the controller's
 * media view translation. setVideoView swaps in the video view. The observer set up on attach
 * applies offsets, scale and rotation to the container itself, so the transform carries over to
 * whichever view is inside.
 */
package net.torlevo.android.player.common.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import net.torlevo.android.common.libs.lang.ui.removeFromParent
import net.torlevo.android.player.common.di.PLVMediaPlayerLocalProvider
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.PLVMPMediaControllerViewModel

/**
 * 媒体播放器视频容器，用于添加渲染的 [android.view.View]
 */
class PLVMediaPlayerVideoViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return

        val dependScope = PLVMediaPlayerLocalProvider.localDependScope.on(this).current()!!

        dependScope.get(PLVMPMediaControllerViewModel::class.java).mediaControllerViewState.observe { state ->
            val mediaViewTranslation = state.mediaViewTranslation
            translationX = mediaViewTranslation.offsetX
            translationY = mediaViewTranslation.offsetY
            // One scale value drives both axes, so the video keeps its aspect ratio.
            scaleX = mediaViewTranslation.scale
            scaleY = mediaViewTranslation.scale
            rotation = mediaViewTranslation.rotateAngle
        }.disposeOnDetached(this)
    }

    /**
     * 传入相关的视频视图，该视图只能被添加一次，再次添加时，会将视图从原父控件中移除
     */
    fun setVideoView(videoView: View?) {
        // The old view is dropped and the new one is detached from any parent first, since addView
        // fails on a view that already has a parent; passing null just empties the container.
        removeAllViews()
        videoView?.removeFromParent()
        videoView?.let {
            addView(videoView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
    }

}
