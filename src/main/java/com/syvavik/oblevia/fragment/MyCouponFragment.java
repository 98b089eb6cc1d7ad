/*
 * Shows one page-by-page list of the user's coupons for a single status passed in through
 * newInstance, and turns a tap on a usable coupon into navigation to where it can be spent.
 * initData reads the status, sets up the list and loads page 1. initListener wires
 * pull-to-refresh, which reloads page 1, and load-more, which appends the next page. Both read and
 * write the shared currentPage and refresh the empty-page overlay. ListAdapter formats each
 * Record's discount, scope and expiry. buildGoUseIntent maps discount scope and goods type to a
 * target screen, or to no screen at all.
 */
package com.syvavik.oblevia.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.ConsultDetailsActivity;
import com.syvavik.oblevia.activity.CourseDetailsActivity;
import com.syvavik.oblevia.activity.InstantTalkActivity;
import com.syvavik.oblevia.activity.MainActivity;
import com.syvavik.oblevia.activity.MallHomeActivity;
import com.syvavik.oblevia.activity.MallShopDetailsActivity;
import com.syvavik.oblevia.activity.MyTestActivity;
import com.syvavik.oblevia.activity.TestDetailsActivity;
import com.syvavik.oblevia.activity.TestListActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentMyCouponBinding;
import com.syvavik.oblevia.databinding.ItemCouponBinding;
import com.syvavik.oblevia.dialog.CouponShowDialog;
import com.syvavik.oblevia.eventbusbean.ConsultFragmentSwitchTabBean;
import com.syvavik.oblevia.eventbusbean.CourseFragmentSwitchTabBean;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MyCouponFragmentViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.CouponPageMyCouponBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCouponFragment extends BaseFragment<FragmentMyCouponBinding, MyCouponFragmentViewModel> {

    /**
     * Last page shown in the list. Refresh resets it to 1, and load-more sets it to the page
     * number the server returns, but only when that page has records.
     */
    private int currentPage = 1;

    /**
     * Created in initData, so initListener's callbacks and isShowEmptyPage rely on initData having
     * run first.
     */
    private ListAdapter listAdapter;

    private static final String ARG_STATE = "state";

    /**
     * 状态
     * 1 可使用
     * 2 已使用
     * 3 已过期
     */
    private int state;

    public MyCouponFragment() {
    }

    /**
     * Stores the status in the argument bundle rather than a field, so the value is still there
     * when the system recreates the fragment and initData reads it back.
     */
    public static MyCouponFragment newInstance(int state) {
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATE, state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected FragmentMyCouponBinding getBinding() {
        return FragmentMyCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyCouponFragmentViewModel initViewModel() {
        // Scoping the provider to this fragment gives each status tab its own view model, even
        // when several tabs share one activity.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(MyCouponFragmentViewModel.class);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // A bundle without the key falls back to status 1. With no bundle at all, state stays
            // 0, which the adapter's else branches show as an expired, greyed-out coupon.
            state = getArguments().getInt(ARG_STATE, 1);
        }

        binding.includeLayout.ivPageImage.setImageResource(R.drawable.iv_no_related_content_page);
        binding.includeLayout.tvPageShow.setText(getString(R.string.noRelatedContent));


        listAdapter = new ListAdapter(new ArrayList<CouponPageMyCouponBean.Record>());
        binding.list.setAdapter(listAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(baseActivity));
        // The guard stops a repeated initData on the same RecyclerView from stacking a second
        // decoration and doubling the margins.
        if (binding.list.getItemDecorationCount() == 0) {
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The first row gets 15dp above it and later rows 5dp. With the 5dp bottom
                    // margin, two adjacent cards end up 10dp apart.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 15f);
                    } else {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 5f);
                    }
                    outRect.left = (int) DisplayUtil.dp2px(baseActivity, 10f);
                    outRect.right = (int) DisplayUtil.dp2px(baseActivity, 10f);
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 5f);
                }
            });
        }

        // First load of page 1. A null result is shown as an empty list, so the empty-page overlay
        // appears instead of stale rows.
        viewModel.couponPageMyCoupon(currentPage, Constants.PAGE_SIZE_10, state).observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                listAdapter.setNewData(data.getRecords());
            } else {
                listAdapter.setNewData(new ArrayList<CouponPageMyCouponBean.Record>());
            }
            isShowEmptyPage();
        });
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting before the request means the next load-more asks for page 2, whatever had
            // been paged in before.
            currentPage = 1;
            viewModel.couponPageMyCoupon(currentPage, Constants.PAGE_SIZE_10, state).observe(getViewLifecycleOwner(), data -> {
                if (data != null) {
                    listAdapter.setNewData(data.getRecords());
                } else {
                    listAdapter.setNewData(new ArrayList<CouponPageMyCouponBean.Record>());
                }
                isShowEmptyPage();
                // Called only after data arrives, so the refresh spinner keeps showing until the
                // list has been replaced.
                refreshLayout.finishRefresh();
            });
        });

        // Asks for currentPage + 1 without advancing currentPage first. If the result is null or
        // empty, the page number stays put, and a later load-more asks for the same page again.
        // Unlike refresh, this path doesn't re-check the empty-page overlay.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.couponPageMyCoupon(currentPage + 1, Constants.PAGE_SIZE_10, state).observe(getViewLifecycleOwner(), data -> {
            if (data != null && data.getRecords() != null && !data.getRecords().isEmpty()) {
                // Takes the page number from the response rather than incrementing locally, so the
                // counter follows whatever page the server says it returned.
                currentPage = data.getCurrentPage();
                listAdapter.addData(data.getRecords());
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }));
    }

    /**
     * 是否显示空页面
     */
    private void isShowEmptyPage() {
        // Works on the adapter's current data, so it must run after setNewData for the overlay to
        // match the list.
        if (listAdapter.getData().isEmpty()) {
            binding.includeLayout.rlPageShow.setVisibility(View.VISIBLE);
        } else {
            binding.includeLayout.rlPageShow.setVisibility(View.GONE);
        }
    }

    /**
     * An inner class, not static, because binding reads the fragment's state, resources and
     * baseActivity. Every row therefore takes its look from the fragment's single status, not from
     * any field of the Record.
     */
    class ListAdapter extends BaseViewBindingAdapter<CouponPageMyCouponBean.Record, BaseViewBindHolder> {

        public ListAdapter(List<CouponPageMyCouponBean.Record> data) {
            super(R.layout.item_coupon, data);
        }

        @NonNull
        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemCouponBinding.inflate(MyCouponFragment.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder holder, CouponPageMyCouponBean.Record item) {
            ItemCouponBinding viewBind = (ItemCouponBinding) holder.getViewBind();

//            1 可使用
//            2 已使用
//            3 已过期
            if (MethodUtils.checkNightMode(baseActivity)) {
                // The card background is always the unselected variant. Only night mode decides
                // which drawable is used.
                viewBind.clParentCoupon.setBackgroundResource(R.drawable.ic_coupon_unselect_night);
            } else {
                viewBind.clParentCoupon.setBackgroundResource(R.drawable.ic_coupon_unselect);
            }

            // Any status other than 1 or 2, including the 0 left when there are no arguments, gets
            // the expired icon.
            if (state == 1) {
                //去使用
                viewBind.icSelectRound.setImageResource(R.drawable.ic_go_use);
            } else if (state == 2) {
                //已使用
                viewBind.icSelectRound.setImageResource(R.drawable.ic_have_used);
            } else {
                //已过期
                viewBind.icSelectRound.setImageResource(R.drawable.ic_expired);
            }

            // Status 1 gets the normal text palette. Every other status greys out all seven text
            // views with one colour.
            if (state == 1) {
                //可使用
                viewBind.tvPrice.setTextColor(getResources().getColor(R.color.C_D7BFAE, null));
                viewBind.tvYuan.setTextColor(getResources().getColor(R.color.C_9094A6, null));
                viewBind.tvServiceThreshold.setTextColor(getResources().getColor(R.color.C_9094A6, null));
                viewBind.tvTitle.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
                viewBind.tvSpecifiedGoodsAvailable.setTextColor(getResources().getColor(R.color.C_9094A6, null));
                viewBind.tvFirstConsultation.setTextColor(getResources().getColor(R.color.C_9094A6, null));
                viewBind.tvValidUntil.setTextColor(getResources().getColor(R.color.C_9094A6, null));
            } else {
                //已使用和已过期
                viewBind.tvPrice.setTextColor(getResources().getColor(R.color.C_CACDD9, null));
                viewBind.tvYuan.setTextColor(getResources().getColor(R.color.C_CACDD9, null));
                viewBind.tvServiceThreshold.setTextColor(getResources().getColor(R.color.C_CACDD9, null));
                viewBind.tvTitle.setTextColor(getResources().getColor(R.color.C_CACDD9, null));
                viewBind.tvSpecifiedGoodsAvailable.setTextColor(getResources().getColor(R.color.C_CACDD9, null));
                viewBind.tvFirstConsultation.setTextColor(getResources().getColor(R.color.C_CACDD9, null));
                viewBind.tvValidUntil.setTextColor(getResources().getColor(R.color.C_CACDD9, null));
            }

            // Any discount type other than 1 takes the percentage branch below.
            if (item.getDiscountType() == 1) {
                //1: 金额（实际的钱）
                if (item.getDiscountSum() == (int) item.getDiscountSum()) {
                    //是整数
                    viewBind.tvPrice.setText("" + (int) item.getDiscountSum());
                } else {
                    // Reached only for fractional amounts. For example, 12.345 goes through
                    // BigDecimal.valueOf, then HALF_UP to two places, and shows as "12.35", while
                    // 20.0 was already shown as "20" above.
                    viewBind.tvPrice.setText(BigDecimal.valueOf(item.getDiscountSum()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                }

                // Counts digits without the decimal point. "99.99" gives 4 digits and keeps the
                // unit label, while "123.45" or "12345" give 5 and blank it. The card click
                // handler later relies on that blank label.
                if (viewBind.tvPrice.getText().toString().replace(".", "").length() > 4) {
                    viewBind.tvYuan.setText("");
                } else {
                    viewBind.tvYuan.setText(getResources().getString(R.string.yuan));
                }
            } else {
                //2: 百分比
                double discountPercentage = (item.getDiscountSum() * 10);
                // The sum is scaled by 10 before display. For example, 0.75 becomes 7.5 and shows
                // as "7.5" after rounding to one place, while 0.8 becomes 8.0 and shows as "8".
                int discountPercentageInt = (int) discountPercentage;
                if (discountPercentage == discountPercentageInt) {
                    viewBind.tvPrice.setText("" + discountPercentageInt);
                } else {
                    // new BigDecimal(double) keeps the exact binary value of the product, and the
                    // result is then rounded HALF_UP to one decimal.
                    viewBind.tvPrice.setText(new BigDecimal(discountPercentage).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                }

                // The percentage branch always sets the second unit string, so the length rule
                // that blanks the amount label never applies here.
                viewBind.tvYuan.setText(getResources().getString(R.string.yuan2));
            }

            viewBind.tvTitle.setText(item.getDiscountName());

            // Scope codes other than 1 and 4, including 2 and 3, fall through to the
            // specified-goods text.
            if (item.getDiscountGoodstype() == 1) {
                //所有商品可用
                viewBind.tvServiceThreshold.setText(getResources().getString(R.string.allProductsAvailable));
            } else if (item.getDiscountGoodstype() == 4) {
                //指定的产品可用
                viewBind.tvServiceThreshold.setText(getResources().getString(com.oblevia.common.R.string.specifiedProductAvailable));
            } else {
                //指定的商品可用
                viewBind.tvServiceThreshold.setText(getResources().getString(R.string.specifiedGoodsAvailable));
            }

            // Goods type 5 shows the extra first-consultation line, so the goods name is held to
            // one line to leave room for it.
            if (item.getGoodsType() == 5) {
                //在线咨询
                viewBind.tvSpecifiedGoodsAvailable.setMaxLines(1);
                viewBind.tvFirstConsultation.setVisibility(View.VISIBLE);
            } else {
                viewBind.tvSpecifiedGoodsAvailable.setMaxLines(2);
                viewBind.tvFirstConsultation.setVisibility(View.GONE);
            }

            viewBind.tvSpecifiedGoodsAvailable.setText(item.getGoodsOrTypeName());

            // The end value passes through resolutionTime2, then resolutionTime, and the result is
            // multiplied by 1000L as a long before formatting. The card click handler repeats the
            // same chain for the dialog.
            viewBind.tvValidUntil.setText(getString(com.oblevia.common.R.string.validUntil, MethodUtils.convertMillisToDate(CommonMethodUtils.resolutionTime(CommonMethodUtils.resolutionTime2(item.getDiscountEnd()))* 1000L)));

            viewBind.icSelectRound.setOnClickListener(v -> {
                // The press animation runs for every status, but only status 1 goes on to build a
                // destination.
                CommonMethodUtils.onClickAnimator(v);

                if (state == 1) {
                    //去使用
                    Intent intent = buildGoUseIntent(item);
                    // buildGoUseIntent returns null for goods types it doesn't handle, so the tap
                    // then does nothing beyond the animation.
                    if (intent != null) {
                        startActivity(intent);
                    }

                }
            });

            viewBind.clParentCoupon.setOnClickListener(v -> {
                // Reads the label as currently bound, not the Record. For an amount whose label
                // was blanked by the over-4-digit rule, this falls back to the plain unit string,
                // so the dialog's price always carries a unit.
                String yuan = viewBind.tvYuan.getText().toString();
                if (TextUtils.isEmpty(yuan)) {
                    yuan = getResources().getString(R.string.yuan);
                }
                // The first-consultation text is appended to the goods name only for goods type 5,
                // the same case in which convert makes that line visible on the card.
                CouponShowDialog.newInstance(item.getDiscountName(), viewBind.tvPrice.getText().toString() + yuan, item.getGoodsOrTypeName() + (item.getGoodsType() == 5 ? viewBind.tvFirstConsultation.getText().toString() : ""), MethodUtils.convertMillisToDate(CommonMethodUtils.resolutionTime(CommonMethodUtils.resolutionTime2(item.getDiscountEnd()))* 1000L), "MyCouponActivity_CouponShowDialog_action")
                        .show(baseActivity.getSupportFragmentManager());
            });

        }

        //根据可用商品类型和商品类型生成"去使用"的跳转, 商品类型 99 为商城
        private Intent buildGoUseIntent(CouponPageMyCouponBean.Record item){
            // Any scope code other than 2, 3 or 4, including 1 and unexpected values, opens the
            // main screen on its home tab. CLEAR_TOP with SINGLE_TOP lets an existing main
            // activity on the back stack come forward instead of a new one being stacked.
            if (item.getDiscountGoodstype() != 2 && item.getDiscountGoodstype() != 3 && item.getDiscountGoodstype() != 4) {
                //所有商品可用(没有商品Id), 跳转首页
                Intent intent1 = new Intent(baseActivity, MainActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent1.putExtra("onClick", "HomeFragment");
                return intent1;
            } else if (item.getDiscountGoodstype() == 2 || item.getDiscountGoodstype() == 3) {
                //指定商品可用(商品Id可能为0)
                int goodsType = item.getGoodsType();

                // Goods type 99 is checked before the switch because it has no case there. A
                // goodsId of 0 opens the mall home and any other id opens that item's detail page.
                if (goodsType == 99){
                    //商城
                    if (item.getGoodsId() == 0){
                        return new Intent(baseActivity, MallHomeActivity.class);
                    } else {
                        Intent intent = new Intent(baseActivity, MallShopDetailsActivity.class);
                        intent.putExtra("goodsId", item.getGoodsId());
                        return intent;
                    }
                }

                switch (goodsType){
                    case 1:
                        //查看测评活动专区
                        if (item.getGoodsId() == 0){
                            Intent intent = new Intent(baseActivity, TestListActivity.class);
                            intent.putExtra("bannerTabName", getResources().getString(R.string.activitySection));
                            return intent;
                        } else {
                            Intent intent = new Intent(baseActivity, TestDetailsActivity.class);
                            intent.putExtra("testId", item.getGoodsId());
                            return intent;
                        }
                    case 2:
                    case 3:
                        //全部测评(校考)
                        return new Intent(baseActivity, MyTestActivity.class);
                    case 4:
                        //培训课程
                        if (item.getGoodsId() == 0){
                            //查看活动专区
                            Intent intent1 = new Intent(baseActivity, MainActivity.class);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent1.putExtra("onClick", "CourseFragment");
                            CourseFragmentSwitchTabBean courseFragmentSwitchTabBean = new CourseFragmentSwitchTabBean();
                            courseFragmentSwitchTabBean.setBannerTabName(getResources().getString(R.string.activitySection));
                            // The tab-switch event is posted while the intent is being built,
                            // before the caller starts the activity. This branch assumes the main
                            // screen's receiver gets it around the time the course tab is shown.
                            EventBus.getDefault().post(courseFragmentSwitchTabBean);
                            return intent1;
                        } else {
                            Intent intent = new Intent(baseActivity, CourseDetailsActivity.class);
                            intent.putExtra("courseId", item.getGoodsId());
                            return intent;
                        }
                    // Same pattern as case 4. An id of 0 means switch the main screen's tab by
                    // intent extra plus an event, and a real id means open that item directly.
                    case 5:
                        //在线咨询
                        if (item.getGoodsId() == 0){
                            Intent intent = new Intent(baseActivity, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("onClick", "ConsultFragment");
                            ConsultFragmentSwitchTabBean consultFragmentSwitchTabBean = new ConsultFragmentSwitchTabBean();
                            consultFragmentSwitchTabBean.setBannerTabName(getResources().getString(com.oblevia.common.R.string.onlineConsultation));
                            EventBus.getDefault().post(consultFragmentSwitchTabBean);
                            return intent;
                        } else {
                            Intent intent = new Intent(baseActivity, ConsultDetailsActivity.class);
                            intent.putExtra("consultId", item.getGoodsId());
                            return intent;
                        }
                    case 6:
                        //即刻交流
                        if (item.getGoodsId() == 0){
                            Intent intent = new Intent(baseActivity, InstantTalkActivity.class);
                            return intent;
                        } else {
                            Intent intent = new Intent(baseActivity, ConsultDetailsActivity.class);
                            intent.putExtra("consultId", item.getGoodsId());
                            // Case 6 reuses the consult detail screen, told apart from case 5 only
                            // by this boolean extra.
                            intent.putExtra("isPouringOut", true);
                            return intent;
                        }
                    default:
                        // An unknown goods type leaves the switch and reaches the final return
                        // null, so no navigation happens.
                        break;
                }
            } else if (item.getDiscountGoodstype() == 4) {
                //指定产品可用(没有商品Id)
                int goodsType = item.getGoodsType();

                // Scope 4 never reads goodsId. Each goods type maps to one fixed list or tab,
                // using the all-items tab name where a tab name is passed.
                if (goodsType == 99){
                    return new Intent(baseActivity, MallHomeActivity.class);
                }

                switch (goodsType){
                    case 1:
                        //测评列表
                        Intent intent = new Intent(baseActivity, TestListActivity.class);
                        intent.putExtra("bannerTabName", getResources().getString(R.string.xintongtong_all));
                        return intent;
                    case 2:
                    case 3:
                        //全部测评(校考)
                        return new Intent(baseActivity, MyTestActivity.class);
                    case 4:
                        //培训课程
                        Intent intent1 = new Intent(baseActivity, MainActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent1.putExtra("onClick", "CourseFragment");
                        CourseFragmentSwitchTabBean courseFragmentSwitchTabBean = new CourseFragmentSwitchTabBean();
                        courseFragmentSwitchTabBean.setBannerTabName(getResources().getString(R.string.xintongtong_all));
                        // As in the scope 2 and 3 branch, the event is posted before startActivity
                        // runs on the returned intent.
                        EventBus.getDefault().post(courseFragmentSwitchTabBean);
                        return intent1;
                    case 5:
                        //在线咨询
                        Intent intent2 = new Intent(baseActivity, MainActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent2.putExtra("onClick", "ConsultFragment");
                        ConsultFragmentSwitchTabBean consultFragmentSwitchTabBean = new ConsultFragmentSwitchTabBean();
                        consultFragmentSwitchTabBean.setBannerTabName(getResources().getString(com.oblevia.common.R.string.onlineConsultation));
                        EventBus.getDefault().post(consultFragmentSwitchTabBean);
                        return intent2;
                    case 6:
                        //即刻交流
                        return new Intent(baseActivity, InstantTalkActivity.class);
                    default:
                        break;
                }
            }
            // Reached for unhandled goods types in either scope branch. The click handler treats
            // null as "no destination".
            return null;
        }
    }
}
