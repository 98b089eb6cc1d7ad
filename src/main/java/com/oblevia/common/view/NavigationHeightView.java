/*
 * Sizes itself to the bottom navigation-bar inset and publishes that height to
 * ConstantsUtils.NAVIGATION_HEIGHT. On attach it installs an insets listener and requests a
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

public class NavigationHeightView extends View {
    /**
     * Read from the allow_zero_height attribute and false by default, so a device with no
     * navigation bar still gets a 1 px view.
     */
    private boolean allowZeroHeight = false;

    public NavigationHeightView(Context context) {
        super(context);
        init(null);
    }

    public NavigationHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public NavigationHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(
                    attrs, R.styleable.NavigationHeightView);
            allowZeroHeight = typedArray.getBoolean(
                    R.styleable.NavigationHeightView_allow_zero_height, false);
            typedArray.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 监听Insets变化
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            // 获取导航栏高度
            int navigationHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            if (!allowZeroHeight) {
                navigationHeight = navigationHeight > 0 ? navigationHeight : 1;
            }
            ConstantsUtils.NAVIGATION_HEIGHT = navigationHeight;
            // 仅在高度变化时更新布局参数
            if (getLayoutParams().height != navigationHeight) {
                // Changing the existing params takes effect only after requestLayout. The listener
                // expects layout params to be present, which an attached view normally has.
                getLayoutParams().height = navigationHeight;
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
