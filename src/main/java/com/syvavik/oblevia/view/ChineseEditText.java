/*
 * An EditText that accepts only characters in the range U+4E00 to U+9FA5 and caps their count at
 * 15. Each constructor calls init, which installs ChineseInputFilter and a plain text input type
 * without suggestions. The filter rejects a whole insertion when any of its characters is outside
 * the range, or when the resulting count would exceed MAX_LENGTH.
 */
package com.syvavik.oblevia.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ChineseEditText extends AppCompatEditText {

    private static final int MAX_LENGTH = 15;

    public ChineseEditText(Context context) {
        super(context);
        init();
    }

    public ChineseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChineseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // setFilters replaces any filters set earlier, including a length limit from XML
        // attributes, so MAX_LENGTH is the only cap.
        setFilters(new InputFilter[]{new ChineseInputFilter()});
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    private class ChineseInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 检查录入的字符是否为汉字
            for (int i = start; i < end; i++) {
                if (!isChinese(source.charAt(i))) {
                    // Returning an empty string drops the whole insertion, so pasting a mix of
                    // Chinese and other characters inserts nothing.
                    return "";
                }
            }

            // 获取当前已输入的汉字数量
            int currentChineseCount = 0;
            for (int i = 0; i < dest.length(); i++) {
                // Characters in dest between dstart and dend are being replaced, so they are left
                // out of the count.
                if ((i < dstart || i >= dend) && isChinese(dest.charAt(i))) {
                    currentChineseCount++;
                }
            }

            // 检查录入的汉字数量是否超过最大值
            int newChineseCount = currentChineseCount;
            for (int i = start; i < end; i++) {
                if (isChinese(source.charAt(i))) {
                    newChineseCount++;
                }
            }
            // Example: 14 existing characters plus a 2-character insertion gives 16, which is
            // above 15, so both are rejected rather than cut down to one.
            if (newChineseCount > MAX_LENGTH) {
                return "";
            }

            // Returning null keeps the source as typed. Deletions also reach here: start equals
            // end, so both loops over the source are skipped.
            return null;
        }

        private boolean isChinese(char c) {
            // The test is made on each UTF-16 char, so anything outside this range is rejected,
            // including CJK punctuation and characters stored as surrogate pairs.
            return (c >= 0x4E00 && c <= 0x9FA5);
        }
    }
}
