/*
 * Lists the user's coupons that cannot be used for a given goods id and type, drawn greyed out,
 * with paging and pull-to-refresh. onCreate reads the goods arguments. initData looks up the views
 * inside the included layout, sets up the adapter, and loads page 1. initListener reuses those
 * looked-up views for refresh and load-more. The adapter's setNewData and addData overrides toggle
 * the empty placeholder and post an event string after every change to the rows. getTotal exposes
 * the server's total from the latest full load, so other code can read the count. Tapping a coupon
 * opens a dialog with its details.
 */
package com.syvavik.oblevia.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentUnusableCouponBinding;
import com.syvavik.oblevia.databinding.ItemCouponBinding;
import com.syvavik.oblevia.dialog.CouponShowDialog;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.UsableCouponFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.CouponListUserCouponsBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UnusableCouponFragment extends BaseFragment<FragmentUnusableCouponBinding, UsableCouponFragmentViewModel> {

    private int currentPage = 1;
    private int goodsId;
    private int goodsType;
    /**
     * Set from the server's total on each full load, 0 when the response is null; load-more does
     * not change it.
     */
    private int total;

    /**
     * These views live in the included layout and are looked up by id in initData, so they are
     * null until initData runs.
     */
    private RecyclerView list;
    private SmartRefreshLayout refreshLayout;
    private View includeLayout;
    private ImageView ivPageImage;
    private TextView tvPageShow;
    private Adapter adapter;

    public int getTotal() {
        return total;
    }

    /**
     * goodsId is stored with putSerializable but read back in onCreate with getInt.
     */
    public static UnusableCouponFragment newInstance(int goodsId, int goodsType) {
        UnusableCouponFragment fragment = new UnusableCouponFragment();
        Bundle args = new Bundle();
        args.putSerializable("goodsId", goodsId);
        args.putInt("goodsType", goodsType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids keep their default of 0 and are sent as 0 in every request.
        if(getArguments() != null){
            goodsId = getArguments().getInt("goodsId");
            goodsType = getArguments().getInt("goodsType");
        }
    }

    @Override
    protected FragmentUnusableCouponBinding getBinding() {
        return FragmentUnusableCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UsableCouponFragmentViewModel initViewModel() {
        return new ViewModelProvider(UnusableCouponFragment.this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(UsableCouponFragmentViewModel.class);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // refreshLayout is assigned only here, so initListener depends on initData having run
        // first.
        list = binding.courseIncludeLayout.getRoot().findViewById(R.id.list);
        refreshLayout = binding.courseIncludeLayout.getRoot().findViewById(R.id.refreshLayout);
        includeLayout = binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout);
        ivPageImage = binding.courseIncludeLayout.getRoot().findViewById(R.id.ivPageImage);
        tvPageShow = binding.courseIncludeLayout.getRoot().findViewById(R.id.tvPageShow);

        ivPageImage.setImageResource(R.drawable.iv_no_related_content_page);
        tvPageShow.setText(getResources().getString(R.string.noRelatedContent));

        adapter = new Adapter(new ArrayList<>());
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(baseActivity));

        // Stops repeat calls on the same list from stacking decorations. The first row gets 20dp
        // at the top and later rows 10dp, so with the 10dp bottom the rows end up 20dp apart.
        if(list.getItemDecorationCount() == 0){
            list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 20);
                    } else {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 10);
                    }
                    outRect.left = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.right = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 10);
                }
            });
        }

        // The same call with the same fixed arguments is used by refresh, and load-more changes
        // only the page number; the adapter's setNewData override handles the placeholder here.
        viewModel.couponListUserCoupons(currentPage, Constants.PAGE_SIZE_20, 2, goodsId, goodsType).observe(getViewLifecycleOwner(), couponListUserCouponsBean -> {
                    if(couponListUserCouponsBean != null){
                        adapter.setNewData(couponListUserCouponsBean.getRecords());
                        total = couponListUserCouponsBean.getTotal();
                    } else {
                        adapter.setNewData(new ArrayList<>());
                        total = 0;
                    }
        });
    }


    @Override
    protected void initListener() {
        // Resets paging to page 1, replaces the rows and total, and ends the refresh animation
        // only after the result arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.couponListUserCoupons(currentPage, Constants.PAGE_SIZE_20, 2, goodsId, goodsType).observe(getViewLifecycleOwner(), couponListUserCouponsBean -> {
                if(couponListUserCouponsBean != null){
                    adapter.setNewData(couponListUserCouponsBean.getRecords());
                    total = couponListUserCouponsBean.getTotal();
                } else {
                    adapter.setNewData(new ArrayList<>());
                    total = 0;
                }
                refreshLayout.finishRefresh();
            });
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last confirmed one; currentPage takes the server's
            // current page number only when records come back, and otherwise paging is marked
            // finished.
            viewModel.couponListUserCoupons(currentPage + 1, Constants.PAGE_SIZE_20, 2, goodsId, goodsType).observe(getViewLifecycleOwner(), couponListUserCouponsBean -> {
                if(couponListUserCouponsBean == null || couponListUserCouponsBean.getRecords().isEmpty()){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addData(couponListUserCouponsBean.getRecords());
                    currentPage = couponListUserCouponsBean.getCurrent();
                    refreshLayout.finishLoadMore();
                }
            });
        });
    }


    public class Adapter extends BaseViewBindingAdapter<CouponListUserCouponsBean.Record, BaseViewBindHolder>{


        @SuppressLint("SetTextI18n")
        public Adapter(List<CouponListUserCouponsBean.Record> data) {
            super(R.layout.item_coupon, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemCouponBinding.inflate(getLayoutInflater(), parent, false));
        }

        /**
         * Every full replacement shows the placeholder exactly when the new list is empty, then
         * posts "CouponDialog_adjustHeight" on the default EventBus so any subscriber to that
         * string can react to the new row count.
         */
        @Override
        public void setNewData(List<CouponListUserCouponsBean.Record> data) {
            super.setNewData(data);
            if(data.isEmpty()){
                includeLayout.setVisibility(View.VISIBLE);
            } else {
                includeLayout.setVisibility(View.GONE);
            }
            EventBus.getDefault().post("CouponDialog_adjustHeight");
        }

        @Override
        public void addData(@NonNull Collection<? extends CouponListUserCouponsBean.Record> newData) {
            // Checks the adapter's combined data, not just the appended batch, before choosing
            // placeholder visibility, and posts the same event.
            super.addData(newData);
            if(getData().isEmpty()){
                includeLayout.setVisibility(View.VISIBLE);
            } else {
                includeLayout.setVisibility(View.GONE);
            }
            EventBus.getDefault().post("CouponDialog_adjustHeight");
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(@NonNull BaseViewBindHolder helper, CouponListUserCouponsBean.Record item) {
            ItemCouponBinding binding = (ItemCouponBinding) helper.getViewBind();

            // Picks the night or day background from the current mode; the selection mark is
            // hidden and every text uses the same grey, so the coupon reads as unusable.
            if (MethodUtils.checkNightMode(mContext)) {
                // 深色模式
                binding.clParentCoupon.setBackgroundResource(R.drawable.ic_coupon_unselect_night);
            } else {
                // 浅色模式
                binding.clParentCoupon.setBackgroundResource(R.drawable.ic_coupon_unselect);
            }
            binding.icSelectRound.setVisibility(View.GONE);
            binding.tvPrice.setTextColor(baseActivity.getResources().getColor(R.color.C_CACDD9, null));
            binding.tvYuan.setTextColor(baseActivity.getResources().getColor(R.color.C_CACDD9, null));
            binding.tvServiceThreshold.setTextColor(baseActivity.getResources().getColor(R.color.C_CACDD9, null));
            binding.tvTitle.setTextColor(baseActivity.getResources().getColor(R.color.C_CACDD9, null));
            binding.tvSpecifiedGoodsAvailable.setTextColor(baseActivity.getResources().getColor(R.color.C_CACDD9, null));
            binding.tvFirstConsultation.setTextColor(baseActivity.getResources().getColor(R.color.C_CACDD9, null));
            binding.tvValidUntil.setTextColor(baseActivity.getResources().getColor(R.color.C_CACDD9, null));


            // Type 1 shows an amount: a whole number loses its decimals (12.0 becomes "12"), and
            // any other value is rounded to two places (12.345 becomes "12.35"). Other types show
            // the sum times ten with the second unit, for example 0.5 becomes "5" and 0.75 becomes
            // "7.5".
            if(item.getDiscountType() == 1){
                if( item.getDiscountSum() == (int) item.getDiscountSum()){
                    binding.tvPrice.setText(((int) item.getDiscountSum()) + "");
                } else {
                    binding.tvPrice.setText(BigDecimal.valueOf(item.getDiscountSum()).setScale(2, RoundingMode.HALF_UP).toString());
                }
                // Counts digits without the dot: "123.45" has five, so the unit is blanked to save
                // space, while "12.35" has four and keeps it.
                if(binding.tvPrice.getText().toString().replace(".", "").length() > 4){
                    binding.tvYuan.setText("");
                } else {
                    binding.tvYuan.setText(getResources().getString(R.string.yuan));
                }
            } else {
                if( (item.getDiscountSum() * 10) == (int) (item.getDiscountSum() * 10)){
                    binding.tvPrice.setText(((int) (item.getDiscountSum() * 10)) + "");
                } else {
                    binding.tvPrice.setText(new BigDecimal(item.getDiscountSum() * 10).setScale(1, RoundingMode.HALF_UP).toString());
                }
                binding.tvYuan.setText(getResources().getString(R.string.yuan2));
            }
            binding.tvTitle.setText(item.getDiscountName());
            // discountGoodstype 1 and 4 have their own threshold texts; every other value falls
            // back to the specified-goods text.
            if(item.getDiscountGoodstype() == 1){
                binding.tvServiceThreshold.setText(getResources().getString(R.string.allProductsAvailable));
            } else if(item.getDiscountGoodstype() == 4) {
                binding.tvServiceThreshold.setText(getResources().getString(com.oblevia.common.R.string.specifiedProductAvailable));
            } else {
                binding.tvServiceThreshold.setText(getResources().getString(R.string.specifiedGoodsAvailable));
            }
            // For goodsType 5 the goods name gets one line so the extra first-consultation label
            // fits below it; other types allow two lines and hide that label.
            if(item.getGoodsType() == 5){
                binding.tvSpecifiedGoodsAvailable.setMaxLines(1);
                binding.tvFirstConsultation.setVisibility(View.VISIBLE);
            } else {
                binding.tvSpecifiedGoodsAvailable.setMaxLines(2);
                binding.tvFirstConsultation.setVisibility(View.GONE);
            }
            binding.tvSpecifiedGoodsAvailable.setText(item.getGoodsOrTypeName());
            // The end date is parsed twice, treated as seconds, and multiplied by 1000L to get
            // milliseconds before formatting.
            binding.tvValidUntil.setText(getString(com.oblevia.common.R.string.validUntil, MethodUtils.convertMillisToDate(CommonMethodUtils.resolutionTime(CommonMethodUtils.resolutionTime2(item.getDiscountEnd())) * 1000L)));

            binding.llPrice.setOnClickListener(v -> {
                // Sends price-area taps to the title so that both open the same dialog.
                binding.tvTitle.performClick();
            });

            binding.tvTitle.setOnClickListener(v -> {
                // The unit may have been blanked for long amounts, so the dialog falls back to the
                // first unit string to keep the price labelled.
                String yuan2 = binding.tvYuan.getText().toString();
                if(TextUtils.isEmpty(yuan2)){
                    yuan2 = getResources().getString(R.string.yuan);
                }

                // The dialog gets the name, the price with its unit, the goods name (with the
                // first-consultation text for goodsType 5), the same end date as the row, and a
                // fixed action string.
                CouponShowDialog.newInstance(item.getDiscountName(),
                        binding.tvPrice.getText().toString() + yuan2,
                        item.getGoodsOrTypeName() + (item.getGoodsType() == 5 ? binding.tvFirstConsultation.getText().toString() : ""),
                        MethodUtils.convertMillisToDate(CommonMethodUtils.resolutionTime(CommonMethodUtils.resolutionTime2(item.getDiscountEnd())) * 1000L),
                        "MyCouponActivity_CouponShowDialog_action").show(getParentFragmentManager());
            });
        }
    }


    @Override
    protected boolean useEventBus() {
        return false;
    }
}
