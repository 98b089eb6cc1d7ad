/*
 * Binds the live shop list dialog layout, giving typed access to a status bar height view, a
 * navigation bar height view, a top guideline, a linear container, the shop RecyclerView and a
 * customer service text view. inflate builds the view tree from the layout and passes its root to
 * bind. bind looks up each child by ID and returns the binding, or throws NullPointerException
 * naming the first child ID it cannot find. The root view is exposed twice: as the private root
 * behind getRoot and as the public clParent field.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class LivekitDialogLiveShopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView; bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final RecyclerView rvLiveShop;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvCustomerService;

  private LivekitDialogLiveShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull Guideline guidelineTop,
      @NonNull LinearLayout llParent, @NonNull NavigationHeightView navigationBar,
      @NonNull RecyclerView rvLiveShop, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvCustomerService) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.guidelineTop = guidelineTop;
    this.llParent = llParent;
    this.navigationBar = navigationBar;
    this.rvLiveShop = rvLiveShop;
    this.statusBar = statusBar;
    this.tvCustomerService = tvCustomerService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitDialogLiveShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitDialogLiveShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done separately below, so
    // bind sees the inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.livekit_dialog_live_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitDialogLiveShopListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clParent is the root itself, taken by cast rather than by lookup.
      // ViewBindings.findChildViewById searches only below the given view and skips the view
      // itself, so a lookup by the root's own ID would not find it. The cast runs before any ID is
      // recorded, so a root of another type fails with ClassCastException before any child is
      // checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // From here on, id is set before each search so that a break reports the first missing
      // child; children are checked in the order shown.
      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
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

      id = R.id.rvLiveShop;
      RecyclerView rvLiveShop = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveShop == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      // rootView and clParent are the same object, so changes made through either field affect one
      // view.
      return new LivekitDialogLiveShopListBinding((ConstraintLayout) rootView, clParent,
          guidelineTop, llParent, navigationBar, rvLiveShop, statusBar, tvCustomerService);
    }
    // Only reached via break; id still holds the ID whose lookup returned null, converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
