/*
 * Builds a counselor's detail page and lets the user pick a day and a time slot before booking.
 * The view model supplies the detail, the review pages and the slot lists, which are all observed
 * here. The detail fills ivHead, the tags, the consult-way rows, the address and two tall images,
 * and each image is cut into strips for its list. Five consecutive days, starting today, are kept
 * as yyyy-MM-dd strings in selectDate1 to selectDate5. Tapping a day or picking one in the
 * calendar dialog sets selectDate and reloads three slot grids split by hour. The four tabs scroll
 * to their sections and also follow manual scrolling.
 */
package com.syvavik.oblevia.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.syvavik.oblevia.databinding.ActivityConsultDetailsBinding;
import com.syvavik.oblevia.databinding.ItemConsultDetailsReviewBinding;
import com.syvavik.oblevia.databinding.ItemConsultTimeBinding;
import com.syvavik.oblevia.databinding.ItemImageviewBinding;
import com.syvavik.oblevia.dialog.CalendarViewDialog;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.ConsultDetailsActivityViewModel;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ConsultGetCounselorDetailBean;
import com.oblevia.common.bean.ConsultGetCounselorTimeListBean;
import com.oblevia.common.bean.ConsultPageCounselorEvaluateBean;
import com.oblevia.common.dialog.ShareDialog;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.TimeZone;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Callbacks share state through fields: the detail bean, the five strip dates, the chosen day and
 * slot, and reusable location buffers. The usual order runs like this: initData builds the
 * adapters and starts the requests, resetDay posts a click on the first day, and that click runs
 * appointmentTimeOnClick, which loads the slot grids. The view updates come from LiveData
 * observers, posted runnables and EventBus handlers in MAIN mode, all of which run on the main
 * thread.
 */
public class ConsultDetailsActivity extends BaseActivity<ActivityConsultDetailsBinding, ConsultDetailsActivityViewModel> {

    /**
     * These are the three slot grids. getTimeOfDay puts slots starting before 12:00 in
     * timeAdapter1, slots from 12:00 to before 18:00 in timeAdapter2, and the rest in
     * timeAdapter3. A slot click clears the selected flag in all three, so after any click at most
     * one slot across the grids is marked selected.
     */
    private TimeAdapter timeAdapter1;
    private TimeAdapter timeAdapter2;
    private TimeAdapter timeAdapter3;
    /**
     * The first review page replaces this adapter's data, and each later page from load-more is
     * appended.
     */
    private ReviewAdapter reviewAdapter;
    /**
     * Holds the strips cut from the consultDetailsurl image, while imageAdapter2 holds the strips
     * of the store detailImage. Both start empty and are replaced whole when their bitmap finishes
     * loading.
     */
    private ImageAdapter imageAdapter;
    private ImageAdapter imageAdapter2;
    /**
     * Page number of the last review page that returned records. It starts at 1 for the first
     * request. Load-more asks for reviewPage + 1 and only moves this value when that page has
     * records.
     */
    private int reviewPage = 1;
    /**
     * Counselor id from the launching intent, 0 when the extra is absent. It is sent with every
     * request and forwarded to the review, appointment and relaunched screens.
     */
    private int consultId;
    /**
     * Only read from the intent and passed on to the appointment screens; nothing on this page
     * depends on it.
     */
    private boolean isNewActivityFinish;
    /**
     * Switches the page between its two modes. When true, the title, the type icon, the share
     * path, the stay-log page name and the page-view type change. The consult-type row and the
     * store tab and section are also hidden.
     */
    private boolean isPouringOut;
    /**
     * Latest detail response, null until the first non-null one arrives. The share button and slot
     * clicks check it before use for this reason.
     */
    private ConsultGetCounselorDetailBean.Data consultGetCounselorDetailBeanData;
    /**
     * Day whose slots are shown, as yyyy-MM-dd. It is null until the first day is selected. The
     * more-dates button and the slot request both do nothing while it is empty.
     */
    private String selectDate;
    /**
     * The five days shown in the strip, in order. Only selectDate1 is set directly, either to
     * today or to a day picked in the calendar; resetDay derives the other four by adding one day
     * at a time. All are zero-padded yyyy-MM-dd, so String.compareTo orders them the same way as
     * the dates. The calendar result handler and checkDateExceedMaxLimit rely on that ordering.
     */
    private String selectDate1;
    private String selectDate2;
    private String selectDate3;
    private String selectDate4;
    private String selectDate5;
    /**
     * Today's date as taken in initData. It stays fixed and anchors the bookable window: the
     * calendar dialog and checkDateExceedMaxLimit both treat newDate plus 29 days as the last day.
     */
    private String newDate;
    /**
     * Text of the chosen slot cell, begin and end joined by a hyphen. A slot click sets it, and it
     * is reset to an empty string whenever a slot list for the selected day is delivered.
     */
    private String selectTime;
    /**
     * Reusable buffers for getLocationOnScreen, where index 1 holds the on-screen y. The scroll
     * listener and moveUnderline both refill all five before comparing them, so the contents only
     * describe the most recent measurement.
     */
    private int[] nestedScrollViewLocation = new int[2];
    private int[] ivImageLocation = new int[2];
    private int[] tvAvailableTimeShowLocation = new int[2];
    private int[] rlStoreLocation = new int[2];
    private int[] rlCounselingExperienceLocation = new int[2];
    /**
     * Wall-clock time of the last onResume, which onPause uses to compute how long the page stayed
     * visible.
     */
    private long startTime;
    /**
     * Read from the intent and forwarded to the appointment and relaunched screens.
     * onSaveInstanceState also writes it under the same key.
     */
    private int buyFrom;

    /**
     * Inflates the view binding that supplies every view this class reaches through binding.
     */
    @Override
    protected ActivityConsultDetailsBinding getBinding() {
        return ActivityConsultDetailsBinding.inflate(getLayoutInflater());
    }

    /**
     * The provider is scoped to this activity, so the same view model instance is returned across
     * configuration changes. AndroidViewModelFactory allows it to be created with the application.
     */
    @Override
    protected ConsultDetailsActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ConsultDetailsActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Marks the start of a visit; together with onPause, each resume-pause pair yields one stay
     * log.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Logs the stay with the MethodUtils.getAndroidID value, a page name chosen by
        // isPouringOut, this class name, and whole seconds since onResume. Integer division drops
        // the remainder, so 2,999 ms is logged as 2.
        viewModel.datapointAddPageStayLog(MethodUtils.getAndroidID(ConsultDetailsActivity.this), isPouringOut ? getResources().getString(com.oblevia.common.R.string.pourOutDetails) : getResources().getString(com.oblevia.common.R.string.consultDetails), ConsultDetailsActivity.this.getClass().getName(), (System.currentTimeMillis() - startTime) / 1000);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("buyFrom", buyFrom);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation or window resizing changes the window width, so the ivHead size is computed
        // again.
        resetWidthHeight();
    }

    @Override
    protected void initData() {
        // Missing extras fall back to 0 or false, and a consultId of 0 is still sent to the
        // requests as it is.
        consultId = getIntent().getIntExtra("consultId", 0);
        isNewActivityFinish = getIntent().getBooleanExtra("isNewActivityFinish", false);
        isPouringOut = getIntent().getBooleanExtra("isPouringOut", false);
        buyFrom = getIntent().getIntExtra("buyFrom", 0);
        // ivHead is sized before any image loads, so it keeps the 212:375 proportion from the
        // start.
        resetWidthHeight();
        // Both image lists are plain vertical lists because each item is one horizontal strip of a
        // taller image. ImageAdapter scales every strip to the window width.
        imageAdapter = new ImageAdapter(new ArrayList<>());
        binding.rvImage.setAdapter(imageAdapter);
        binding.rvImage.setLayoutManager(new LinearLayoutManager(mContext));
        imageAdapter2 = new ImageAdapter(new ArrayList<>());
        binding.rvStoreImage.setAdapter(imageAdapter2);
        binding.rvStoreImage.setLayoutManager(new LinearLayoutManager(mContext));
        timeAdapter1 = new TimeAdapter(new ArrayList<>());
        binding.rv1.setAdapter(timeAdapter1);
        // Each grid row has three columns. The decoration below adds 10 dp on every side of each
        // cell, so neighbouring cells end up 20 dp apart and the outer edges get 10 dp.
        binding.rv1.setLayoutManager(new GridLayoutManager(this, 3));
        // The decoration is added only when none exists, so the spacing does not double if this
        // setup runs again on the same RecyclerView. The other grids and the review list use the
        // same guard.
        if (binding.rv1.getItemDecorationCount() == 0) {
            binding.rv1.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.right = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.top = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext, 10);
                }
            });
        }
        timeAdapter2 = new TimeAdapter(new ArrayList<>());
        binding.rv2.setAdapter(timeAdapter2);
        binding.rv2.setLayoutManager(new GridLayoutManager(this, 3));
        if (binding.rv2.getItemDecorationCount() == 0) {
            binding.rv2.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.right = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.top = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext, 10);
                }
            });
        }
        timeAdapter3 = new TimeAdapter(new ArrayList<>());
        binding.rv3.setAdapter(timeAdapter3);
        binding.rv3.setLayoutManager(new GridLayoutManager(this, 3));
        if (binding.rv3.getItemDecorationCount() == 0) {
            binding.rv3.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.right = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.top = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext, 10);
                }
            });
        }
        reviewAdapter = new ReviewAdapter(new ArrayList<>());
        binding.rvReview.setAdapter(reviewAdapter);
        binding.rvReview.setLayoutManager(new LinearLayoutManager(this));
        // Each review gets 10 dp above and below it, so consecutive reviews sit 20 dp apart, with
        // no horizontal inset.
        if (binding.rvReview.getItemDecorationCount() == 0) {
            binding.rvReview.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = (int) DisplayUtil.dp2px(ConsultDetailsActivity.this, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(ConsultDetailsActivity.this, 10);
                }
            });
        }
        // Both failure labels start hidden and only the image load failure callbacks reveal them.
        binding.tvArticleLoadingFailure.setVisibility(View.GONE);
        binding.tvArticleLoadingFailure2.setVisibility(View.GONE);
        // Today's date both opens the strip and fixes newDate. resetDay parses it with the
        // yyyy-MM-dd pattern, so the string from getTodayStringCN must follow that layout for days
        // 2 to 5 to be computed.
        selectDate1 = newDate = CommonMethodUtils.getTodayStringCN();
        // Fills the strip and posts a click on the first day, which selects that day and requests
        // its slots.
        resetDay();
        // Runs for each detail result. A null result is ignored and leaves whatever the page
        // already shows.
        viewModel.consultGetCounselorDetail(consultId).observe(this, r -> {
            if (r == null) {
                return;
            }
            consultGetCounselorDetailBeanData = r;
            ConsultGetCounselorDetailBean.StoreInfo storeInfo = consultGetCounselorDetailBeanData.getStoreInfo();
            // The same placeholder drawable is used while loading and on error, so a failed ivHead
            // image looks the same as one still loading.
            Glide.with(this).load(consultGetCounselorDetailBeanData.getConsultBlurburl()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivHead);
            binding.tvName.setText(consultGetCounselorDetailBeanData.getConsultName());
            // In isPouringOut mode the consult-type row, the store tab and the store section are
            // hidden, and the consult-way and address handling below is skipped.
            if (isPouringOut) {
                binding.tvTitle.setText(getResources().getString(R.string.confidant));
                binding.ivType.setImageResource(R.drawable.ic_instant_talk);
                binding.rlConsultType.setVisibility(View.GONE);
                binding.flStoreInformation.setVisibility(View.GONE);
                binding.rlStore.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setText(getResources().getString(R.string.counselor));
                binding.ivType.setImageResource(MethodUtils.getConsultZxtypeID(this, consultGetCounselorDetailBeanData.getConsultZxtype()));
                binding.rlConsultType.setVisibility(View.VISIBLE);
                // consultWay selects the rows: 1 shows only the online row, 2 only the offline
                // row, 3 both, and any other value hides both.
                switch (consultGetCounselorDetailBeanData.getConsultWay()) {
                    case 1:
                        binding.llOnlineConsultation.setVisibility(View.VISIBLE);
                        binding.llOfflineConsultation.setVisibility(View.GONE);
                        break;
                    case 2:
                        binding.llOnlineConsultation.setVisibility(View.GONE);
                        binding.llOfflineConsultation.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        binding.llOnlineConsultation.setVisibility(View.VISIBLE);
                        binding.llOfflineConsultation.setVisibility(View.VISIBLE);
                        break;
                    default:
                        binding.llOnlineConsultation.setVisibility(View.GONE);
                        binding.llOfflineConsultation.setVisibility(View.GONE);
                        break;
                }
                // City and district fall back to empty strings when storeInfo is null or the field
                // is empty, so the check below needs no further null handling.
                String city = storeInfo != null && !TextUtils.isEmpty(storeInfo.getCity()) ? storeInfo.getCity() : "";
                String district = storeInfo != null && !TextUtils.isEmpty(storeInfo.getDistrict()) ? storeInfo.getDistrict() : "";
                // With no address, the store tab and section are hidden and tvAddress is cleared.
                // The scroll listener tests the tvAddress text to decide whether the store section
                // takes part in tab tracking, so clearing it keeps tracking in line with the
                // hidden section.
                if (TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) {
                    binding.ivAddress.setVisibility(View.GONE);
                    binding.tvAddress.setVisibility(View.GONE);
                    binding.tvAddress.setText("");
                    binding.flStoreInformation.setVisibility(View.GONE);
                    binding.rlStore.setVisibility(View.GONE);
                } else {
                    binding.ivAddress.setVisibility(View.VISIBLE);
                    binding.tvAddress.setVisibility(View.VISIBLE);
                    // City and district are joined with no separator, so a city A and district B
                    // show as AB.
                    binding.tvAddress.setText(city + district);
                    binding.flStoreInformation.setVisibility(View.VISIBLE);
                    binding.rlStore.setVisibility(View.VISIBLE);
                    if (storeInfo == null) {
                        binding.tvArticleLoadingFailure2.setVisibility(View.VISIBLE);
                    } else {
                        // The store detailImage is loaded as a Bitmap so it can be split.
                        // PREFER_RGB_565 asks for two bytes per pixel instead of four, and the
                        // override asks for screen width with the original height. The
                        // RequestOptions applied afterwards sets the downsample strategy again, so
                        // CENTER_INSIDE replaces the AT_MOST set just before it.
                        Glide.with(this)
                                .asBitmap()
                                .load(storeInfo.getDetailImage())
                                .downsample(DownsampleStrategy.AT_MOST)
                                .format(DecodeFormat.PREFER_RGB_565)
                                .apply(new RequestOptions()
                                        .override(DisplayUtil.getScreenWidth(this), Target.SIZE_ORIGINAL)
                                        .downsample(DownsampleStrategy.CENTER_INSIDE))
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        // A failed load only reveals the failure label; the strip
                                        // list stays as it was.
                                        binding.tvArticleLoadingFailure2.setVisibility(View.VISIBLE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        // The listener does the real work: the bitmap goes to
                                        // splitBitmapVertically with 1000, and the returned pieces
                                        // replace the store strips. Returning false lets Glide go
                                        // on to the target below. That target's callbacks are
                                        // empty, so the target only serves to run the request.
                                        List<Bitmap> bitmaps = MethodUtils.splitBitmapVertically(bitmap, 1000);
                                        imageAdapter2.setNewData(bitmaps);
                                        return false;
                                    }
                                })
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                    }
                                });
                    }
                }
            }
            // Tags start INVISIBLE, so they are laid out and measured without being seen. Each
            // posted check then shows a tag only if its measured width reaches its minimum width,
            // and hides it otherwise.
            binding.tvTag1.setVisibility(View.INVISIBLE);
            binding.tvTag2.setVisibility(View.INVISIBLE);
            binding.tvTag3.setVisibility(View.INVISIBLE);
            // The tagParsing output is split on commas. String.split always returns at least one
            // element and drops trailing empty ones. An empty label therefore gives one empty
            // entry and hides all three tags, while a,b gives tag1 a, tag2 b and tag3 hidden.
            // Entries past the third are never shown.
            String[] tags = MethodUtils.tagParsing(consultGetCounselorDetailBeanData.getConsultLabel()).split(",");
            if (!TextUtils.isEmpty(tags[0])) {
                binding.tvTag1.setText(tags[0]);
                binding.tvTag1.post(() -> {
                    if (binding.tvTag1.getMeasuredWidth() < binding.tvTag1.getMinWidth()) {
                        binding.tvTag1.setVisibility(View.GONE);
                    } else {
                        binding.tvTag1.setVisibility(View.VISIBLE);
                    }
                });
                if (tags.length > 1) {
                    binding.tvTag2.setText(tags[1]);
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
                if (tags.length > 2) {
                    binding.tvTag3.setText(tags[2]);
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
            // Line breaks in the blurb become slashes, so the two lines one and two show as
            // one/two on a single line. The share button applies the same replacement.
            binding.tvShow.setText(!TextUtils.isEmpty(consultGetCounselorDetailBeanData.getConsultBlurb()) ? consultGetCounselorDetailBeanData.getConsultBlurb().replaceAll("\n", "/") : "");
            // Same decode, split and failure handling as the store image, but for the
            // consultDetailsurl image, feeding imageAdapter and tvArticleLoadingFailure.
            Glide.with(this)
                    .asBitmap()
                    .load(consultGetCounselorDetailBeanData.getConsultDetailsurl())
                    .downsample(DownsampleStrategy.AT_MOST)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .apply(new RequestOptions()
                            .override(DisplayUtil.getScreenWidth(this), Target.SIZE_ORIGINAL)
                            .downsample(DownsampleStrategy.CENTER_INSIDE))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            binding.tvArticleLoadingFailure.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            List<Bitmap> bitmaps = MethodUtils.splitBitmapVertically(bitmap, 1000);
                            imageAdapter.setNewData(bitmaps);
                            return false;
                        }
                    })
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                        }
                    });
            // A consultShowPrice of 1 picks the bookNHow label, and any other value picks
            // getReservationMethod.
            if (consultGetCounselorDetailBeanData.getConsultShowPrice() == 1) {
                binding.tvBookNHow.setText(getResources().getString(R.string.bookNHow));
            } else {
                binding.tvBookNHow.setText(getResources().getString(R.string.getReservationMethod));
            }
            // The call is posted so the tab has been laid out first. scrollLine reads the tab's
            // width and screen position, which are still zero before layout, to place the
            // underline under the first tab.
            binding.tvPersonalProfile.post(() -> scrollLine(binding.tvPersonalProfile));
            // A consultState of 3 hides the booking button, and every other value shows it.
            if (consultGetCounselorDetailBeanData.getConsultState() == 3) {
                binding.tvBookNHow.setVisibility(View.GONE);
            } else {
                binding.tvBookNHow.setVisibility(View.VISIBLE);
            }
        });
        // Loads review page 1 with PAGE_SIZE_5. A null result leaves the list untouched. The
        // empty-state image and text follow the adapter's contents, not the response.
        viewModel.consultPageCounselorEvaluate(consultId, reviewPage, Constants.PAGE_SIZE_5).observe(this, r -> {
            if (r != null) {
                reviewAdapter.setNewData(r.getRecords());
            }
            if (reviewAdapter.getData().isEmpty()) {
                binding.ivPageImage.setVisibility(View.VISIBLE);
                binding.tvPageShow.setVisibility(View.VISIBLE);
            } else {
                binding.ivPageImage.setVisibility(View.GONE);
                binding.tvPageShow.setVisibility(View.GONE);
            }
        });
        // Counts a page view for this counselor; the second argument is 2 in isPouringOut mode and
        // 1 otherwise.
        viewModel.datapointAddPVCount(consultId, isPouringOut ? 2 : 1, 1);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // The click animation plays even before the detail has loaded. Sharing needs the detail,
        // though, so the click stops there until it arrives.
        binding.ivShareBlack.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.ivShareBlack);
            if (consultGetCounselorDetailBeanData == null) {
                return;
            }
            String content = consultGetCounselorDetailBeanData.getConsultBlurb();
            content = TextUtils.isEmpty(content) ? "" : content.replaceAll("\n", "/");
            // The shared path depends on the mode and ends with the counselor id. For example, id
            // 42 outside isPouringOut mode gives
            // consultPages/pages/teacherDetails/teacherDetails?id=42. The same string is passed as
            // the first and the last argument.
            String page = isPouringOut ? "toConfidePage/pages/teacherDetails/teacherDetails?id=" : "consultPages/pages/teacherDetails/teacherDetails?id=";
            ShareDialog.newInstance(page + consultId, consultGetCounselorDetailBeanData.getConsultName(), content, consultGetCounselorDetailBeanData.getConsultHomeurl(), false, 0, 1, page + consultId).show(getSupportFragmentManager());
        });
        // Tab positions 0 to 3 must match the cases in moveUnderline, in the order profile,
        // available time, store and counselling experience.
        binding.flPersonalProfile.setOnClickListener(v -> moveUnderline(binding.tvPersonalProfile, 0));
        binding.flAvailableTime.setOnClickListener(v -> moveUnderline(binding.tvAvailableTime, 1));
        binding.flStoreInformation.setOnClickListener(v -> moveUnderline(binding.tvStoreInformation, 2));
        binding.flCounselingExperience.setOnClickListener(v -> moveUnderline(binding.tvCounselingExperience, 3));
        // The day cells map to positions 0 to 4 of appointmentTimeOnClick. Position 5 is reserved
        // for a date coming from the calendar dialog.
        binding.llTime1.setOnClickListener(v -> appointmentTimeOnClick(0));
        binding.llTime2.setOnClickListener(v -> appointmentTimeOnClick(1));
        binding.llTime3.setOnClickListener(v -> appointmentTimeOnClick(2));
        binding.llTime4.setOnClickListener(v -> appointmentTimeOnClick(3));
        binding.llTime5.setOnClickListener(v -> appointmentTimeOnClick(4));
        // This request key has to equal the one given to CalendarViewDialog.newInstance below, or
        // the picked date never arrives here. Month and day are zero-padded because the strings
        // are compared as text: unpadded, 9 would sort after 10, while 09 sorts before 10.
        getSupportFragmentManager().setFragmentResultListener("ConsultDetailsActivity_CalendarViewDialog_action", this, (requestKey, bundle) -> {
            CalendarDay selectedDate = (CalendarDay) bundle.getSerializable("selectedDate");
            selectDate = selectedDate.getDate().getYear() + "-" + CommonMethodUtils.complementZero(selectedDate.getDate().getMonthValue() + "") + "-" + CommonMethodUtils.complementZero(selectedDate.getDate().getDayOfMonth() + "");
            // A date outside the five shown days becomes the new first day
            if (selectDate.compareTo(selectDate1) < 0 || selectDate.compareTo(selectDate5) > 0) {
                // resetDay(false) skips the automatic first-day click, because
                // appointmentTimeOnClick(5) below already highlights the day and loads its slots.
                selectDate1 = selectDate;
                resetDay(false);
            }
            // Position 5 keeps selectDate as picked and only highlights the strip cell holding the
            // same date, if there is one.
            appointmentTimeOnClick(5);
        });
        binding.tvMoreDates.setOnClickListener(v -> {
            // The dialog is built around the selected day, so it does not open before one is
            // chosen.
            if (TextUtils.isEmpty(selectDate)) {
                return;
            }
            // The button is disabled for 500 ms so a quick double tap does not open two dialogs.
            binding.tvMoreDates.setEnabled(false);
            rootView.postDelayed(() -> binding.tvMoreDates.setEnabled(true), 500);
            // The selected day becomes the dialog's selected date, while newDate gives the first
            // month and the first selectable day.
            String[] s = selectDate.split("-");
            LocalDate startCalendar = LocalDate.of(Integer.parseInt(s[0]), Integer.parseInt(s[1]), Integer.parseInt(s[2]));
            CalendarDay selectedDate = new CalendarDay(startCalendar, DayPosition.MonthDate);
            String[] s2 = newDate.split("-");
            YearMonth startMonth = YearMonth.of(Integer.parseInt(s2[0]), Integer.parseInt(s2[1]));
            LocalDate startCalendar2 = LocalDate.of(Integer.parseInt(s2[0]), Integer.parseInt(s2[1]), Integer.parseInt(s2[2]));
            // The last selectable day is newDate plus 29 days, added with Calendar so month and
            // year ends roll over. From day 15 of a 30-day month, it lands on day 14 of the next
            // month. Calendar months are 0-based, hence the minus one and plus one around MONTH.
            Calendar calendar1 = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
            calendar1.set(Calendar.YEAR, Integer.parseInt(s2[0]));
            calendar1.set(Calendar.MONTH, Integer.parseInt(s2[1]) - 1);
            calendar1.set(Calendar.DAY_OF_MONTH, Integer.parseInt(s2[2]));
            calendar1.add(Calendar.DATE, 29);
            LocalDate endCalendar = LocalDate.of(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1, calendar1.get(Calendar.DAY_OF_MONTH));
            // The calendar shows every month up to the one of the last bookable day.
            CalendarViewDialog.newInstance(startMonth, YearMonth.from(endCalendar), selectedDate, startCalendar2, endCalendar, "ConsultDetailsActivity_CalendarViewDialog_action").show(getSupportFragmentManager());
        });
        // Opens ConsultDetailsReviewActivity for this counselor id.
        binding.tvSeeMore.setOnClickListener(v -> {
            Intent intent = new Intent(ConsultDetailsActivity.this, ConsultDetailsReviewActivity.class);
            intent.putExtra("consultId", consultId);
            startActivity(intent);
        });
        binding.tvBookNHow.setOnClickListener(v -> {
            // Without a stored token, the user is sent to PhoneSMSLoginActivity instead. Otherwise
            // AppointmentConsultationActivity receives the chosen day and slot, either of which
            // may still be null or empty if nothing was chosen yet.
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                startActivity(new Intent(ConsultDetailsActivity.this, PhoneSMSLoginActivity.class));
                return;
            }
            Intent intent = new Intent(ConsultDetailsActivity.this, AppointmentConsultationActivity.class);
            intent.putExtra("consultId", consultId);
            intent.putExtra("isNewActivityFinish", isNewActivityFinish);
            intent.putExtra("isPouringOut", isPouringOut);
            intent.putExtra("buyFrom", buyFrom);
            intent.putExtra("defaultSelectYmd", selectDate);
            intent.putExtra("defaultSelectTime", selectTime);
            startActivity(intent);
        });
        // Each load-more asks for the page after reviewPage. A page with records moves reviewPage
        // to the page number the response reports and appends the records. A null or empty page
        // ends loading in the no-more-data state.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.consultPageCounselorEvaluate(consultId, reviewPage + 1, Constants.PAGE_SIZE_5).observe(ConsultDetailsActivity.this, r -> {
            if (r != null && r.getRecords() != null && r.getRecords().size() > 0) {
                reviewPage = r.getCurrentPage();
                reviewAdapter.addData(r.getRecords());
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }));
        // Once scrolling settles, highlight the tab of the section at the top
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> v.postDelayed(() -> {
            // The check runs 100 ms after each scroll event and only acts when the scroll position
            // has not moved since. A section counts as reached once its top is at or above the
            // scroll view's top, and the deepest reached section wins. For example, with the
            // scroll view at y 300, rlStore at 250 and rlCounselingExperience at 900, the store
            // tab is highlighted.
            if (scrollY == v.getScrollY()) {
                binding.nestedScrollView.getLocationOnScreen(nestedScrollViewLocation);
                binding.rvImage.getLocationOnScreen(ivImageLocation);
                binding.tvAvailableTimeShow.getLocationOnScreen(tvAvailableTimeShowLocation);
                binding.rlStore.getLocationOnScreen(rlStoreLocation);
                binding.rlCounselingExperience.getLocationOnScreen(rlCounselingExperienceLocation);
                // A non-empty address means the store section is shown, so four sections are
                // tracked. Otherwise the store section is skipped and the available-time range
                // reaches down to the experience section.
                if (!TextUtils.isEmpty(binding.tvAddress.getText())) {
                    if (nestedScrollViewLocation[1] >= rlCounselingExperienceLocation[1]) {
                        scrollLine(binding.tvCounselingExperience);
                    } else if (nestedScrollViewLocation[1] >= rlStoreLocation[1] && nestedScrollViewLocation[1] < rlCounselingExperienceLocation[1]) {
                        scrollLine(binding.tvStoreInformation);
                    } else if (nestedScrollViewLocation[1] >= tvAvailableTimeShowLocation[1] && nestedScrollViewLocation[1] < rlStoreLocation[1]) {
                        scrollLine(binding.tvAvailableTime);
                    } else {
                        scrollLine(binding.tvPersonalProfile);
                    }
                } else {
                    if (nestedScrollViewLocation[1] >= rlCounselingExperienceLocation[1]) {
                        scrollLine(binding.tvCounselingExperience);
                    } else if (nestedScrollViewLocation[1] >= tvAvailableTimeShowLocation[1] && nestedScrollViewLocation[1] < rlCounselingExperienceLocation[1]) {
                        scrollLine(binding.tvAvailableTime);
                    } else {
                        scrollLine(binding.tvPersonalProfile);
                    }
                }
            }
        }, 100));
    }

    /**
     * Resets all five day cells to the unselected look, then highlights the cell for position. For
     * positions 0 to 4 it copies that cell's date into selectDate, while position 5 leaves
     * selectDate unchanged. After that, days past the booking window are disabled and the slots
     * for selectDate are requested. A tap, the automatic first click and the calendar result all
     * go through this same path.
     */
    private void appointmentTimeOnClick(int position) {
        binding.llTime1.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_f0f1f5_4dp_night);
        binding.llTime2.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_f0f1f5_4dp_night);
        binding.llTime3.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_f0f1f5_4dp_night);
        binding.llTime4.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_f0f1f5_4dp_night);
        binding.llTime5.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_f0f1f5_4dp_night);
        binding.tvWeek1.setTypeface(null, Typeface.NORMAL);
        binding.tvWeek2.setTypeface(null, Typeface.NORMAL);
        binding.tvWeek3.setTypeface(null, Typeface.NORMAL);
        binding.tvWeek4.setTypeface(null, Typeface.NORMAL);
        binding.tvWeek5.setTypeface(null, Typeface.NORMAL);
        binding.tvMonthDay1.setTypeface(null, Typeface.NORMAL);
        binding.tvMonthDay2.setTypeface(null, Typeface.NORMAL);
        binding.tvMonthDay3.setTypeface(null, Typeface.NORMAL);
        binding.tvMonthDay4.setTypeface(null, Typeface.NORMAL);
        binding.tvMonthDay5.setTypeface(null, Typeface.NORMAL);
        binding.tvWeek1.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_4B4C78, null));
        binding.tvWeek2.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_4B4C78, null));
        binding.tvWeek3.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_4B4C78, null));
        binding.tvWeek4.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_4B4C78, null));
        binding.tvWeek5.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_4B4C78, null));
        binding.tvMonthDay1.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_4B4C78, null));
        binding.tvMonthDay2.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_4B4C78, null));
        binding.tvMonthDay3.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_4B4C78, null));
        binding.tvMonthDay4.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_4B4C78, null));
        binding.tvMonthDay5.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_4B4C78, null));
        switch (position) {
            case 0:
                binding.llTime1.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                binding.tvWeek1.setTypeface(null, Typeface.BOLD);
                binding.tvMonthDay1.setTypeface(null, Typeface.BOLD);
                binding.tvWeek1.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                binding.tvMonthDay1.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                selectDate = selectDate1;
                break;
            case 1:
                binding.llTime2.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                binding.tvWeek2.setTypeface(null, Typeface.BOLD);
                binding.tvMonthDay2.setTypeface(null, Typeface.BOLD);
                binding.tvWeek2.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                binding.tvMonthDay2.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                selectDate = selectDate2;
                break;
            case 2:
                binding.llTime3.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                binding.tvWeek3.setTypeface(null, Typeface.BOLD);
                binding.tvMonthDay3.setTypeface(null, Typeface.BOLD);
                binding.tvWeek3.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                binding.tvMonthDay3.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                selectDate = selectDate3;
                break;
            case 3:
                binding.llTime4.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                binding.tvWeek4.setTypeface(null, Typeface.BOLD);
                binding.tvMonthDay4.setTypeface(null, Typeface.BOLD);
                binding.tvWeek4.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                binding.tvMonthDay4.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                selectDate = selectDate4;
                break;
            case 4:
                binding.llTime5.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                binding.tvWeek5.setTypeface(null, Typeface.BOLD);
                binding.tvMonthDay5.setTypeface(null, Typeface.BOLD);
                binding.tvWeek5.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                binding.tvMonthDay5.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                selectDate = selectDate5;
                break;
            case 5:
                // Date picked from the calendar dialog: highlight the matching day, if shown
                if (selectDate1.equals(selectDate)) {
                    binding.llTime1.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                    binding.tvWeek1.setTypeface(null, Typeface.BOLD);
                    binding.tvMonthDay1.setTypeface(null, Typeface.BOLD);
                    binding.tvWeek1.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                    binding.tvMonthDay1.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                } else if (selectDate2.equals(selectDate)) {
                    binding.llTime2.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                    binding.tvWeek2.setTypeface(null, Typeface.BOLD);
                    binding.tvMonthDay2.setTypeface(null, Typeface.BOLD);
                    binding.tvWeek2.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                    binding.tvMonthDay2.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                } else if (selectDate3.equals(selectDate)) {
                    binding.llTime3.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                    binding.tvWeek3.setTypeface(null, Typeface.BOLD);
                    binding.tvMonthDay3.setTypeface(null, Typeface.BOLD);
                    binding.tvWeek3.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                    binding.tvMonthDay3.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                } else if (selectDate4.equals(selectDate)) {
                    binding.llTime4.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                    binding.tvWeek4.setTypeface(null, Typeface.BOLD);
                    binding.tvMonthDay4.setTypeface(null, Typeface.BOLD);
                    binding.tvWeek4.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                    binding.tvMonthDay4.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                } else if (selectDate5.equals(selectDate)) {
                    binding.llTime5.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                    binding.tvWeek5.setTypeface(null, Typeface.BOLD);
                    binding.tvMonthDay5.setTypeface(null, Typeface.BOLD);
                    binding.tvWeek5.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                    binding.tvMonthDay5.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                }
                break;
            // Any other position only clears the highlight.
            default:
                break;
        }
        checkDateExceedMaxLimit();
        consultGetCounselorTimeList();
    }

    /**
     * Returns when no day is selected. Otherwise it shows the day as month and day numbers, clears
     * the three grids so the previous day's slots disappear meanwhile, and requests the slot list.
     */
    private void consultGetCounselorTimeList() {
        if (TextUtils.isEmpty(selectDate)) {
            return;
        }
        String[] s = selectDate.split("-");
        // BigDecimal.intValue drops leading zeros, so 03 and 07 are shown as 3 and 7, each
        // followed by its month or day string.
        binding.tvSelectTime.setText(new BigDecimal(s[1]).intValue() + getResources().getString(R.string.xintongtongMonth) + new BigDecimal(s[2]).intValue() + getResources().getString(R.string.xintongtongDay));
        timeAdapter1.setNewData(new ArrayList<>());
        timeAdapter2.setNewData(new ArrayList<>());
        timeAdapter3.setNewData(new ArrayList<>());
        // The day is captured here. A response for a day that is no longer selected, for example
        // after two quick taps, is dropped instead of filling the grids.
        final String requestDate = selectDate;
        viewModel.consultGetCounselorTimeList(consultId, requestDate).observe(this, r -> {
            if (!requestDate.equals(selectDate)) return;
            List<ConsultGetCounselorTimeListBean.TimeList> timeList = new ArrayList<>();
            List<ConsultGetCounselorTimeListBean.TimeList> timeList2 = new ArrayList<>();
            List<ConsultGetCounselorTimeListBean.TimeList> timeList3 = new ArrayList<>();
            getTimeOfDay(r, timeList, timeList2, timeList3);
            // An empty group shows its fully-booked label. A non-empty one hides the label with
            // INVISIBLE rather than GONE, so the label keeps its space.
            if (timeList.isEmpty()) {
                binding.tvTimeSlotFullyBooked1.setVisibility(View.VISIBLE);
            } else {
                binding.tvTimeSlotFullyBooked1.setVisibility(View.INVISIBLE);
            }
            if (timeList2.isEmpty()) {
                binding.tvTimeSlotFullyBooked2.setVisibility(View.VISIBLE);
            } else {
                binding.tvTimeSlotFullyBooked2.setVisibility(View.INVISIBLE);
            }
            if (timeList3.isEmpty()) {
                binding.tvTimeSlotFullyBooked3.setVisibility(View.VISIBLE);
            } else {
                binding.tvTimeSlotFullyBooked3.setVisibility(View.INVISIBLE);
            }
            timeAdapter1.setNewData(timeList);
            timeAdapter2.setNewData(timeList2);
            timeAdapter3.setNewData(timeList3);
            // The previously chosen slot belonged to another list, so it is cleared once this list
            // is shown.
            selectTime = "";
        });
    }

    // Splits the slots into morning (before 12), afternoon (12-18) and evening by start hour
    private void getTimeOfDay(List<ConsultGetCounselorTimeListBean.TimeList> r, List<ConsultGetCounselorTimeListBean.TimeList> timeList, List<ConsultGetCounselorTimeListBean.TimeList> timeList2, List<ConsultGetCounselorTimeListBean.TimeList> timeList3) {
        // Parsing and reading the hour in the same fixed time zone makes the hour equal the
        // written hour, whatever the device zone is. For example, 11:59 goes to the first list,
        // 12:00 to the second and 18:00 to the third. A start time that fails to parse throws and
        // is caught, so that slot is skipped. Slots keep their order within each list.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        for (ConsultGetCounselorTimeListBean.TimeList t : r) {
            try {
                Date date1 = simpleDateFormat.parse(t.getPrebookBegin());
                if (date1 == null) {
                    continue;
                }
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
                calendar.setTime(date1);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                if (hour >= 0 && hour < 12) {
                    timeList.add(t);
                } else if (hour >= 12 && hour < 18) {
                    timeList2.add(t);
                } else {
                    timeList3.add(t);
                }
            } catch (Exception e) {

            }
        }
    }

    // Disables the days that lie more than 29 days after today
    private void checkDateExceedMaxLimit() {
        // Only days 2 to 5 are checked, and any parse failure skips all changes. Example: a strip
        // starting 27 days after newDate covers days +27 to +31 and the end is +29. The first
        // three cells stay enabled, and cells 4 and 5 (+30 and +31) are disabled and greyed.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
            calendar.setTime(simpleDateFormat.parse(newDate));
            calendar.add(Calendar.DATE, 29);
            String endDate = simpleDateFormat.format(calendar.getTime());
            int TextInactive = getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_A5A9BC, null);
            int TextActive = getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_4B4C78, null);
            // Dates are compared as zero-padded text, which orders them like the dates themselves.
            // A null date counts as inside the window.
            if (selectDate2 != null && selectDate2.compareTo(endDate) > 0) {
                binding.llTime2.setEnabled(false);
                binding.tvWeek2.setTextColor(TextInactive);
                binding.tvMonthDay2.setTextColor(TextInactive);
            } else {
                binding.llTime2.setEnabled(true);
                binding.tvWeek2.setTextColor(TextActive);
                binding.tvMonthDay2.setTextColor(TextActive);
            }
            if (selectDate3 != null && selectDate3.compareTo(endDate) > 0) {
                binding.llTime3.setEnabled(false);
                binding.tvWeek3.setTextColor(TextInactive);
                binding.tvMonthDay3.setTextColor(TextInactive);
            } else {
                binding.llTime3.setEnabled(true);
                binding.tvWeek3.setTextColor(TextActive);
                binding.tvMonthDay3.setTextColor(TextActive);
            }
            if (selectDate4 != null && selectDate4.compareTo(endDate) > 0) {
                binding.llTime4.setEnabled(false);
                binding.tvWeek4.setTextColor(TextInactive);
                binding.tvMonthDay4.setTextColor(TextInactive);
            } else {
                binding.llTime4.setEnabled(true);
                binding.tvWeek4.setTextColor(TextActive);
                binding.tvMonthDay4.setTextColor(TextActive);
            }
            if (selectDate5 != null && selectDate5.compareTo(endDate) > 0) {
                binding.llTime5.setEnabled(false);
                binding.tvWeek5.setTextColor(TextInactive);
                binding.tvMonthDay5.setTextColor(TextInactive);
            } else {
                binding.llTime5.setEnabled(true);
                binding.tvWeek5.setTextColor(TextActive);
                binding.tvMonthDay5.setTextColor(TextActive);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Default form, which rebuilds the strip and auto-selects its first day.
     */
    private void resetDay() {
        resetDay(true);
    }

    /**
     * Derives days 2 to 5 from selectDate1 by adding one day per step. Calendar carries across
     * month and year ends, so a strip starting on the last day of a month continues with day 1 of
     * the next. If selectDate1 fails to parse, the catch leaves days 2 to 5 as they were.
     */
    private void resetDay(boolean isDefaultChecked) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
            calendar.setTime(simpleDateFormat.parse(selectDate1));
            calendar.add(Calendar.DATE, 1);
            selectDate2 = simpleDateFormat.format(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
            selectDate3 = simpleDateFormat.format(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
            selectDate4 = simpleDateFormat.format(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
            selectDate5 = simpleDateFormat.format(calendar.getTime());
        } catch (Exception e) {

        }
        // All cells are enabled here. checkDateExceedMaxLimit, which runs with the next day
        // selection, disables the ones past the window.
        binding.llTime1.setEnabled(true);
        binding.llTime2.setEnabled(true);
        binding.llTime3.setEnabled(true);
        binding.llTime4.setEnabled(true);
        binding.llTime5.setEnabled(true);
        binding.tvWeek1.setText(MethodUtils.getWeek(selectDate1, mContext));
        // The label keeps leading zeros, so a date yyyy-03-07 shows as 03.07.
        String[] s = selectDate1.split("-");
        binding.tvMonthDay1.setText(s[1] + "." + s[2]);
        binding.tvWeek2.setText(MethodUtils.getWeek(selectDate2, mContext));
        s = selectDate2.split("-");
        binding.tvMonthDay2.setText(s[1] + "." + s[2]);
        binding.tvWeek3.setText(MethodUtils.getWeek(selectDate3, mContext));
        s = selectDate3.split("-");
        binding.tvMonthDay3.setText(s[1] + "." + s[2]);
        binding.tvWeek4.setText(MethodUtils.getWeek(selectDate4, mContext));
        s = selectDate4.split("-");
        binding.tvMonthDay4.setText(s[1] + "." + s[2]);
        binding.tvWeek5.setText(MethodUtils.getWeek(selectDate5, mContext));
        s = selectDate5.split("-");
        binding.tvMonthDay5.setText(s[1] + "." + s[2]);
        // The click is posted so it runs after the current work finishes. performClick goes
        // through llTime1's click listener, so it only selects the day if initListener has set
        // that listener by then.
        if (isDefaultChecked) {
            binding.llTime1.post(() -> binding.llTime1.performClick());
        }
    }

    /**
     * Sizes ivHead at 212:375. The ratio is first rounded to two decimals, 0.57, so a 1080-pixel
     * window gives 0.57 × 1080 = 615.6, cut to 615. On a tablet in landscape, the width is also
     * set to the window width. Otherwise the width matches the parent and only the height comes
     * from the window width.
     */
    private void resetWidthHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivHead.getLayoutParams();
        if (ConstantsUtils.IS_TABLET && CommonMethodUtils.isLandscape()) {
            layoutParams.width = CommonMethodUtils.getWindowWidth(this);
            layoutParams.height = new BigDecimal(212).divide(new BigDecimal(375), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(layoutParams.width)).intValue();
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = new BigDecimal(212).divide(new BigDecimal(375), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(CommonMethodUtils.getWindowWidth(this))).intValue();
        }
        binding.ivHead.setLayoutParams(layoutParams);
    }

    /**
     * Measures every section in one pass, before the app bar collapses. The scroll target is a
     * section's distance below rvImage; both tops are read at the same moment, so the current
     * scroll offset cancels out. The first tab and any unknown position scroll to 0, and the
     * scroll is applied in a runnable posted to the app bar.
     */
    private void moveUnderline(TextView textView, int position) {
        binding.nestedScrollView.getLocationOnScreen(nestedScrollViewLocation);
        binding.rvImage.getLocationOnScreen(ivImageLocation);
        binding.tvAvailableTimeShow.getLocationOnScreen(tvAvailableTimeShowLocation);
        binding.rlStore.getLocationOnScreen(rlStoreLocation);
        binding.rlCounselingExperience.getLocationOnScreen(rlCounselingExperienceLocation);
        binding.appBarLayout.setExpanded(false, true);
        scrollLine(textView);
        binding.appBarLayout.post(() -> {
            int y = 0;
            switch (position) {
                case 0:
                    y = 0;
                    break;
                case 1:
                    y = tvAvailableTimeShowLocation[1] - ivImageLocation[1];
                    break;
                case 2:
                    y = rlStoreLocation[1] - ivImageLocation[1];
                    break;
                case 3:
                    y = rlCounselingExperienceLocation[1] - ivImageLocation[1];
                    break;
                default:
                    break;
            }
            binding.nestedScrollView.smoothScrollTo(0, y);
        });
    }

    /**
     * Resets the four tab titles to the normal grey, then makes v bold in the highlighted colour
     * and animates the underline over 300 ms. The target x centres the underline under v. For
     * example, with v at screen x 100 and 80 wide and an underline 20 wide, x = 100 + 40 - 10 =
     * 130.
     */
    private void scrollLine(TextView v) {
        binding.tvPersonalProfile.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvPersonalProfile.setTypeface(null, Typeface.NORMAL);
        binding.tvAvailableTime.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvAvailableTime.setTypeface(null, Typeface.NORMAL);
        binding.tvStoreInformation.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvStoreInformation.setTypeface(null, Typeface.NORMAL);
        binding.tvCounselingExperience.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvCounselingExperience.setTypeface(null, Typeface.NORMAL);
        v.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
        v.setTypeface(null, Typeface.BOLD);
        float v0 = v.getWidth();
        int[] v1 = new int[2];
        v.getLocationOnScreen(v1);
        // Centre the underline below the selected tab
        float x = v1[0] + (v0 / 2) - ((float) binding.rivUnderline.getWidth() / 2);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.rivUnderline, "x", x);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * Handled on the main thread. Only the PersonalFileActivity_save_successful_finish string
     * reacts: it calls startConsultAppointmentTimeActivity with the currently selected day and
     * slot. Every other string posted on the bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String r) {
        switch (r) {
            case "PersonalFileActivity_save_successful_finish":
                MethodUtils.startConsultAppointmentTimeActivity(consultId, ConsultDetailsActivity.this, selectDate, selectTime, isNewActivityFinish, isPouringOut);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread for every LoginSuccessfulBean posted while this screen is
     * subscribed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginSuccessfulBean(LoginSuccessfulBean r) {
        // The screen is recreated rather than refreshed. Only consultId, isPouringOut and buyFrom
        // are carried over, so the other extras fall back to their defaults in initData.
        finish();
        Intent intent = new Intent(ConsultDetailsActivity.this, ConsultDetailsActivity.class);
        intent.putExtra("consultId", consultId);
        intent.putExtra("isPouringOut", isPouringOut);
        intent.putExtra("buyFrom", buyFrom);
        startActivity(intent);
    }

    /**
     * Binds one slot cell. The selected flag lives on the slot beans, so it survives rebinding. A
     * click clears the flag on every bean of all three grids before setting it on the tapped one.
     */
    class TimeAdapter extends BaseViewBindingAdapter<ConsultGetCounselorTimeListBean.TimeList, BaseViewBindHolder> {

        public TimeAdapter(List<ConsultGetCounselorTimeListBean.TimeList> data) {
            super(R.layout.item_consult_time, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemConsultTimeBinding.inflate(ConsultDetailsActivity.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, ConsultGetCounselorTimeListBean.TimeList item) {
            ItemConsultTimeBinding itemViewBind = (ItemConsultTimeBinding) holder.getViewBind();
            // The cell text is begin and end joined by a hyphen, for example 09:00-10:00, and this
            // exact text later becomes selectTime.
            itemViewBind.tvParent.setText(item.getPrebookBegin() + "-" + item.getPrebookEnd());
            if (item.isSelected()) {
                itemViewBind.tvParent.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                itemViewBind.tvParent.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
                itemViewBind.tvParent.setTypeface(null, Typeface.BOLD);
            } else {
                itemViewBind.tvParent.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_f0f1f5_4dp_night);
                itemViewBind.tvParent.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_4B4C78, null));
                itemViewBind.tvParent.setTypeface(null, Typeface.NORMAL);
            }
            // The click always records the slot first. Without a token it then opens
            // PhoneSMSLoginActivity. With a token it calls startConsultAppointmentTimeActivity
            // only when the detail has loaded and its userClassHour is above 0; otherwise the
            // selection is only shown.
            itemViewBind.tvParent.setOnClickListener(v -> {
                for (ConsultGetCounselorTimeListBean.TimeList cl1 : timeAdapter1.getData()) {
                    cl1.setSelected(false);
                }
                for (ConsultGetCounselorTimeListBean.TimeList cl2 : timeAdapter2.getData()) {
                    cl2.setSelected(false);
                }
                for (ConsultGetCounselorTimeListBean.TimeList cl3 : timeAdapter3.getData()) {
                    cl3.setSelected(false);
                }
                item.setSelected(true);
                // All three grids are refreshed in full, because the previous selection may sit in
                // any of them.
                timeAdapter1.notifyDataSetChanged();
                timeAdapter2.notifyDataSetChanged();
                timeAdapter3.notifyDataSetChanged();
                selectTime = itemViewBind.tvParent.getText().toString();
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    startActivity(new Intent(mContext, PhoneSMSLoginActivity.class));
                } else {
                    if (consultGetCounselorDetailBeanData != null && consultGetCounselorDetailBeanData.getUserClassHour() > 0) {
                        MethodUtils.startConsultAppointmentTimeActivity(consultId, mContext, selectDate, selectTime, isNewActivityFinish, isPouringOut);
                    }
                }
            });
        }
    }

    /**
     * Binds one review: the avatar through Glide, then the name, content and creation time exactly
     * as the record holds them.
     */
    class ReviewAdapter extends BaseViewBindingAdapter<ConsultPageCounselorEvaluateBean.Record, BaseViewBindHolder> {

        public ReviewAdapter(List<ConsultPageCounselorEvaluateBean.Record> data) {
            super(R.layout.item_consult_details_review, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemConsultDetailsReviewBinding.inflate(ConsultDetailsActivity.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, ConsultPageCounselorEvaluateBean.Record item) {
            ItemConsultDetailsReviewBinding itemViewBind = (ItemConsultDetailsReviewBinding) holder.getViewBind();
            Glide.with((Context) mContext).load(item.getEvaluateUserurl()).into(itemViewBind.ivHead);
            itemViewBind.tvName.setText(item.getEvaluateUsername());
            itemViewBind.tvEvaluateContent.setText(item.getEvaluateContent());
            itemViewBind.tvTime.setText(item.getEvaluateCreateTime());
        }
    }

    /**
     * Shows one strip of a tall image at the full window width.
     */
    class ImageAdapter extends BaseViewBindingAdapter<Bitmap, BaseViewBindHolder> {

        public ImageAdapter(List<Bitmap> data) {
            super(R.layout.item_imageview, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemImageviewBinding.inflate(ConsultDetailsActivity.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, Bitmap item) {
            ItemImageviewBinding itemViewBind = (ItemImageviewBinding) holder.getViewBind();
            // Scales the strip so its width fills the window and grows the view height by the same
            // factor. A 720 × 1000 strip in a 1080-pixel window gives a factor of 1.5 and a 1080 ×
            // 1500 view. The matrix only affects drawing when the ImageView's scale type is
            // MATRIX, while the layout parameters set the size either way.
            int width = item.getWidth();
            int height = item.getHeight();
            int screenWidth = CommonMethodUtils.getWindowWidth(ConsultDetailsActivity.this);
            float factor = (float) screenWidth / width;
            Matrix matrix = new Matrix();
            matrix.postScale(factor, factor);
            itemViewBind.iv.setImageMatrix(matrix);
            ViewGroup.LayoutParams layoutParams = itemViewBind.iv.getLayoutParams();
            layoutParams.width = screenWidth;
            layoutParams.height = (int) (height * factor);
            itemViewBind.iv.setLayoutParams(layoutParams);
            itemViewBind.iv.setImageBitmap(item);
        }
    }
}
