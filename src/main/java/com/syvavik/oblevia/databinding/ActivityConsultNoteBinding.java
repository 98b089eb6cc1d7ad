/*
 * Binds the activity_consult_note layout and exposes its included sub-layout as a nested binding
 * rather than a bare view. inflate builds the tree and passes its root to bind. bind looks up each
 * required child by id, wraps the included layout with
 * ItemRecyclerViewRefreshEmptyPageBinding.bind, and hands everything to the private constructor. A
 * missing child ends the process with a NullPointerException that names its id.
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

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.view.ConsultPlayBannerView;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityConsultNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConsultPlayBannerView consultPlayBanner;

  /**
   * Nested binding for the included layout; its inner views are reached through this object's
   * fields.
   */
  @NonNull
  public final ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional, so a reordered call that still type-checks would bind the wrong
   * views. Keep the order the same as in bind.
   */
  private ActivityConsultNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsultPlayBannerView consultPlayBanner,
      @NonNull ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout,
      @NonNull ImageButton ivBack, @NonNull NavigationHeightView navigationBar,
      @NonNull View rlTitle, @NonNull StartusBarHeightView statusBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consultPlayBanner = consultPlayBanner;
    this.courseIncludeLayout = courseIncludeLayout;
    this.ivBack = ivBack;
    this.navigationBar = navigationBar;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually, so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_consult_note, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultNoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in declaration order, and only the first missing id reaches the error message.
    missingId: {
      id = R.id.consultPlayBanner;
      ConsultPlayBannerView consultPlayBanner = ViewBindings.findChildViewById(rootView, id);
      if (consultPlayBanner == null) {
        break missingId;
      }

      id = R.id.courseIncludeLayout;
      View courseIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseIncludeLayout == null) {
        break missingId;
      }
      // Only the include's root is checked above. The nested bind then runs before ivBack is
      // looked up, and this binding stores the wrapper object, not the raw view.
      ItemRecyclerViewRefreshEmptyPageBinding binding_courseIncludeLayout = ItemRecyclerViewRefreshEmptyPageBinding.bind(courseIncludeLayout);

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityConsultNoteBinding((ConstraintLayout) rootView, consultPlayBanner,
          binding_courseIncludeLayout, ivBack, navigationBar, rlTitle, statusBar, tvTitle);
    }
    // If consultPlayBanner is found but courseIncludeLayout is not, id was last set to
    // R.id.courseIncludeLayout, so the message names the include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
