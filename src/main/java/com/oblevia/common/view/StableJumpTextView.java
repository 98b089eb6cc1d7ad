/*
 * Draws its text itself, one character at a time, so a single character can be raised for a bounce
 * without reflowing the line. setText and onSizeChanged rebuild a StaticLayout from the text and
 * the current width. onDraw places each character at the layout's horizontal position on its
 * line's baseline and shifts the character at jumpIndex by jumpOffset. super.onDraw is never
 * called.
 */
package com.oblevia.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class StableJumpTextView extends AppCompatTextView {
    private String textContent;
    /**
     * Stays null until the view has a width, and onDraw draws nothing until then.
     */
    private StaticLayout layout;
    // 当前跳动字符索引
    private int jumpIndex = -1;
    // 字符上移偏移量
    private float jumpOffset = -8f;

    public StableJumpTextView(Context context) {
        super(context);
    }

    public StableJumpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StableJumpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 保存文本内容
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Kept as a plain String, so any spans in the text play no part in the custom drawing.
        textContent = text == null ? "" : text.toString();
        buildLayout();
    }

    // 设置当前跳动索引
    public void setJumpIndex(int index) {
        // The index is a character offset into the whole text, not into a line, and -1 or any
        // out-of-range value raises no character. A redraw happens only when the index actually
        // changes.
        if (index != jumpIndex) {
            jumpIndex = index;
            invalidate();
        }
    }

    // 设置跳动偏移量
    public void setJumpOffset(float offsetPx) {
        jumpOffset = offsetPx;
        invalidate(); // 触发重绘
    }

    // 构建 StaticLayout
    private void buildLayout() {
        // Skipped while the width is 0, for example when setText runs before the first layout;
        // onSizeChanged builds the layout once a width is known.
        if (getWidth() > 0 && textContent != null) {
            layout = StaticLayout.Builder.obtain(
                            textContent, 0, textContent.length(), getPaint(), getWidth())
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setIncludePad(false)
                    .build();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layout == null || textContent == null) {
            return;
        }

        // 绘制参数
        Paint paint = getPaint();
        // TextView's own paint is reused and resynced from the view's current color, typeface and
        // size before each draw.
        paint.setColor(getCurrentTextColor());
        paint.setTypeface(getTypeface());
        paint.setTextSize(getTextSize());
        paint.setFakeBoldText(false);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);

        // 逐行逐字绘制
        for (int lineIndex = 0; lineIndex < layout.getLineCount(); lineIndex++) {
            // 获取行信息
            int lineStart = layout.getLineStart(lineIndex);
            int lineEnd = layout.getLineEnd(lineIndex);
            float lineBaseline = layout.getLineBaseline(lineIndex);

            // 当前行字符位置
            for (int charIndex = lineStart; charIndex < lineEnd; charIndex++) {
                // 获取精确字符位置
                float x = layout.getPrimaryHorizontal(charIndex);
                // With the default offset of -8 px and jumpIndex 1, "Hello" draws 'e' 8 px above
                // the baseline and the other letters on it.
                float y = lineBaseline;

                // 只在跳动字符位置添加偏移
                float yOffset = (charIndex == jumpIndex) ? jumpOffset : 0;

                // 绘制字符（添加偏移）
                    canvas.drawText(
                            String.valueOf(textContent.charAt(charIndex)),
                            x,
                            y + yOffset,  // 只有跳动字符有偏移
                            paint
                    );
            }
        }
    }
}
