/*
 * Clips a ConstraintLayout and its children to a rectangle with chosen rounded corners. Radius and
 * corner mask come from XML attributes (default radius 10 px, default mode all corners) or from
 * the setters. draw builds a cached clip path from them and reuses it until the size, radius or
 * mode changes. The layout also tells an optional listener whether the new configuration is
 * portrait.
 */
package net.torlevo.android.player.common.utils.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.torlevo.android.player.common.R;
import net.torlevo.android.player.sdk.foundation.graphics.DisplaysKt;

public class PLVRoundRectConstraintLayout extends ConstraintLayout {
    /**
     * Corner bit flags: left-top 1, left-bottom 2, right-top 4, right-bottom 8. The combined modes
     * are sums, e.g. MODE_LEFT 3 = 1+2, MODE_TOP 5 = 1+4, MODE_ALL 15 uses all four.
     */
    public final static int MODE_NONE = 0;
    public final static int MODE_LEFT_TOP = 1;
    public final static int MODE_LEFT_BOTTOM = 2;
    public final static int MODE_LEFT = 3;
    public final static int MODE_RIGHT_TOP = 4;
    public final static int MODE_TOP = 5;
    public final static int MODE_BOTTOM = 10;
    public final static int MODE_RIGHT_BOTTOM = 8;
    public final static int MODE_RIGHT = 12;
    public final static int MODE_ALL = 15;

    private int roundMode = MODE_ALL;
    private final Path clipPath;
    private int lastWidth;
    private int lastHeight;
    private int cornerRadius;
    private int lastCornerRadius;
    private int lastRoundMode;
    private PLVRoundRectConstraintLayout.OnOrientationChangedListener orientationListener;

    public PLVRoundRectConstraintLayout(Context context) {
        this(context, null);
    }

    public PLVRoundRectConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVRoundRectConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clears the skip-draw flag so the framework calls this class's draw override, which
        // applies the clip, rather than only dispatching to the children.
        setWillNotDraw(false);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PLVRoundRectConstraintLayout, defStyleAttr, 0);
        int cornerRadius = typedArray.getDimensionPixelSize(R.styleable.PLVRoundRectConstraintLayout_plv_radius, 10);
        int roundMode = typedArray.getInt(R.styleable.PLVRoundRectConstraintLayout_plv_mode, MODE_ALL);
        typedArray.recycle();
        this.roundMode = roundMode;
        setCornerRadius(cornerRadius);
        clipPath = new Path();
        clipPath.setFillType(Path.FillType.EVEN_ODD);
    }

    @Override
    public void draw(Canvas canvas) {
        if (roundMode != MODE_NONE) {
            // Saving and restoring to this count keeps the clip from affecting later drawing on
            // the same canvas.
            final int save = canvas.save();
            // The path is rebuilt only when the size, radius or round mode changes since the last draw.
            if (getWidth() != lastWidth || getHeight() != lastHeight || lastCornerRadius != cornerRadius
                    || lastRoundMode != roundMode) {
                lastRoundMode = roundMode;
                lastWidth = getWidth();
                lastHeight = getHeight();
                lastCornerRadius = cornerRadius;
                clipPath.reset();
                float lt = ((roundMode & 0x01) != 0) ? cornerRadius : 0;
                float lb = ((roundMode & 0x02) != 0) ? cornerRadius : 0;
                float rt = ((roundMode & 0x04) != 0) ? cornerRadius : 0;
                float rb = ((roundMode & 0x08) != 0) ? cornerRadius : 0;
                // The radii array holds x and y pairs for top-left, top-right, bottom-right and
                // bottom-left. Example: MODE_TOP (5) with radius 10 gives lt=rt=10 and lb=rb=0, so
                // only the top corners are rounded.
                clipPath.addRoundRect(new RectF(0, 0, lastWidth, lastHeight),
                        new float[]{lt, lt, rt, rt, rb, rb, lb, lb},
                        Path.Direction.CCW);
            }
            canvas.clipPath(clipPath);
            super.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (orientationListener != null) {
            // Any orientation other than landscape, including undefined, is reported as portrait.
            orientationListener.onChanged(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * The new radius takes effect at the next draw pass; this method does not request one.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /**
     * 设置横竖屏变化监听
     */
    public void setOnOrientationChangedListener(PLVRoundRectConstraintLayout.OnOrientationChangedListener listener) {
        this.orientationListener = listener;
        // The listener is called at once with the current orientation, so it must not be null.
        listener.onChanged(DisplaysKt.isPortrait());
    }

    public void setRoundMode(int roundMode) {
        this.roundMode = roundMode;
    }

    public interface OnOrientationChangedListener {
        void onChanged(boolean isPortrait);
    }

}
