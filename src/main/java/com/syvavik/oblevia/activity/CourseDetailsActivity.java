/*
 * Builds the course details screen from one course id. It requests the course detail and chapter
 * list together, then the first page of reviews. The detail fills the price, purchase state, tags
 * and cover. A long detail image is cut into strips for one list, and the chapters fill a
 * catalogue whose rows each hold a nested section list. Three tab labels follow the scroll
 * position and scroll to their section when tapped. Buying checks login, then any unpaid order,
 * before a payment dialog opens. Event bus events for payment, login, order data and posted
 * reviews either relaunch the screen or refresh its state.
 */
package com.syvavik.oblevia.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.syvavik.oblevia.databinding.ActivityCourseDetailsBinding;
import com.syvavik.oblevia.databinding.ItemCourseDetailsCatalogueBinding;
import com.syvavik.oblevia.databinding.ItemCourseDetailsCatalogueItemBinding;
import com.syvavik.oblevia.databinding.ItemCourseDetailsReviewBinding;
import com.syvavik.oblevia.databinding.ItemImageviewBinding;
import com.syvavik.oblevia.dialog.CourseNoviceGuideDialog;
import com.syvavik.oblevia.dialog.OldOrderShowDialog;
import com.syvavik.oblevia.dialog.PaymentDialog;
import com.syvavik.oblevia.dialog.TeacherQrCodeDialog;
import com.syvavik.oblevia.service.VideoPlayFloatingWindowService;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.CourseDetailsActivityViewModel;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.CourseGetCourseChapterListBean;
import com.oblevia.common.bean.CourseGetCourseCommentBean;
import com.oblevia.common.bean.CourseGetCourseDetailBean;
import com.oblevia.common.dialog.ShareDialog;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlayErrorBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlaySuccessfulBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程详情
 */
public class CourseDetailsActivity extends BaseActivity<ActivityCourseDetailsBinding, CourseDetailsActivityViewModel> {
    /**
     * Stays null until the detail response arrives. Click handlers return early while it is null,
     * and the section rows read it without a check, which holds only because chapter data is bound
     * after this field is set.
     */
    private CourseGetCourseDetailBean.Data courseGetCourseDetailBeanData;
    /**
     * Read from the intent with 0 when the extra is missing. It is sent with every request and put
     * into every intent this screen starts.
     */
    private int courseId;
    private ImageAdapter imageAdapter;
    private CatalogueAdapter catalogueAdapter;
    private ReviewAdapter reviewAdapter;
    /**
     * Defaults to true until eventBusHashMap receives a payment method from the order dialog. It
     * is forwarded to the order details screen.
     */
    private boolean isAliPay = true;
    /**
     * Null until eventBusHashMap receives an order number. The payment failure handler sends it as
     * is.
     */
    private String orderNumber;
    /**
     * The last review page added to the list, starting at 1. Load-more asks for the next page and
     * then takes the page number the server returns. A posted review reloads reviewPage × page
     * size rows.
     */
    private int reviewPage = 1;
    /**
     * The section the user last played, taken from the chapter response. CatalogueItemAdapter
     * compares it by section id to mark progress on that row.
     */
    CourseGetCourseChapterListBean.RecentPlay recentPlay;
    /**
     * Comes from the intent extra with 0 as default, is written to saved state, and is passed to
     * the payment dialog, the audition screen and the relaunch after login.
     */
    private int buyFrom;
    //各板块在屏幕上的位置
    int[] nestedScrollViewLocation = new int[2];
    int[] ivImageLocation = new int[2];
    int[] rvCatalogueLocation = new int[2];
    int[] rvReviewLocation = new int[2];

    @NonNull
    @Override
    protected ActivityCourseDetailsBinding getBinding() {
        return ActivityCourseDetailsBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    protected CourseDetailsActivityViewModel initViewModel() {
        // The AndroidViewModelFactory ties the view model to this activity, so it outlives
        // configuration changes handled by recreation.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(CourseDetailsActivityViewModel.class);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only buyFrom goes into saved state. The course id and other fields are read again from
        // the intent or the network.
        outState.putInt("buyFrom", buyFrom);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The header height depends on the window width and orientation, so it is computed again
        // whenever a configuration change reaches this activity without recreation.
        super.onConfigurationChanged(newConfig);
        resetWidthHeight();
    }

    @Override
    protected void initData() {
        // Both extras fall back to 0 when absent. A course id of 0 is still sent to the view model
        // as is.
        courseId = getIntent().getIntExtra("courseId", 0);
        buyFrom = getIntent().getIntExtra("buyFrom", 0);
        resetWidthHeight();

        imageAdapter = new ImageAdapter(new ArrayList<>());
        binding.rvImage.setAdapter(imageAdapter);
        binding.rvImage.setLayoutManager(new LinearLayoutManager(mContext));

        catalogueAdapter = new CatalogueAdapter(new ArrayList<>());
        binding.rvCatalogue.setAdapter(catalogueAdapter);
        binding.rvCatalogue.setLayoutManager(new LinearLayoutManager(this));
        // The count check keeps the decoration from being added twice if initData runs again on
        // the same RecyclerView. Each row gets 10dp above and below, so there is 20dp between
        // neighbouring rows. The review list below uses the same rule.
        if (binding.rvCatalogue.getItemDecorationCount() == 0) {
            binding.rvCatalogue.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = (int) DisplayUtil.dp2px(CourseDetailsActivity.this, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(CourseDetailsActivity.this, 10);
                }
            });
        }

        reviewAdapter = new ReviewAdapter(new ArrayList<>());
        binding.rvReview.setAdapter(reviewAdapter);
        binding.rvReview.setLayoutManager(new LinearLayoutManager(this));
        if (binding.rvReview.getItemDecorationCount() == 0) {
            binding.rvReview.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = (int) DisplayUtil.dp2px(CourseDetailsActivity.this, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(CourseDetailsActivity.this, 10);
                }
            });
        }

        // This is the state before any data: price visible, tags 12dp below it, discount views
        // hidden and the buy button held invisible. The button shows only once the response proves
        // the course is unpaid.
        binding.tvCoursePayPrice.setVisibility(View.VISIBLE);
        binding.flCoursePrice.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.llTag.getLayoutParams();
        layoutParams.topMargin = (int) DisplayUtil.dp2px(mContext, 12);
        binding.llTag.setLayoutParams(layoutParams);
        binding.tvPostcoupon.setVisibility(View.INVISIBLE);
        binding.tvPreferentialDeductions.setVisibility(View.GONE);
        binding.tvBuyNow.setVisibility(View.INVISIBLE);
        binding.tvArticleLoadingFailure.setVisibility(View.GONE);

        // One observer handles the combined result. detailData and chapterData are checked
        // separately, so either one can arrive empty without blocking the other.
        viewModel.courseGetCourseDetailAndChapterList(courseId).observe(this, result -> {
            if (result != null) {
                if (result.detailData != null) {
                    courseGetCourseDetailBeanData = result.detailData;
                    //判断是否购买
                    if (courseGetCourseDetailBeanData.getCoursePayprice() == 0) {
                        binding.tvBuyNow.setVisibility(View.INVISIBLE);
                        binding.rlStartLearning.setVisibility(View.VISIBLE);
                    } else {
                        if (courseGetCourseDetailBeanData.isCoursePay()) {
                            binding.tvBuyNow.setVisibility(View.INVISIBLE);
                            binding.rlStartLearning.setVisibility(View.VISIBLE);
                            // The payment success handler sets this extra when it relaunches the
                            // screen. Posting the click defers it until the current message is
                            // done, so the teacher QR dialog opens after the purchased layout is
                            // in place.
                            if (getIntent().getBooleanExtra("showTeacherQrCodeDialog", false)) {
                                //自动打开老师二维码
                                binding.ivDedicatedTeacher.post(() -> binding.ivDedicatedTeacher.performClick());
                            }
                            binding.tvCoursePayPrice.setVisibility(View.GONE);
                            binding.flCoursePrice.setVisibility(View.GONE);
                            ConstraintLayout.LayoutParams tagLayoutParams = (ConstraintLayout.LayoutParams) binding.llTag.getLayoutParams();
                            tagLayoutParams.topMargin = (int) DisplayUtil.dp2px(mContext, 0);
                            binding.llTag.setLayoutParams(tagLayoutParams);
                        } else {
                            binding.tvBuyNow.setVisibility(View.VISIBLE);
                            binding.rlStartLearning.setVisibility(View.INVISIBLE);
                            //获取优惠券价格
                            if (!TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                                viewModel.couponGetDiscountGoodsPrice(courseGetCourseDetailBeanData.getCourseId(), 4, courseGetCourseDetailBeanData.getCoursePayprice()).observe(this, data -> {
                                    // The request sends the course id, 4 and the pay price. The
                                    // reply replaces the price frame with a post-coupon price
                                    // rounded half-up to two places (12.5 shows as "12.50"), shows
                                    // the discount name and relabels the buy button.
                                    binding.tvPostcoupon.setVisibility(View.VISIBLE);
                                    //计算费用
                                    binding.tvPostcoupon.setText(getResources().getString(R.string.postcoupon) + new BigDecimal(data.getDiscountedPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                                    binding.flCoursePrice.setVisibility(View.GONE);
                                    binding.tvPreferentialDeductions.setVisibility(View.VISIBLE);
                                    binding.tvPreferentialDeductions.setText(data.getDiscountName());
                                    binding.tvBuyNow.setText(getResources().getString(R.string.voucherPurchase));
                                });
                            }
                        }
                    }

                    // If the course name is empty, the generic details string becomes the title.
                    binding.tvTitle.setText(TextUtils.isEmpty(courseGetCourseDetailBeanData.getCourseName()) ? getResources().getString(R.string.courseDetails) : courseGetCourseDetailBeanData.getCourseName());
                    //课程封面
                    Glide.with(this).load(courseGetCourseDetailBeanData.getCourseBlurburl())
                            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .into(binding.ivTitle);

                    // The pay price is scaled to two places. Exactly zero shows the free text with
                    // no icon, and 99 shows "99.00" with the coin icon. setBounds is needed
                    // because setCompoundDrawables draws with the drawable's own bounds, which are
                    // empty until set.
                    BigDecimal coursePayprice = new BigDecimal(courseGetCourseDetailBeanData.getCoursePayprice()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.iv_money_orange);
                    assert drawable != null;
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    if (coursePayprice.doubleValue() == 0) {
                        binding.tvCoursePayPrice.setText(getResources().getString(R.string.free));
                        binding.tvCoursePayPrice.setCompoundDrawables(null, null, null, null);
                    } else {
                        binding.tvCoursePayPrice.setText(coursePayprice.toString());
                        binding.tvCoursePayPrice.setCompoundDrawables(drawable, null, null, null);
                    }
                    // The original price is set first, and the width of the line drawn over it is
                    // copied only in a posted task. At that point the text view has been measured,
                    // so the line spans the whole number.
                    binding.tvCoursePrice.setText(new BigDecimal(courseGetCourseDetailBeanData.getCoursePrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    binding.tvCoursePrice.post(() -> {
                        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) binding.lineCoursePrice.getLayoutParams();
                        layoutParams1.width = binding.tvCoursePrice.getWidth();
                        binding.lineCoursePrice.setLayoutParams(layoutParams1);
                    });
                    // The learner count is prefixed to a localized suffix by plain string
                    // concatenation.
                    binding.tvHumanLearning.setText(courseGetCourseDetailBeanData.getCourseNum() + getResources().getString(R.string.humanLearning));

                    // All three tags start INVISIBLE. The parsed label is split on commas and up
                    // to three pieces are used, with extra pieces ignored. If the first piece is
                    // empty, all three go GONE. A missing second or third piece hides only that
                    // tag.
                    binding.tvTag1.setVisibility(View.INVISIBLE);
                    binding.tvTag2.setVisibility(View.INVISIBLE);
                    binding.tvTag3.setVisibility(View.INVISIBLE);
                    String[] split = MethodUtils.tagParsing(courseGetCourseDetailBeanData.getCourseLabel()).split(",");
                    if (!TextUtils.isEmpty(split[0])) {
                        binding.tvTag1.setText(split[0]);
                        binding.tvTag1.post(() -> {
                            // Each tag is judged in a posted task once it has been measured. A tag
                            // measured narrower than its minimum width is removed from the layout.
                            // Otherwise it becomes visible.
                            if (binding.tvTag1.getMeasuredWidth() < binding.tvTag1.getMinWidth()) {
                                binding.tvTag1.setVisibility(View.GONE);
                            } else {
                                binding.tvTag1.setVisibility(View.VISIBLE);
                            }
                        });
                        if (split.length > 1) {
                            binding.tvTag2.setText(split[1]);
                            binding.tvTag2.post(() -> {
                                if (binding.tvTag2.getMeasuredWidth() < binding.tvTag2.getMinWidth()) {
                                    binding.tvTag2.setVisibility(View.GONE);
                                } else {
                                    binding.tvTag2.setVisibility(View.VISIBLE);
                                }
                            });
                        } else {
                            binding.tvTag2.setVisibility(View.GONE);
                        }
                        if (split.length > 2) {
                            binding.tvTag3.setText(split[2]);
                            binding.tvTag3.post(() -> {
                                if (binding.tvTag3.getMeasuredWidth() < binding.tvTag3.getMinWidth()) {
                                    binding.tvTag3.setVisibility(View.GONE);
                                } else {
                                    binding.tvTag3.setVisibility(View.VISIBLE);
                                }
                            });
                        } else {
                            binding.tvTag3.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tvTag1.setVisibility(View.GONE);
                        binding.tvTag2.setVisibility(View.GONE);
                        binding.tvTag3.setVisibility(View.GONE);
                    }

                    //课程名称
                    binding.tvCourseName.setText(courseGetCourseDetailBeanData.getCourseName());
                    //课程介绍
                    binding.tvCourseBlurb.setText(courseGetCourseDetailBeanData.getCourseBlurb());
                    //课程图片
                    Glide.with(this)
                            .asBitmap()
                            .load(courseGetCourseDetailBeanData.getCourseDetailsurl())
                            .downsample(DownsampleStrategy.AT_MOST)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .apply(new RequestOptions().override(DisplayUtil.getScreenWidth(this), Target.SIZE_ORIGINAL).downsample(DownsampleStrategy.CENTER_INSIDE))
                            .listener(new RequestListener<Bitmap>() {
                                // The detail image is requested as a bitmap that prefers two bytes
                                // per pixel and is sized to the screen width with original height.
                                // On failure only the failure text is shown, and the image list
                                // stays empty.
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Bitmap> target, boolean isFirstResource) {
                                    binding.tvArticleLoadingFailure.setVisibility(View.VISIBLE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model, Target<Bitmap> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                                    // The decoded bitmap is cut vertically by
                                    // MethodUtils.splitBitmapVertically with 1000, and the pieces
                                    // replace the image list. Returning false lets Glide still
                                    // deliver the bitmap to the target below.
                                    List<Bitmap> bitmapList = MethodUtils.splitBitmapVertically(resource, 1000);
                                    imageAdapter.setNewData(bitmapList);
                                    return false;
                                }
                            })
                            .into(new CustomTarget<Bitmap>() {
                                // Both callbacks are empty, so the pieces handed to imageAdapter
                                // are what the user sees. The target only gives the request
                                // somewhere to deliver.
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }
                // Chapters are bound only when the detail is known, because section rows read the
                // purchase state from it. recentPlay is set before setNewData so that the first
                // bind can already mark the last-played section.
                if (result.chapterData != null && courseGetCourseDetailBeanData != null) {
                    recentPlay = result.chapterData.getRecentPlay();
                    catalogueAdapter.setNewData(result.chapterData.getChapterVos());
                }
            }
        });

        //获取课程评论
        viewModel.courseGetCourseComment(reviewPage, Constants.PAGE_SIZE_10, courseId).observe(this, data -> {
            // A null response leaves the list as it was. The empty-state check below still runs,
            // so the placeholder appears when nothing has loaded.
            if (data != null) {
                reviewAdapter.setNewData(data.getRecords());
            }
            if (reviewAdapter.getData().isEmpty()) {
                binding.ivPageImage.setVisibility(View.VISIBLE);
                binding.tvPageShow.setVisibility(View.VISIBLE);
            } else {
                binding.ivPageImage.setVisibility(View.GONE);
                binding.tvPageShow.setVisibility(View.GONE);
            }
        });

        // Posting waits for layout, so tvDetails has a real width and x when the underline is
        // first centred under it. This overload only moves the underline and does not scroll.
        binding.tvDetails.post(() -> moveUnderline(binding.tvDetails));

        //如果引导页没有显示过则显示
        if (!MMKVStorageUtils.getPersistBoolean("CourseNoviceGuideDialog", false)) {
            // The guide shows only while the persisted flag is false. Its overlay stays until the
            // dialog's "CourseNoviceGuideDialog_onDestroy" fragment result arrives, and the
            // listener in initListener then hides it.
            binding.rlStartLearningNoviceGuide.setVisibility(View.VISIBLE);
            new CourseNoviceGuideDialog().show(getSupportFragmentManager());
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        //CourseNoviceGuideDialog关闭监听
        getSupportFragmentManager().setFragmentResultListener("CourseNoviceGuideDialog_onDestroy", this, (requestKey, result) -> binding.rlStartLearningNoviceGuide.setVisibility(View.INVISIBLE));

        // The click animation runs even before data exists. Sharing, though, needs the course
        // name, blurb and home image, so nothing happens while the detail is still null.
        binding.ivShareBlack.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.ivShareBlack);
            if (courseGetCourseDetailBeanData == null) {
                return;
            }
            //分享二维码跳转小程序地址
            String url = "course/pages/courseDetails/courseDetails?id=" + courseId;
            // The same relative path with the course id is passed in both the first and last
            // argument positions.
            ShareDialog.newInstance(url, courseGetCourseDetailBeanData.getCourseName(), courseGetCourseDetailBeanData.getCourseBlurb(), courseGetCourseDetailBeanData.getCourseHomeurl(), false, 0, 1, url).show(getSupportFragmentManager());
        });

        // The indexes 0, 1 and 2 pick the details, catalogue or review section in moveUnderline's
        // switch. Any other index scrolls to the top.
        binding.tvDetails.setOnClickListener(v -> moveUnderline(binding.tvDetails, 0));

        binding.tvCatalogue.setOnClickListener(v -> moveUnderline(binding.tvCatalogue, 1));

        binding.tvReview.setOnClickListener(v -> moveUnderline(binding.tvReview, 2));

        // Load-more asks for reviewPage + 1 without changing reviewPage first. A failed or empty
        // reply therefore leaves the page number alone and only ends paging.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // A null reply, null records or zero records all mark the end of the list. Otherwise
            // the server's current page is stored, and the rows are appended.
            viewModel.courseGetCourseComment(reviewPage + 1, Constants.PAGE_SIZE_10, courseId).observe(this, data -> {
                if (data == null || data.getRecords() == null || data.getRecords().size() <= 0) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    reviewPage = data.getCurrentPage();
                    reviewAdapter.addData(data.getRecords());
                    binding.refreshLayout.finishLoadMore();
                }
            });
        });

        // Each scroll event posts a check 100ms later with that event's scrollY. The tab is chosen
        // only if the view has not moved since, so a fling updates the tab once after it settles.
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //延迟100毫秒，检查是否滑动停止
            v.postDelayed(() -> {
                // y is the catalogue's bottom edge on screen. For example, with the scroll view
                // top at 200, the catalogue top at 150 and its height at 600, y is 750. Since 150
                // ≤ 200 < 750, the catalogue tab is chosen.
                if (scrollY == v.getScrollY()) {
                    binding.nestedScrollView.getLocationOnScreen(nestedScrollViewLocation);
                    binding.rvImage.getLocationOnScreen(ivImageLocation);
                    binding.rvCatalogue.getLocationOnScreen(rvCatalogueLocation);
                    binding.rvReview.getLocationOnScreen(rvReviewLocation);
                    int y = binding.rvCatalogue.getHeight() + rvCatalogueLocation[1];
                    // Once the scroll view's top is at or below the catalogue's bottom, the review
                    // tab is chosen. A top above the catalogue falls through to the details tab.
                    if (nestedScrollViewLocation[1] >= y) {
                        moveUnderline(binding.tvReview);
                    } else if (nestedScrollViewLocation[1] >= rvCatalogueLocation[1] && nestedScrollViewLocation[1] < y) {
                        moveUnderline(binding.tvCatalogue);
                    } else {
                        moveUnderline(binding.tvDetails);
                    }
                }
            }, 100);
        });

        //OldOrderShowDialog操作监听
        getSupportFragmentManager().setFragmentResultListener("CourseDetailsActivity_OldOrderShowDialog_action", this, (requestKey, result) -> {
            // The OldOrderShowDialog created in the buy handler sends this action under the result
            // key it was given. Actions other than the two below are ignored.
            String action = result.getString("action");
            switch (action) {
                case "CourseDetailsActivity_OldOrderShowDialog_action_tvReOrder":
                    //重新下单
                    if (courseGetCourseDetailBeanData != null) {
                        // Re-ordering opens the same payment dialog as a first purchase, with the
                        // same arguments. It opens only once the detail is known.
                        PaymentDialog.newInstance(courseGetCourseDetailBeanData.getCourseName(), courseGetCourseDetailBeanData.getCoursePayprice(), courseGetCourseDetailBeanData.getCoursePrice(), 4, courseGetCourseDetailBeanData.getCourseId(), courseGetCourseDetailBeanData.getCourseId(), true, true, buyFrom, 4, "").show(getSupportFragmentManager());
                    }
                    break;
                case "CourseDetailsActivity_OldOrderShowDialog_action_tvGoToPay":
                    // Going to pay uses the order number carried in the dialog result, not the
                    // orderNumber field. It opens order details with the payment dialog shown.
                    Intent intentOrderDetailsHavePaid = new Intent(CourseDetailsActivity.this, OrderDetailsHavePaidActivity.class);
                    intentOrderDetailsHavePaid.putExtra("orderNum", result.getString("orderNum"));
                    intentOrderDetailsHavePaid.putExtra("isAliPay", isAliPay);
                    intentOrderDetailsHavePaid.putExtra("isShowPayDialog", true);
                    startActivity(intentOrderDetailsHavePaid);
                    break;
                default:
                    break;
            }
        });

        // The checks come in order: detail loaded, then login. A missing token sends the user to
        // SMS login instead of checking orders.
        binding.tvBuyNow.setOnClickListener(v -> {
            if (courseGetCourseDetailBeanData == null) {
                return;
            }
            //判断登录没有
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                startActivity(new Intent(CourseDetailsActivity.this, PhoneSMSLoginActivity.class));
                return;
            }
            // The button stays disabled until the unpaid-order reply arrives, so repeated taps
            // cannot start parallel checks. Each reply branch re-enables it.
            binding.tvBuyNow.setEnabled(false);
            //先查询有没有未支付的订单，如果有则提示先付款
            viewModel.orderCheckNotPayOrder(courseGetCourseDetailBeanData.getCourseId(), 4).observe(this, beanCheckNotPayOrder -> {
                // The request sends the course id and 4. Code 200 means no pending order, so the
                // payment dialog opens with the course prices.
                if (beanCheckNotPayOrder.getCode() == BaseBean.CODE_200) {
                    PaymentDialog.newInstance(courseGetCourseDetailBeanData.getCourseName(), courseGetCourseDetailBeanData.getCoursePayprice(), courseGetCourseDetailBeanData.getCoursePrice(), 4, courseGetCourseDetailBeanData.getCourseId(), courseGetCourseDetailBeanData.getCourseId(), true, true, buyFrom, 4, "").show(getSupportFragmentManager());
                } else if (beanCheckNotPayOrder.getCode() == BaseBean.CODE_202) {
                    // Code 202 means an unpaid order exists. Its data is passed as a string with
                    // the result key that the listener above waits on. Any other code shows the
                    // server message.
                    OldOrderShowDialog.newInstance(beanCheckNotPayOrder.getData().toString(), 4, "CourseDetailsActivity_OldOrderShowDialog_action").show(getSupportFragmentManager());
                } else {
                    CommonMethodUtils.showToast(beanCheckNotPayOrder.getMsg(), CourseDetailsActivity.this);
                }
                binding.tvBuyNow.setEnabled(true);
            });
        });

        // Login is checked before the detail here, the reverse of the buy handler. A logged-out
        // user is sent to login even while data is loading.
        binding.ivDedicatedTeacher.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.ivDedicatedTeacher);
            //判断登录没有
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                startActivity(new Intent(CourseDetailsActivity.this, PhoneSMSLoginActivity.class));
                return;
            }
            if (courseGetCourseDetailBeanData == null) {
                CommonMethodUtils.showToast(getResources().getString(R.string.courseDataError), mContext);
                return;
            }
            // The dialog receives the course's work code from the detail response.
            TeacherQrCodeDialog.newInstance(courseGetCourseDetailBeanData.getWorkCode()).show(getSupportFragmentManager());
        });

        // A logged-out user goes to login. Otherwise the study screen opens for this course.
        binding.tvStartLearning.setOnClickListener(v -> {
            //判断登录没有
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                startActivity(new Intent(CourseDetailsActivity.this, PhoneSMSLoginActivity.class));
            } else {
                Intent intent = new Intent(CourseDetailsActivity.this, CourseDetailsStudyActivity.class);
                intent.putExtra("courseId", courseId);
                //判断当前是否有课程正在学习
                if (CommonMethodUtils.isRunningService(CourseDetailsActivity.this, VideoPlayFloatingWindowService.class.getName())) {
                    // If the floating video service is running, the section it is playing is
                    // passed along, so the study screen opens on that section instead of choosing
                    // its own.
                    intent.putExtra("sectionId", ConstantsUtils.coursePlaySectionId);
                }
                startActivity(intent);
            }
        });
    }

    private void resetWidthHeight() {
        //设置宽高 这里全部根据设计图尺寸比例设置
        LinearLayout.LayoutParams headImageLayoutParams = (LinearLayout.LayoutParams) binding.ivTitle.getLayoutParams();
        // The header keeps a 212:375 height-to-width ratio. The ratio is first rounded half-up to
        // 0.57, then multiplied by the window width and truncated. For a 1080px window, 0.57 ×
        // 1080 = 615.6, giving 615px.
        if (ConstantsUtils.IS_TABLET) {
            if (CommonMethodUtils.isLandscape()) {
                headImageLayoutParams.width = CommonMethodUtils.getWindowWidth(this);
                // Only tablets in landscape get an explicit width equal to the window width. The
                // other cases use MATCH_PARENT and take the height from the window width.
                headImageLayoutParams.height = new BigDecimal(212).divide(new BigDecimal(375), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(headImageLayoutParams.width)).intValue();
            } else {
                headImageLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                headImageLayoutParams.height = new BigDecimal(212).divide(new BigDecimal(375), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(CommonMethodUtils.getWindowWidth(this))).intValue();
            }
        } else {
            headImageLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            headImageLayoutParams.height = new BigDecimal(212).divide(new BigDecimal(375), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(CommonMethodUtils.getWindowWidth(this))).intValue();
        }
        binding.ivTitle.setLayoutParams(headImageLayoutParams);
    }

    //下划线在tv之间切换，并滚动到对应板块
    private void moveUnderline(TextView textView, int where) {
        // The positions are read before the app bar collapses. The offsets below are differences
        // between two of them, which do not change when everything shifts by the same amount.
        binding.nestedScrollView.getLocationOnScreen(nestedScrollViewLocation);
        binding.rvImage.getLocationOnScreen(ivImageLocation);
        binding.rvCatalogue.getLocationOnScreen(rvCatalogueLocation);
        binding.rvReview.getLocationOnScreen(rvReviewLocation);
        // Collapsing the app bar first leaves the whole scroll view height for the section being
        // scrolled to.
        binding.appBarLayout.setExpanded(false, true);
        moveUnderline(textView);
        // The scroll runs in a posted task, after the collapse request has been handled.
        binding.appBarLayout.post(() -> {
            int y = 0;
            switch (where) {
                case 0:
                    y = 0;
                    break;
                case 1:
                    // The scroll target is the section's distance below the image list. For
                    // example, with the image list at y 300 and the catalogue at y 2300, the view
                    // scrolls to 2000. Index 0 scrolls to the top.
                    y = rvCatalogueLocation[1] - ivImageLocation[1];
                    break;
                case 2:
                    y = rvReviewLocation[1] - ivImageLocation[1];
                    break;
            }
            binding.nestedScrollView.smoothScrollTo(0, y);
        });
    }

    //下划线在tv之间切换
    private void moveUnderline(TextView textView) {
        // All three labels are reset to grey normal text before the chosen one is made dark and
        // bold, so exactly one label looks selected.
        binding.tvDetails.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvDetails.setTypeface(null, Typeface.NORMAL);
        binding.tvCatalogue.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvCatalogue.setTypeface(null, Typeface.NORMAL);
        binding.tvReview.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvReview.setTypeface(null, Typeface.NORMAL);
        textView.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
        textView.setTypeface(null, Typeface.BOLD);
        // This holds the label's width, despite its name.
        float right = textView.getWidth();
        float left = textView.getX();
        // The underline is centred under the label: left + width/2 − underline width/2. For a
        // label at x 100 that is 80 wide, with a 20-wide underline, x is 100 + 40 − 10 = 130.
        // Widths are 0 before layout, which is why first use is posted.
        float x = left + right / 2 - binding.rivUnderline.getWidth() / 2f;
        // The underline slides to x over 300ms. A new call starts a new animation from wherever
        // the underline is at that moment.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.rivUnderline, "x", x);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * 支付失败
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlayErrorBean(WechatAlipayPlayErrorBean wechatAlipayPlayErrorBean) {
        // Opens order details with whatever orderNumber and isAliPay were last received through
        // eventBusHashMap. If no order event arrived first, the order number is null. The extra
        // sectionPreview is set to 1.
        Intent intentOrderDetailsHavePaid = new Intent(CourseDetailsActivity.this, OrderDetailsHavePaidActivity.class);
        intentOrderDetailsHavePaid.putExtra("orderNum", orderNumber);
        intentOrderDetailsHavePaid.putExtra("isAliPay", isAliPay);
        intentOrderDetailsHavePaid.putExtra("isShowPayDialog", true);
        //段落试听
        intentOrderDetailsHavePaid.putExtra("sectionPreview", 1);
        startActivity(intentOrderDetailsHavePaid);
    }

    /**
     * 支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlaySuccessfulBean(WechatAlipayPlaySuccessfulBean wechatAlipayPlaySuccessfulBean) {
        // On payment success the screen restarts for the same course, and the extra makes the new
        // instance open the teacher QR dialog once its reloaded detail shows the course as bought.
        finish();
        Intent intent = new Intent(this, CourseDetailsActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("showTeacherQrCodeDialog", true);
        startActivity(intent);
    }

    /**
     * 发表成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String string) {
        // Only the review-posted string is handled, and every other string event is ignored.
        switch (string) {
            case "CourseDetailsReviewNoteDialog_postReview_successful":
                // After a review is posted, the list is reloaded from page 1 with as many rows as
                // the loaded pages hold, so the next load-more page follows on from the last row
                // shown. With a page size of 10 and reviewPage 3, that asks for 30 records.
                viewModel.courseGetCourseComment(1, Constants.PAGE_SIZE_10 * reviewPage, courseId).observe(this, data -> {
                    if (data != null) {
                        reviewAdapter.setNewData(data.getRecords());
                        // The row pushed to the next page stays reachable by load-more.
                        binding.refreshLayout.resetNoMoreData();
                    }
                    // The empty-state views follow the adapter contents after the reload, as on
                    // the first review load.
                    if (reviewAdapter.getData().isEmpty()) {
                        binding.ivPageImage.setVisibility(View.VISIBLE);
                        binding.tvPageShow.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivPageImage.setVisibility(View.GONE);
                        binding.tvPageShow.setVisibility(View.GONE);
                    }
                });
                break;
        }
    }

    /**
     * 登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginSuccessfulBean(LoginSuccessfulBean loginSuccessfulBean) {
        // After login the screen restarts with the same course id and buyFrom, so purchase state
        // and the discount request run again with the new token.
        finish();
        Intent intent = new Intent(this, CourseDetailsActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("buyFrom", buyFrom);
        startActivity(intent);
    }

    /**
     * 下单返回的订单号和支付方式
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusHashMap(HashMap<String, Object> hashMap) {
        // The two keys are read independently, and a missing or null value leaves the matching
        // field unchanged. The payment-method value must be a Boolean, or the cast fails.
        Object orderNumber = hashMap.get("TestDetailsPaymentDialog_orderGenerateOrder_orderNumber");
        if (orderNumber != null) {
            this.orderNumber = orderNumber.toString();
        }
        Object isAliPay = hashMap.get("TestDetailsPaymentDialog_orderGenerateOrder_mapIsAliPay");
        if (isAliPay != null) {
            this.isAliPay = (boolean) isAliPay;
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Shows the strips cut from the course detail image, one bitmap per row, in the order the
     * split returned them.
     */
    class ImageAdapter extends BaseViewBindingAdapter<Bitmap, BaseViewBindHolder> {
        public ImageAdapter(@Nullable List<Bitmap> data) {
            super(R.layout.item_imageview, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemImageviewBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder helper, @NonNull Bitmap bitmap) {
            ItemImageviewBinding binding1 = (ItemImageviewBinding) helper.getViewBind();
            // Each strip is scaled to the window width, and its height keeps the aspect ratio. A
            // 720×1000 strip in a 1080px window gives a scale of 1.5, so the row is 1080×1500.
            // Both the image matrix and the layout size use this scale.
            int originalWidth = bitmap.getWidth();
            int originalHeight = bitmap.getHeight();
            int destWidth = CommonMethodUtils.getWindowWidth(CourseDetailsActivity.this);
            float scale = destWidth / (float) originalWidth;
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            binding1.iv.setImageMatrix(matrix);
            ViewGroup.LayoutParams layoutParams = binding1.iv.getLayoutParams();
            layoutParams.width = destWidth;
            layoutParams.height = (int) (originalHeight * scale);
            binding1.iv.setLayoutParams(layoutParams);
            binding1.iv.setImageBitmap(bitmap);
        }
    }

    /**
     * Each chapter row builds a new section adapter and layout manager on every bind, so recycled
     * chapter rows never show another chapter's sections.
     */
    class CatalogueAdapter extends BaseViewBindingAdapter<CourseGetCourseChapterListBean.ChapterVo, BaseViewBindHolder> {
        public CatalogueAdapter(@Nullable List<CourseGetCourseChapterListBean.ChapterVo> data) {
            super(R.layout.item_course_details_catalogue, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemCourseDetailsCatalogueBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder helper, @NonNull CourseGetCourseChapterListBean.ChapterVo chapterVo) {
            ItemCourseDetailsCatalogueBinding binding1 = (ItemCourseDetailsCatalogueBinding) helper.getViewBind();
            binding1.tvChapterName.setText(chapterVo.getChapterName());
            binding1.rvSection.setAdapter(new CatalogueItemAdapter(chapterVo.getSectionList()));
            binding1.rvSection.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    /**
     * Every visible piece of state is reset before the rules below, because rows are recycled. The
     * purchase state is read from the detail field of the activity.
     */
    class CatalogueItemAdapter extends BaseViewBindingAdapter<CourseGetCourseChapterListBean.SectionList, BaseViewBindHolder> {
        public CatalogueItemAdapter(@Nullable List<CourseGetCourseChapterListBean.SectionList> data) {
            super(R.layout.item_course_details_catalogue_item, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemCourseDetailsCatalogueItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder helper, @NonNull CourseGetCourseChapterListBean.SectionList sectionList) {
            ItemCourseDetailsCatalogueItemBinding binding1 = (ItemCourseDetailsCatalogueItemBinding) helper.getViewBind();

            binding1.tvSectionName.setText(sectionList.getSectionName());
            binding1.tvSectionSeconds.setText(MethodUtils.secondsToMinutesSeconds(sectionList.getSectionSeconds()));
            binding1.tvPlayStudy.setVisibility(View.INVISIBLE);
            binding1.tvPlayStudy.setText("");
            binding1.tvFinalLearning.setVisibility(View.INVISIBLE);
            // A free or bought course shows a play icon with no audition label. Only the section
            // matching recentPlay shows the last-learned mark and a progress percentage.
            if (courseGetCourseDetailBeanData.getCoursePayprice() == 0 || courseGetCourseDetailBeanData.isCoursePay()) {
                Glide.with(mContext).load(R.mipmap.iv_play_gray).into(binding1.ivLockGray);
                binding1.tvAudition.setVisibility(View.INVISIBLE);
                binding1.ivLockGray.setVisibility(View.VISIBLE);
                if (recentPlay != null && recentPlay.getPlayChapterid() == sectionList.getSectionId()) {
                    // A section length of 0 skips the percentage, since BigDecimal division by
                    // zero throws.
                    if (sectionList.getSectionSeconds() != 0) {
                        binding1.tvPlayStudy.setVisibility(View.VISIBLE);
                        // Progress is played seconds divided by section seconds, rounded half-up
                        // to two places, then multiplied by 100. For 125 of 300 seconds, that is
                        // 0.4166, then 0.42, shown as 42%.
                        binding1.tvPlayStudy.setText(getResources().getString(R.string.playStudy) + new BigDecimal(recentPlay.getPlayStudy()).divide(new BigDecimal(sectionList.getSectionSeconds()), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).intValue() + "%");
                    }
                    binding1.tvFinalLearning.setVisibility(View.VISIBLE);
                }
            } else {
                Glide.with(mContext).load(R.mipmap.iv_lock_gray).into(binding1.ivLockGray);
                // In a locked course, a section with preview flag 1 shows the audition label in
                // place of the lock. Every other section keeps the lock visible.
                if (sectionList.getSectionPreview() == 1) {
                    binding1.tvAudition.setVisibility(View.VISIBLE);
                    binding1.ivLockGray.setVisibility(View.INVISIBLE);
                } else {
                    binding1.tvAudition.setVisibility(View.INVISIBLE);
                    binding1.ivLockGray.setVisibility(View.VISIBLE);
                }
            }
            // The divider is hidden on the last section of this chapter's list only. Each chapter
            // has its own adapter, so every chapter's last row ends without a line.
            if (helper.getAbsoluteAdapterPosition() == getData().size() - 1) {
                binding1.line.setVisibility(View.INVISIBLE);
            } else {
                binding1.line.setVisibility(View.VISIBLE);
            }

            // Tapping the audition label runs the row's own click handler, so both follow the same
            // rules.
            binding1.tvAudition.setOnClickListener(v -> binding1.rlParentCourseDetailsCatalogueItem.performClick());

            // A logged-out user is sent to login. An unlocked course opens the study screen at
            // this section. A locked course opens the audition screen only for preview sections,
            // and other taps do nothing.
            binding1.rlParentCourseDetailsCatalogueItem.setOnClickListener(v -> {
                //判断登录没有
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    startActivity(new Intent(mContext, PhoneSMSLoginActivity.class));
                    return;
                }
                if (courseGetCourseDetailBeanData.getCoursePayprice() == 0 || courseGetCourseDetailBeanData.isCoursePay()) {
                    //传给课程播放页播放
                    Intent intent = new Intent(mContext, CourseDetailsStudyActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("sectionId", sectionList.getSectionId());
                    startActivity(intent);
                } else {
                    //段落试听跳转
                    if (sectionList.getSectionPreview() == 1) {
                        Intent intent = new Intent(mContext, CourseDetailsAuditionActivity.class);
                        intent.putExtra("courseId", courseId);
                        intent.putExtra("sectionId", sectionList.getSectionId());
                        intent.putExtra("buyFrom", buyFrom);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Binds one review per row: avatar with a placeholder on load or error, user name, trimmed
     * content and the creation time string as received.
     */
    class ReviewAdapter extends BaseViewBindingAdapter<CourseGetCourseCommentBean.Record, BaseViewBindHolder> {
        public ReviewAdapter(@Nullable List<CourseGetCourseCommentBean.Record> data) {
            super(R.layout.item_course_details_review, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemCourseDetailsReviewBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder helper, @NonNull CourseGetCourseCommentBean.Record record) {
            ItemCourseDetailsReviewBinding binding1 = (ItemCourseDetailsReviewBinding) helper.getViewBind();
            Glide.with(mContext).load(record.getEvaluateUserurl())
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .into(binding1.ivHead);
            binding1.tvName.setText(record.getEvaluateUsername());
            // Empty or null content is shown as an empty string, and other content is trimmed of
            // surrounding whitespace before display.
            if (TextUtils.isEmpty(record.getEvaluateContent())) {
                binding1.tvEvaluateContent.setText("");
            } else {
                binding1.tvEvaluateContent.setText(record.getEvaluateContent().trim());
            }
            binding1.tvTime.setText(record.getEvaluateCreate());
        }
    }
}
