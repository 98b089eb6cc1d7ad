/*
 * Resolves the gift screen's layout into a typed holder. inflate loads activity_my_gift and hands
 * the root to bind, which resolves eight direct children and one included layout, then passes
 * them, with the root, to the private constructor. The included layout is wrapped in its own
 * ItemRecyclerViewRefreshEmptyPageBinding, so the views inside it are reached through
 * courseIncludeLayout rather than through fields here. Lookups run in a fixed order, and the first
 * missing id ends the chain with a NullPointerException naming it.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public final class ActivityMyGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as ConstraintLayout because bind casts the root view to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included layout, so its inner views are reached through this nested binding.
   */
  @NonNull
  public final ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout;

  @NonNull
  public final FrameLayout flDate;

  @NonNull
  public final ImageButton ivBack;

  /**
   * Declared as plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View lineTitle;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvDate;

  /**
   * Private; the only caller is bind, which passes only non-null views.
   */
  private ActivityMyGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout,
      @NonNull FrameLayout flDate, @NonNull ImageButton ivBack, @NonNull View lineTitle,
      @NonNull LinearLayout llDate, @NonNull NavigationHeightView navigationBar,
      @NonNull View rlTitle, @NonNull StartusBarHeightView statusBar, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.courseIncludeLayout = courseIncludeLayout;
    this.flDate = flDate;
    this.ivBack = ivBack;
    this.lineTitle = lineTitle;
    this.llDate = llDate;
    this.navigationBar = navigationBar;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate hands back the layout root, not parent; attaching is
    // then done by hand below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGiftBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // A null lookup breaks out of this block with id left at the id just tried. For example, if
    // courseIncludeLayout, flDate and ivBack are found but lineTitle is not, id holds
    // R.id.lineTitle and the message names it.
    missingId: {
      id = R.id.courseIncludeLayout;
      View courseIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseIncludeLayout == null) {
        break missingId;
      }
      // Built as soon as the include's root is found, so the nested binding exists before flDate
      // and the later ids are checked.
      ItemRecyclerViewRefreshEmptyPageBinding binding_courseIncludeLayout = ItemRecyclerViewRefreshEmptyPageBinding.bind(courseIncludeLayout);

      id = R.id.flDate;
      // The lookup searches beneath rootView; its generic result is cast to FrameLayout here, so a
      // view of another class with this id throws ClassCastException.
      FrameLayout flDate = ViewBindings.findChildViewById(rootView, id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      View lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast to ConstraintLayout only at
      // this point.
      return new ActivityMyGiftBinding((ConstraintLayout) rootView, binding_courseIncludeLayout,
          flDate, ivBack, lineTitle, llDate, navigationBar, rlTitle, statusBar, tvDate);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
