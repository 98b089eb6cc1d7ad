/*
 * Wraps the activity_my_test layout and holds typed references to its back button, divider, status
 * and navigation bar spacers, underline image, title area, the two tab labels and the ViewPager2.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order
 * and only constructs the binding once all nine are found. The first id that is missing stops the
 * lookup and is reported in a NullPointerException. Callers read the public fields and pass
 * getRoot() to the screen.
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
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.RoundImageView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityMyTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout; because bind casts to ConstraintLayout, the layout's top element
   * must be a ConstraintLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final RoundImageView rivUnderline;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvAppointmentRecord;

  @NonNull
  public final TextView tvMyCounselor;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMyTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivBack,
      @NonNull View line, @NonNull NavigationHeightView navigationBar,
      @NonNull RoundImageView rivUnderline, @NonNull View rlTitle,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvAppointmentRecord,
      @NonNull TextView tvMyCounselor, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.line = line;
    this.navigationBar = navigationBar;
    this.rivUnderline = rivUnderline;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvAppointmentRecord = tvAppointmentRecord;
    this.tvMyCounselor = tvMyCounselor;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, so bind receives the right view; attaching, if asked, is then done by hand.
    View root = inflater.inflate(R.layout.activity_my_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming exactly the first view that was not found; later views are never searched.
    missingId: {
      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rivUnderline;
      RoundImageView rivUnderline = ViewBindings.findChildViewById(rootView, id);
      if (rivUnderline == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvAppointmentRecord;
      TextView tvAppointmentRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentRecord == null) {
        break missingId;
      }

      id = R.id.tvMyCounselor;
      TextView tvMyCounselor = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCounselor == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which is what lets every field be
      // non-null.
      return new ActivityMyTestBinding((ConstraintLayout) rootView, ivBack, line, navigationBar,
          rivUnderline, rlTitle, statusBar, tvAppointmentRecord, tvMyCounselor, viewPager);
    }
    // getResourceName turns the int id into the "package:id/name" form, e.g. a missing title area
    // yields a message ending in "id/rlTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
