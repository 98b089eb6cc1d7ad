/*
 * Binds the dialog_daily_sign layout to fourteen typed views beneath its ConstraintLayout root.
 * Each inflate overload creates the view tree and passes its root to bind. bind resolves every
 * view by id in one fixed sequence and either throws for the first that is absent or passes all of
 * them to the private constructor. No state beyond these final references is kept.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogDailySignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  /**
   * A descendant found by id, distinct from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clGiftParent;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llTotalDay;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvContinueAccumulateWork;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDay;

  /**
   * Private so that only bind, after all fourteen lookups succeed, can create an instance.
   */
  private DialogDailySignBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull ConstraintLayout clGiftParent, @NonNull FrameLayout flClose,
      @NonNull ImageView ivGift, @NonNull LinearLayout llGift, @NonNull LinearLayout llTotalDay,
      @NonNull NavigationHeightView navigationBar, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvContinueAccumulateWork, @NonNull TextView tvExpireDate,
      @NonNull TextView tvGift, @NonNull TextView tvService, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalDay) {
    this.rootView = rootView;
    this.btn = btn;
    this.clGiftParent = clGiftParent;
    this.flClose = flClose;
    this.ivGift = ivGift;
    this.llGift = llGift;
    this.llTotalDay = llTotalDay;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvContinueAccumulateWork = tvContinueAccumulateWork;
    this.tvExpireDate = tvExpireDate;
    this.tvGift = tvGift;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvTotalDay = tvTotalDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the returned root has its layout_ attributes
    // dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root that bind expects,
    // even when a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.dialog_daily_sign, parent, false);
    // parent must be non-null if this is true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailySignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for reporting: if, say, both llTotalDay and tvTitle were absent,
      // llTotalDay would be named because it is looked up first.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.clGiftParent;
      // The lookup's result type is taken from this assignment, so a view with this id of another
      // class fails here with ClassCastException rather than reaching the null check.
      ConstraintLayout clGiftParent = ViewBindings.findChildViewById(rootView, id);
      if (clGiftParent == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llTotalDay;
      LinearLayout llTotalDay = ViewBindings.findChildViewById(rootView, id);
      if (llTotalDay == null) {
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

      id = R.id.tvContinueAccumulateWork;
      TextView tvContinueAccumulateWork = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueAccumulateWork == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalDay;
      TextView tvTotalDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDay == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the root cast throws ClassCastException if rootView is not
      // a ConstraintLayout.
      return new DialogDailySignBinding((ConstraintLayout) rootView, btn, clGiftParent, flClose,
          ivGift, llGift, llTotalDay, navigationBar, statusBar, tvContinueAccumulateWork,
          tvExpireDate, tvGift, tvService, tvTitle, tvTotalDay);
    }
    // id still holds the lookup that broke out of the block, and getResourceName converts it to a
    // readable name such as one ending in id/tvExpireDate for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
