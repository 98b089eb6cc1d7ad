/*
 * Binds the views of the activity_mall_shop_details layout to typed final fields, so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves thirty-four required children by resource ID. It stops at the first absent child
 * and throws with that child's resource name; otherwise it passes all of them to the private
 * constructor in one call. A binding holds only these references and the root returned by getRoot.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

/**
 * Final and built only through the private constructor, so every instance comes out of bind with
 * each public field filled in.
 */
public final class ActivityMallShopDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout; kept private and handed out through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and, because bind rejects any null
   * lookup, stays non-null for the life of the binding, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivIcNotShop;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageButton ivShareBlack;

  @NonNull
  public final LinearLayout llShopTitle;

  /**
   * Typed as the project's NavigationHeightView; bind's lookup casts the found view to this class
   * on assignment, so a layout that puts another widget class under this ID fails there with
   * ClassCastException.
   */
  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlSelectSpecification;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlViewPager2;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvAfterCouponPrice;

  @NonNull
  public final TextView tvAfterCouponPriceShow;

  @NonNull
  public final TextView tvArticleLoadingFailure;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvExpiredGoodsNotExist;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductRemoval;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityShow;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSelectSize;

  @NonNull
  public final TextView tvSelectSpecification;

  @NonNull
  public final TextView tvSelectSpecificationShow;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvTryOtherBabies;

  @NonNull
  public final TextView tvViewPager2Show;

  @NonNull
  public final TextView tvViewPager2Size;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so the only route in is bind, which has already checked every argument; the parameter
   * list mirrors the field order, so adding a view means a field, a parameter, an assignment and a
   * matching argument in bind.
   */
  private ActivityMallShopDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageButton ivBack,
      @NonNull ImageView ivIcNotShop, @NonNull ImageView ivLogo, @NonNull ImageButton ivShareBlack,
      @NonNull LinearLayout llShopTitle, @NonNull NavigationHeightView navigationBar,
      @NonNull NestedScrollView nsv, @NonNull RelativeLayout rlSelectSpecification,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlViewPager2,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvList,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvAfterCouponPrice,
      @NonNull TextView tvAfterCouponPriceShow, @NonNull TextView tvArticleLoadingFailure,
      @NonNull TextView tvBuyNow, @NonNull TextView tvExpiredGoodsNotExist,
      @NonNull TextView tvPrice, @NonNull TextView tvProductRemoval, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuantityShow, @NonNull TextView tvSelectCount,
      @NonNull TextView tvSelectSize, @NonNull TextView tvSelectSpecification,
      @NonNull TextView tvSelectSpecificationShow, @NonNull TextView tvService,
      @NonNull TextView tvShopName, @NonNull TextView tvSoldOut, @NonNull TextView tvTryOtherBabies,
      @NonNull TextView tvViewPager2Show, @NonNull TextView tvViewPager2Size,
      @NonNull ViewPager2 viewPager2) {
    // Only references are stored; no view is configured here, so text, visibility and adapters are
    // left to whoever holds the binding.
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivIcNotShop = ivIcNotShop;
    this.ivLogo = ivLogo;
    this.ivShareBlack = ivShareBlack;
    this.llShopTitle = llShopTitle;
    this.navigationBar = navigationBar;
    this.nsv = nsv;
    this.rlSelectSpecification = rlSelectSpecification;
    this.rlTitle = rlTitle;
    this.rlViewPager2 = rlViewPager2;
    this.rvImage = rvImage;
    this.rvList = rvList;
    this.statusBar = statusBar;
    this.tvAfterCouponPrice = tvAfterCouponPrice;
    this.tvAfterCouponPriceShow = tvAfterCouponPriceShow;
    this.tvArticleLoadingFailure = tvArticleLoadingFailure;
    this.tvBuyNow = tvBuyNow;
    this.tvExpiredGoodsNotExist = tvExpiredGoodsNotExist;
    this.tvPrice = tvPrice;
    this.tvProductRemoval = tvProductRemoval;
    this.tvQuantity = tvQuantity;
    this.tvQuantityShow = tvQuantityShow;
    this.tvSelectCount = tvSelectCount;
    this.tvSelectSize = tvSelectSize;
    this.tvSelectSpecification = tvSelectSpecification;
    this.tvSelectSpecificationShow = tvSelectSpecificationShow;
    this.tvService = tvService;
    this.tvShopName = tvShopName;
    this.tvSoldOut = tvSoldOut;
    this.tvTryOtherBabies = tvTryOtherBabies;
    this.tvViewPager2Show = tvViewPager2Show;
    this.tvViewPager2Size = tvViewPager2Size;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout rather than the
   * interface's View so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root is detached and gets no
   * layout parameters from any parent.
   */
  @NonNull
  public static ActivityMallShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView without a check.
   */
  @NonNull
  public static ActivityMallShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: the parent, if any, still supplies layout parameters for the root, and
    // the inflater then returns the layout's own root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_mall_shop_details, parent, false);
    // Attaching afterwards puts the same view into the parent that inflating with attachment
    // would, while root keeps pointing at the layout's top-level view.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks happen in bind; a missing child therefore surfaces from inflate as
    // the same NullPointerException.
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, for example by the inflate overloads above; the root must
   * be this layout's ConstraintLayout and must contain every required ID.
   */
  @NonNull
  public static ActivityMallShopDetailsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out and is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding the ID that failed.
    missingId: {
      // id is reassigned before every lookup so that on a break it names exactly the child that
      // was absent; with both clBottom and tvPrice missing, only clBottom is reported because it
      // is checked first.
      id = R.id.clBottom;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none of them carries the ID.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcNotShop;
      ImageView ivIcNotShop = ViewBindings.findChildViewById(rootView, id);
      if (ivIcNotShop == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivShareBlack;
      ImageButton ivShareBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBlack == null) {
        break missingId;
      }

      id = R.id.llShopTitle;
      LinearLayout llShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llShopTitle == null) {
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

      id = R.id.rlSelectSpecification;
      RelativeLayout rlSelectSpecification = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectSpecification == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlViewPager2;
      RelativeLayout rlViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (rlViewPager2 == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // statusBar is resolved like the others; the declared type of the local decides the cast
      // applied to the generic result.
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The long run of TextView lookups below follows the field order; reordering them changes
      // only which ID is reported when several are missing.
      id = R.id.tvAfterCouponPrice;
      TextView tvAfterCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvAfterCouponPriceShow;
      TextView tvAfterCouponPriceShow = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCouponPriceShow == null) {
        break missingId;
      }

      id = R.id.tvArticleLoadingFailure;
      TextView tvArticleLoadingFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleLoadingFailure == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvExpiredGoodsNotExist;
      TextView tvExpiredGoodsNotExist = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredGoodsNotExist == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductRemoval;
      TextView tvProductRemoval = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRemoval == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvQuantityShow;
      TextView tvQuantityShow = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityShow == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tvSelectSize;
      TextView tvSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSize == null) {
        break missingId;
      }

      id = R.id.tvSelectSpecification;
      TextView tvSelectSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSpecification == null) {
        break missingId;
      }

      id = R.id.tvSelectSpecificationShow;
      TextView tvSelectSpecificationShow = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSpecificationShow == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tvTryOtherBabies;
      TextView tvTryOtherBabies = ViewBindings.findChildViewById(rootView, id);
      if (tvTryOtherBabies == null) {
        break missingId;
      }

      id = R.id.tvViewPager2Show;
      TextView tvViewPager2Show = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPager2Show == null) {
        break missingId;
      }

      id = R.id.tvViewPager2Size;
      TextView tvViewPager2Size = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPager2Size == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // Last of the thirty-four checks; getting past it means no lookup broke out of the block.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found, so a root of
      // another class throws ClassCastException rather than the missing-view error.
      return new ActivityMallShopDetailsBinding((ConstraintLayout) rootView, clBottom, ivBack,
          ivIcNotShop, ivLogo, ivShareBlack, llShopTitle, navigationBar, nsv,
          rlSelectSpecification, rlTitle, rlViewPager2, rvImage, rvList, statusBar,
          tvAfterCouponPrice, tvAfterCouponPriceShow, tvArticleLoadingFailure, tvBuyNow,
          tvExpiredGoodsNotExist, tvPrice, tvProductRemoval, tvQuantity, tvQuantityShow,
          tvSelectCount, tvSelectSize, tvSelectSpecification, tvSelectSpecificationShow, tvService,
          tvShopName, tvSoldOut, tvTryOtherBabies, tvViewPager2Show, tvViewPager2Size, viewPager2);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, for example ending in
    // id/clBottom when clBottom was the first child not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
