/*
 * Shows shop orders in a pull-to-refresh list. The list is filtered by an optional order state
 * passed as an argument, and each order is bound to a card whose buttons depend on that order's
 * own state. initData sets up the empty-page view, adapter and spacing, then loads page 1.
 * initListener adds refresh, which reloads page 1, and load-more, which appends the next page and
 * advances currentPage. Event bus messages about cancelled orders, confirmed receipts, changed
 * addresses and finished payments auto-refresh only the pages whose filter they touch.
 * MallOrderFragment also calls getRefreshLayout to refresh a page when it is selected.
 */
package com.syvavik.oblevia.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.MallAddressActivity;
import com.syvavik.oblevia.activity.MallOrderDetailsHavePaidActivity;
import com.syvavik.oblevia.activity.MallShopDetailsActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentMallOrderItemBinding;
import com.syvavik.oblevia.databinding.ItemMallOrderBinding;
import com.syvavik.oblevia.dialog.MallCancelOrderDialog;
import com.syvavik.oblevia.dialog.MallConfirmReceiptDialog;
import com.syvavik.oblevia.dialog.MallOrderDetailsPaymentDialog;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.viewmodel.MallOrderItemFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ShopPageUserOrderBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlaySuccessfulBean;
import com.oblevia.common.utils.DisplayUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商店订单 item
 */
public class MallOrderItemFragment extends BaseFragment<FragmentMallOrderItemBinding, MallOrderItemFragmentViewModel> {
    private RelativeLayout rlPageShow;
    private ImageView ivPageImage;
    private TextView tvPageShow;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView list;
    private ListAdapter listAdapter;
    /**
     * Order state filter, passed with every page request. It is null for the unfiltered page and 0
     * to 4 otherwise, matching the states in the binding switch below.
     */
    private Integer state = null;
    /**
     * Last page merged into the list. Refresh resets it to 1, and load-more sets it from the
     * response.
     */
    private int currentPage = 1;

    @Override
    protected FragmentMallOrderItemBinding getBinding() {
        return FragmentMallOrderItemBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds a page filtered to one order state.
     */
    public static MallOrderItemFragment newInstance(final int state) {
        final MallOrderItemFragment fragment = new MallOrderItemFragment();
        final Bundle args = new Bundle();
        // The int is boxed to an Integer, which getInt in onCreate reads back.
        args.putSerializable("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only instances made through newInstance carry arguments, so the no-argument page keeps
        // state null.
        if (getArguments() != null) {
            state = getArguments().getInt("state");
        }
    }

    @Override
    protected MallOrderItemFragmentViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(MallOrderItemFragmentViewModel.class);
    }

    @Override
    protected void initData() {
        // These views live in the included layout, so they are looked up from its root rather than
        // through the binding.
        rlPageShow = binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout);
        ivPageImage = binding.courseIncludeLayout.getRoot().findViewById(R.id.ivPageImage);
        tvPageShow = binding.courseIncludeLayout.getRoot().findViewById(R.id.tvPageShow);

        refreshLayout = binding.courseIncludeLayout.getRoot().findViewById(R.id.refreshLayout);
        list = binding.courseIncludeLayout.getRoot().findViewById(R.id.list);


        // Sets the empty-page look that is shown whenever the list has no data.
        rlPageShow.setBackgroundColor(getResources().getColor(R.color.white_night, null));
        ivPageImage.setImageResource(R.drawable.iv_no_related_content_page2);
        tvPageShow.setText(getResources().getString(R.string.noRelatedContent));

        listAdapter = new ListAdapter(new ArrayList<>());
        list.setAdapter(listAdapter);
        list.setLayoutManager(new LinearLayoutManager(baseActivity));
        // Prevents stacking a second spacing decoration if initData runs again on the same list,
        // which would double every gap.
        if (list.getItemDecorationCount() == 0) {
            list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The first row gets 13dp on top and later rows 10dp. With 10dp below each
                    // row, two neighbouring cards end up 20dp apart.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 13);
                    } else {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 10);
                    }
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.left = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.right = (int) DisplayUtil.dp2px(baseActivity, 10);
                }
            });
        }
        // Initial load of page 1. currentPage already starts at 1, so later load-more calls
        // continue from page 2.
        viewModel.shopPageUserOrder(1, Constants.PAGE_SIZE_10, state).observe(getViewLifecycleOwner(), shopPageUserOrderBean -> {
            if (shopPageUserOrderBean == null) {
                // A null response clears the list, so the empty view becomes visible below.
                listAdapter.setNewData(null);
            } else {
                listAdapter.setNewData(shopPageUserOrderBean.getRecords());
            }
            // Checks the adapter's data, not the response, so a null response and an empty page
            // both show the placeholder.
            if (listAdapter.getData().isEmpty()) {
                rlPageShow.setVisibility(View.VISIBLE);
            } else {
                rlPageShow.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resets paging before the request so the next load-more asks for page 2 again.
            currentPage = 1;
            viewModel.shopPageUserOrder(currentPage, Constants.PAGE_SIZE_10, state).observe(getViewLifecycleOwner(), shopPageUserOrderBean -> {
                if (shopPageUserOrderBean == null) {
                    listAdapter.setNewData(null);
                } else {
                    listAdapter.setNewData(shopPageUserOrderBean.getRecords());
                }
                if (listAdapter.getData().isEmpty()) {
                    rlPageShow.setVisibility(View.VISIBLE);
                } else {
                    rlPageShow.setVisibility(View.INVISIBLE);
                }
                // Called inside the observer so the spinner stops once a result arrives, including
                // a null one.
                refreshLayout.finishRefresh();
            });
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after currentPage. For example, after page 1 it requests page 2;
            // if records come back with currentPage 2, the next load asks for page 3.
            viewModel.shopPageUserOrder(currentPage + 1, Constants.PAGE_SIZE_10, state).observe(getViewLifecycleOwner(), shopPageUserOrderBean -> {
                // A null response, missing records or empty records end paging and leave
                // currentPage unchanged.
                if (shopPageUserOrderBean == null || shopPageUserOrderBean.getRecords() == null || shopPageUserOrderBean.getRecords().isEmpty()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Takes the page number the response reports rather than adding one locally.
                    currentPage = shopPageUserOrderBean.getCurrentPage();
                    listAdapter.addData(shopPageUserOrderBean.getRecords());
                    refreshLayout.finishLoadMore();
                }
            });
        });
    }

    /**
     * Returns null until initData has run; callers check for that.
     */
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * POSTING runs the handler on the thread that posted the string.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusStr(String str) {
        switch (str) {
            case "MallOrderFragment_MallCancelOrderDialog_success":
                // The null check comes first, so the Integer is unboxed only when set. A cancelled
                // order refreshes the unfiltered page and pages 0 and 4.
                if (state == null || state == 0 || state == 4) {
                    refreshLayout.autoRefresh();
                }
                break;
            case "MallOrderFragment_MallConfirmReceiptDialog_success":
                // A confirmed receipt refreshes the unfiltered page and pages 2 and 3.
                if (state == null || state == 2 || state == 3) {
                    refreshLayout.autoRefresh();
                }
                break;
            case "MallOrderFragment_shopUpdateReceiptOfGoodsAddress_success":
                // A changed address refreshes the unfiltered page and pages 0 and 1.
                if (state == null || state == 0 || state == 1) {
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so the refresh layout can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlaySuccessfulBean(WechatAlipayPlaySuccessfulBean wechatAlipayPlaySuccessfulBean) {
        // A finished payment refreshes only the unfiltered page and page 0.
        if (state == null || state == 0) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Binds ShopPageUserOrderBean.Record items to item_mall_order cards.
     */
    class ListAdapter extends BaseViewBindingAdapter<ShopPageUserOrderBean.Record, BaseViewBindHolder> {

        public ListAdapter(List<ShopPageUserOrderBean.Record> list) {
            super(R.layout.item_mall_order, list);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup group) {
            // Inflates with the fragment's inflater. attachToParent is false because the
            // RecyclerView adds the row view itself.
            return new BaseViewBindHolder<>(ItemMallOrderBinding.inflate(MallOrderItemFragment.this.getLayoutInflater(), group, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, ShopPageUserOrderBean.Record item) {
            ItemMallOrderBinding viewBind = (ItemMallOrderBinding) holder.getViewBind();

            // The same placeholder image is shown while loading and when loading fails.
            Glide.with((Context) mContext).load(item.getStoreHomeurl()).placeholder(R.drawable.ps_image_placeholder2).error(R.drawable.ps_image_placeholder2).into(viewBind.ivHead);
            viewBind.tvName.setText(item.getStoreName());
            // Whole amounts drop their decimals and others round half-up to two places. For
            // example, 25.00 shows as 25, 25.5 as 25.50 and 3.456 as 3.46.
            BigDecimal orderAmount = new BigDecimal(item.getOrderAmount());
            if (orderAmount.intValue() == orderAmount.doubleValue()) {
                viewBind.tvMoney.setText("" + orderAmount.intValue());
            } else {
                viewBind.tvMoney.setText(orderAmount.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }

            String labelStr = "";
            // Joins color and size with "/" only when both are present. For example, Red and XL
            // give Red/XL, while size XL alone gives XL.
            if (!TextUtils.isEmpty(item.getOrderstoreColor())) {
                labelStr += item.getOrderstoreColor();
            }
            if (!TextUtils.isEmpty(item.getOrderstoreSize())) {
                if (!TextUtils.isEmpty(labelStr)) {
                    labelStr += "/";
                }
                labelStr += item.getOrderstoreSize();
            }
            viewBind.tvSize.setText(labelStr);
            viewBind.tvCount.setText("×" + item.getOrderstoreGoodsnum());
            // The paid amount uses the same whole-number or two-decimal rule as the order amount.
            BigDecimal orderPayamount = new BigDecimal(item.getOrderPayamount());
            if (orderPayamount.intValue() == orderPayamount.doubleValue()) {
                viewBind.tvPlayMoney.setText("" + orderPayamount.intValue());
            } else {
                viewBind.tvPlayMoney.setText(orderPayamount.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }

            // Rows are recycled, so every action button and status text is reset before the state
            // switch shows the ones this order needs.
            viewBind.tvCancelOrder.setVisibility(View.GONE);
            viewBind.tvModifyAddress.setVisibility(View.GONE);
            viewBind.tvNewPlay.setVisibility(View.GONE);
            viewBind.tvModifyAddress2.setVisibility(View.GONE);
            viewBind.tvConfirmReceipt.setVisibility(View.GONE);
            viewBind.tvDeleteOrder.setVisibility(View.GONE);
            viewBind.tvConfirmReceiptGoods.setVisibility(View.GONE);

            viewBind.tvStatus.setText("");
            viewBind.tvPlayStatus.setText("");

            // Any value outside 0 to 4 leaves all buttons hidden and both status texts blank.
            switch (item.getOrderstoreState()) {
                case 0:// 待支付
                    viewBind.tvCancelOrder.setVisibility(View.VISIBLE);
                    viewBind.tvModifyAddress.setVisibility(View.VISIBLE);
                    viewBind.tvNewPlay.setVisibility(View.VISIBLE);
                    viewBind.tvStatus.setText(getResources().getString(R.string.toBePaid));
                    viewBind.tvPlayStatus.setText(getResources().getString(R.string.unpaid));
                    break;
                case 1: // 待发货
                    viewBind.tvModifyAddress2.setVisibility(View.VISIBLE);
                    viewBind.tvStatus.setText(getResources().getString(R.string.goodsWaiting));
                    viewBind.tvPlayStatus.setText(getResources().getString(R.string.outPocket));
                    break;
                case 2: // 待收货
                    viewBind.tvConfirmReceipt.setVisibility(View.VISIBLE);
                    viewBind.tvStatus.setText(getResources().getString(R.string.waitReceived));
                    viewBind.tvPlayStatus.setText(getResources().getString(R.string.outPocket));
                    break;
                case 3: // 已完成
                    viewBind.tvStatus.setText(getResources().getString(R.string.xintongtong_completed));
                    viewBind.tvPlayStatus.setText(getResources().getString(R.string.outPocket));
                    break;
                case 4: // 已过期
                    viewBind.tvStatus.setText(getResources().getString(R.string.expired));
                    viewBind.tvPlayStatus.setText(getResources().getString(R.string.outPocket));
                    break;
            }
            // Disables the button for 1000 ms so a quick double tap cannot open two cancel
            // dialogs.
            viewBind.tvCancelOrder.setOnClickListener(v -> {
                viewBind.tvCancelOrder.setEnabled(false);
                v.postDelayed(() -> viewBind.tvCancelOrder.setEnabled(true), 1000);
                MallCancelOrderDialog.newInstance(item.getOrderNum()).show(getParentFragmentManager());
            });
            // Reuses the other address button's handler. That handler is set just below, but it is
            // already in place by the time a tap happens.
            viewBind.tvModifyAddress2.setOnClickListener(v -> {
                viewBind.tvModifyAddress.performClick();
            });
            viewBind.tvModifyAddress.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MallAddressActivity.class);
                intent.putExtra("orderId", item.getOrderId());
                startActivity(intent);
            });
            // Opens the payment dialog with the order amount and the paid amount converted to
            // doubles, debounced like cancel.
            viewBind.tvNewPlay.setOnClickListener(v -> {
                viewBind.tvNewPlay.setEnabled(false);
                v.postDelayed(() -> viewBind.tvNewPlay.setEnabled(true), 1000);
                MallOrderDetailsPaymentDialog.newInstance(item.getOrderNum(), new BigDecimal(item.getOrderAmount()).doubleValue(), item.getStoreName(), true, new BigDecimal(item.getOrderPayamount()).doubleValue()).show(getParentFragmentManager());
            });
            // Debounced for one second like the other dialog buttons.
            viewBind.tvConfirmReceipt.setOnClickListener(v -> { // 确认收货
                viewBind.tvConfirmReceipt.setEnabled(false);
                v.postDelayed(() -> viewBind.tvConfirmReceipt.setEnabled(true), 1000);
                MallConfirmReceiptDialog.newInstance(item.getOrderId()).show(getParentFragmentManager());
            });
            viewBind.tvConfirmReceiptGoods.setOnClickListener(v -> { // 再次购买
                Intent intent = new Intent(baseActivity, MallShopDetailsActivity.class);
                intent.putExtra("goodsId", item.getGoodsid());
                intent.putExtra("againPlay", true);
                intent.putExtra("selectColor", item.getOrderstoreColor());
                intent.putExtra("selectSize", item.getOrderstoreSize());
                startActivity(intent);
            });
            viewBind.tvDeleteOrder.setOnClickListener(v -> {// 删除订单
            });
            // Tapping anywhere on the card opens the order details for this order number.
            viewBind.clParent.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MallOrderDetailsHavePaidActivity.class);
                intent.putExtra("orderNum", item.getOrderNum());
                startActivity(intent);
            });
        }
    }
}
