/*
 * Shows one mall product: the intent gives the goods id and an optional preselected color and
 * size, and the view model supplies the product and, for a logged-in user, a coupon price. These
 * fill a top ViewPager2 gallery, the price labels and strips cut from one long detail image. A
 * first URL ending in .mp4 becomes a video page whose views are kept in activity fields, so
 * lifecycle, paging and dialog-close callbacks can start or pause it. The specification dialog
 * exists only after the coupon answer arrives, so earlier buy taps get a loading dialog. EventBus
 * messages return the chosen specification and order number and route payment outcomes to the
 * result screen.
 */
package com.syvavik.oblevia.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.bean.GoToMallOrderResultActivityBean;
import com.syvavik.oblevia.databinding.ActivityMallShopDetailsBinding;
import com.syvavik.oblevia.databinding.ItemImageviewBinding;
import com.syvavik.oblevia.dialog.MallSelectSpecificationDialog;
import com.syvavik.oblevia.dialog.MallShopDetailsPreviewDialog;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MallShopDetailsActivityViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.CouponGetDiscountGoodsPriceBean;
import com.oblevia.common.bean.ShopGetGoodsDetailBean;
import com.oblevia.common.dialog.ShareDialog;
import com.oblevia.common.eventbusbean.BaseApplicationOpenService;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlayErrorBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlaySuccessfulBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DateCountDown;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城的商品详情界面
 */
public class MallShopDetailsActivity extends BaseActivity<ActivityMallShopDetailsBinding, MallShopDetailsActivityViewModel> {

    /**
     * Product id from the "goodsId" extra. It is -1 when the extra is absent, and that value is
     * still sent to the detail request and to the specification dialog.
     */
    private int goodsId;
    /**
     * Filled only by eventBusHashMap from the specification dialog's order key. The payment
     * success and failure handlers pass it to the result screen, so it is still null if a payment
     * event arrives before any order number was received.
     */
    private String orderNumber;
    /**
     * When true, the buy button is clicked automatically once the product loads, and the flag is
     * also handed to the specification dialog.
     */
    private boolean againPlay;
    private ShopGetGoodsDetailBean.Data shopData;
    /**
     * Last non-null coupon result, passed into the specification dialog. It stays null until the
     * coupon request returns data.
     */
    private CouponGetDiscountGoodsPriceBean.Data couponGetDiscountGoodsPriceBeanData;
    private ImageAdapter imageAdapter;
    /**
     * Gallery URLs split from the product's comma-separated blurb URL field. Both the pager
     * adapter and the preview dialogs read this list, so its order decides the page order.
     */
    private List<String> urlList;
    /**
     * These player views, together with videoView and progressVideo, belong to the first gallery
     * page and are copied here on its first bind. They stay null when page 0 is not a video.
     */
    private ImageButton ivVolume, ivPlay;
    private VideoView videoView;
    /**
     * When false, the player starts silent. Each tap on the volume button flips it, so after one
     * tap it is true and the sound is on.
     */
    private boolean isMuted = false;
    /**
     * Assigned in the prepared callback; the volume button does nothing until then.
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * Built in the coupon observer. While it is null, the buy button only shows a loading dialog.
     */
    private MallSelectSpecificationDialog mallSelectSpecificationDialog;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Values from the optional "selectColor" and "selectSize" extras, forwarded so the
     * specification dialog can start with these options chosen.
     */
    private String defaultSelectOrderStoreColor;
    private String defaultSelectOrderStoreSize;
    private SeekBar progressVideo;

    @Override
    protected ActivityMallShopDetailsBinding getBinding() {
        return ActivityMallShopDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MallShopDetailsActivityViewModel initViewModel() {
        // Obtained through the application-level AndroidViewModelFactory and scoped to this
        // activity, so the same view model instance is returned across configuration changes.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(MallShopDetailsActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 页面暂停时暂停视频
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            // The play icon is reset as well, so the button matches the paused player when the
            // user comes back.
            if (ivPlay != null) {
                ivPlay.setImageResource(R.drawable.ic_play);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initListener, since the callback is a field that touches
        // the binding and the player views.
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        if (videoView != null) {
            // Stops the player so it no longer holds its media resources after the activity is
            // destroyed.
            videoView.stopPlayback();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the gallery container size, because its height is derived from the current
        // window width.
        resetWidthHeight();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        //region 初始化参数
        goodsId = getIntent().getIntExtra("goodsId", -1);
        againPlay = getIntent().getBooleanExtra("againPlay", false);
        defaultSelectOrderStoreColor = getIntent().getStringExtra("selectColor");
        defaultSelectOrderStoreSize = getIntent().getStringExtra("selectSize");
        //endregion 初始化参数

        //region 适配平板横屏时，顶部图片控件的宽高
        resetWidthHeight();
        //endregion 适配平板横屏时，顶部图片控件的宽高

        //region 中间图片
        imageAdapter = new ImageAdapter(new ArrayList<>());
        // The adapter starts empty; the detail image strips arrive later from the Glide listener
        // through setNewData.
        binding.rvImage.setAdapter(imageAdapter);
        binding.rvImage.setLayoutManager(new LinearLayoutManager(mContext));
        //endregion 中间图片

        //region 隐藏很多view
        binding.ivIcNotShop.setVisibility(View.GONE);
        // The empty-state and failure labels start hidden, and the product observer decides which
        // ones to reveal.
        binding.tvExpiredGoodsNotExist.setVisibility(View.GONE);
        binding.tvTryOtherBabies.setVisibility(View.GONE);
        binding.tvAfterCouponPriceShow.setVisibility(View.GONE);
        binding.tvAfterCouponPrice.setVisibility(View.GONE);
        binding.tvArticleLoadingFailure.setVisibility(View.GONE);
        binding.tvProductRemoval.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the button's space in the bottom bar. It becomes
        // visible only after a non-null product has been applied.
        binding.tvBuyNow.setVisibility(View.INVISIBLE);
        //endregion 隐藏很多view

        urlList = new ArrayList<>();

        //region 请求商城商品详情并填充数据
        viewModel.shopGetGoodsDetail(goodsId).observe(this, data -> {
            // Keeps the product for the share button and the coupon observer. A null result
            // switches to the empty state, hiding the gallery, title, image list and bottom bar.
            shopData = data;
            if (shopData == null) {
                binding.ivIcNotShop.setVisibility(View.VISIBLE);
                binding.tvExpiredGoodsNotExist.setVisibility(View.VISIBLE);
                binding.tvTryOtherBabies.setVisibility(View.VISIBLE);
                binding.rlViewPager2.setVisibility(View.GONE);
                binding.llShopTitle.setVisibility(View.GONE);
                binding.rvImage.setVisibility(View.GONE);
                binding.clBottom.setVisibility(View.GONE);
            } else {
                binding.ivIcNotShop.setVisibility(View.GONE);
                binding.tvExpiredGoodsNotExist.setVisibility(View.GONE);
                binding.tvTryOtherBabies.setVisibility(View.GONE);
                binding.rlViewPager2.setVisibility(View.VISIBLE);
                binding.llShopTitle.setVisibility(View.VISIBLE);
                binding.rvImage.setVisibility(View.VISIBLE);

                // A value such as "a.mp4,b.jpg,c.jpg" gives three pages, with the first becoming
                // the video page.
                String[] split = shopData.getStoreBlurburl().split(",");
                for (String s : split) {
                    urlList.add(s);
                }

                // The adapter reads urlList directly, which is why it is created only after the
                // list has been filled.
                myPagerAdapter = new MyPagerAdapter();
                binding.viewPager2.setAdapter(myPagerAdapter);
                // Keeps pages up to 20 away from the current one laid out, so in a gallery of up
                // to 21 pages the video page stays bound while the user browses the images.
                binding.viewPager2.setOffscreenPageLimit(20);

                // Whole prices drop the decimals, and others are rounded half-up to two places:
                // 12.0 shows as the money prefix plus "12", and 9.5 as the prefix plus "9.50".
                double storeCheap = shopData.getStoreCheap();
                if (storeCheap == (int) storeCheap) {
                    binding.tvPrice.setText(getResources().getString(R.string.money) + new BigDecimal(storeCheap).intValue());
                } else {
                    binding.tvPrice.setText(getResources().getString(R.string.money) + new BigDecimal(storeCheap).setScale(2, RoundingMode.HALF_UP).toString());
                }

                //region 优惠劵计算后的金额
                if (!TextUtils.isEmpty(MMKVStorageUtils.getString("token")))
                    viewModel.couponGetDiscountGoodsPrice(shopData.getStoreId(), 6, shopData.getStoreCheap()).observe(this, couponGetDiscountGoodsPriceBeanData -> {
                        // Runs only when a token is stored. The specification dialog is rebuilt on
                        // every emission, even a null one, using the last stored coupon data.
                        if (couponGetDiscountGoodsPriceBeanData != null) {
                            this.couponGetDiscountGoodsPriceBeanData = couponGetDiscountGoodsPriceBeanData;
                            binding.tvAfterCouponPriceShow.setVisibility(View.VISIBLE);
                            binding.tvAfterCouponPrice.setVisibility(View.VISIBLE);
                            // The discounted price uses the same whole-or-two-decimals rule as the
                            // list price.
                            double discountedPrice = couponGetDiscountGoodsPriceBeanData.getDiscountedPrice();
                            if (discountedPrice == (int) discountedPrice) {
                                binding.tvAfterCouponPrice.setText(getResources().getString(R.string.money) + new BigDecimal(discountedPrice).intValue());
                            } else {
                                binding.tvAfterCouponPrice.setText(getResources().getString(R.string.money) + new BigDecimal(discountedPrice).setScale(2, RoundingMode.HALF_UP).toString());
                            }
                        }
                        // Created here because it needs the coupon data. A buy tap made earlier
                        // left the loading dialog open; if it is still showing, it is closed and
                        // this dialog is shown in its place.
                        mallSelectSpecificationDialog = MallSelectSpecificationDialog.newInstance(goodsId, this.couponGetDiscountGoodsPriceBeanData, this.shopData.getStoreName(), againPlay, defaultSelectOrderStoreColor, defaultSelectOrderStoreSize);
                        if (customDialog.isShowing()) {
                            dismiss();
                            mallSelectSpecificationDialog.show(getSupportFragmentManager());
                        }
                    });

                //endregion 优惠劵计算后的金额

                binding.tvQuantity.setText(shopData.getStoreNum() + "");
                binding.tvShopName.setText(shopData.getStoreName());
                // Decodes the long detail image as a bitmap no wider than the screen and at its
                // full height, preferring RGB_565 (two bytes per pixel instead of four). The empty
                // CustomTarget only gives the request a destination; the image is actually
                // displayed from the listener.
                Glide.with(this)
                        .asBitmap()
                        .load(shopData.getStoreDetailsurl())
                        .downsample(DownsampleStrategy.AT_MOST)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .apply(new RequestOptions()
                                .override(DisplayUtil.getScreenWidth(MallShopDetailsActivity.this), Target.SIZE_ORIGINAL)
                                .downsample(DownsampleStrategy.CENTER_INSIDE)
                        )
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Bitmap> target, boolean isFirstResource) {
                                // Shows the failure label. Returning false leaves Glide's normal
                                // failure handling in place.
                                binding.tvArticleLoadingFailure.setVisibility(View.VISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // The decoded bitmap is passed to splitBitmapVertically with 1000,
                                // and the resulting pieces replace the adapter's data. Returning
                                // false lets Glide still deliver the bitmap to the target below.
                                List<Bitmap> bitmaps = MethodUtils.splitBitmapVertically(resource, 1000);
                                imageAdapter.setNewData(bitmaps);
                                return false;
                            }
                        })
                        .into(new CustomTarget<Bitmap>() {
                            // Both callbacks are empty because the bitmap has already been
                            // consumed in the listener above.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            }
                        });

                // post queues the click until after the current work on the main thread. It then
                // goes through the same login check and dialog choice as a manual tap.
                if (againPlay) {
                    binding.tvBuyNow.post(() -> binding.tvBuyNow.performClick());
                }

                //region 判断商品是否下架了
                if (shopData.getStoreState() == 1) {
                    binding.rlSelectSpecification.setEnabled(true);
                    binding.tvBuyNow.setEnabled(true);
                    binding.tvBuyNow.setBackgroundResource(R.drawable.bg_radius_1f2635_4dp_night);
                    binding.tvBuyNow.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
                    binding.tvProductRemoval.setVisibility(View.GONE);
                } else {
                    binding.rlSelectSpecification.setEnabled(false);
                    binding.tvBuyNow.setEnabled(false);
                    binding.tvBuyNow.setBackgroundResource(R.drawable.bg_radius_cacdd9_4dp2);
                    binding.tvBuyNow.setTextColor(getResources().getColor(R.color.white, null));
                    binding.tvProductRemoval.setVisibility(View.VISIBLE);
                    CommonMethodUtils.showToast(getResources().getString(R.string.goodsHaveLaidDown), mContext);
                }
                //endregion 判断商品是否下架了

                binding.tvBuyNow.setVisibility(View.VISIBLE);
            }
        });
        //endregion 请求商城商品详情并填充数据
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        //region 注册 ViewPager2 的页面改变监听
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        //endregion 注册 ViewPager2 的页面改变监听

        //region 监听弹窗关闭后
        getSupportFragmentManager().setFragmentResultListener("BaseDialogFragment_onDestroyView", this, (requestKey, result) -> {
            // When a result arrives under this key, the video resumes if the gallery is on page 0
            // and the player is paused. This undoes the pause made when the preview dialog opened
            // from the video page.
            if (binding.viewPager2.getCurrentItem() == 0 && ivPlay != null) {
                if (videoView != null && !videoView.isPlaying()) {
                    videoView.start();
                    ivPlay.setImageResource(R.drawable.ic_play_new);
                }
            }
        });
        //endregion 监听弹窗关闭后

        //region 监听用户滑动到了最右边的意图、弹出 MallShopDetailsPreviewDialog
        View childAt = binding.viewPager2.getChildAt(0);
        // ViewPager2 holds its pages in an internal RecyclerView as its first child. The
        // pull-past-the-end gesture is tracked on that RecyclerView.
        RecyclerView recyclerView = (RecyclerView) childAt;
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            // The gesture state lives in this anonymous listener, so it persists between events
            // and is reset on every ACTION_DOWN.
            float startX = 0f; // 手指按下时的X坐标
            float startY = 0f;
            float lastX = 0f;
            boolean isSliding = false; // 标记是否开始滑动
            // hasTriggered keeps the end action from jumping more than once for the same gesture.
            boolean hasTriggered = false; // 是否已触发跳转
            boolean hasRightSlidDuringGesture = false; // 本次手势中是否右滑过

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used so that moving the pager with
                        // setTranslationX does not shift the reference point of the touch.
                        startX = event.getRawX();
                        startY = event.getRawY();
                        isSliding = false;
                        hasTriggered = false;
                        lastX = startX;
                        hasRightSlidDuringGesture = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The pull-out effect applies only on the last page; on other pages the
                        // event is left to normal paging.
                        if (binding.viewPager2.getAdapter() != null && binding.viewPager2.getCurrentItem() != binding.viewPager2.getAdapter().getItemCount() - 1) {
                            return false;
                        }
                        float currentX = event.getRawX();
                        float currentY = event.getRawY();
                        // deltaX, the step since the previous event, drives the translation.
                        // deltaXFinger, measured from the down point, is compared with deltaY to
                        // decide whether the gesture is horizontal.
                        float deltaX = currentX - lastX; // 当前事件相对于上一次的移动
                        float deltaXFinger = currentX - startX; // 当前事件相对于起始点的移动
                        float deltaY = currentY - startY;
                        lastX = currentX;
                        // 检测水平滑动（X轴移动大于Y轴移动）
                        if (Math.abs(deltaXFinger) > Math.abs(deltaY)) {
                            // A leftward step marks the gesture as sliding. A rightward step
                            // before any leftward one flags it as a backward swipe, after which
                            // this gesture never moves the pager.
                            if (deltaX < 0) {
                                isSliding = true;
                            }
                            if (deltaX > 0 && !isSliding) {
                                hasRightSlidDuringGesture = true;
                                return false;
                            }
                            if (!hasRightSlidDuringGesture) {
                                // 实时更新 ViewPager2 的偏移
                                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                                float newTranslationX = binding.viewPager2.getTranslationX() + deltaX;
                                // 计算新的 translationX 并限制范围
                                float maxTranslation = -(binding.tvViewPager2Show.getWidth() + DisplayUtil.dp2px(mContext, 30f));
                                float translationRightEdge = 2 * maxTranslation;
                                if (newTranslationX < translationRightEdge) {
                                    // 超过最大值时重置到左边缘
                                    newTranslationX = translationRightEdge;
                                } else if (newTranslationX > 0) {
                                    // 低于最小值时重置到最小值
                                    newTranslationX = 0;
                                }
                                if (newTranslationX < maxTranslation) {
                                    binding.tvViewPager2Show.setText(getResources().getString(R.string.releaseDiscoverMoreContent));
                                } else {
                                    binding.tvViewPager2Show.setText(getResources().getString(R.string.releaseDiscoverMoreContent2));
                                }
                                // Both views get the same offset so they move together.
                                binding.viewPager2.setTranslationX(newTranslationX);
                                binding.tvViewPager2Show.setTranslationX(newTranslationX);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        float currentXUp = event.getRawX();
                        float currentYUp = event.getRawY();
                        // Movement under 10 px on both axes counts as a tap and opens the preview
                        // dialog at the current page with both price texts. This check comes
                        // before the last-page check, so a tap works on every page.
                        if (Math.abs(currentXUp - startX) < 10 && Math.abs(currentYUp - startY) < 10) {
                            MallShopDetailsPreviewDialog.newInstance(binding.tvPrice.getText().toString(), binding.tvAfterCouponPrice.getText().toString(), urlList, binding.viewPager2.getCurrentItem(), true).show(getSupportFragmentManager());
                        } else {
                            // For a drag, only the last page needs the spring-back below.
                            if (binding.viewPager2.getAdapter() != null && binding.viewPager2.getCurrentItem() != binding.viewPager2.getAdapter().getItemCount() - 1) {
                                return false;
                            }
                            // Read before the animation starts, because the end action runs after
                            // the translation has already returned to 0.
                            float originalTranslationX = binding.viewPager2.getTranslationX();
                            // 平滑回弹到位置0
                            float maxTranslation = -(binding.tvViewPager2Show.getWidth() + DisplayUtil.dp2px(mContext, 30f));
                            // After a 300 ms return to 0, a pull that had reached maxTranslation
                            // (with 1 px tolerance) keeps the pager on its last item. Once queued
                            // work has run, the outer scroll view then scrolls to the top of the
                            // detail image list.
                            binding.viewPager2.animate()
                                    .translationX(0)
                                    .setDuration(300)
                                    .withEndAction(() -> {
                                        // 只在偏移超过阈值时触发滚动
                                        if (originalTranslationX <= maxTranslation + 1) {
                                            if (!hasTriggered) {
                                                binding.viewPager2.setCurrentItem(binding.viewPager2.getAdapter().getItemCount() - 1, false);
                                                binding.viewPager2.post(() -> {
                                                    binding.nsv.smoothScrollTo(0, binding.rvImage.getTop());
                                                });
                                                hasTriggered = true;
                                            }
                                        }
                                    }).start();
                            // The label animates back in parallel, and its text returns to the
                            // default shown before the threshold.
                            binding.tvViewPager2Show.animate()
                                    .translationX(0)
                                    .setDuration(300)
                                    .start();
                            binding.tvViewPager2Show.setText(getResources().getString(R.string.releaseDiscoverMoreContent2));
                        }
                        break;
                }
                // Every path returns false, so the RecyclerView still receives all events and
                // normal paging keeps working.
                return false;
            }
        });
        //endregion 监听用户滑动到了最右边的意图、弹出 MallShopDetailsPreviewDialog

        //region 右上角的分享按钮
        binding.ivShareBlack.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.ivShareBlack);
            if (shopData == null) return;
            // Builds a relative page path that carries the product id and passes it to ShareDialog
            // twice, along with the name, blurb and home image. The null check makes taps before
            // the product loads do nothing.
            String s = "pagesA/pages/goodsDetails/goodsDetails?goodsId=" + shopData.getStoreId();
            ShareDialog.newInstance(s, shopData.getStoreName(), shopData.getStoreBlurb(), shopData.getStoreHomeurl(), false, 0, 2, s).show(getSupportFragmentManager());
        });
        //endregion 右上角的分享按钮

        //region 客服按钮
        binding.tvService.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvService);

            //判断有没有登录
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                // Without a token, this opens the SMS login screen; after a successful login, the
                // LoginSuccessfulBean handler reloads this page.
                startActivity(new Intent(this, PhoneSMSLoginActivity.class));
                return;
            }

            // The button is disabled for 1000 ms so repeated taps cannot post several open-service
            // events.
            binding.tvService.setEnabled(false);
            binding.tvService.postDelayed(() -> binding.tvService.setEnabled(true), 1000);

            // Opening customer service is left to whatever subscribes to this event.
            EventBus.getDefault().post(new BaseApplicationOpenService());
        });
        //endregion 客服按钮

        //region 选择规格的部分
        binding.rlSelectSpecification.setOnClickListener(v -> {
            // The row reuses the buy button's handler, and its own 1000 ms lock stops it from
            // firing that handler repeatedly.
            binding.rlSelectSpecification.setEnabled(false);
            binding.rlSelectSpecification.postDelayed(() -> binding.rlSelectSpecification.setEnabled(true), 1000);
            binding.tvBuyNow.performClick();
        });
        //endregion 选择规格的部分

        //region 立即购买的部分
        binding.tvBuyNow.setOnClickListener(v -> {
            // The lock is set before the login check, so even a redirect to the login screen is
            // debounced.
            binding.tvBuyNow.setEnabled(false);
            binding.tvBuyNow.postDelayed(() -> binding.tvBuyNow.setEnabled(true), 1000);

            //判断有没有登录
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                startActivity(new Intent(mContext, PhoneSMSLoginActivity.class));
                return;
            }

            // Null means the coupon request has not answered yet. The loading dialog stays open
            // until the coupon observer closes it and shows the specification dialog instead.
            if (mallSelectSpecificationDialog == null) {
                showLoadDialog();
            } else {
                mallSelectSpecificationDialog.show(getSupportFragmentManager());
            }
        });
        //endregion 立即购买的部分
    }

    /**
     * Both branches make the container as tall as the window is wide, because 375/375 at scale 2
     * is 1.00: a 1080 px window gives a height of 1080 px. On a tablet in landscape the width is
     * also fixed to the window width; otherwise it matches the parent.
     */
    private void resetWidthHeight() {
        //region 顶部图片适配平板横屏
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlViewPager2.getLayoutParams();
        if (ConstantsUtils.IS_TABLET && CommonMethodUtils.isLandscape()) {
            layoutParams.width = CommonMethodUtils.getWindowWidth(this);
            layoutParams.height = new BigDecimal(375).divide(new BigDecimal(375), 2, RoundingMode.HALF_UP).multiply(new BigDecimal(layoutParams.width)).intValue();
        } else {
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = new BigDecimal(375).divide(new BigDecimal(375), 2, RoundingMode.HALF_UP).multiply(new BigDecimal(CommonMethodUtils.getWindowWidth(this))).intValue();
        }
        binding.rlViewPager2.setLayoutParams(layoutParams);
        //endregion 顶部图片适配平板横屏
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String str) {
        // Only the preview dialog's buy message is handled. It reuses the buy button's click so
        // the same login and dialog logic runs.
        switch (str) {
            case "MallShopDetailsPreviewDialog_tvBuyNow_onClick" -> {
                binding.tvBuyNow.performClick();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginSuccessfulBean(LoginSuccessfulBean loginSuccessfulBean) {
        // Reopens this product after a login so the token-dependent coupon price is requested.
        // Only goodsId is passed, so againPlay and the preselected color and size are not carried
        // over.
        finish();
        Intent intent = new Intent(this, MallShopDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }

    //region 微信支付宝支付成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlaySuccessfulBean(WechatAlipayPlaySuccessfulBean wechatAlipayPlaySuccessfulBean) {
        // Both payment outcomes open the result screen with the order number recorded from the
        // specification dialog; they differ only in the success flag.
        GoToMallOrderResultActivityBean.gotoActivity(this, true, orderNumber);
    }
    //endregion 微信支付宝支付成功

    //region 微信支付宝支付失败
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlayErrorBean(WechatAlipayPlayErrorBean wechatAlipayPlayErrorBean) {
        GoToMallOrderResultActivityBean.gotoActivity(this, false, orderNumber);
    }
    //endregion 微信支付宝支付失败

    //region 选择规格后的动作
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusHashMap(HashMap<Object, Object> hashMap) {
        // POSTING runs this handler on the thread that posted the map, and the views are updated
        // directly, so posters must use the main thread. Each key is optional and an absent key
        // leaves the current text; size and count get a "*" prefix, so a count of 2 shows "*2".
        Object selectColor = hashMap.get("MallShopDetailsActivity_select_color");
        if (selectColor != null) {
            binding.tvSelectSpecification.setText(selectColor.toString());
        }

        Object selectSize = hashMap.get("MallShopDetailsActivity_select_size");
        if (selectSize != null) {
            binding.tvSelectSize.setText("*" + selectSize.toString());
        }

        Object selectCount = hashMap.get("MallShopDetailsActivity_select_count");
        if (selectCount != null) {
            binding.tvSelectCount.setText("*" + selectCount.toString());
        }

        // The order number arrives under the dialog's key and is kept for the payment result
        // handlers.
        Object orderNumberKey = hashMap.get("MallSelectSpecificationDialog_shopAddOrder_orderNumber");
        if (orderNumberKey != null) {
            orderNumber = orderNumberKey.toString();
        }
    }
    //endregion 选择规格后的动作

    public class MyPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        static final int TYPE_VIDEO = 0;
        static final int TYPE_IMAGE = 1;

        /**
         * Page 0 is a video only when its URL ends in ".mp4", ignoring case. Every other page,
         * including a first page that is not an mp4, is an image.
         */
        @Override
        public int getItemViewType(int position) {
            // 根据URL类型返回不同的视图类型
            // 0 特指视频 1 特指图片
            return (position == 0 && urlList.get(position).toLowerCase().endsWith(".mp4"))
                    ? TYPE_VIDEO
                    : TYPE_IMAGE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 根据类型创建不同的视图holder
            if (viewType == TYPE_VIDEO) {
                View videoView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_video_view, parent, false);
                return new VideoViewHolder(videoView);
            } else {
                View imageView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_mall_imageview, parent, false);
                return new ImageViewHolder(imageView);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // 绑定数据到对应的视图
            if (holder instanceof VideoViewHolder) {

                // The video page is set up only once: the first bind copies its views into the
                // activity fields and wires all the listeners. Later binds skip this block, so the
                // fields keep pointing at the first holder's views.
                if (videoView == null) {
                    VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                    videoView = videoViewHolder.videoView;
                    ivVolume = videoViewHolder.ivVolume;
                    ivPlay = videoViewHolder.ivPlay;
                    progressVideo = videoViewHolder.progressVideo;

                    videoView.setVideoURI(Uri.parse(urlList.get(position))); // 设置视频 URL
                    // On prepare, the volume follows isMuted, playback starts only if page 0 is
                    // showing, and the seek bar's maximum is set to the duration in milliseconds.
                    videoView.setOnPreparedListener(mp -> {
                        mediaPlayer = mp;
                        if (isMuted) {
                            mediaPlayer.setVolume(1, 1);
                            ivVolume.setImageResource(R.drawable.ic_volume);
                        } else {
                            mediaPlayer.setVolume(0, 0); // 静音
                            ivVolume.setImageResource(R.drawable.ic_volume_close);
                        }
                        if (binding.viewPager2.getCurrentItem() == 0) {
                            videoView.start(); // 准备好后自动播放
                        }
                        ivPlay.setImageResource(R.drawable.ic_play_new);
                        progressVideo.setMax(videoView.getDuration());

                        // 创建计时器
                        if (dateCountDown != null) {
                            // Any previous timer is stopped so that preparing again does not leave
                            // two timers updating the bar.
                            dateCountDown.stopRun();
                        }
                        dateCountDown = new DateCountDown(0, 0, 10, 0, 100);
                        // Each tick resets the timer to its starting values, so it never finishes
                        // and keeps copying the playback position into the seek bar.
                        dateCountDown.setCountDownLister((hours, minutes, seconds, millSeconds) -> {
                            if (dateCountDown != null) {
                                dateCountDown.setTime(0, 0, 10, 0);
                            }
                            progressVideo.setProgress(videoView.getCurrentPosition());
                        });
                        dateCountDown.startRun();
                    });

                    // When the video ends, the pager moves to the next page, and the page callback
                    // then pauses the player.
                    videoView.setOnCompletionListener(mp -> {
                        ivPlay.setImageResource(R.drawable.ic_play);
                        // 播放完成，跳转到下一个页面
                        binding.viewPager2.setCurrentItem(holder.getAbsoluteAdapterPosition() + 1);
                    });

                    // Each tap switches between volume 0 and 1 and updates the icon. Because
                    // isMuted starts false, the first tap turns the sound on.
                    ivVolume.setOnClickListener(v -> {
                        if (mediaPlayer == null) return;
                        if (isMuted) {
                            mediaPlayer.setVolume(0, 0); // 设置静音
                            ivVolume.setImageResource(R.drawable.ic_volume_close);
                        } else {
                            mediaPlayer.setVolume(1, 1); // 恢复音量
                            ivVolume.setImageResource(R.drawable.ic_volume);
                        }
                        isMuted = !isMuted;
                    });

                    ivPlay.setOnClickListener(v -> {
                        if (videoView.isPlaying()) {
                            videoView.pause();
                            ivPlay.setImageResource(R.drawable.ic_play);
                        } else {
                            videoView.start();
                            ivPlay.setImageResource(R.drawable.ic_play_new);
                        }
                    });

                    progressVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // Only user drags seek. The timer's programmatic progress updates must
                            // not seek, or they would keep pulling playback back.
                            if (fromUser) {
                                videoView.seekTo(progress);
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });

                    // Tapping the video opens the preview at the current page and pauses playback.
                    // The fragment result listener restarts it when a dialog closes.
                    videoViewHolder.rlVideoViewParent.setOnClickListener(v -> {
                        MallShopDetailsPreviewDialog.newInstance(binding.tvPrice.getText().toString(), binding.tvAfterCouponPrice.getText().toString(), urlList, binding.viewPager2.getCurrentItem(), true).show(getSupportFragmentManager());
                        videoView.pause();
                        ivPlay.setImageResource(R.drawable.ic_play);
                    });

                }
            } else if (holder instanceof ImageViewHolder) {
                // Image pages load through Glide, with the same placeholder used both while
                // loading and on failure.
                ImageView imageView = ((ImageViewHolder) holder).imageView;
                Glide.with(mContext)
                        .load(urlList.get(position))
                        .placeholder(R.drawable.ps_image_placeholder2)
                        .error(R.drawable.ps_image_placeholder2)
                        .into(imageView);
            }
        }

        @Override
        public int getItemCount() {
            // Reports zero items until urlList exists.
            return urlList == null ? 0 : urlList.size();
        }

        // Item 0 为视频的 Holder
        class VideoViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout rlVideoViewParent;
            VideoView videoView;
            ImageButton ivVolume, ivPlay;
            SeekBar progressVideo;

            VideoViewHolder(View itemView) {
                super(itemView);
                rlVideoViewParent = itemView.findViewById(R.id.rlVideoViewParent);
                videoView = itemView.findViewById(R.id.videoView);
                ivVolume = itemView.findViewById(R.id.ivVolume);
                ivPlay = itemView.findViewById(R.id.ivPlay);
                progressVideo = itemView.findViewById(R.id.progressVideo);
            }
        }

        // 图片的 Holder
        class ImageViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            ImageViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv);
            }
        }
    }

    /**
     * Shows each detail-image strip scaled to the window width, one strip per row.
     */
    class ImageAdapter extends BaseViewBindingAdapter<Bitmap, BaseViewBindHolder> {

        public ImageAdapter(List<Bitmap> data) {
            super(R.layout.item_imageview, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemImageviewBinding.inflate(MallShopDetailsActivity.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder helper, Bitmap bitmap) {
            ItemImageviewBinding addBinding = (ItemImageviewBinding) helper.getViewBind();

            // The scale is the window width divided by the strip width. A strip 540 px wide and
            // 1000 px tall on a 1080 px window gives 2.0, so the view is sized 1080 by 2000 and
            // the matrix enlarges the bitmap to match.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int measuredWidth = CommonMethodUtils.getWindowWidth(MallShopDetailsActivity.this);

            float scaleWidth = ((float) measuredWidth) / width;

            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleWidth);

            addBinding.iv.setImageMatrix(matrix);

            ViewGroup.LayoutParams layoutParams = addBinding.iv.getLayoutParams();
            layoutParams.width = measuredWidth;
            layoutParams.height = (int) (height * scaleWidth);
            addBinding.iv.setLayoutParams(layoutParams);

            addBinding.iv.setImageBitmap(bitmap);
        }
    }

    /**
     * Registered in initListener and removed in onDestroy. Page 0 starts the video and any other
     * page pauses it; this runs only once the video views have been captured.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (videoView != null && ivPlay != null) {
                // 播放或暂停视频
                if (position == 0) {
                    videoView.start(); // 切换到视频时播放
                    ivPlay.setImageResource(R.drawable.ic_play_new);
                } else {
                    videoView.pause(); // 滑动到其他位置时暂停
                    ivPlay.setImageResource(R.drawable.ic_play);
                }
            }
            // The counter shows the 1-based page over the total, so position 2 in a gallery of 5
            // reads "3/5".
            binding.tvViewPager2Size.setText((binding.viewPager2.getCurrentItem() + 1) + "/" + myPagerAdapter.getItemCount());
        }
    };
}
