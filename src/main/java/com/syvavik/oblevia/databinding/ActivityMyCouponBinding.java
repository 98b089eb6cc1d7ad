/*
 * Gives the coupon screen typed access to its layout views. inflate loads activity_my_coupon and
 * hands the root to bind, which looks up eleven required children by id and passes them, with the
 * root, to the private constructor. All references are final, so each field keeps the same view
 * for the binding's lifetime, and getRoot returns the root that bind received. A lookup that finds
 * nothing stops the chain at once and becomes a NullPointerException naming that resource, so no
 * partly filled binding is ever returned.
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

public final class ActivityMyCouponBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is a ConstraintLayout because bind casts the root view to
   * that class before building the binding.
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
  public final ConstraintLayout rlTabs;

  /**
   * Typed only as View, so the lookup in bind accepts a view of any class that carries this id.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvHaveUsed;

  @NonNull
  public final TextView tvWaitingUsed;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityMyCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivBack,
      @NonNull View line, @NonNull NavigationHeightView navigationBar,
      @NonNull RoundImageView rivUnderline, @NonNull ConstraintLayout rlTabs,
      @NonNull View rlTitle, @NonNull StartusBarHeightView statusBar, @NonNull TextView tvExpired,
      @NonNull TextView tvHaveUsed, @NonNull TextView tvWaitingUsed,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.line = line;
    this.navigationBar = navigationBar;
    this.rivUnderline = rivUnderline;
    this.rlTabs = rlTabs;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvExpired = tvExpired;
    this.tvHaveUsed = tvHaveUsed;
    this.tvWaitingUsed = tvWaitingUsed;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent;
    // bind needs that root, and attaching is done by hand below. Passing parent still lets the
    // root take layout params from it.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id it tried,
    // and only the return at the end leaves the block normally. For example, if ivBack is found
    // but line is not, id equals R.id.line when the break runs, so the message names line.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches beneath rootView and returns null when nothing matches; the
      // result is cast to the declared type, so a view of another class with this id throws
      // ClassCastException rather than being skipped.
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

      id = R.id.rlTabs;
      ConstraintLayout rlTabs = ViewBindings.findChildViewById(rootView, id);
      if (rlTabs == null) {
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

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvHaveUsed;
      TextView tvHaveUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveUsed == null) {
        break missingId;
      }

      id = R.id.tvWaitingUsed;
      TextView tvWaitingUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingUsed == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups have succeeded, so a
      // root of another class fails here rather than earlier.
      return new ActivityMyCouponBinding((ConstraintLayout) rootView, ivBack, line, navigationBar,
          rivUnderline, rlTabs, rlTitle, statusBar, tvExpired, tvHaveUsed, tvWaitingUsed,
          viewpager2);
    }
    // getResourceName turns the failing id into its full package:type/entry name, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
