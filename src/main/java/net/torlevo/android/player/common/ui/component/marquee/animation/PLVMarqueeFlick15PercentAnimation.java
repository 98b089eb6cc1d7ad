/*
 * Picks a random position for the view inside the top or bottom 15% of the screen height, each
 * with equal chance, plus a random horizontal offset that keeps it within the screen width.
 */
package net.torlevo.android.player.common.ui.component.marquee.animation;

import android.widget.RelativeLayout;

public class PLVMarqueeFlick15PercentAnimation extends PLVMarqueeFlickAnimation {

    @Override
    protected void setMainActiveRect() {
        if (layoutParams == null) {
            return;
        }
        boolean top = Math.random() < 0.5;
        float f15Screen = 0.15f * screenHeight;
        if (top) {
            if (viewHeight < f15Screen) {
                layoutParams.topMargin = (int) (Math.random() * (int) (f15Screen - viewHeight));
            } else {
                layoutParams.topMargin = 0;
            }
        } else {
            if (viewHeight < f15Screen) {
                // With screenHeight 1000 and viewHeight 50, the margin lands between 850 and 949.
                layoutParams.topMargin = (int) (Math.random() * (int) (f15Screen - viewHeight)) + (int) (screenHeight - f15Screen);
            } else {
                // Taller views sit flush with the bottom edge.
                layoutParams.topMargin = screenHeight - Math.min(screenHeight, viewHeight);
            }
        }
        layoutParams.leftMargin = (int) (Math.random() * (screenWidth - Math.min(screenWidth, viewWidth)));
    }

}
