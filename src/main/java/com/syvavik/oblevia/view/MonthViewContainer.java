/*
 * Wraps a month header and exposes its root as a ViewGroup; a non-ViewGroup root throws
 * ClassCastException.
 */
package com.syvavik.oblevia.view;

import android.view.View;
import android.view.ViewGroup;

import com.kizitonwose.calendar.view.ViewContainer;

public class MonthViewContainer extends ViewContainer {

    public ViewGroup titlesContainer ;

    public MonthViewContainer(View view) {
        super(view);
        titlesContainer = (ViewGroup) view;
    }
}
