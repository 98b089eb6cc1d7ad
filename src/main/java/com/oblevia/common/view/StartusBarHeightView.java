/*
 * Sizes itself to the top status-bar inset and publishes that height to
 * ConstantsUtils.STATUS_BAR_HEIGHT. On attach it installs an insets listener and requests a
 * dispatch. Each dispatch reads the inset, raises zero to 1 px unless allow_zero_height is set,
 * and relayouts only when the height has changed.
 */
package com.oblevia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.oblevia.common.R;
import com.oblevia.common.utils.ConstantsUtils;

public class StartusBarHeightView extends View {
    // 是否允许高度为0
    private boolean allowZeroHeight = false;

    public StartusBarHeightView(Context context) {
        super(context);
        init(null);
    }

    public StartusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StartusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(
                    attrs, R.styleable.StartusBarHeightView);
            allowZeroHeight = typedArray.getBoolean(
                    R.styleable.StartusBarHeightView_allow_zero_height, false);
            typedArray.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 监听Insets变化
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            // 获取状态栏高度
            int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            if(!allowZeroHeight){
                statusBarHeight = statusBarHeight > 0 ? statusBarHeight : 1;
            }
            // The floating view uses this value as the upper limit for its drag, so it stays at
            // its default until the first inset dispatch reaches this view.
            ConstantsUtils.STATUS_BAR_HEIGHT = statusBarHeight;
            // 仅在高度变化时更新布局参数
            if (getLayoutParams().height != statusBarHeight) {
                // Changing the existing params takes effect only after requestLayout. The listener
                // expects layout params to be present, which an attached view normally has.
                getLayoutParams().height = statusBarHeight;
                requestLayout();
            }

            // Insets are returned unconsumed so that other views in the hierarchy still receive
            // them.
            return insets;
        });

        // 触发初始Insets分发
        ViewCompat.requestApplyInsets(this);
    }
}
