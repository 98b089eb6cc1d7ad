/*
 * Holds the views of one calendar day cell. The parent frame and the day label are looked up once
 * in the constructor, and the bound CalendarDay is stored with setDay and read back with getDay.
 * It stays null until setDay is called.
 */
package com.syvavik.oblevia.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvavik.oblevia.R;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.view.ViewContainer;

public class DayViewContainer extends ViewContainer {

    private TextView textView;
    private FrameLayout flParent;
    private CalendarDay day;

    public DayViewContainer(View view) {
        super(view);
        flParent = (FrameLayout) view.findViewById(R.id.flParent);
        textView = (TextView) view.findViewById(R.id.calendarDayText);
    }

    public FrameLayout getFlParent() {
        return flParent;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setDay(CalendarDay day) {
        this.day = day;
    }

    public CalendarDay getDay() {
        return day;
    }
}
