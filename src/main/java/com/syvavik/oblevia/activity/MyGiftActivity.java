/*
 * Lists gift records for one selected month, paged, with pull-to-refresh, load-more and a month
 * picker. The month is kept as yyyy-MM text in tvDate, which every request reads, so changing that
 * text changes what all later loads fetch. initData, the refresh listener and the month-selection
 * handler reload page 1 and replace the rows, while load-more fetches the page after currentPage
 * and appends. Picking a month opens YearMonthSelectDialog, whose choice comes back as an EventBus
 * event, and the inner Adapter binds each record and routes taps by gift type.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityMyGiftBinding;
import com.syvavik.oblevia.databinding.ItemMyGiftBinding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.viewmodel.MyGiftActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.CheckInGetMyGiftBean;
import com.oblevia.common.dialog.YearMonthSelectDialog;
import com.oblevia.common.eventbusbean.YearMonthSelectDialogSelectBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGiftActivity extends BaseActivity<ActivityMyGiftBinding, MyGiftActivityViewModel> {

    /**
     * Shared by every observer; full reloads replace its rows and load-more appends to them.
     */
    private Adapter adapter;

    /**
     * 1-based page cursor reset to 1 on refresh and on month change; load-more sets it from the
     * response's page number only when records come back.
     */
    private int currentPage = 1;

    @NonNull
    @Override
    protected ActivityMyGiftBinding getBinding() {
        return ActivityMyGiftBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    protected MyGiftActivityViewModel initViewModel() {
        MyGiftActivityViewModel myGiftActivityViewModel = new ViewModelProvider(MyGiftActivity.this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(MyGiftActivityViewModel.class);
        return myGiftActivityViewModel;
    }

    @Override
    protected void initData() {
        adapter = new Adapter(new ArrayList<>());
        RecyclerView list = binding.courseIncludeLayout.getRoot().findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The guard stops a repeat call from adding a second decoration.
        if (list.getItemDecorationCount()==0) {
            list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every row gets 10 dp above and below, so neighbouring rows sit 20 dp apart.
                    outRect.top = (int) DisplayUtil.dp2px(mContext,10);
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext,10);
                }
            });
        }
        ((ImageView) binding.courseIncludeLayout.getRoot().findViewById(R.id.ivPageImage)).setImageResource(R.drawable.iv_no_related_content_page);
        ((TextView) binding.courseIncludeLayout.getRoot().findViewById(R.id.tvPageShow)).setText(getResources().getString(R.string.noRelatedContent));
        // Fake bold makes the paint draw the date text bold without needing a bold typeface.
        binding.tvDate.getPaint().setFakeBoldText(true);
        LocalDate now = LocalDate.now();
        // Seeds the label with the current month in yyyy-MM form; the picker click splits this
        // text on "-" into year and month, so it has to keep that shape.
        DateTimeFormatter yyyyMM = DateTimeFormatter.ofPattern("yyyy-MM");
        binding.tvDate.setText(now.format(yyyyMM));

        // A null response becomes an empty list, so the old rows are cleared and the empty state
        // shows.
        viewModel.checkInGetMyGift(binding.tvDate.getText().toString(),currentPage,Constants.PAGE_SIZE_10).observe(this,beans -> {
            adapter.setNewData(beans==null?new ArrayList<>():beans.getRecords());
            if (adapter.getData().isEmpty()){
                binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.VISIBLE);
                // The date bar's background changes with the empty state: one colour over the
                // placeholder, another over the list.
                binding.llDate.setBackgroundResource(R.color.white_night);
            }else {
                binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.GONE);
                binding.llDate.setBackgroundResource(R.color.windowBackground_night);
            }
        });
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v->{
            finish();
        });
        SmartRefreshLayout refreshLayout = binding.courseIncludeLayout.getRoot().findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Refresh restarts at page 1 for the month now in tvDate and ends the spinner once the
            // response arrives.
            currentPage = 1;
            viewModel.checkInGetMyGift(binding.tvDate.getText().toString(),currentPage,Constants.PAGE_SIZE_10).observe(this,beans -> {
                adapter.setNewData(beans==null?new ArrayList<>():beans.getRecords());
                if (adapter.getData().isEmpty()){
                    binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.VISIBLE);
                    binding.llDate.setBackgroundResource(R.color.white_night);
                }else {
                    binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.GONE);
                    binding.llDate.setBackgroundResource(R.color.windowBackground_night);
                }
                refreshLayout.finishRefresh();
            });
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // Asks for the page after the cursor in the same month, e.g. page 2 after page 1; a
            // null or empty reply marks the end and leaves currentPage as it was.
            viewModel.checkInGetMyGift(binding.tvDate.getText().toString(),currentPage+1,Constants.PAGE_SIZE_10).observe(this,beans -> {
                if (beans!=null&&beans.getRecords()!=null&&!beans.getRecords().isEmpty()) {
                    currentPage = beans.getCurrentPage();
                    adapter.addData(beans.getRecords());
                    refreshLayout.finishLoadMore();
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            });
        });
        // The whole date frame forwards taps to the label, so both open the same picker.
        binding.flDate.setOnClickListener(v->{
            binding.tvDate.performClick();
        });
        binding.tvDate.setOnClickListener(v->{
            // Index 0 and 1 are the year and month parts of the yyyy-MM label text.
            String[] split = binding.tvDate.getText().toString().split("-");
            YearMonthSelectDialog.newInstance(split[0],split[1]).show(getSupportFragmentManager());
        });
    }

    /**
     * Runs on the main thread when the month dialog posts its choice; it rewrites the label,
     * resets paging and reloads page 1 for that month.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusYearMonthSelectDialogSelectBean(YearMonthSelectDialogSelectBean yearMonthSelectDialogSelectBean){
        binding.tvDate.setText(yearMonthSelectDialogSelectBean.getSelectYear()+"-"+yearMonthSelectDialogSelectBean.getSelectMonth());
        currentPage = 1;
        ((SmartRefreshLayout) binding.courseIncludeLayout.getRoot().findViewById(R.id.refreshLayout)).setNoMoreData(false);
        viewModel.checkInGetMyGift(binding.tvDate.getText().toString(),currentPage,Constants.PAGE_SIZE_10).observe(this,beans -> {
            adapter.setNewData(beans==null?new ArrayList<>():beans.getRecords());
            if (adapter.getData().isEmpty()){
                binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.VISIBLE);
                binding.llDate.setBackgroundResource(R.color.white_night);
            }else {
                binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.GONE);
                binding.llDate.setBackgroundResource(R.color.windowBackground_night);
            }
        });
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Binds CheckInGetMyGiftBean.Record rows to item_my_gift views.
     */
    class Adapter extends BaseViewBindingAdapter<CheckInGetMyGiftBean.Record, BaseViewBindHolder> {
        public Adapter(List<CheckInGetMyGiftBean.Record> data) {
            super(R.layout.item_my_gift, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            ItemMyGiftBinding bind = ItemMyGiftBinding.inflate(getLayoutInflater(), parent, false);
            return new BaseViewBindHolder(bind);
        }

        @Override
        protected void convert(BaseViewBindHolder holder, CheckInGetMyGiftBean.Record item) {
            ItemMyGiftBinding binding = (ItemMyGiftBinding) holder.getViewBind();
            int toDay = 0;
            int giftLevel = item.getGiftLevel();
            // Gift level maps to a day count: 1 to 3, 2 to 5, 3 to 7; any other level leaves 0.
            switch (giftLevel){
                case 1:
                    toDay = 3;
                    break;
                case 2:
                    toDay = 5;
                    break;
                case 3:
                    toDay = 7;
                    break;
            }
            // The day count and gift title are passed as format arguments to the
            // continueAccumulateWork2 string.
            binding.tvDay.setText(getString(R.string.continueAccumulateWork2,toDay,item.getGiftTitle()));
            // The check-in date is formatted by resolutionTime2 before display.
            binding.tvTime.setText(CommonMethodUtils.resolutionTime2(item.getCheckInDate()));
            binding.tvClickView.setOnClickListener(v->{
                // Gift type 2 opens the coupon screen with no extras; every other type opens the
                // wallpaper preview with the gift data id as "giftDataId".
                if (item.getGiftType()==2){  //点击跳转到我的优惠券
                    Intent intent=new Intent(mContext, MyCouponActivity.class);
                    startActivity(intent);
                }else {//点击跳转到查看模板
                    Intent intent=new Intent(mContext, SignWallpaperPerViewActivity.class);
                    intent.putExtra("giftDataId", item.getGiftDataId());
                    startActivity(intent);
                }

            });
        }
    }
}
