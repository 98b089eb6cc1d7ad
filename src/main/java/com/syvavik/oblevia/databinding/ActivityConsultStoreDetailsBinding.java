/*
 * Binds the activity_consult_store_details layout, exposing each of its seventeen required child
 * views as a final field typed with its concrete class, including library views such as Banner,
 * RecyclerView and SmartRefreshLayout. The inflate overloads create the view tree, and both end in
 * bind. bind searches beneath the root for each id in declaration order and throws on the first
 * missing view, naming it. When every lookup succeeds, bind builds the binding through the private
 * constructor. getRoot returns the ConstraintLayout that was passed to bind.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.view.ConsultPlayBannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityConsultStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic, so a view with this id but of a class other than Banner fails
   * with ClassCastException at the assignment in bind, not at a later use.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConsultPlayBannerView consultPlayBanner;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageButton ivShareBlack;

  /**
   * Only the reference is stored; bind sets no adapter or layout manager on it, so the caller must
   * configure the list before it shows items.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers get instances only from bind, with all eighteen references already checked
   * non-null; the field order matches the order of lookups in bind.
   */
  private ActivityConsultStoreDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout clHead,
      @NonNull ConsultPlayBannerView consultPlayBanner, @NonNull FrameLayout flBanner,
      @NonNull ImageView ivAddress, @NonNull ImageButton ivBack, @NonNull ImageView ivImage,
      @NonNull ImageButton ivShareBlack, @NonNull RecyclerView list,
      @NonNull NavigationHeightView navigationBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvAddress, @NonNull TextView tvIntroduction, @NonNull TextView tvShow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.clHead = clHead;
    this.consultPlayBanner = consultPlayBanner;
    this.flBanner = flBanner;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivShareBlack = ivShareBlack;
    this.list = list;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvAddress = tvAddress;
    this.tvIntroduction = tvIntroduction;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout given to bind, so the binding and the attached view tree
    // share one root object.
    return rootView;
  }

  @NonNull
  public static ActivityConsultStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached and without parent layout params; the caller attaches the root
    // itself, for example as a content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated root, not parent, is returned and can
    // be passed to bind; attaching happens only through addView. A null parent with attachToParent
    // true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_consult_store_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultStoreDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // All lookups live in one labelled block, so any null jumps past the return to the single
    // throw below, carrying the id of the failing view.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, so the banner is found even when it is nested inside flBanner.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.consultPlayBanner;
      ConsultPlayBannerView consultPlayBanner = ViewBindings.findChildViewById(rootView, id);
      if (consultPlayBanner == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivShareBlack;
      ImageButton ivShareBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBlack == null) {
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

      // Found by id like the plain views; no refresh or load-more listener is attached here.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seventeen checks pass; casting rootView throws ClassCastException when
      // the layout root is not a ConstraintLayout.
      return new ActivityConsultStoreDetailsBinding((ConstraintLayout) rootView, banner, clHead,
          consultPlayBanner, flBanner, ivAddress, ivBack, ivImage, ivShareBlack, list,
          navigationBar, refreshLayout, rlTitle, statusBar, tvAddress, tvIntroduction, tvShow,
          tvTitle);
    }
    // The id still holds the last value assigned before the break, so if tvShow is the first
    // missing view, the message ends in id/tvShow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
