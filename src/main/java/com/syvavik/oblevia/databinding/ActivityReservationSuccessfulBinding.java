/*
 * Gives typed, non-null references to the root and the views of the
 * activity_reservation_successful layout. The inflate overloads inflate the layout detached,
 * optionally attach it, and hand the root to bind. bind checks nine children by id in order and
 * throws with the resource name of the first one missing. The root itself is not looked up: it is
 * cast to ConstraintLayout and stored twice, as rootView and as clParentBg.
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

public final class ActivityReservationSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root here, so clParentBg and getRoot() always
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout clParentBg;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivReservationSuccessful;

  /**
   * lineNavigationBar, lineTitle and rlTitle are typed as plain View, so only View methods are
   * available on them without a cast.
   */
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
  public final TextView tvBackTestList;

  @NonNull
  public final TextView tvReservationSuccessful2;

  private ActivityReservationSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentBg, @NonNull ImageButton ivBack,
      @NonNull ImageView ivReservationSuccessful, @NonNull View lineNavigationBar,
      @NonNull View lineTitle, @NonNull NavigationHeightView navigationBar, @NonNull View rlTitle,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvBackTestList,
      @NonNull TextView tvReservationSuccessful2) {
    this.rootView = rootView;
    this.clParentBg = clParentBg;
    this.ivBack = ivBack;
    this.ivReservationSuccessful = ivReservationSuccessful;
    this.lineNavigationBar = lineNavigationBar;
    this.lineTitle = lineTitle;
    this.navigationBar = navigationBar;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvBackTestList = tvBackTestList;
    this.tvReservationSuccessful2 = tvReservationSuccessful2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned binding's root is not in any view
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reservation_successful, parent, false);
    // A true flag with a null parent throws a NullPointerException here, since parent is nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationSuccessfulBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is used directly instead of being searched for by id, so this step cannot break
      // out; a top element that is not a ConstraintLayout throws a ClassCastException here, before
      // any lookup.
      ConstraintLayout clParentBg = (ConstraintLayout) rootView;

      // id is first assigned here, which is why every break below leaves a defined id for the
      // message.
      id = R.id.ivBack;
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

      id = R.id.tvBackTestList;
      TextView tvBackTestList = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTestList == null) {
        break missingId;
      }

      id = R.id.tvReservationSuccessful2;
      TextView tvReservationSuccessful2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationSuccessful2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clParentBg, the same instance cast
      // at the start of the block.
      return new ActivityReservationSuccessfulBinding((ConstraintLayout) rootView, clParentBg,
          ivBack, ivReservationSuccessful, lineNavigationBar, lineTitle, navigationBar, rlTitle,
          statusBar, tvBackTestList, tvReservationSuccessful2);
    }
    // Reached only after a break; the lookups above run in order, so only the first absent view is
    // named, and a missing ivBack is reported even if tvBackTestList is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
