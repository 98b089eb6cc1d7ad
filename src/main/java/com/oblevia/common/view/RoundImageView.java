/*
 * Clips an image to a rounded rectangle by compositing. draw paints a white rounded-rect mask into
 * an offscreen layer and squares off selected corners according to type. It then draws the image
 * in a second layer with SRC_IN, so the image survives only where the mask is opaque. The radius
 * comes from the radius_size attribute (default 12 dp), the radius constructor or setRadius.
 */
package com.oblevia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.oblevia.common.R;
import com.oblevia.common.utils.DisplayUtil;

public class RoundImageView extends AppCompatImageView {
    private RectF rectF;
    private float radius;
    private Paint zonePaint;
    private Paint maskPaint;
    /**
     * Corner mode: 0 or any value outside 1-6 keeps all four corners round. 1 rounds only the top
     * two, 2 only the bottom two, 3 only top-left, 4 only top-right, 5 only bottom-left and 6 only
     * bottom-right.
     */
    private int type;

    /**
     * This constructor skips init, so type stays 0 and all four corners use the given radius.
     */
    public RoundImageView(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public void setRadius(int radius) {
        setRadius(radius, true);
    }

    public void setRadius(int radius, boolean needRepaint) {
        this.radius = radius;
        // draw recreates rectF and both paints on every call, so only the new radius affects the
        // next frame.
        this.rectF = null;
        this.zonePaint = null;
        this.maskPaint = null;
        if (needRepaint) {
            invalidate();
        }
    }


    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // The attribute is read in pixels and truncated to a whole number; the fallback is 12 dp
        // converted by DisplayUtil.dip2px.
        radius = (int) array.getDimension(R.styleable.RoundImageView_radius_size,
                DisplayUtil.dip2px(context, 12));
        type = array.getInt(R.styleable.RoundImageView_type, 0);
        array.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        rectF = new RectF();
        zonePaint = new Paint();
        maskPaint = new Paint();

        rectF.set(0, 0, getWidth(), getHeight());

        zonePaint.setAntiAlias(true);
        zonePaint.setColor(0xffffffff);
        maskPaint.setAntiAlias(true);
        // SRC_IN: 图片只在圆角区域内显示
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // The first layer holds the mask. saveCount is kept so that the single restore below pops
        // both layers.
        int saveCount = canvas.saveLayer(rectF, zonePaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(rectF, radius, radius, zonePaint);
        setType(canvas);

        // The second layer is drawn with maskPaint, so on restore its content, the image from
        // super.draw, is combined with the mask by SRC_IN and keeps only the pixels where the mask
        // was painted.
        canvas.saveLayer(rectF, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        // Restoring to the first count composites the image layer onto the mask, and then the
        // masked result onto the canvas.
        canvas.restoreToCount(saveCount);
    }

    // 按type把部分角补成直角
    private void setType(Canvas canvas) {
        if (type == 1) {
            // Each drawRect fills a radius-sized square in one corner, covering the rounded cutout
            // so that corner becomes square in the mask. For example, radius 24 on a view 200 high
            // fills y 176 to 200 at the bottom-left.
            canvas.drawRect(0, rectF.bottom - radius, radius, rectF.bottom, zonePaint);
            canvas.drawRect(rectF.right - radius, rectF.bottom - radius, rectF.right, rectF.bottom, zonePaint);
        } else if (type == 2) {
            canvas.drawRect(0, 0, radius, radius, zonePaint);
            canvas.drawRect(rectF.right - radius, 0, rectF.right, radius, zonePaint);
        } else if (type == 3) {
            canvas.drawRect(rectF.right - radius, 0, rectF.right, radius, zonePaint);
            canvas.drawRect(0, rectF.bottom - radius, radius, rectF.bottom, zonePaint);
            canvas.drawRect(rectF.right - radius, rectF.bottom - radius, rectF.right, rectF.bottom, zonePaint);
        } else if (type == 4) {
            canvas.drawRect(0, 0, radius, radius, zonePaint);
            canvas.drawRect(0, rectF.bottom - radius, radius, rectF.bottom, zonePaint);
            canvas.drawRect(rectF.right - radius, rectF.bottom - radius, rectF.right, rectF.bottom, zonePaint);
        } else if (type == 5) {
            canvas.drawRect(0, 0, radius, radius, zonePaint);
            canvas.drawRect(rectF.right - radius, 0, rectF.right, radius, zonePaint);
            canvas.drawRect(rectF.right - radius, rectF.bottom - radius, rectF.right, rectF.bottom, zonePaint);
        } else if (type == 6) {
            canvas.drawRect(0, 0, radius, radius, zonePaint);
            canvas.drawRect(rectF.right - radius, 0, rectF.right, radius, zonePaint);
            canvas.drawRect(0, rectF.bottom - radius, radius, rectF.bottom, zonePaint);
        }
    }
}
