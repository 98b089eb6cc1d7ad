/*
 * Shows one page-by-page list of orders filtered by an order type: the first page loads in
 * initData, pull-to-refresh reloads from page 1, and load-more appends the next page. A server
 * time is kept in serviceTime. It comes first from the fragment arguments and is fetched again on
 * each refresh, and the adapter uses it to work out how much of a ten-minute pay window each
 * unpaid order has left. Each unpaid record owns a DateCountDown that updates its pay button, and
 * stopAllCountDowns halts these before the list is replaced and when the fragment is destroyed.
 * Row buttons open details, cancel after a confirm dialog, start payment, or open a report.
 */
package com.syvavik.oblevia.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.OrderDetailsHavePaidActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentMyOrderBinding;
import com.syvavik.oblevia.databinding.ItemMyOrderBinding;
import com.syvavik.oblevia.dialog.OrderDetailsPaymentDialog;
import com.syvavik.oblevia.dialog.PublicDialog;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MyOrderFragmentViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.OrderPageMyOrderBean.Record;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DateCountDown;
import com.oblevia.common.utils.DisplayUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment<FragmentMyOrderBinding, MyOrderFragmentViewModel> {

    private static final String ARG_ORDER_TYPE = "orderType";
    private int currentPage = 1;
    private ListAdapter listAdapter;
    private int orderType;
    /**
     * Record whose pay button was tapped last; null until a tap, and read through getSelectItem.
     */
    private Record selectItem;
    /**
     * Server time that getRestPayTime measures order ages against; set from the arguments, then
     * replaced on each refresh before the list reloads.
     */
    private long serviceTime;

    /**
     * Stores both values as arguments under the keys initData reads back; the second value becomes
     * serviceTime.
     */
    public static MyOrderFragment newInstance(int orderType, long secondTime) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        args.putLong("serviceTime", secondTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected FragmentMyOrderBinding getBinding() {
        return FragmentMyOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyOrderFragmentViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(MyOrderFragmentViewModel.class);
    }

    @Override
    protected void initData() {
        // With no arguments at all, orderType stays at its field default 0 and serviceTime at 0,
        // rather than the defaults 1 and 0 used below for missing keys.
        if (getArguments() != null) {
            orderType = getArguments().getInt("orderType", 1);
            serviceTime = getArguments().getLong("serviceTime", 0);
        }
        binding.includeLayout.ivPageImage.setImageResource(R.drawable.iv_no_related_content_page);
        binding.includeLayout.tvPageShow.setText(getString(R.string.noRelatedContent));
        listAdapter = new ListAdapter(new ArrayList<>());
        binding.list.setAdapter(listAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(baseActivity));
        // The guard means at most one decoration is added here, so repeated initData calls on the
        // same list do not stack the offsets.
        if (binding.list.getItemDecorationCount() == 0) {
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The first row gets 11dp above it and other rows 7dp; with 7dp below every
                    // row, two neighbouring rows sit 7 + 7 = 14dp apart.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 11);
                    } else {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 7);
                    }
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 7);
                }
            });
        }
        // A null response is shown as an empty list so the empty-page check below still runs.
        viewModel.orderPageMyOrder(currentPage, Constants.PAGE_SIZE_10, orderType).observe(getViewLifecycleOwner(), orderPageMyOrderBean -> {
            if (orderPageMyOrderBean == null) {
                listAdapter.setNewData(new ArrayList<>());
            } else {
                listAdapter.setNewData(orderPageMyOrderBean.getRecords());
            }
            isShowEmptyPage();
        });
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The server time is fetched first so that countdowns built for the reloaded page
            // measure against a fresh serviceTime; the page request only starts once that time
            // arrives.
            viewModel.commonGetSysytemTime().observe(getViewLifecycleOwner(), secondTime -> {
                serviceTime = secondTime;
                currentPage = 1;
                viewModel.orderPageMyOrder(currentPage, Constants.PAGE_SIZE_10, orderType).observe(getViewLifecycleOwner(), orderPageMyOrderBean -> {
                    // Timers of the records about to be replaced are stopped here, since
                    // setNewData drops those records while their countdowns would otherwise keep
                    // running.
                    stopAllCountDowns();
                    if (orderPageMyOrderBean == null) {
                        listAdapter.setNewData(new ArrayList<>());
                    } else {
                        listAdapter.setNewData(orderPageMyOrderBean.getRecords());
                    }
                    isShowEmptyPage();
                    // finishRefresh runs whether or not data came back, so the pull indicator ends
                    // in both cases.
                    refreshLayout.finishRefresh();
                });
            });
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after currentPage, but currentPage only moves to the page number
            // the response reports when that response brings records. A null or empty page ends
            // loading with no-more-data and leaves currentPage unchanged, so at page 3 a failed
            // request for page 4 asks for 4 again next time.
            viewModel.orderPageMyOrder(currentPage + 1, Constants.PAGE_SIZE_10, orderType).observe(getViewLifecycleOwner(), orderPageMyOrderBean -> {
                if (orderPageMyOrderBean == null || orderPageMyOrderBean.getRecords() == null || orderPageMyOrderBean.getRecords().isEmpty()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    currentPage = orderPageMyOrderBean.getCurrentPage();
                    listAdapter.addData(orderPageMyOrderBean.getRecords());
                    refreshLayout.finishLoadMore();
                }
            });
        });
    }

    /**
     * Does nothing while binding is null; otherwise starts the layout's refresh, which runs the
     * refresh listener set in initListener.
     */
    public void autoRefresh() {
        if (binding != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    public Record getSelectItem() {
        return selectItem;
    }

    /**
     * Walks the adapter's current records and halts every countdown attached to them; does nothing
     * before listAdapter exists.
     */
    public void stopAllCountDowns() {
        if (listAdapter != null) {
            for (Record item : listAdapter.getData()) {
                if (item.getDateCountDown() != null) {
                    item.getDateCountDown().stopRun();
                }
            }
        }
    }

    /**
     * Toggles the empty-content panel set up in initData; it is called after each full replacement
     * of the data.
     */
    private void isShowEmptyPage() {
        if (listAdapter.getData().isEmpty()) {
            binding.includeLayout.rlPageShow.setVisibility(View.VISIBLE);
        } else {
            binding.includeLayout.rlPageShow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        stopAllCountDowns();
        super.onDestroy();
    }

    /**
     * Binds Record rows. Each holder's root view is tagged with the record it currently shows,
     * which lets countdown callbacks tell whether they still own that holder.
     */
    class ListAdapter extends BaseViewBindingAdapter<Record, BaseViewBindHolder> {

        public ListAdapter(List<Record> data) {
            super(R.layout.item_my_order, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            BaseViewBindHolder baseViewBindHolder = new BaseViewBindHolder<>(ItemMyOrderBinding.inflate(MyOrderFragment.this.getLayoutInflater(), parent, false));
            return baseViewBindHolder;
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder baseViewHolder, Record item) {
            ItemMyOrderBinding binding = (ItemMyOrderBinding) baseViewHolder.getViewBind();
            binding.getRoot().setTag(item);
            Glide.with(baseActivity).load(item.getGoodsCoverImage()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivHead);
            binding.tvTitle.setText(item.getOrderGoodsName());
            binding.tvCreateTime.setText(getResources().getString(R.string.createTime) + CommonMethodUtils.resolutionTime2(item.getOrderCreate()));

            // The amount is rounded half-up to two places, so 12.5 shows as 12.50 and 3.456 as
            // 3.46; both price views get the same text, and the order state decides which one is
            // visible.
            binding.tvTotalPrice.setText(getResources().getString(R.string.totalPrice) + new BigDecimal(item.getOrderAmount()).setScale(2, BigDecimal.ROUND_HALF_UP) + getResources().getString(R.string.yuan));
            binding.tvTotalPrice2.setText(getResources().getString(R.string.totalPrice) + new BigDecimal(item.getOrderAmount()).setScale(2, BigDecimal.ROUND_HALF_UP) + getResources().getString(R.string.yuan));
            // The default colour and the visibilities below are reset on every bind because
            // holders are recycled and the pending state changes them. Only setOrderStatusUI turns
            // any of them back on, and it never shows tvViewReport or tvDeleteOrder.
            binding.tvStatus.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));

            binding.tvTotalPrice2.setVisibility(View.INVISIBLE);
            binding.tvTotalPrice.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.INVISIBLE);
            binding.tvGoPayment.setVisibility(View.INVISIBLE);
            binding.tvViewReport.setVisibility(View.INVISIBLE);
            binding.tvDeleteOrder.setVisibility(View.INVISIBLE);

            // convert can run again for the same record, for example after notifyItemChanged, so
            // the old timer is stopped and dropped first; this keeps at most one countdown per
            // record.
            if (item.getDateCountDown() != null) {
                item.getDateCountDown().stopRun();
                item.setDateCountDown(null);
            }
            if (item.getOrderState() == 0) {//待支付
                // Example: with 120 of the window used, getRestPayTime returns 480 and a countdown
                // starts from 480. At 0 or past the window it returns 0, and the order is marked
                // state 5, which setOrderStatusUI shows as timed out.
                int second = getRestPayTime(item.getOrderCreate());
                if (second > 0) {
                    DateCountDown dateCountDown = new DateCountDown(0, 0, 0, second);
                    item.setDateCountDown(dateCountDown);
                    dateCountDown.setCountDownLister((day, hour, minute, second1) -> {
                        // All four fields at zero means the countdown has reached its end.
                        boolean timedOut = day == 0 && hour == 0 && minute == 0 && second1 == 0;
                        if (timedOut) {
                            item.setOrderState(5);
                        }
                        // The holder may now show another record; only the state is kept then.
                        if (binding.getRoot().getTag() != item) {
                            return;
                        }
                        binding.tvGoPayment.setText(getResources().getString(R.string.goPayment) + " " + CommonMethodUtils.resolutionTime3(second1));
                        if (timedOut) {
                            // Rebinding the row sends it through convert with state 5, so no new
                            // timer starts and the row switches to the timed-out look.
                            notifyItemChanged(baseViewHolder.getAbsoluteAdapterPosition());
                        }
                    });
                    dateCountDown.startRun();
                } else {
                    item.setOrderState(5);
                }
            }
            setOrderStatusUI(binding, item);

            // Opens the paid-order details screen; isPouringOut is true only for orderType 8.
            binding.rlParent.setOnClickListener(view -> {
                Intent intent = new Intent(baseActivity, OrderDetailsHavePaidActivity.class);
                intent.putExtra("orderNum", item.getOrderNum());
                intent.putExtra("sectionPreview", 1);
                intent.putExtra("isPouringOut", item.getOrderType() == 8);
                startActivity(intent);
            });
            binding.tvCancel.setOnClickListener(view -> {
                // The listener is registered on the activity's fragment manager under the same key
                // the dialog is given below. It replaces any earlier listener for that key and
                // lives only as long as this fragment's view.
                baseActivity.getSupportFragmentManager().setFragmentResultListener("MyOrderActivity_PublicDialog_action", getViewLifecycleOwner(), (requestKey, result) -> {
                    String action = result.getString("action");
                    switch (action) {
                        // Only the confirm action cancels the order; on a true result the list
                        // reloads through autoRefresh so the row shows its new state.
                        case "MyOrderActivity_PublicDialog_action_tvOK":
                            viewModel.orderCancelOrder(item.getOrderNum()).observe(getViewLifecycleOwner(), resultBody -> {
                                if (resultBody) {
                                    autoRefresh();
                                }
                            });
                            break;
                    }
                });
                PublicDialog.newInstance(getResources().getString(R.string.warmReminder), getResources().getString(R.string.areYouSureYouWantCancelOrder),
                                getResources().getString(R.string.xintongtong_close), getResources().getString(R.string.confirmCancellation2),
                                "MyOrderActivity_PublicDialog_action")
                        .show(baseActivity.getSupportFragmentManager());
            });
            binding.tvGoPayment.setOnClickListener(view -> {
                // Remembered before the payment dialog opens so that getSelectItem can report
                // which order is being paid.
                selectItem = item;
                OrderDetailsPaymentDialog.newInstance(item.getOrderNum(), item.getOrderAmount(),
                        item.getOrderGoodsName(), true, item.getOrderPayamount()).show(baseActivity.getSupportFragmentManager());
            });
            binding.tvViewReport.setOnClickListener(view -> {
                MethodUtils.gotoDetailedReportActivity(baseActivity,
                        item.getDetailUrl(), item.getTestResultId(), item.getGoodsId());
            });
        }

        /**
         * Only state 0 changes colour and visibility, showing the second price and the cancel and
         * pay buttons. States 1 to 4 only set their label, and any other value, including the 5
         * set on timeout, falls to the last branch.
         */
        private void setOrderStatusUI(ItemMyOrderBinding binding, Record item) {
            if (item.getOrderState() == 0) {// 待支付
                binding.tvStatus.setText(getResources().getString(R.string.toBePaid));
                binding.tvStatus.setTextColor(getResources().getColor(R.color.C_FF6045, null));
                binding.tvTotalPrice2.setVisibility(View.VISIBLE);
                binding.tvTotalPrice.setVisibility(View.INVISIBLE);
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.tvGoPayment.setVisibility(View.VISIBLE);
            } else if (item.getOrderState() == 1) {// 已支付
                binding.tvStatus.setText(getResources().getString(R.string.havePaid));
            } else if (item.getOrderState() == 2) {// 已过期
                binding.tvStatus.setText(getResources().getString(R.string.expired));
            } else if (item.getOrderState() == 3) {// 已退款
                binding.tvStatus.setText(getResources().getString(R.string.refunded));
            } else if (item.getOrderState() == 4) {// 已完成
                binding.tvStatus.setText(getResources().getString(R.string.xintongtong_completed));
            } else {// 已超时
                binding.tvStatus.setText(getResources().getString(R.string.orderTimeOut));
            }
        }

        /**
         * Returns the part of a 10 * 60 window that is left, counted from order creation to
         * serviceTime in the units those two share. An age below zero, of exactly zero, or of at
         * least 600 gives 0. Example: with serviceTime 1000 and creation at 700 the age is 300 and
         * the result is 300; an age of 650 gives 0.
         */
        private int getRestPayTime(String orderCreate) {
            long time = CommonMethodUtils.resolutionTime(orderCreate);
            long second = serviceTime - time;
            if (second < 0) {
                second = 0;
            }
            if (second >= 10 * 60) {
                second = 0;
            }
            if (0 < second && second < 10 * 60) {
                second = 10 * 60 - second;
            }
            return (int) second;
        }
    }
}
