/*
 * Sets only the view's top margin, placing it at random within the top or bottom 15% band of the
 * screen height, each chosen with equal chance.
 */
package net.torlevo.android.player.common.ui.component.marquee.animation;

public class PLVMarqueeRoll15PercentAnimation extends PLVMarqueeRollAnimation {

    @Override
    protected void setActiveRect() {
        if (layoutParams == null) {
            return;
        }
        boolean top = Math.random() < 0.5;
        float f15Screen = 0.15f * screenHeight;
        if (top) {
            // Views at least as tall as the band are pinned to the matching screen edge instead.
            if (viewHeight < f15Screen) {
                layoutParams.topMargin = (int) (Math.random() * (int) (f15Screen - viewHeight));
            } else {
                layoutParams.topMargin = 0;
            }
        } else {
            if (viewHeight < f15Screen) {
                layoutParams.topMargin = (int) (Math.random() * (int) (f15Screen - viewHeight)) + (int) (screenHeight - f15Screen);
            } else {
                layoutParams.topMargin = screenHeight - Math.min(screenHeight, viewHeight);
            }
        }
    }
}
