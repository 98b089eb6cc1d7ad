// Stand-in for AndroidPicker's WheelView: a vertical wheel of text items; dragging turns it item by item.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's wheel, which scrolls smoothly and flings, this stub jumps by whole rows
 * while dragging, with no fling and no selection listener, and draws no indicator or curtain.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Object> data = new ArrayList<>();
    private int currentPosition;
    private float downY;
    private int downPosition;

    public WheelView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Reads android:textSize and android:textColor from the style. */
    public void setStyle(int styleRes) {
        TypedArray a = getContext().obtainStyledAttributes(styleRes,
                new int[]{android.R.attr.textSize, android.R.attr.textColor});
        paint.setTextSize(a.getDimension(0, paint.getTextSize()));
        paint.setColor(a.getColor(1, paint.getColor()));
        a.recycle();
        requestLayout();
        invalidate();
    }

    /** The selected item, or null when there is no data. */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        setPosition(0);
    }

    void setPosition(int position) {
        currentPosition = data.isEmpty() ? 0 : Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    private int itemHeight() {
        return (int) (paint.getTextSize() * 2.2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight() * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float baseline = -(paint.descent() + paint.ascent()) / 2f;
        int color = paint.getColor();
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            int position = currentPosition + offset;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            // The selected row is drawn in full colour, the others fade with distance.
            paint.setAlpha(offset == 0 ? 255 : 255 / (Math.abs(offset) + 1));
            canvas.drawText(String.valueOf(data.get(position)), getWidth() / 2f, centerY + offset * itemHeight + baseline, paint);
        }
        paint.setColor(color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = currentPosition;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setPosition(downPosition + Math.round((downY - event.getY()) / itemHeight()));
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(downY - event.getY()) < itemHeight() / 2f) {
                    // A tap above or below the centre turns the wheel to that row.
                    setPosition(currentPosition + Math.round((event.getY() - getHeight() / 2f) / itemHeight()));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
