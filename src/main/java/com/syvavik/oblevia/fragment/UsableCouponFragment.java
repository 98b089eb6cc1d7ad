/*
 * Shows a paged list of coupons that can be used on one goods item, lets the user pick at most
 * one, and reports the pick through EventBus. onCreate reads the preselected coupon, goods id and
 * goods type from the arguments. initData finds the list views and loads page 1, and initListener
 * wires pull-to-refresh (reload page 1) and load-more (page currentPage + 1). The preselected
 * coupon is kept at the top: it is flagged selected when the first page returns it, otherwise
 * inserted at index 0, and it is removed from later pages. The inner adapter draws each coupon,
 * keeps the empty-state view and dialog height in step with the data, and after a click posts the
 * chosen record, or null, together with total.
 */
package com.syvavik.oblevia.fragment;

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
import com.syvavik.oblevia.databinding.FragmentUsableCouponBinding;
import com.syvavik.oblevia.databinding.ItemCouponBinding;
import com.syvavik.oblevia.dialog.CouponShowDialog;
import com.syvavik.oblevia.eventbusbean.CouponDialogDismiss;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.UsableCouponFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.CouponListUserCouponsBean;
import com.oblevia.common.eventbusbean.RefreshCouponBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Only posts events and never subscribes (useEventBus returns false), so the list reacts to
 * nothing sent from outside.
 */
public class UsableCouponFragment extends BaseFragment<FragmentUsableCouponBinding, UsableCouponFragmentViewModel> {

    /**
     * Coupon chosen before this list opened; null means nothing is preselected. Records are
     * matched to it by discount id, not by object identity.
     */
    private CouponListUserCouponsBean.Record userSelectCouponData;
    private int goodsId;
    private int goodsType;

    /**
     * Last page number appended to the list. Refresh resets it to 1, and load-more changes it only
     * to the server's getCurrent after it has added records.
     */
    private int currentPage = 1;
    /**
     * Server record count, plus one when the preselected coupon had to be inserted, or 0 on a null
     * response; it is sent with every selection event.
     */
    private int total;
    public int getTotal() {
        return total;
    }
    private Adapter adapter;

    private RecyclerView list;
    private SmartRefreshLayout refreshLayout;
    private View includeLayout;
    private ImageView ivPageImage;
    private TextView tvPageShow;

    @Override
    protected FragmentUsableCouponBinding getBinding() {
        return FragmentUsableCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UsableCouponFragmentViewModel initViewModel() {
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(UsableCouponFragmentViewModel.class);
    }

    /**
     * The keys written here must match those read in onCreate; the record goes in through
     * putSerializable, so it has to be Serializable.
     */
    public static UsableCouponFragment newInstance(CouponListUserCouponsBean.Record userSelectCouponData, int goodsId, int goodsType) {
        UsableCouponFragment fragment = new UsableCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userSelectCouponData", userSelectCouponData);
        bundle.putSerializable("goodsId", goodsId);
        bundle.putInt("goodsType", goodsType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the selection stays null and both ids stay 0, and those zeros are then
        // sent with every list request.
        if (getArguments() != null) {
            userSelectCouponData = (CouponListUserCouponsBean.Record) getArguments().getSerializable("userSelectCouponData");
            goodsId = getArguments().getInt("goodsId");
            goodsType = getArguments().getInt("goodsType");
        }
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        // These views live inside the included layout, so they are looked up from its root rather
        // than read from the binding.
        list = binding.courseIncludeLayout.getRoot().findViewById(R.id.list);
        refreshLayout = binding.courseIncludeLayout.getRoot().findViewById(R.id.refreshLayout);
        includeLayout = binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout);

        ivPageImage = binding.courseIncludeLayout.getRoot().findViewById(R.id.ivPageImage);
        tvPageShow = binding.courseIncludeLayout.getRoot().findViewById(R.id.tvPageShow);
        // The empty-state image and text are set once here; the adapter only toggles the
        // visibility of includeLayout.
        ivPageImage.setImageResource(R.drawable.iv_no_related_content_page);
        tvPageShow.setText(getResources().getString(R.string.noRelatedContent));

        adapter = new Adapter(new ArrayList<>());
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(baseActivity));
        // The guard stops a second decoration from being added if initData runs again on the same
        // RecyclerView, which would add the offsets twice.
        if (list.getItemDecorationCount() == 0) {
            list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The first item gets 20dp on top and the others 10dp, so with the 10dp bottom
                    // inset the gap between cards is 20dp.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 20);
                    }else {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 10);
                    }

                    outRect.left = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.right = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 10);
                }
            });
        }

        // Asks for the given page with 20 per page, passing 1 as the third argument, and the goods
        // id and type. The result is observed with the view lifecycle, so no update arrives after
        // the view is destroyed.
        viewModel.couponListUserCoupons(currentPage, Constants.PAGE_SIZE_20, 1, goodsId, goodsType).observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                // Example: the preselected discount id is 7. If this page holds a record with id
                // 7, that record is flagged selected; if not, the stored record is put at index 0
                // and a total of 12 becomes 13.
                if (userSelectCouponData != null) {
                    boolean isNoAddUserSelectCoupon = true;
                    for (CouponListUserCouponsBean.Record record : data.getRecords()) {
                        if (record.getDiscountId() == userSelectCouponData.getDiscountId()) {
                            isNoAddUserSelectCoupon = false;
                            //设置选中
                            record.setSelected(true);
                            break;
                        }
                    }
                    if (isNoAddUserSelectCoupon) {
                        data.getRecords().add(0, userSelectCouponData);
                        data.setTotal(data.getTotal() + 1);
                    }
                }
                adapter.setNewData(data.getRecords());
                total = data.getTotal();
            } else {
                // A null response clears the list, which makes the adapter show the empty state.
                adapter.setNewData(new ArrayList<>());
                total = 0;
            }
        });
    }

    @Override
    protected void initListener() {
        // Repeats the first-page logic of initData and then ends the refresh animation.
        // currentPage is reset before the request, so the next load-more asks for page 2.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.couponListUserCoupons(currentPage, Constants.PAGE_SIZE_20, 1, goodsId, goodsType).observe(getViewLifecycleOwner(), data -> {
                if (data != null) {
                    if (userSelectCouponData != null) {
                        boolean isNoAddUserSelectCoupon = true;
                        for (CouponListUserCouponsBean.Record record : data.getRecords()) {
                            if (record.getDiscountId() == userSelectCouponData.getDiscountId()) {
                                isNoAddUserSelectCoupon = false;
                                //设置选中
                                record.setSelected(true);
                                break;
                            }
                        }
                        if (isNoAddUserSelectCoupon) {
                            data.getRecords().add(0, userSelectCouponData);
                            data.setTotal(data.getTotal() + 1);
                        }
                    }
                    adapter.setNewData(data.getRecords());
                    total = data.getTotal();
                } else {
                    adapter.setNewData(new ArrayList<>());
                    total = 0;
                }
                refreshLayout.finishRefresh();
            });
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the next page. currentPage is advanced only after records were actually
            // added, so a failed or empty load can be retried with the same page.
            viewModel.couponListUserCoupons(currentPage + 1, Constants.PAGE_SIZE_20, 1, goodsId, goodsType).observe(getViewLifecycleOwner(), data -> {
                // A null or empty page stops load-more with the no-more-data state.
                if (data != null && !data.getRecords().isEmpty()) {
                    if (userSelectCouponData == null) {
                        adapter.addData(data.getRecords());
                        currentPage = data.getCurrent();
                        refreshLayout.finishLoadMore();
                    } else {
                        boolean isNoAddUserSelectCoupon = true;
                        // The preselected coupon is already at the top from the first page, so its
                        // copy is taken out of this page so it does not appear twice; only the
                        // first match is removed.
                        for (int i = 0; i < data.getRecords().size(); i++) {
                            if (data.getRecords().get(i).getDiscountId() == userSelectCouponData.getDiscountId()) {
                                isNoAddUserSelectCoupon = false;
                                data.getRecords().remove(i);
                                break;
                            }
                        }
                        if (isNoAddUserSelectCoupon) {
                            adapter.addData(data.getRecords());
                            currentPage = data.getCurrent();
                            refreshLayout.finishLoadMore();
                        } else {
                            // Example: a page that held only the preselected coupon is empty after
                            // the removal, so loading stops with no more data and currentPage
                            // keeps its value.
                            if (data.getRecords().isEmpty()) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                adapter.addData(data.getRecords());
                                currentPage = data.getCurrent();
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            });
        });
    }

    /**
     * Declared as an inner class so it can reach includeLayout, total, rootView and the fragment's
     * resources.
     */
    public class Adapter extends BaseViewBindingAdapter<CouponListUserCouponsBean.Record, BaseViewBindHolder> {
        public Adapter(@Nullable List<CouponListUserCouponsBean.Record> data) {
            super(R.layout.item_coupon, data);
        }

        @NonNull
        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder(ItemCouponBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void setNewData(@Nullable List<CouponListUserCouponsBean.Record> data) {
            // After the data is replaced, the empty-state layout is shown only when the new list
            // has no items.
            super.setNewData(data);
            if (data.isEmpty()) {
                includeLayout.setVisibility(View.VISIBLE);
            } else {
                includeLayout.setVisibility(View.GONE);
            }
            //调整对话框高度
            EventBus.getDefault().post("CouponDialog_adjustHeight");
        }

        @Override
        public void addData(@NonNull Collection<? extends CouponListUserCouponsBean.Record> newData) {
            super.addData(newData);
            // Checks the whole adapter list, not just the new batch, so appending an empty batch
            // to a filled list keeps the empty state hidden.
            if (getData().isEmpty()) {
                includeLayout.setVisibility(View.VISIBLE);
            } else {
                includeLayout.setVisibility(View.GONE);
            }
            //调整对话框高度
            EventBus.getDefault().post("CouponDialog_adjustHeight");
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder baseViewBindHolder, CouponListUserCouponsBean.Record record) {
            ItemCouponBinding bind = (ItemCouponBinding) baseViewBindHolder.getViewBind();

            // Chooses one of four card backgrounds from the selection state and night mode; the
            // round icon shows the selection.
            if (record.isSelected()) {
                if (MethodUtils.checkNightMode(mContext)){
                    bind.clParentCoupon.setBackgroundResource(R.drawable.ic_coupon_select_night);
                }else {
                    bind.clParentCoupon.setBackgroundResource(R.drawable.ic_coupon_select);
                }

                bind.icSelectRound.setImageResource(R.drawable.ic_purple_select);
            } else {
                if (MethodUtils.checkNightMode(mContext)){
                    bind.clParentCoupon.setBackgroundResource(R.drawable.ic_coupon_unselect_night);
                }else {
                    bind.clParentCoupon.setBackgroundResource(R.drawable.ic_coupon_unselect);
                }

                bind.icSelectRound.setImageResource(R.drawable.ic_select_round);
            }

            // Type 1 shows a money amount. Any other type is shown as a rate times ten, with the
            // second currency string. Example: an amount of 5.0 shows "5", and 12.345 shows
            // "12.35" because BigDecimal.valueOf uses the decimal text of the double.
            if (record.getDiscountType() == 1) {
                //立减
                if (record.getDiscountSum() == (int) record.getDiscountSum()) {
                    bind.tvPrice.setText(String.valueOf((int) record.getDiscountSum()));
                } else {
                    //使用BigDecimal保留两位小数
                    BigDecimal bigDecimal = BigDecimal.valueOf(record.getDiscountSum());
                    bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                    bind.tvPrice.setText(bigDecimal.toString());
                }

                // Counts the digits and ignores the dot; more than four drops the currency unit to
                // save space. Example: "12345" hides it, and "99.50" keeps it.
                if (bind.tvPrice.getText().toString().replace(".", "").length() > 4) {
                    bind.tvYuan.setText("");
                } else {
                    bind.tvYuan.setText(getResources().getString(R.string.yuan));
                }
            } else {
                //折扣
                int discountSum = (int) (record.getDiscountSum()*10);
                if ((record.getDiscountSum()*10) == discountSum) {
                    bind.tvPrice.setText(String.valueOf(discountSum));
                } else {
                    //使用BigDecimal保留一位小数
                    BigDecimal bigDecimal = new BigDecimal(record.getDiscountSum()*10);
                    bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
                    bind.tvPrice.setText(bigDecimal.toString());
                }
                bind.tvYuan.setText(getResources().getString(R.string.yuan2));
            }
            bind.tvTitle.setText(record.getDiscountName());

            // Goods type 1 shows the all-products text and 4 shows the specified-product text;
            // every other value shows the specified-goods text.
            if (record.getDiscountGoodstype() == 1){
                bind.tvServiceThreshold.setText(getResources().getString(R.string.allProductsAvailable));
            }else if (record.getDiscountGoodstype() == 4){
                bind.tvServiceThreshold.setText(getResources().getString(com.oblevia.common.R.string.specifiedProductAvailable));
            } else {
                bind.tvServiceThreshold.setText(getResources().getString(R.string.specifiedGoodsAvailable));
            }

            // For goods type 5 the first-consultation label is shown, and the goods name is cut to
            // one line to make room for it.
            if (record.getGoodsType() == 5){
                bind.tvSpecifiedGoodsAvailable.setMaxLines(1);
                bind.tvFirstConsultation.setVisibility(View.VISIBLE);
            }else {
                bind.tvSpecifiedGoodsAvailable.setMaxLines(2);
                bind.tvFirstConsultation.setVisibility(View.GONE);
            }

            bind.tvSpecifiedGoodsAvailable.setText(record.getGoodsOrTypeName());

            // The end time goes through resolutionTime2 and then resolutionTime, and the result is
            // treated as seconds; 1000L turns it into milliseconds as a long before it is
            // formatted.
            bind.tvValidUntil.setText(getString(com.oblevia.common.R.string.validUntil,MethodUtils.convertMillisToDate(CommonMethodUtils.resolutionTime(CommonMethodUtils.resolutionTime2(record.getDiscountEnd()))*1000L)));

            // Tapping a selected card clears its selection. Tapping any other card first clears
            // every record and then selects this one, so at most one coupon is selected at a time.
            bind.clParentCoupon.setOnClickListener(view -> {
                if (record.isSelected()) {
                    //反选
                    record.setSelected(!record.isSelected());
                } else {
                    //设置为未选择
                    for (CouponListUserCouponsBean.Record data : getData()) {
                        data.setSelected(false);
                    }
                    //设置为选中
                    record.setSelected(true);
                }

                // Redraws every row because clearing the other records may have changed cards that
                // are not this one.
                notifyDataSetChanged();
                // After 200 ms the bean is built from the state the tap left behind. A dismiss
                // event is posted before the bean only when a coupon ended up selected, while
                // deselecting sends just the bean with a null item.
                rootView.postDelayed(()->{
                    RefreshCouponBean bean = new RefreshCouponBean();
                    if (record.isSelected()) {
                        bean.setItem(record);
                    } else {
                        bean.setItem(null);
                    }

                    bean.setTotal(total);
                    if (record.isSelected()) {
                        EventBus.getDefault().post(new CouponDialogDismiss());
                    }
                    EventBus.getDefault().post(bean);
                },200);
            });
            // The price area hands its click to the title, so both open the same detail dialog.
            bind.llPrice.setOnClickListener(view -> {
                bind.tvTitle.performClick();
            });
            bind.tvTitle.setOnClickListener(view -> {
                // tvYuan is blank when a long amount cleared it, so the unit is added back here.
                // Example: "12345" is passed on as "12345" followed by the unit.
                String yuan = bind.tvYuan.getText().toString();
                if (TextUtils.isEmpty(yuan)){
                    yuan = getResources().getString(R.string.yuan);
                }
                // The dialog gets the name, the amount with its unit, the goods name with the
                // first-consultation label added for type 5, the end date formatted as in the
                // list, and a fixed action string.
                CouponShowDialog.newInstance(record.getDiscountName(),bind.tvPrice.getText().toString()+yuan,record.getGoodsOrTypeName()+(record.getGoodsType() == 5?bind.tvFirstConsultation.getText().toString():""),MethodUtils.convertMillisToDate(CommonMethodUtils.resolutionTime(CommonMethodUtils.resolutionTime2(record.getDiscountEnd()))*1000L),"MyCouponActivity_CouponShowDialog_action").show(getParentFragmentManager());
            });
        }
    }
}
