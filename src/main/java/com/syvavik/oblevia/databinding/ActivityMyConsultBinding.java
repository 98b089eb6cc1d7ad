/*
 * Binds the activity_my_consult layout's nine required children to final fields so callers get
 * typed references. Both inflate overloads inflate the layout without attaching, optionally add it
 * to the parent, and hand the root to bind. bind looks up each child by ID in field order, throws
 * NullPointerException with the resource name of the first missing one, and otherwise builds the
 * binding through the private constructor. Instances hold only these references plus the root
 * returned by getRoot.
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

public final class ActivityMyConsultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  /**
   * Declared as plain View, so callers get only the View API and the lookup accepts any widget
   * class under this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final RoundImageView rivUnderline;

  /**
   * Also typed as plain View; code that needs a specific layout class must cast it itself.
   */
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

  /**
   * Private so every instance comes from bind, which has already rejected null for each argument.
   */
  private ActivityMyConsultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivBack, @NonNull View line, @NonNull NavigationHeightView navigationBar,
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
  public static ActivityMyConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root while the parent, if given,
    // still supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_my_consult, parent, false);
    // parent must be non-null here; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyConsultBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Because the local is typed View, this lookup cannot fail a cast; only absence of the ID
      // breaks out here.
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
      // The found view is cast to RoundImageView on assignment, so a different widget class under
      // this ID throws ClassCastException.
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

      // The root is cast only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityMyConsultBinding((ConstraintLayout) rootView, ivBack, line, navigationBar,
          rivUnderline, rlTitle, statusBar, tvAppointmentRecord, tvMyCounselor, viewPager);
    }
    // Reached only by a break; id names the first child not found, for example ivBack if the
    // layout lacks it, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
