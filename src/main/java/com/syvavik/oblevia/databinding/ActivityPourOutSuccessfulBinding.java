/*
 * Binds the nine required child views of the activity_pour_out_successful layout, including a back
 * button, an image, labels and plain divider views, to typed final fields. Both inflate methods
 * end in bind, which can also be called on an existing root. bind searches each id in order and
 * throws on the first absent one, naming it. Only after all nine are found does it cast the root
 * and build the immutable binding.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityPourOutSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivReservationSuccessful;

  @NonNull
  public final View lineNavigationBar;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvReservationSuccessful2;

  @NonNull
  public final TextView tvReturnListConfessions;

  /**
   * Private so that only bind creates instances, and only after every argument is known to be
   * non-null.
   */
  private ActivityPourOutSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivBack, @NonNull ImageView ivReservationSuccessful,
      @NonNull View lineNavigationBar, @NonNull View lineTitle,
      @NonNull NavigationHeightView navigationBar, @NonNull View rlTitle,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvReservationSuccessful2,
      @NonNull TextView tvReturnListConfessions) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivReservationSuccessful = ivReservationSuccessful;
    this.lineNavigationBar = lineNavigationBar;
    this.lineTitle = lineTitle;
    this.navigationBar = navigationBar;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvReservationSuccessful2 = tvReservationSuccessful2;
    this.tvReturnListConfessions = tvReturnListConfessions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPourOutSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPourOutSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. parent, when present, only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.activity_pour_out_successful, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers must pair true
    // with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPourOutSuccessfulBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Any failed lookup breaks here with id left at the id being searched. The block otherwise
    // always ends in the return.
    missingId: {
      id = R.id.ivBack;
      // Null means no view below rootView has this id. A found view of an unexpected class throws
      // ClassCastException on assignment instead.
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivReservationSuccessful;
      ImageView ivReservationSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (ivReservationSuccessful == null) {
        break missingId;
      }

      id = R.id.lineNavigationBar;
      View lineNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (lineNavigationBar == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      View lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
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

      id = R.id.tvReservationSuccessful2;
      TextView tvReservationSuccessful2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationSuccessful2 == null) {
        break missingId;
      }

      id = R.id.tvReturnListConfessions;
      TextView tvReturnListConfessions = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnListConfessions == null) {
        break missingId;
      }

      // Root type is checked only now, so a root that is not a ConstraintLayout throws
      // ClassCastException after all nine lookups succeed.
      return new ActivityPourOutSuccessfulBinding((ConstraintLayout) rootView, ivBack,
          ivReservationSuccessful, lineNavigationBar, lineTitle, navigationBar, rlTitle, statusBar,
          tvReservationSuccessful2, tvReturnListConfessions);
    }
    // Example: if lineTitle is absent, the first three lookups pass and id stays R.id.lineTitle.
    // The message then ends with its name in package:id/lineTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
