// Stand-in for the player SDK's controller view state: what the playback controls show, the
// picture's move/zoom, and which float action panel is open.
package net.torlevo.android.player.common.modules.mediacontroller.viewmodel.viewstate

data class PLVMPMediaControllerViewState(
    val mediaViewTranslation: PLVMPMediaViewTranslation = PLVMPMediaViewTranslation.IDENTITY,
    val controllerLocking: Boolean = false,
    val longPressSpeeding: Boolean = false,
    val controllerVisible: Boolean = true,
    val isMediaStopOverlayVisible: Boolean = false,
    val isFloatActionLayoutVisible: Boolean = false,
    val lastFloatActionLayout: PLVMPMediaControllerFloatAction? = null,
)

/** How the picture is moved, zoomed and turned. */
data class PLVMPMediaViewTranslation(
    val offsetX: Float = 0f,
    val offsetY: Float = 0f,
    val scale: Float = 1f,
    val rotateAngle: Float = 0f,
) {
    companion object {
        @JvmField
        val IDENTITY = PLVMPMediaViewTranslation()
    }
}

/** The panels that open over the picture. */
enum class PLVMPMediaControllerFloatAction {
    SPEED,
    MORE,
}
