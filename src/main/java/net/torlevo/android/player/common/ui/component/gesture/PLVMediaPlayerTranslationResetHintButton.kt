/*
 * Text button that resets the media view translation to IDENTITY when clicked. After attachment,
 * it shows itself only while the picture is moved and the surrounding controller state allows it,
 * as derived from the media controller view state.
 */
package net.torlevo.android.player.common.ui.component.gesture

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatTextView
import net.torlevo.android.player.common.di.PLVMediaPlayerLocalProvider
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.PLVMPMediaControllerViewModel
import net.torlevo.android.player.common.modules.mediacontroller.viewmodel.viewstate.PLVMPMediaViewTranslation
import net.torlevo.android.player.sdk.foundation.graphics.isLandscape

/**
 * @className: PLVMediaPlayerTranslationResetHintButton
 * @packageName: net.torlevo.android.player.common.ui.component.gesture
 * @description: 重置画面位移按钮
 */
class PLVMediaPlayerTranslationResetHintButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        // Safe calls mean a click with no current scope does nothing, unlike attachment, where !!
        // requires a scope.
        setOnClickListener {
            PLVMediaPlayerLocalProvider.localDependScope.on(this)
                .current()
                ?.get(PLVMPMediaControllerViewModel::class.java)
                ?.setMediaViewTranslation(PLVMPMediaViewTranslation.IDENTITY)
        }
    }

    @CallSuper
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) {
            return
        }

        // The !! throws if no dependency scope is current. The observation is disposed on detach.
        PLVMediaPlayerLocalProvider.localDependScope.on(this)
            .current()!!
            .get(PLVMPMediaControllerViewModel::class.java)
            .mediaControllerViewState
            .observe {
                // All five conditions must hold. For example, a moved picture with the controller
                // visible, no stop overlay, unlocked, and the float action layout visible is
                // VISIBLE in portrait but GONE in landscape.
                visibility = if (
                    it.mediaViewTranslation != PLVMPMediaViewTranslation.IDENTITY
                    && it.controllerVisible
                    && !it.isMediaStopOverlayVisible
                    && !it.controllerLocking
                    && !(it.isFloatActionLayoutVisible && isLandscape())
                ) {
                    VISIBLE
                } else {
                    GONE
                }
            }
            .disposeOnDetached(this)
    }
}
