/*
 * Binds the fragment_mall_home layout, whose top view is a SmartRefreshLayout, to typed fields for
 * a banner, its FrameLayout, an image, a nested empty-page binding, three RecyclerViews and a text
 * view. inflate produces the view tree and delegates to bind. bind searches the root's descendants
 * by ID in declaration order and calls the private constructor only when all are present. A
 * missing view produces a NullPointerException naming the first absent ID.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentMallHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView icBuyNowWhite;

  @NonNull
  public final LayoutEmptyPageBinding includeLayout;

  /**
   * Same object as rootView: bind assigns the cast root to both, so this field is a second name
   * for getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvTwoHotDateWear;

  @NonNull
  public final TextView tvTwoHotDateWear;

  private FragmentMallHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flBanner, @NonNull ImageView icBuyNowWhite,
      @NonNull LayoutEmptyPageBinding includeLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvColumn, @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvTwoHotDateWear, @NonNull TextView tvTwoHotDateWear) {
    this.rootView = rootView;
    this.banner = banner;
    this.flBanner = flBanner;
    this.icBuyNowWhite = icBuyNowWhite;
    this.includeLayout = includeLayout;
    this.refreshLayout = refreshLayout;
    this.rvColumn = rvColumn;
    this.rvImage = rvImage;
    this.rvTwoHotDateWear = rvTwoHotDateWear;
    this.tvTwoHotDateWear = tvTwoHotDateWear;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned. Any parent supplies
    // LayoutParams, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mall_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this block with id still set to the lookup that failed. The
    // code after the block turns that ID into the error.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.icBuyNowWhite;
      ImageView icBuyNowWhite = ViewBindings.findChildViewById(rootView, id);
      if (icBuyNowWhite == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Built as soon as the include is found, so it exists even when a later lookup such as
      // rvColumn fails and bind throws.
      LayoutEmptyPageBinding binding_includeLayout = LayoutEmptyPageBinding.bind(includeLayout);

      // The root is cast instead of searched for because findChildViewById checks only views below
      // the root. A root that is not a SmartRefreshLayout throws ClassCastException here, before
      // rvColumn is looked up.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvColumn;
      RecyclerView rvColumn = ViewBindings.findChildViewById(rootView, id);
      if (rvColumn == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rvTwoHotDateWear;
      RecyclerView rvTwoHotDateWear = ViewBindings.findChildViewById(rootView, id);
      if (rvTwoHotDateWear == null) {
        break missingId;
      }

      id = R.id.tvTwoHotDateWear;
      TextView tvTwoHotDateWear = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoHotDateWear == null) {
        break missingId;
      }

      return new FragmentMallHomeBinding((SmartRefreshLayout) rootView, banner, flBanner,
          icBuyNowWhite, binding_includeLayout, refreshLayout, rvColumn, rvImage,
          rvTwoHotDateWear, tvTwoHotDateWear);
    }
    // Example: with tvTwoHotDateWear absent, id is R.id.tvTwoHotDateWear and the exception message
    // ends with id/tvTwoHotDateWear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
