package com.oblevia.common.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * 软键盘高度监听
 * Added to a root view's ViewTreeObserver. On each global layout it reads the root window insets:
 * the keyboard height is the IME inset less the navigation bar inset (the layouts already keep
 * room for the navigation bar), or 0 while no keyboard is shown. The callback is told only when
 * the height changes. clear() drops the callback, so a listener still registered after the screen
 * is gone calls nothing.
 */
public class OnKeyboardHeightChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View rootView;
    private OnKeyboardCallback callback;
    private int lastKeyboardHeight = 0;

    public OnKeyboardHeightChangeListener(View rootView, OnKeyboardCallback callback) {
        this.rootView = rootView;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        if (callback == null) {
            return;
        }
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(rootView);
        if (insets == null) {
            // Not attached to a window yet: nothing to measure.
            return;
        }
        int keyboardHeight = 0;
        if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
            Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            keyboardHeight = Math.max(0, ime.bottom - navigationBars.bottom);
        }
        if (keyboardHeight != lastKeyboardHeight) {
            lastKeyboardHeight = keyboardHeight;
            callback.onKeyboardHeightUpdated(keyboardHeight);
        }
    }

    /**
     * 释放回调
     */
    public void clear() {
        callback = null;
    }

    public interface OnKeyboardCallback {
        /**
         * @param keyboardHeight 键盘高度（像素），键盘收起时为0
         */
        void onKeyboardHeightUpdated(int keyboardHeight);
    }
}
