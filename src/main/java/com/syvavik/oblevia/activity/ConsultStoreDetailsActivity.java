/*
 * Displays one store: a header banner built from its comma-separated images, its name,
 * introduction and city-plus-district address, and a paged list of its counselors. initData starts
 * two view-model requests at once, the store detail and the first counselor page. A one-count
 * latch makes the counselor rows wait, for up to five seconds, until the detail has been stored in
 * storeGetStoreDetailBean, because each row shows the store's address. Paging goes through the
 * refresh layout's load-more listener and the shared currentPage. Two playback services are bound
 * on resume and unbound on pause.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityConsultStoreDetailsBinding;
import com.syvavik.oblevia.databinding.ItemConsultList4Binding;
import com.syvavik.oblevia.service.ConsultPlayService;
import com.syvavik.oblevia.service.SignPlayService;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.ConsultStoreDetailsActivityViewModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.StoreGetStoreDetailBean;
import com.oblevia.common.bean.storePageStoreCounselorBean;
import com.oblevia.common.dialog.ShareDialog;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ConsultStoreDetailsActivity extends BaseActivity<ActivityConsultStoreDetailsBinding, ConsultStoreDetailsActivityViewModel> {
    /**
     * Built in initData and bound in onResume, so initData has to set them before the first
     * resume.
     */
    private ServiceConnection serviceConnectionConsultPlay;
    private ServiceConnection serviceConnectionSignPlay;
    private ListAdapter listAdapter;
    /**
     * Last page number the server confirmed. Load-more asks for the page after it and then takes
     * the page number from the response.
     */
    private int currentPage = 1;
    private int storeId;
    /**
     * Written by the detail observer. The share button and every list row read it, and each of
     * them handles it being null.
     */
    private StoreGetStoreDetailBean.Data storeGetStoreDetailBean;

    @NonNull
    @Override
    protected ActivityConsultStoreDetailsBinding getBinding() {
        return ActivityConsultStoreDetailsBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    protected ConsultStoreDetailsActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ConsultStoreDetailsActivityViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With flags 0, bindService attaches only to a service that is already running and does
        // not start one. Each call is paired with the unbind in onPause.
        bindService(new Intent(this, ConsultPlayService.class), serviceConnectionConsultPlay, 0);
        bindService(new Intent(this, SignPlayService.class), serviceConnectionSignPlay, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unbindService(serviceConnectionConsultPlay);
        unbindService(serviceConnectionSignPlay);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The banner size comes from the window width, so it is worked out again when rotation or
        // resizing changes that width.
        resetWidthHeight();
    }

    @Override
    protected void initData() {
        // Falls back to 0 when the launching intent carries no storeId, and both requests are
        // still sent with that id.
        storeId = getIntent().getIntExtra("storeId", 0);
        if (MethodUtils.checkNightMode(mContext)) {
            binding.clHead.setBackgroundResource(R.color.black);
        } else {
            binding.clHead.setBackgroundResource(R.drawable.iv_consult_store_head_bg);
        }

        // Both connections are handed the same consultPlayBanner view.
        serviceConnectionConsultPlay = MethodUtils.bindConsultPlayService(binding.consultPlayBanner, this);
        serviceConnectionSignPlay = MethodUtils.bindSignPlayService(binding.consultPlayBanner, this);

        resetWidthHeight();

        listAdapter = new ListAdapter(new ArrayList<>());
        binding.list.setAdapter(listAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(this));


        // Released by the first store-detail result. Later results call countDown again, which has
        // no further effect because the count stays at zero.
        CountDownLatch latch = new CountDownLatch(1);

        viewModel.storeGetStoreDetail(storeId).
                observe(this, storeGetStoreDetailBean -> {
                    this.storeGetStoreDetailBean = storeGetStoreDetailBean;
                    // Counting down before any views are filled lets a waiting counselor thread go
                    // on as soon as the field has been set.
                    latch.countDown();
                    binding.tvTitle.setText(storeGetStoreDetailBean.getName());

                    List<String> imgList;
                    // With no top image the list gets one empty entry, so the banner still has a
                    // single page. Otherwise "a.jpg,b.jpg" splits into two pages.
                    if (TextUtils.isEmpty(storeGetStoreDetailBean.getTopImage())) {
                        imgList = new ArrayList<>();
                        imgList.add("");
                    } else {
                        imgList = Arrays.stream(storeGetStoreDetailBean.getTopImage().split(",")).toList();
                    }

                    // Every page stretches its image to fill the frame and uses the same drawable
                    // for both the placeholder and the error state.
                    BannerImageAdapter<String> bannerAdapter = new BannerImageAdapter<String>(imgList) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            Glide.with(ConsultStoreDetailsActivity.this).load(data)
                                    .placeholder(com.oblevia.common.R.drawable.ic_banner_placeholder_xin)
                                    .error(com.oblevia.common.R.drawable.ic_banner_placeholder_xin).
                                    into(holder.imageView);
                        }
                    };

                    binding.banner.setAdapter(bannerAdapter)
                            .addBannerLifecycleObserver(this)
                            .setIndicator(new RectangleIndicator(this));

                    binding.tvIntroduction.setText(storeGetStoreDetailBean.getIntroduction());

                    // Missing parts become "" so they can be joined without nulls. For example,
                    // "X" and "Y" join to "XY".
                    String city = TextUtils.isEmpty(storeGetStoreDetailBean.getCity()) ? "" : storeGetStoreDetailBean.getCity();
                    String district = TextUtils.isEmpty(storeGetStoreDetailBean.getDistrict()) ? "" : storeGetStoreDetailBean.getDistrict();

                    // The address icon and text are hidden only when both parts are empty.
                    if (TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) {
                        binding.ivAddress.setVisibility(View.GONE);
                        binding.tvAddress.setVisibility(View.GONE);
                        binding.tvAddress.setText("");
                    } else {
                        binding.ivAddress.setVisibility(View.VISIBLE);
                        binding.tvAddress.setVisibility(View.VISIBLE);
                        binding.tvAddress.setText(city + district);
                    }
                });

        viewModel.storePageStoreCounselor(storeId, currentPage, Constants.PAGE_SIZE_10).
                observe(this, data -> {
                    // The wait runs on a background executor so that the five-second latch never
                    // blocks the UI thread.
                    ConstantsUtils.executorService.execute(() -> {
                        try {
                            // The boolean result is ignored, so if the detail has not arrived
                            // after five seconds the list is still filled. Rows then bind with an
                            // empty address.
                            latch.await(5, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }

                        // The adapter and the views may only be touched on the main thread, so the
                        // result is handed back to it.
                        runOnUiThread(() -> {
                            if (data == null) {
                                listAdapter.setNewData(null);
                            } else {
                                listAdapter.setNewData(data.getRecords());
                            }

                            // The empty-state image and text follow what the adapter actually
                            // holds after setNewData, which also covers a null response.
                            if (listAdapter.getData().isEmpty()) {
                                binding.ivImage.setVisibility(View.VISIBLE);
                                binding.tvShow.setVisibility(View.VISIBLE);
                            } else {
                                binding.ivImage.setVisibility(View.GONE);
                                binding.tvShow.setVisibility(View.GONE);
                            }
                        });
                    });
                });
    }

    /**
     * Both branches set the height to the width times 0.51, which is 170/335 rounded to two
     * places. A 1080 px window at 3x density, not a landscape tablet, gives 1080 − 120 = 960 px
     * wide and 0.51 × 960 = 489.6, truncated to 489 px. Landscape tablets use the full window
     * width instead.
     */
    private void resetWidthHeight() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.flBanner.getLayoutParams();

        if (ConstantsUtils.IS_TABLET && CommonMethodUtils.isLandscape()) {
            layoutParams.width = CommonMethodUtils.getWindowWidth(this);
            layoutParams.height = new BigDecimal(170).divide(new BigDecimal(335), 2, RoundingMode.HALF_UP).multiply(new BigDecimal(layoutParams.width)).intValue();
        } else {
            layoutParams.width = (int) (CommonMethodUtils.getWindowWidth(this) - DisplayUtil.dp2px(mContext, 40));
            layoutParams.height = new BigDecimal(170).divide(new BigDecimal(335), 2, RoundingMode.HALF_UP).multiply(new BigDecimal(layoutParams.width)).intValue();
        }

        binding.flBanner.setLayoutParams(layoutParams);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(view -> finish());

        binding.ivShareBlack.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.ivShareBlack);
            // Before the detail arrives there is nothing to share, so the click only plays the
            // animation.
            if (storeGetStoreDetailBean == null) {
                return;
            }
            // Builds a page path that carries the store id and name as query parameters. The same
            // string is passed as the dialog's first and last arguments.
            String url = "consultPages/pages/storeDetails/storeDetails?storeId=" + storeGetStoreDetailBean.getId() + "&name=" + storeGetStoreDetailBean.getName();

            ShareDialog.newInstance(url, storeGetStoreDetailBean.getName(),
                    storeGetStoreDetailBean.getIntroduction(),
                    storeGetStoreDetailBean.getCoverImage(),
                    false, 0, 1, url).show(getSupportFragmentManager());
        });

        // Asks for the page after currentPage. The next request's page number depends on
        // currentPage being updated only when that page has records.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.storePageStoreCounselor(storeId, currentPage + 1, Constants.PAGE_SIZE_10)
                    .observe(this, data -> {
                        // A null response, null records or an empty list all count as the end of
                        // the data and close load-more for good.
                        if (data == null || data.getRecords() == null || data.getRecords().isEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            currentPage = data.getCurrentPage();
                            listAdapter.addData(data.getRecords());
                            binding.refreshLayout.finishLoadMore();
                        }
                    });
        });
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Binds one counselor record to one row. Rows also show the store's city and district, which
     * come from the activity's storeGetStoreDetailBean and not from the record.
     */
    class ListAdapter extends BaseViewBindingAdapter<storePageStoreCounselorBean.Record, BaseViewBindHolder> {

        public ListAdapter(List<storePageStoreCounselorBean.Record> data) {
            super(R.layout.item_consult_list4, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemConsultList4Binding.inflate(
                    ConsultStoreDetailsActivity.this.getLayoutInflater(), parent, false
            ));
        }

        @Override
        protected void convert(BaseViewBindHolder baseViewBindHolder, storePageStoreCounselorBean.Record item) {
            ItemConsultList4Binding viewBind = (ItemConsultList4Binding) baseViewBindHolder.getViewBind();
            Glide.with(mContext).load(item.getConsultHomeurl())
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(viewBind.ivHead);
            viewBind.tvName.setText(item.getConsultName());
            viewBind.ivType.setImageResource(MethodUtils.getConsultZxtypeID(mContext, item.getConsultZxtype()));

            //标签
            viewBind.tvTag1.setVisibility(View.INVISIBLE);
            viewBind.tvTag2.setVisibility(View.INVISIBLE);
            viewBind.tvTag3.setVisibility(View.INVISIBLE);

            String tagStr = MethodUtils.tagParsing(item.getConsultLabel());
            // An empty tag string splits to one empty element, which sends the row to the branch
            // that hides all three tags.
            String[] split = tagStr.split(",");
            if (!TextUtils.isEmpty(split[0])) {
                viewBind.tvTag1.setText(split[0]);
                viewBind.tvTag1.post(() -> {
                    // Posting the check delays it until the view has been laid out. A tag that
                    // would be cut off becomes GONE.
                    if (MethodUtils.isViewFullyVisible(viewBind.clParentConsultList, viewBind.tvTag1)) {
                        viewBind.tvTag1.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.tvTag1.setVisibility(View.GONE);
                    }
                });

                if (split.length > 1) {
                    viewBind.tvTag2.setText(split[1]);
                    viewBind.tvTag2.post(() -> {
                        if (MethodUtils.isViewFullyVisible(viewBind.clParentConsultList, viewBind.tvTag2)) {
                            viewBind.tvTag2.setVisibility(View.VISIBLE);
                        } else {
                            viewBind.tvTag2.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // Tag slots beyond the number of parsed tags are hidden straight away rather
                    // than measured.
                    viewBind.tvTag2.setVisibility(View.GONE);
                }

                if (split.length > 2) {
                    viewBind.tvTag3.setText(split[2]);
                    viewBind.tvTag3.post(() -> {
                        if (MethodUtils.isViewFullyVisible(viewBind.clParentConsultList, viewBind.tvTag3)) {
                            viewBind.tvTag3.setVisibility(View.VISIBLE);
                        } else {
                            viewBind.tvTag3.setVisibility(View.GONE);
                        }
                    });
                } else {
                    viewBind.tvTag3.setVisibility(View.GONE);
                }
            } else {
                viewBind.tvTag1.setVisibility(View.GONE);
                viewBind.tvTag2.setVisibility(View.GONE);
                viewBind.tvTag3.setVisibility(View.GONE);
            }

            //简介
            if (TextUtils.isEmpty(item.getConsultBlurb())) {
                viewBind.tvShow.setText("");
            } else {
                // Line breaks in the blurb become slashes, so "a\nb" is shown as "a/b".
                viewBind.tvShow.setText(item.getConsultBlurb().replaceAll("\n", "/"));
            }

            //咨询方式
            switch (item.getConsultWay()) {
                // Way 1 shows only the online marker, 2 only the offline marker, 3 both, and any
                // other value neither.
                case 1 -> {
                    viewBind.llOnlineConsultation.setVisibility(View.VISIBLE);
                    viewBind.llOfflineConsultation.setVisibility(View.GONE);
                }
                case 2 -> {
                    viewBind.llOnlineConsultation.setVisibility(View.GONE);
                    viewBind.llOfflineConsultation.setVisibility(View.VISIBLE);
                }
                case 3 -> {
                    viewBind.llOnlineConsultation.setVisibility(View.VISIBLE);
                    viewBind.llOfflineConsultation.setVisibility(View.VISIBLE);
                }
                default -> {
                    viewBind.llOnlineConsultation.setVisibility(View.GONE);
                    viewBind.llOfflineConsultation.setVisibility(View.GONE);
                }
            }

            //咨询地址
            final String city;
            // The row waits on the latch for up to five seconds, but the detail may still be null
            // here after a timeout. Null then gives an empty city, and the row's address is
            // hidden.
            if (storeGetStoreDetailBean == null || TextUtils.isEmpty(storeGetStoreDetailBean.getCity())) {
                city = "";
            } else {
                city = storeGetStoreDetailBean.getCity();
            }

            final String district;
            if (storeGetStoreDetailBean == null || TextUtils.isEmpty(storeGetStoreDetailBean.getDistrict())) {
                district = "";
            } else {
                district = storeGetStoreDetailBean.getDistrict();
            }

            // The same store-wide address is repeated on every counselor row, using the same
            // hide-when-both-empty rule as the header.
            viewBind.tvAddress.setText(city + district);
            if (TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) {
                viewBind.ivAddress.setVisibility(View.GONE);
                viewBind.tvAddress.setVisibility(View.GONE);
            } else {
                viewBind.ivAddress.setVisibility(View.VISIBLE);
                viewBind.tvAddress.setVisibility(View.VISIBLE);
            }

            // Opens the counselor page, passing the record's consultId as the "consultId" extra.
            viewBind.clParentConsultList.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, ConsultDetailsActivity.class);
                intent.putExtra("consultId", item.getConsultId());
                startActivity(intent);
            });
        }
    }
}
