/*
 * Maps the activity_mall_address layout to typed fields through the same path: inflate builds the
 * tree and bind resolves ids in order. bind throws at the first missing id, so a returned object
 * has every field set. The includeLayout entry differs from the rest: bind wraps the included view
 * in a LayoutEmptyPageBinding instead of storing the raw view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityMallAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included layout, not the include's own view; callers reach its inner
   * views through this object.
   */
  @NonNull
  public final LayoutEmptyPageBinding includeLayout;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvAdd;

  private ActivityMallAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyPageBinding includeLayout, @NonNull ImageButton ivBack,
      @NonNull RecyclerView list, @NonNull NavigationHeightView navigationBar,
      @NonNull ConstraintLayout rlBottom, @NonNull View rlTitle,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
    this.ivBack = ivBack;
    this.list = list;
    this.navigationBar = navigationBar;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As with the other bindings, attachToParent true needs a non-null parent, and attaching happens
   * before bind runs.
   */
  @NonNull
  public static ActivityMallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mall_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.includeLayout;
      // Looked up as a plain View because only its presence matters here; its contents are handed
      // to LayoutEmptyPageBinding.bind next.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Runs right after the include is found and before ivBack and the rest are checked. Anything
      // this call throws therefore comes before a missing-id error for the later views.
      LayoutEmptyPageBinding binding_includeLayout = LayoutEmptyPageBinding.bind(includeLayout);

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Passes the nested binding, not the include view, to the constructor. The root must be a
      // ConstraintLayout for this cast to succeed.
      return new ActivityMallAddressBinding((ConstraintLayout) rootView, binding_includeLayout,
          ivBack, list, navigationBar, rlBottom, rlTitle, statusBar, tvAdd);
    }
    // For example, if only tvAdd is absent, id still holds R.id.tvAdd and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
