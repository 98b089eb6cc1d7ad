/*
 * Binds the dialog_year_month_select layout to typed references: a ConstraintLayout root, a close
 * ImageButton, a background ImageView, two OptionWheelLayout wheels from the wheelpicker library,
 * three TextViews, two plain Views and the navigation-bar and status-bar height views. inflate
 * creates the tree, and bind looks up all eleven children by id. If every one is found it returns
 * a binding; otherwise it throws, naming the first missing id. The fields are final and public, so
 * callers reach the views through them directly.
 */
package com.oblevia.common.databinding;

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

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.oblevia.common.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogYearMonthSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final OptionWheelLayout selectMonth;

  @NonNull
  public final OptionWheelLayout selectYear;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelectionTime;

  /**
   * vHidden and vLine are typed only as View, so no widget-specific methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vHidden;

  @NonNull
  public final View vLine;

  /**
   * Private: only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private DialogYearMonthSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibClose, @NonNull ImageView ivBg,
      @NonNull NavigationHeightView navigationBar, @NonNull OptionWheelLayout selectMonth,
      @NonNull OptionWheelLayout selectYear, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvSelectionTime,
      @NonNull View vHidden, @NonNull View vLine) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivBg = ivBg;
    this.navigationBar = navigationBar;
    this.selectMonth = selectMonth;
    this.selectYear = selectYear;
    this.statusBar = statusBar;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvSelectionTime = tvSelectionTime;
    this.vHidden = vHidden;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYearMonthSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root gets no parent-derived layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearMonthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root itself; the optional addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_year_month_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearMonthSelectBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails and breaks out, this value names
    // the missing view.
    int id;
    missingId: {
      // Order matters only for the error: with several views missing, the one checked first is
      // reported, e.g. ibClose before vLine.
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // selectMonth is checked before selectYear, and both must exist as OptionWheelLayout;
      // because findChildViewById returns a generic type, a view of another type fails here with
      // ClassCastException.
      id = R.id.selectMonth;
      OptionWheelLayout selectMonth = ViewBindings.findChildViewById(rootView, id);
      if (selectMonth == null) {
        break missingId;
      }

      id = R.id.selectYear;
      OptionWheelLayout selectYear = ViewBindings.findChildViewById(rootView, id);
      if (selectYear == null) {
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

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSelectionTime;
      TextView tvSelectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTime == null) {
        break missingId;
      }

      id = R.id.vHidden;
      View vHidden = ViewBindings.findChildViewById(rootView, id);
      if (vHidden == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all lookups, so a different root type
      // fails here with ClassCastException.
      return new DialogYearMonthSelectBinding((ConstraintLayout) rootView, ibClose, ivBg,
          navigationBar, selectMonth, selectYear, statusBar, tvCancel, tvOk, tvSelectionTime,
          vHidden, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
