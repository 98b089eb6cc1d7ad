/*
 * A CalendarView that swallows every move event before dispatch, so the calendar cannot be swiped,
 * while down and up events still reach it.
 */
package com.syvavik.oblevia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.kizitonwose.calendar.view.CalendarView;

public class SlideDisableCalendarView extends CalendarView {

    public SlideDisableCalendarView(Context context) {
        super(context);
    }

    public SlideDisableCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideDisableCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 消费移动事件，禁止滑动
        if (ev.getAction() == MotionEvent.ACTION_MOVE){
            // Returning true reports the move as handled without passing it on, so neither the
            // calendar nor its day views see it.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

}
