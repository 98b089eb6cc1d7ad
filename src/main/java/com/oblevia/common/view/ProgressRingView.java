/*
 * Draws a circular progress indicator: a full background ring plus a clockwise arc from 12 o'clock
 * whose sweep is proportional to progress out of 100. Colors and stroke width come from XML
 * attributes, falling back to two color resources and 10 px. setProgress clamps the value and
 * triggers a redraw.
 */
package com.oblevia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.oblevia.common.R;

public class ProgressRingView extends View {
    private Paint outerCirclePaint, innerCirclePaint;
    private float progress = 0;

    public ProgressRingView(Context context) {
        super(context);
        init(null);
    }

    public ProgressRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ProgressRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        int ringOuterColor = getResources().getColor(R.color.oblevia_common_C_D6D8E6, null);
        int ringInnerColor = getResources().getColor(R.color.oblevia_common_C_696AAD, null);
        // The default of 10 is raw pixels, while an XML ringStrokeWidth is converted to pixels by
        // getDimension.
        float ringStrokeWidth = 10;

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.ProgressRingView);
            ringOuterColor = typedArray.getColor(
                    R.styleable.ProgressRingView_ringOuterColor,
                    ringOuterColor);
            ringInnerColor = typedArray.getColor(
                    R.styleable.ProgressRingView_ringInnerColor,
                    ringInnerColor);
            ringStrokeWidth = typedArray.getDimension(
                    R.styleable.ProgressRingView_ringStrokeWidth,
                    ringStrokeWidth);
            typedArray.recycle();
        }

        // 背景环形线
        outerCirclePaint = new Paint();
        outerCirclePaint.setColor(ringOuterColor);
        outerCirclePaint.setStyle(Paint.Style.STROKE);
        outerCirclePaint.setStrokeWidth(ringStrokeWidth);
        outerCirclePaint.setAntiAlias(true);

        // 内部进度线
        innerCirclePaint = new Paint();
        innerCirclePaint.setColor(ringInnerColor);
        innerCirclePaint.setStyle(Paint.Style.STROKE);
        innerCirclePaint.setStrokeWidth(ringStrokeWidth);
        innerCirclePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // The radius is half the shorter side minus a fixed 10 px; for example, a 200 by 160 view
        // gives 80 - 10 = 70, centred at (100, 80).
        float radius = Math.min(width, height) / 2f - 10; // 微调半径
        float centerX = width / 2f;
        float centerY = height / 2f;

        // 背景圆环
        canvas.drawCircle(centerX, centerY, radius, outerCirclePaint);

        // 绘制进度圆弧
        float sweepAngle = progress / 100 * 360;
        // The sweep is progress/100 of 360 degrees, starting at -90 (the top) and running
        // clockwise, so progress 25 gives 90 degrees, ending at 3 o'clock. useCenter false draws
        // an open arc rather than a pie slice.
        canvas.drawArc(
                centerX - radius, centerY - radius,
                centerX + radius, centerY + radius,
                -90, sweepAngle, false, innerCirclePaint
        );
    }

    public void setProgress(float progress) {
        // Out-of-range values are clamped: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, 100)); // 限制 0-100
        invalidate(); // 重绘
    }
}
