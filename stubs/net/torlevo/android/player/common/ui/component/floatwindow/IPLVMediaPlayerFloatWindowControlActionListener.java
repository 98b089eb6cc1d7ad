// Stand-in for the player SDK's float window callbacks, implemented by the pages that play video.
package net.torlevo.android.player.common.ui.component.floatwindow;

import android.os.Bundle;

public interface IPLVMediaPlayerFloatWindowControlActionListener {

    /** The float window is on screen; reason is the value passed when it was asked for. */
    void onAfterFloatWindowShow(int reason);

    /** The viewer tapped the picture or the back button; the bundle holds the resource under "key_save_media_resource". */
    void onClickContentGoBack(Bundle bundle);

    /** The viewer tapped the close button. */
    void onClickClose();
}
