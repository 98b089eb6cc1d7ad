/*
 * Binds the views of the dialog_mall_address_select layout, including two RecyclerViews, to typed
 * public fields. inflate builds the tree from the layout resource and passes its root to bind;
 * bind can also be used on a tree that is already inflated. bind finds six required children by id
 * in field order and fails on the first one missing, so a built instance holds a view for each
 * field. The binding only looks the lists up; setting their adapters and layout managers is left
 * to the code that uses it.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogMallAddressSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final NavigationHeightView navigationBar;

  /**
   * Found by id only; no adapter or layout manager is set here, so whoever uses the binding must
   * attach both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  private DialogMallAddressSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivClose, @NonNull LinearLayout llParent,
      @NonNull NavigationHeightView navigationBar, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvTitle, @NonNull StartusBarHeightView statusBar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llParent = llParent;
    this.navigationBar = navigationBar;
    this.rvList = rvList;
    this.rvTitle = rvTitle;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's root, not the parent, is what bind
    // receives; when attachToParent is true, parent must not be null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_mall_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if both rvList and statusBar are absent, rvList is checked first, so the exception
   * names rvList and statusBar is never searched for.
   */
  @NonNull
  public static DialogMallAddressSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvTitle;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is reached only after all six lookups
      // succeed.
      return new DialogMallAddressSelectBinding((ConstraintLayout) rootView, ivClose, llParent,
          navigationBar, rvList, rvTitle, statusBar);
    }
    // getResourceName maps the failed id to its full resource name so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
