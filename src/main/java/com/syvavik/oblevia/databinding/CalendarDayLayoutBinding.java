/*
 * Binds a small day-cell layout: a FrameLayout root holding a TextView. Bind looks up only
 * calendarDayText by ID. The same root is stored twice, as rootView and as flParent.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calendarDayText;

  /**
   * The same object as rootView, taken by casting the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout flParent;

  private CalendarDayLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView calendarDayText, @NonNull FrameLayout flParent) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.flParent = flParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if asked for, is done by the addView
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // calendarDayText is the only lookup, so it is the only ID this method can report as missing.
    missingId: {
      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      // No null check is needed, because this is the root that was passed in. A root that is not a
      // FrameLayout fails here with ClassCastException.
      FrameLayout flParent = (FrameLayout) rootView;

      // rootView and flParent receive the same FrameLayout, so getRoot() and flParent refer to one
      // view.
      return new CalendarDayLayoutBinding((FrameLayout) rootView, calendarDayText, flParent);
    }
    // Reached only when calendarDayText is absent; id still holds its ID, which is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
