/*
 * Binds the dialog_consult_play_look_note layout, whose ConstraintLayout root holds a close
 * button, a time text, two guidelines, status bar and navigation bar spacers, and an included
 * empty-page layout. inflate builds the tree and hands it to bind. bind uses the root as clParent
 * and finds the rest by id in a fixed order. The included layout is the one child that is not
 * stored as a plain view: bind passes it to ItemRecyclerViewRefreshEmptyPageBinding.bind, and the
 * resulting nested binding goes into courseIncludeLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogConsultPlayLookNoteBinding implements ViewBinding {
  /**
   * Same instance as clParent; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view itself rather than by lookup, so bind never reports it missing.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Holds a nested binding, not a View. Views inside the included layout are reached through this
   * object's own fields.
   */
  @NonNull
  public final ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout;

  /**
   * Guidelines are required like any other child: if either is absent, bind throws.
   */
  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline73;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvConsultTime;

  private DialogConsultPlayLookNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent,
      @NonNull ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout,
      @NonNull Guideline guideline17, @NonNull Guideline guideline73, @NonNull ImageButton ivClose,
      @NonNull NavigationHeightView navigationBar, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvConsultTime) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.courseIncludeLayout = courseIncludeLayout;
    this.guideline17 = guideline17;
    this.guideline73 = guideline73;
    this.ivClose = ivClose;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvConsultTime = tvConsultTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultPlayLookNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is created without a parent, so it is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultPlayLookNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching happens through addView below, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_consult_play_look_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultPlayLookNoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Cast before any lookup. A root of another type fails here with a ClassCastException,
      // before any missing-view check.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.courseIncludeLayout;
      // The include is fetched as a plain View first, because only its presence is checked here.
      // Its typed wrapping follows below.
      View courseIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseIncludeLayout == null) {
        break missingId;
      }
      // Builds the nested binding from the included root before the remaining lookups, so any
      // error it raises occurs ahead of checks on the guidelines, close button and later views.
      ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayoutBinding = ItemRecyclerViewRefreshEmptyPageBinding.bind(courseIncludeLayout);

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      // Lookups continue in alphabetical id order. When several views are missing, the one
      // reported is the earliest in that order.
      id = R.id.guideline73;
      Guideline guideline73 = ViewBindings.findChildViewById(rootView, id);
      if (guideline73 == null) {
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

      id = R.id.tvConsultTime;
      TextView tvConsultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultTime == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw included view, in the courseIncludeLayout position.
      return new DialogConsultPlayLookNoteBinding((ConstraintLayout) rootView, clParent,
          courseIncludeLayoutBinding, guideline17, guideline73, ivClose, navigationBar, statusBar,
          tvConsultTime);
    }
    // id still holds the last id tried. A missing tvConsultTime, for example, gives a message
    // ending in id/tvConsultTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
