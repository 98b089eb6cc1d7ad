/*
 * A FrameLayout that creates and hosts an inner ViewPager2 and uses
 * requestDisallowInterceptTouchEvent to settle with its parent which pager handles a drag. init,
 * run by every constructor, adds the pager at full size and sets the slop to half the system touch
 * slop. onInterceptTouchEvent watches each gesture and always defers its return value to
 * FrameLayout. A drag along the inner pager's orientation beyond the slop blocks the parent, and a
 * cross-axis drag frees it. A drag off the first page backward or the last page forward also frees
 * the parent. Callers reach the pager through getmViewPager2 to configure it.
 */
package com.syvavik.oblevia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class ViewPage2AtViewPage2 extends FrameLayout {

    private ViewPager2 mViewPager2;
    private float mStartX;
    private float mStartY;
    /**
     * Half of the scaled system touch slop, set in init, so a direction is decided after a shorter
     * travel.
     */
    private int mTouchSlop;
    /**
     * Result of the latest move's direction test: true when the drag runs along the inner pager's
     * orientation beyond the slop.
     */
    private boolean mIsViewPager2Drag;
    /**
     * When false, the gesture handling below is skipped entirely.
     */
    private boolean isIntercept = true;
    /**
     * Captured once per gesture on down, so a page change during the gesture does not update it.
     */
    private boolean isAtEdge = false; // 按下时是否处于第一页或最后一页

    public ViewPage2AtViewPage2(Context context) {
        super(context);
        init(context);
    }

    public ViewPage2AtViewPage2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewPage2AtViewPage2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ViewPage2AtViewPage2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When user input is disabled, the inner pager ignores drags, so the parent's interception
        // is left alone.
        if (mViewPager2.isUserInputEnabled() && isIntercept) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mStartX = ev.getX();
                    mStartY = ev.getY();
                    isAtEdge = isAtEdge(); // 记录按下时是否处于边界
                    // 按下时请求父容器不拦截
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 获取ViewPager2最后一页的索引
                    int pageSize = 0;
                    if (mViewPager2.getAdapter() != null) {
                        // pageSize is the last index, not the count. With no adapter it stays 0,
                        // and with an empty adapter it becomes -1.
                        pageSize = mViewPager2.getAdapter().getItemCount() - 1;
                    }
                    float endX = ev.getX();
                    float endY = ev.getY();
                    float distanceX = Math.abs(endX - mStartX);
                    float distanceY = Math.abs(endY - mStartY);
                    // 判断滑动方向与ViewPager2的方向是否一致，如果一致则屏蔽，否则不屏蔽
                    if (mViewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                        // Example: with a slop of 8 px, a move of 20 px across and 5 px down
                        // counts as a pager drag, while 6 px across does not yet.
                        mIsViewPager2Drag = distanceX > mTouchSlop && distanceX > distanceY;
                    } else {
                        mIsViewPager2Drag = distanceY > mTouchSlop && distanceY > distanceX;
                    }

                    // 如果当前处于边界并且准备继续滑动，则立即解除拦截
                    if (isAtEdge && mIsViewPager2Drag) {
                        // 当前滑动到边界时，立即解除拦截，传递给外部的ViewPager2处理
                        float delta = mViewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL
                                ? endX - mStartX : endY - mStartY;
                        // isAtEdge is true on the last page as well, so on page 2 of 3 a right
                        // swipe has a positive delta but currentItem is not 0. The parent stays
                        // blocked so the inner pager can go back. With a single page, currentItem
                        // equals both 0 and pageSize, so either direction frees the parent.
                        if ((delta > 0 && mViewPager2.getCurrentItem() == 0) ||
                                (delta < 0 && mViewPager2.getCurrentItem() == pageSize)) {
                            // On the first page a swipe toward the previous page, or on the last page
                            // one toward the next, releases the outer pager so it can change page.
                            getParent().requestDisallowInterceptTouchEvent(false); // 解除拦截
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(true); // 继续拦截
                        }
                    } else {
                        // Away from the edges, blocking simply follows the direction test: an
                        // along-axis drag keeps the parent out, and anything else lets it
                        // intercept.
                        getParent().requestDisallowInterceptTouchEvent(mIsViewPager2Drag);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Clearing the block on up and on cancel means each gesture starts with the
                    // parent free until the next down.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            // The decision only affects the parent. The returned value is FrameLayout's, so this
            // view does not take events away from the inner pager.
            return super.onInterceptTouchEvent(ev);
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    public void init(Context context) {
        // Integer division halves the scaled slop, for example 16 becomes 8 and 15 becomes 7.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
        mViewPager2 = new ViewPager2(context);
        // -1 is MATCH_PARENT for both width and height.
        mViewPager2.setLayoutParams(new LayoutParams(-1, -1));
        addView(mViewPager2);
    }

    public ViewPager2 getmViewPager2() {
        return mViewPager2;
    }

    /**
     * 判断当前页是否为第一页或最后一页
     */
    private boolean isAtEdge() {
        int currentItem = mViewPager2.getCurrentItem();
        int itemCount = mViewPager2.getAdapter() != null ? mViewPager2.getAdapter().getItemCount() : 0;
        // With a single page, that page counts as both first and last.
        return currentItem == 0 || currentItem == itemCount - 1;
    }
}
