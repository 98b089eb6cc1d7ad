/*
 * Binds the views of the activity_instant_talk layout to typed final fields, so callers can use
 * them without their own id lookups. A caller either inflates the layout, which passes the new
 * root on to bind, or calls bind on a root it already has. bind looks up fourteen views by id in a
 * fixed order and builds the binding only when every one is found. The first id that is not found
 * stops the search with a NullPointerException naming that id. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.view.ConsultPlayBannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityInstantTalkBinding implements ViewBinding {
  /**
   * Holds the same object bind was given, and getRoot is the only way out, so callers hand this to
   * setContentView or add it to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConsultPlayBannerView consultPlayBanner;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivPageImage;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlPageShow;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvMyPouringOut;

  @NonNull
  public final TextView tvPageShow;

  /**
   * Private, so only bind creates instances, and bind calls it only after all fourteen lookups
   * return non-null.
   */
  private ActivityInstantTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsultPlayBannerView consultPlayBanner, @NonNull FrameLayout flTitle,
      @NonNull ImageButton ivBack, @NonNull ImageView ivPageImage, @NonNull ImageView ivTitle,
      @NonNull RecyclerView list, @NonNull NavigationHeightView navigationBar,
      @NonNull NestedScrollView nsv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rlPageShow, @NonNull RelativeLayout rlTitle,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvMyPouringOut,
      @NonNull TextView tvPageShow) {
    this.rootView = rootView;
    this.consultPlayBanner = consultPlayBanner;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivPageImage = ivPageImage;
    this.ivTitle = ivTitle;
    this.list = list;
    this.navigationBar = navigationBar;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.rlPageShow = rlPageShow;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvMyPouringOut = tvMyPouringOut;
    this.tvPageShow = tvPageShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build the root's layout params from, so the
   * layout's own root layout attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityInstantTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, because LayoutInflater.inflate with attach
    // true returns the parent instead of the new root. Passing parent still lets it supply layout
    // params, and adding the view by hand keeps root as the layout's top view for bind. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_instant_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstantTalkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block with id still set to the lookup that
    // failed, so only a pass with every view found reaches the return.
    missingId: {
      id = R.id.consultPlayBanner;
      // If a view with this id exists but is of another class, the assignment throws
      // ClassCastException instead of taking the null path.
      ConsultPlayBannerView consultPlayBanner = ViewBindings.findChildViewById(rootView, id);
      if (consultPlayBanner == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPageImage;
      ImageView ivPageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPageImage == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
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

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlPageShow;
      LinearLayout rlPageShow = ViewBindings.findChildViewById(rootView, id);
      if (rlPageShow == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvMyPouringOut;
      TextView tvMyPouringOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPouringOut == null) {
        break missingId;
      }

      id = R.id.tvPageShow;
      TextView tvPageShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPageShow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all children were found.
      return new ActivityInstantTalkBinding((ConstraintLayout) rootView, consultPlayBanner,
          flTitle, ivBack, ivPageImage, ivTitle, list, navigationBar, nsv, refreshLayout,
          rlPageShow, rlTitle, statusBar, tvMyPouringOut, tvPageShow);
    }
    // Only the first missing view is reported. For example, if ivBack is absent, id still holds
    // R.id.ivBack, and getResourceName turns it into a package:id/ivBack form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
