/*
 * Keeps typed references to the seven child views of the dialog_calendar_view layout:
 * calendarDayText, a CalendarView, ivClose, tvCancel, tvOK and the two bar-height views. The
 * inflate overloads load the layout and pass its root to bind, which finds each child by ID in a
 * fixed order. bind builds the holder only when every lookup succeeds and otherwise throws naming
 * the first missing ID.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.kizitonwose.calendar.view.CalendarView;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogCalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind checks this view first, so its absence is reported ahead of any other missing view.
   */
  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOK;

  /**
   * Only bind calls this, after all seven lookups. tvCancel and tvOK share the TextView type, so
   * their argument order in bind must match these parameters or the two would be swapped silently.
   */
  private DialogCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarDayText, @NonNull CalendarView calendarView,
      @NonNull ImageButton ivClose, @NonNull NavigationHeightView navigationBar,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvCancel, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_calendar_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // Each miss leaves this block with id holding the failed ID.
    missingId: {
      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup succeeded, so a wrong
      // root type shows up as ClassCastException only when all children exist.
      return new DialogCalendarViewBinding((ConstraintLayout) rootView, calendarDayText,
          calendarView, ivClose, navigationBar, statusBar, tvCancel, tvOK);
    }
    // Gives the full resource name, for example one ending in id/tvOK when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so bind keeps its non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
