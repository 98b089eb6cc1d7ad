/*
 * Binds the eleven required views of the activity_confusion layout to typed public fields under a
 * ConstraintLayout root; they include a RecyclerView, a NestedScrollView and several
 * ConstraintLayout, TextView and image views. Both inflate overloads inflate the layout and
 * delegate to bind, which is the single construction path. bind resolves every id in a fixed
 * order, and the first absent view aborts with a NullPointerException naming that id, so a
 * returned binding never holds a null field.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityConfusionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNsv;

  /**
   * hidden is typed as a plain View, so bind does no cast for it, and a view of any class with
   * that id passes the check.
   */
  @NonNull
  public final View hidden;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivConfusionHelp;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvImWorried;

  @NonNull
  public final TextView tvOptionalMultiple;

  /**
   * Private; bind is its only caller and passes each view only after that view's null check.
   */
  private ActivityConfusionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNsv, @NonNull View hidden, @NonNull ImageButton ivBack,
      @NonNull ImageView ivConfusionHelp, @NonNull RecyclerView list,
      @NonNull NavigationHeightView navigationBar, @NonNull NestedScrollView nsv,
      @NonNull RelativeLayout rlBack, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvImWorried, @NonNull TextView tvOptionalMultiple) {
    this.rootView = rootView;
    this.clNsv = clNsv;
    this.hidden = hidden;
    this.ivBack = ivBack;
    this.ivConfusionHelp = ivConfusionHelp;
    this.list = list;
    this.navigationBar = navigationBar;
    this.nsv = nsv;
    this.rlBack = rlBack;
    this.statusBar = statusBar;
    this.tvImWorried = tvImWorried;
    this.tvOptionalMultiple = tvOptionalMultiple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfusionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params, since no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params and the explicit addView does the attaching; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_confusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfusionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup just tried, so breaking out carries it to the error
    // path; with eleven checks in sequence only the first missing view is reported, e.g. a layout
    // lacking both list and tvImWorried names list.
    missingId: {
      id = R.id.clNsv;
      // If a view with this id exists but is of another class, the cast fails with a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clNsv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNsv == null) {
        break missingId;
      }

      id = R.id.hidden;
      View hidden = ViewBindings.findChildViewById(rootView, id);
      if (hidden == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivConfusionHelp;
      ImageView ivConfusionHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConfusionHelp == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = (NavigationHeightView) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = (StartusBarHeightView) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvImWorried;
      TextView tvImWorried = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImWorried == null) {
        break missingId;
      }

      id = R.id.tvOptionalMultiple;
      TextView tvOptionalMultiple = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalMultiple == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the argument order must match the
      // constructor's parameters, because swapping same-typed views such as the two TextViews
      // would still compile.
      return new ActivityConfusionBinding((ConstraintLayout) rootView, clNsv, hidden, ivBack,
          ivConfusionHelp, list, navigationBar, nsv, rlBack, statusBar, tvImWorried,
          tvOptionalMultiple);
    }
    // Reached only through a break; getResourceName renders the id as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
