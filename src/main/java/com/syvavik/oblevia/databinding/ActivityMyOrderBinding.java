/*
 * Maps the order screen's layout to typed view fields. inflate loads activity_my_order and passes
 * the root to bind, which resolves twelve required children by id and hands them, with the root,
 * to the private constructor. Lookups follow a fixed order: ivBack, line, the bars and tab
 * container, the four tab labels, then viewpager2. The first id that resolves to nothing stops the
 * chain and is reported in a NullPointerException naming the resource, so callers get either a
 * complete binding or an exception.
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

public final class ActivityMyOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is a ConstraintLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  /**
   * Declared only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final RoundImageView rivUnderline;

  @NonNull
  public final ConstraintLayout rlTabs;

  /**
   * Also typed as plain View, so the lookup checks only that a view with this id exists beneath
   * the root.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvConfideOrder;

  @NonNull
  public final TextView tvCourseOrder;

  @NonNull
  public final TextView tvInquiryOrder;

  @NonNull
  public final TextView tvTestOrder;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so the only path to an instance is bind, which has already rejected null lookups.
   */
  private ActivityMyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivBack,
      @NonNull View line, @NonNull NavigationHeightView navigationBar,
      @NonNull RoundImageView rivUnderline, @NonNull ConstraintLayout rlTabs,
      @NonNull View rlTitle, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvConfideOrder, @NonNull TextView tvCourseOrder,
      @NonNull TextView tvInquiryOrder, @NonNull TextView tvTestOrder,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.line = line;
    this.navigationBar = navigationBar;
    this.rivUnderline = rivUnderline;
    this.rlTabs = rlTabs;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvConfideOrder = tvConfideOrder;
    this.tvCourseOrder = tvCourseOrder;
    this.tvInquiryOrder = tvInquiryOrder;
    this.tvTestOrder = tvTestOrder;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the inflated root is left detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; bind must get
    // that root. Passing parent still lets the root build its layout params from parent.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each null result breaks out of this labeled block while id still holds the id just tried.
    // For example, if the first seven lookups succeed but tvConfideOrder is absent, id equals
    // R.id.tvConfideOrder at the break, and that name ends up in the message.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches beneath rootView and yields null on no match; assigning its
      // generic result casts it to ImageButton, so a view of another class with this id throws
      // ClassCastException instead.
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

      id = R.id.tvConfideOrder;
      TextView tvConfideOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfideOrder == null) {
        break missingId;
      }

      id = R.id.tvCourseOrder;
      TextView tvCourseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseOrder == null) {
        break missingId;
      }

      id = R.id.tvInquiryOrder;
      TextView tvInquiryOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryOrder == null) {
        break missingId;
      }

      id = R.id.tvTestOrder;
      TextView tvTestOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTestOrder == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the root is cast to ConstraintLayout only
      // now, so a root of another class fails here.
      return new ActivityMyOrderBinding((ConstraintLayout) rootView, ivBack, line, navigationBar,
          rivUnderline, rlTabs, rlTitle, statusBar, tvConfideOrder, tvCourseOrder, tvInquiryOrder,
          tvTestOrder, viewpager2);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
