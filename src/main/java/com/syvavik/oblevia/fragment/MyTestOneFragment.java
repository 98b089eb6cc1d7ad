/*
 * Shows a paged, pull-to-refresh list of the user's appointment records, with row actions to book,
 * cancel, open the test or enter a chat room. initData sets up the list and loads page 1.
 * initListener reloads page 1 on refresh and appends the next page on load-more. Each full load
 * resets serviceTime and restarts a repeating countdown whose callback advances serviceTime and
 * uses sendsPoor to move reserved rows into state 9 within 600 seconds of the start and into state
 * 5 once the start has passed. Cancelling goes through a dialog whose fragment result, matched by
 * a shared string key, sends the cancel request and refreshes the list.
 */
package com.syvavik.oblevia.fragment;

import android.annotation.SuppressLint;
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

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.ReservationResolutionActivity;
import com.syvavik.oblevia.activity.TestDetailsActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentMyTestOneBinding;
import com.syvavik.oblevia.databinding.ItemMyTestOneBinding;
import com.syvavik.oblevia.dialog.OneAnalyzeCancelDialog;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.viewmodel.MyTestOneFragmentViewModel;
import com.tencent.qcloud.tuicore.TUICore;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.TestTopicPageMyAnalysisRecordsBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DateCountDown;
import com.oblevia.common.utils.DisplayUtil;

import java.util.TimeZone;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyTestOneFragment extends BaseFragment<FragmentMyTestOneBinding, MyTestOneFragmentViewModel> {

    /**
     * Last page merged into the adapter: reset to 1 on refresh and replaced by the server's
     * reported page after a successful load-more.
     */
    private int currentPage = 1;
    private OneAdapter oneAdapter;
    /**
     * Reference clock in seconds that sendsPoor subtracts from. It is set on every full load and
     * moved forward by the countdown callback, so row states can change without new data from the
     * server.
     */
    private long serviceTime;

    public static MyTestOneFragment newInstance() {
        MyTestOneFragment tab = new MyTestOneFragment();
        return tab;
    }

    @Override
    protected FragmentMyTestOneBinding getBinding() {
        return FragmentMyTestOneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyTestOneFragmentViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(MyTestOneFragmentViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        // The empty-state view gets its image and text once here; isShowEmptyPage only toggles
        // whether it is shown.
        binding.includeLayout.ivPageImage.setImageResource(R.drawable.iv_no_related_content_page);
        binding.includeLayout.tvPageShow.setText(getString(R.string.noRelatedContent));


        // The adapter starts with an empty list so isShowEmptyPage and the countdown can read
        // getData() before the first response arrives.
        oneAdapter = new OneAdapter(new ArrayList<>());
        binding.list.setAdapter(oneAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(baseActivity));
        // The first row gets 14dp on top and every other row 7dp, plus 7dp below each row. Two
        // neighbouring rows are therefore 7 + 7 = 14dp apart, the same gap as above the first row.
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = (int) DisplayUtil.dp2px(baseActivity, 14);
                } else {
                    outRect.top = (int) DisplayUtil.dp2px(baseActivity, 7);
                }
                outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 7);
                outRect.left = (int) DisplayUtil.dp2px(baseActivity, 10);
                outRect.right = (int) DisplayUtil.dp2px(baseActivity, 10);

            }
        });

        // The key must equal the one the cancel button passes to OneAnalyzeCancelDialog. The
        // listener is bound to the view lifecycle, so it stops receiving results once the view is
        // destroyed.
        baseActivity.getSupportFragmentManager()
                .setFragmentResultListener(
                        "MyTestActivity_OneAnalyzeCancelDialog_action",
                        getViewLifecycleOwner(),
                        (requestKey, result) -> {
                            // The record id is read back from the result bundle under
                            // "onerecordId". The list is refreshed only when the request reports
                            // true; on false nothing changes.
                            int onerecordId = result.getInt("onerecordId");
                            viewModel.testTopicCancelReservation(onerecordId)
                                    .observe(getViewLifecycleOwner(), result1 -> {
                                        if (result1) {
                                            CommonMethodUtils.showToast(getResources().getString(R.string.cancelSuccessfully), baseActivity);
                                            autoRefresh();
                                        }
                                    });

                        });

        // Initial load of page 1. currentPage is still 1 here, so this mirrors the refresh path
        // except that no refresh indicator is finished.
        viewModel.testTopicPageMyAnalysisRecords(currentPage, Constants.PAGE_SIZE_10)
                .observe(getViewLifecycleOwner(),
                        record -> {
                            // When there is no response the device clock stands in for server time
                            // and the list is cleared, so the empty page appears.
                            if (record == null) {
                                serviceTime = System.currentTimeMillis() / 1000;
                                oneAdapter.setNewData(new ArrayList<>());
                            } else {
                                // The server's current time becomes the reference clock. sendsPoor
                                // treats it as seconds.
                                serviceTime = CommonMethodUtils.resolutionTime(record.getCurrentTime());
                                oneAdapter.setNewData(record.getRecords());
                            }
                            // The countdown is restarted only after the new data is in the
                            // adapter, because its callback walks getData().
                            dateCountDown();
                            isShowEmptyPage();
                        });
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh replaces the whole list with page 1. The refresh indicator is finished
        // only inside the observer, after the data is applied.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.testTopicPageMyAnalysisRecords(currentPage, Constants.PAGE_SIZE_10)
                    .observe(getViewLifecycleOwner(),
                            record -> {
                                if (record == null) {
                                    serviceTime = System.currentTimeMillis() / 1000;
                                    oneAdapter.setNewData(new ArrayList<>());
                                } else {
                                    serviceTime = CommonMethodUtils.resolutionTime(record.getCurrentTime());
                                    oneAdapter.setNewData(record.getRecords());
                                }
                                dateCountDown();
                                isShowEmptyPage();
                                refreshLayout.finishRefresh();
                            });
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested as currentPage + 1, but currentPage is not advanced until
            // the response confirms it.
            viewModel.testTopicPageMyAnalysisRecords(currentPage + 1, Constants.PAGE_SIZE_10)
                    .observe(getViewLifecycleOwner(),
                            record -> {
                                // A missing response or an empty page ends paging and leaves
                                // existing rows and currentPage unchanged.
                                if (record == null || record.getRecords() == null || record.getRecords().isEmpty()) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    oneAdapter.addData(record.getRecords());
                                    // The page number comes from the server's response rather than
                                    // being incremented locally.
                                    currentPage = record.getCurrentPage();
                                    refreshLayout.finishLoadMore();
                                }
                            });
        });
    }

    /**
     * Safe to call after the view is gone, since it checks binding first. It asks the refresh
     * layout to run its refresh.
     */
    public void autoRefresh() {
        if (binding != null) {
            binding.refreshLayout.autoRefresh();
        }
    }


    /**
     * The empty-state view is visible only when the adapter holds no records.
     */
    private void isShowEmptyPage() {
        if (oneAdapter.getData().isEmpty()) {
            binding.includeLayout.rlPageShow.setVisibility(View.VISIBLE);
        } else {
            binding.includeLayout.rlPageShow.setVisibility(View.GONE);
        }
    }

    /**
     * Any running countdown is stopped first, so repeated loads never leave more than one callback
     * updating serviceTime and rows.
     */
    private void dateCountDown() {
        if (dateCountDown != null) {
            dateCountDown.stopRun();
        }
        dateCountDown = new DateCountDown(0, 0, 10, 0, 2000);
        dateCountDown.setCountDownLister(new DateCountDown.CountDownLister() {
            @Override
            public void setDate(int day, int hour, int minute, int second) {
                // A zero serviceTime falls back to the device clock in seconds so sendsPoor still
                // gets a usable reference.
                if (serviceTime == 0) {
                    serviceTime = System.currentTimeMillis() / 1000;
                }
                // The two increments move the reference clock forward by two seconds per callback.
                serviceTime += 1;
                serviceTime += 1;
                // The countdown is reset to the same values it was created with, so the callback
                // keeps firing.
                if (dateCountDown != null) {
                    dateCountDown.setTime(0, 0, 10, 0);
                }
                for (int i = 0; i < oneAdapter.getData().size(); i++) {
                    TestTopicPageMyAnalysisRecordsBean.Record record = oneAdapter.getData().get(i);
                    // Only reserved rows (state 2) or rows already marked as starting soon (state
                    // 9) that have both a day and a start time are re-checked on each tick.
                    if ((record.getOnerecordState() == 2 || record.getOnerecordState() == 9)
                            && !TextUtils.isEmpty(record.getOnerecordDay())
                            && !TextUtils.isEmpty(record.getOnerecordStart())) {
                        long time = sendsPoor(record.getOnerecordDay(), record.getOnerecordStart());
                        // At or past the start time the row becomes state 5 (in progress).
                        // Example: a start 1 second away becomes -1 after the next 2-second tick
                        // and switches to 5.
                        if (time <= 0) {
                            record.setOnerecordState(5);
                            oneAdapter.notifyItemChanged(i);
                        } else if (time < 600 && record.getOnerecordState() != 9) {
                            record.setOnerecordState(9);
                            oneAdapter.notifyItemChanged(i);
                        }
                    }
                }

            }
        });
        dateCountDown.startRun();
    }

    // Seconds from the current service time until the appointment start (day "yyyy-MM-dd", start "HH:mm")
    private long sendsPoor(String day, String startTime) {

        // Appointment times are read in the Asia/Shanghai zone no matter what the device zone is.
        // Calendar fields not set below keep their values from the current instant.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));

        // The day is expected as "yyyy-MM-dd" and the start as "HH:mm". Fewer parts throw
        // ArrayIndexOutOfBoundsException, and non-numeric parts make BigDecimal throw
        // NumberFormatException.
        String[] split = day.split("-");
        calendar.set(Calendar.YEAR, new BigDecimal(split[0]).intValue());
        calendar.set(Calendar.MONTH, new BigDecimal(split[1]).intValue() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, new BigDecimal(split[2]).intValue());

        String[] split2 = startTime.split(":");
        calendar.set(Calendar.HOUR_OF_DAY, new BigDecimal(split2[0]).intValue());
        calendar.set(Calendar.MINUTE, new BigDecimal(split2[1]).intValue());
        calendar.set(Calendar.SECOND, 0);
        // Milliseconds left from the current instant are dropped by the division by 1000 below.
        long time = calendar.getTimeInMillis();//毫秒值
        // Example: a start of "14:30" and a serviceTime at 14:20:00 on the same day give 600. A
        // positive result means the start is in the future.
        return time / 1000 - serviceTime;
    }

    /**
     * Row adapter. Each bind chooses the status text and which action buttons show from the
     * record's state, and for state 2 also from the seconds left until the start.
     */
    class OneAdapter extends BaseViewBindingAdapter<TestTopicPageMyAnalysisRecordsBean.Record, BaseViewBindHolder> {

        public OneAdapter(List<TestTopicPageMyAnalysisRecordsBean.Record> data) {
            super(R.layout.item_my_test_one, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(
                    ItemMyTestOneBinding.inflate(getLayoutInflater(), parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewBindHolder holder, TestTopicPageMyAnalysisRecordsBean.Record bean) {
            // The holder's binding is cast to the row layout created in getViewBinding.
            ItemMyTestOneBinding binding = (ItemMyTestOneBinding) holder.getViewBind();

            Glide.with(baseActivity)
                    .load(bean.getTestCoverpic())
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .into(binding.ivHead); // 封面
            binding.tvTitle.setText(bean.getTestTopic()); // 测试名称
            // 状态:0未支付 1待预约 2已预约还未开始 3已取消订单 4心咨询已完成
            // 5心咨询进行中
            binding.tvCancel.setVisibility(View.INVISIBLE);
            // Together with the cancel button hidden just above, every action button starts hidden
            // with the default background. Recycled holders would otherwise keep the buttons from
            // a previous record.
            binding.tvEnterTheConsultingRoom.setVisibility(View.INVISIBLE);
            binding.tvEnterTheConsultingRoom.setBackgroundResource(R.drawable.bg_radius_d4e5ef_babcd5_12dp);
            binding.tvMakeAppointment.setVisibility(View.INVISIBLE);

            // States without a case (for example 6 to 8) leave only the title, cover and time set,
            // with all buttons hidden.
            switch (bean.getOnerecordState()) {
                case 0:
                    binding.tvStatus.setText(getResources().getString(R.string.nonPayment2));
                    break;
                case 1:
                    binding.tvStatus.setText(getResources().getString(R.string.makeAppointment3));
                    binding.tvMakeAppointment.setVisibility(View.VISIBLE); // 预约
                    break;
                case 2:
                    // A reserved row with no day or start time shows cancel and enter together,
                    // like a start more than 600 seconds away.
                    if (TextUtils.isEmpty(bean.getOnerecordDay()) || TextUtils.isEmpty(bean.getOnerecordStart())) {
                        binding.tvStatus.setText(getResources().getString(R.string.haveAlreadyReserved));
                        binding.tvCancel.setVisibility(View.VISIBLE); // 取消
                        binding.tvEnterTheConsultingRoom.setVisibility(View.VISIBLE); // 进入心咨询室
                        binding.tvEnterTheConsultingRoom
                                .setBackgroundResource(R.drawable.bg_radius_enabled_cacdd9_12dp);
                    } else {
                        // This is the same split the countdown uses (at or below 0, under 600,
                        // otherwise), so a bind between ticks shows what the next tick would set.
                        long time = sendsPoor(bean.getOnerecordDay(), bean.getOnerecordStart());
                        if (time <= 0) {
                            binding.tvStatus.setText(getResources().getString(R.string.underWay));
                            binding.tvEnterTheConsultingRoom.setVisibility(View.VISIBLE); // 进入心咨询室
                        } else if (time < 600) {
                            binding.tvStatus.setText(getResources().getString(R.string.haveAlreadyReserved));
                            binding.tvEnterTheConsultingRoom.setVisibility(View.VISIBLE); // 进入心咨询室
                        } else {
                            binding.tvStatus.setText(getResources().getString(R.string.haveAlreadyReserved));
                            binding.tvCancel.setVisibility(View.VISIBLE); // 取消
                            binding.tvEnterTheConsultingRoom.setVisibility(View.VISIBLE); // 进入心咨询室
                            binding.tvEnterTheConsultingRoom.setBackgroundResource(R.drawable.bg_radius_enabled_cacdd9_12dp);
                        }
                    }
                    break;
                case 3:
                    binding.tvStatus.setText(getResources().getString(R.string.cancelled));
                    break;
                case 4:
                    binding.tvStatus.setText(
                            getResources().getString(R.string.xintongtong_completed)); // 已完成
                    break;
                case 5:
                    binding.tvStatus.setText(getResources().getString(R.string.underWay));
                    binding.tvEnterTheConsultingRoom.setVisibility(View.VISIBLE); // 进入心咨询室
                    break;
                // State 9 is set only by the countdown for rows under 600 seconds from their
                // start.
                case 9:
                    binding.tvStatus.setText(getResources().getString(R.string.haveAlreadyReserved));
                    binding.tvEnterTheConsultingRoom.setVisibility(View.VISIBLE); // 进入心咨询室
                    break;
            }
            // Builds the label from the localized prefix, the year, month and day with localized
            // unit strings, then the start time with ":00" appended for seconds.
            StringBuilder ot = new StringBuilder();
            ot.append(getResources().getString(R.string.appointmentTime3));
            if (!TextUtils.isEmpty(bean.getOnerecordDay())) {
                String[] split = bean.getOnerecordDay().split("-");
                ot.append(split[0]);
                ot.append(getResources().getString(R.string.years));
                ot.append(split[1]);
                ot.append(getResources().getString(R.string.xintongtongMonth));
                ot.append(split[2]);
                ot.append(getResources().getString(R.string.xintongtongDay));
            }
            if (!TextUtils.isEmpty(bean.getOnerecordStart())) {
                ot.append(" ");
                ot.append(bean.getOnerecordStart());
                ot.append(":00");
            }
            // The time is shown only when both day and start time exist, though the text is still
            // set so a later bind can reuse the view.
            if (!TextUtils.isEmpty(bean.getOnerecordDay()) && !TextUtils.isEmpty(bean.getOnerecordStart())) {
                binding.tvTime.setVisibility(View.VISIBLE); // 预约时间
            } else {
                binding.tvTime.setVisibility(View.INVISIBLE); // 预约时间
            }
            binding.tvTime.setText(ot.toString());

            // Passes the record id with the same key the fragment listens on in initData, which
            // links the dialog's result back to the cancel request.
            binding.tvCancel.setOnClickListener(v -> {
                OneAnalyzeCancelDialog
                        .newInstance(
                                "MyTestActivity_OneAnalyzeCancelDialog_action",
                                bean.getOnerecordId() // 记录id
                        )
                        .show(baseActivity.getSupportFragmentManager());
            });
            binding.tvEnterTheConsultingRoom.setOnClickListener(v -> {
                if (TextUtils.isEmpty(bean.getOnerecordDay()) || TextUtils.isEmpty(bean.getOnerecordStart())) {
                    CommonMethodUtils.showToast(
                            getResources().getString(R.string.failedEnterConsultingRoom2),
                            baseActivity);
                } else {
                    // Entry is allowed from 600 seconds before the start onward, so a time of
                    // exactly 600 passes here.
                    long time = sendsPoor(bean.getOnerecordDay(), bean.getOnerecordStart());
                    if (time <= 600) {
                        if (TextUtils.isEmpty(bean.getConsultImId())) {
                            CommonMethodUtils.showToast(
                                    getResources().getString(R.string.failedEnterConsultingRoom),
                                    baseActivity);
                        } else {
                            // Opens a one-to-one chat (chatType 1) with the record's consultant IM
                            // id through TUICore.
                            Bundle bundle = new Bundle();
                            bundle.putInt("chatType", 1);//设置单聊
                            bundle.putString("chatId", bean.getConsultImId());
                            TUICore.startActivity("TUIC2CChatActivity", bundle);
                        }
                    } else {
                        CommonMethodUtils.showToast(
                                getResources().getString(R.string.minutesBeforeStartTime),
                                baseActivity);
                    }
                }
            });
            binding.tvMakeAppointment.setOnClickListener(v -> {
                // The appointment screen receives the test id, the test topic id and this record's
                // id as the reservation id.
                Intent intent = new Intent(baseActivity, ReservationResolutionActivity.class);
                intent.putExtra("onerecordTestid", bean.getOnerecordTestid()); // 测试id
                intent.putExtra(
                        "onerecordTestTopicid", bean.getOnerecordTestTopicid()); // 测试题目id
                intent.putExtra("iviReserveId", bean.getOnerecordId()); // 预约记录id
                startActivity(intent);
            });
            binding.rlParentMyTestOne.setOnClickListener(v -> {
                // Only a test state of 1 opens the details screen; any other value shows a toast
                // and stops.
                if (bean.getTestState() != 1) {
                    CommonMethodUtils.showToast(
                            getResources().getString(R.string.testQuestionRemovedShelves),
                            baseActivity);
                    return;
                }

                Intent intent = new Intent(baseActivity, TestDetailsActivity.class);
                intent.putExtra("testId", bean.getOnerecordTestTopicid()); // 测试题目id
                startActivity(intent);
            });
        }
    }
}
