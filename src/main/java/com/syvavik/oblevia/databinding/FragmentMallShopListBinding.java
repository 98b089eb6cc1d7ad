/*
 * Binds the mall shop-list layout, whose root is a SmartRefreshLayout, to a RecyclerView, an
 * included empty-page section, three RelativeLayouts, three TextViews and four sort ImageViews.
 * Both inflate overloads end in bind, which checks twelve child ids in a fixed order and stops at
 * the first one absent. The root fills two fields, rootView and refreshLayout, so getRoot and
 * refreshLayout return the same object.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMallShopListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * There are four icon fields, covering price and sales in up and down forms; the default option
   * has no icon field.
   */
  @NonNull
  public final ImageView icSortDownPrice;

  @NonNull
  public final ImageView icSortDownSales;

  @NonNull
  public final ImageView icSortUpPrice;

  @NonNull
  public final ImageView icSortUpSales;

  /**
   * A nested binding over the included view, not the view itself; the included section's children
   * are reached through it.
   */
  @NonNull
  public final LayoutEmptyPageBinding includeLayout;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDefault;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSales;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  private FragmentMallShopListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView icSortDownPrice, @NonNull ImageView icSortDownSales,
      @NonNull ImageView icSortUpPrice, @NonNull ImageView icSortUpSales,
      @NonNull LayoutEmptyPageBinding includeLayout, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlDefault,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlSales, @NonNull TextView tvDefault,
      @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.icSortDownPrice = icSortDownPrice;
    this.icSortDownSales = icSortDownSales;
    this.icSortUpPrice = icSortUpPrice;
    this.icSortUpSales = icSortUpSales;
    this.includeLayout = includeLayout;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.rlDefault = rlDefault;
    this.rlPrice = rlPrice;
    this.rlSales = rlSales;
    this.tvDefault = tvDefault;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so the returned view is the layout's own root; manual
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mall_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallShopListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure: if the four icons are found but includeLayout is not, id
    // is R.id.includeLayout at the break, the exception names it, and the later views are never
    // looked up.
    missingId: {
      id = R.id.icSortDownPrice;
      ImageView icSortDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (icSortDownPrice == null) {
        break missingId;
      }

      id = R.id.icSortDownSales;
      ImageView icSortDownSales = ViewBindings.findChildViewById(rootView, id);
      if (icSortDownSales == null) {
        break missingId;
      }

      id = R.id.icSortUpPrice;
      ImageView icSortUpPrice = ViewBindings.findChildViewById(rootView, id);
      if (icSortUpPrice == null) {
        break missingId;
      }

      id = R.id.icSortUpSales;
      ImageView icSortUpSales = ViewBindings.findChildViewById(rootView, id);
      if (icSortUpSales == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it is never handed null.
      LayoutEmptyPageBinding binding_includeLayout = LayoutEmptyPageBinding.bind(includeLayout);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Not looked up by id, because findChildViewById searches only below rootView; the root
      // itself is taken by casting, and a root of another type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rlDefault;
      RelativeLayout rlDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlDefault == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rlSales;
      RelativeLayout rlSales = ViewBindings.findChildViewById(rootView, id);
      if (rlSales == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      return new FragmentMallShopListBinding((SmartRefreshLayout) rootView, icSortDownPrice,
          icSortDownSales, icSortUpPrice, icSortUpSales, binding_includeLayout, list, refreshLayout,
          rlDefault, rlPrice, rlSales, tvDefault, tvPrice, tvSales);
    }
    // Turns the numeric id left by the last lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
