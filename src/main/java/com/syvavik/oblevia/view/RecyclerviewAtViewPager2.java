/*
 * A RecyclerView that decides, on each move, whether its parent may intercept touches. On down it
 * records the start point and blocks the parent. On each move it compares horizontal and vertical
 * travel from that point, and keeps blocking only while the list can still scroll in the dominant
 * direction. On up or cancel it releases the parent. The event is then passed on to RecyclerView's
 * own dispatch.
 */
package com.syvavik.oblevia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerviewAtViewPager2 extends RecyclerView {

    private int startX;
    private int startY;

    public RecyclerviewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerviewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerviewAtViewPager2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        int endX;
        int endY;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //记录起始横纵坐标
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // Blocking on down stops the parent from taking the gesture before any move shows
                // its direction.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                //获取终点坐标
                endX = (int) ev.getX();
                endY = (int) ev.getY();
                // Travel is measured from the down point, so direction is judged on the whole
                // gesture, and a tie counts as vertical. A positive argument to canScroll asks
                // about scrolling toward the end. Example: a finger moving left from x 300 to 200
                // gives startX - endX = 100, which asks whether content remains to the right.
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    //左右滑动
                    //判断横向的recyclerView有没有滑动到底
                    if (canScrollHorizontally(startX - endX)) {
                        //没有滑动到底
                        //拦截
                        getParent().requestDisallowInterceptTouchEvent(true);

                    } else {
                        //滑动到底，将事件分发给父容器让其拦截处理。
                        getParent().requestDisallowInterceptTouchEvent(false);

                    }
                } else {
                    //上下滑动
                    //判断纵向的recyclerView有没有滑动到底
                    if (canScrollVertically(startY - endY)) {
                        //没有滑动到底
                        //拦截
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        //滑动到底，将事件分发给父容器让其拦截处理。
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            // Both cases clear the block, so the next gesture starts with the parent allowed to
            // intercept until its down arrives.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //提起和取消的时候不拦截
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        //最后调用父类的方法分发事件
        return super.dispatchTouchEvent(ev);
    }
}
