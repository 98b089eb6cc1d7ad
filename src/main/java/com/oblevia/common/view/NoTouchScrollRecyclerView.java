package com.oblevia.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 不响应手势滑动的RecyclerView
 * A RecyclerView that the finger cannot scroll: it never intercepts a touch and does not handle
 * one itself, so drags do nothing while taps still reach the item views. Scrolling by code
 * (scrollBy, smoothScrollToPosition) works as usual.
 */
public class NoTouchScrollRecyclerView extends RecyclerView {

    public NoTouchScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NoTouchScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
