/*
 * Lists the user's listener consultations and keeps each row's buttons in step with the server
 * clock. refreshData starts two view-model requests, one for the server time and one for the list,
 * and a pool thread waits on a latch for both before handing the list to the inner Adapter on the
 * UI thread. The Adapter picks the status text and which of cancel, enter-room and
 * make-appointment to show from the listen state and the seconds until the start, which sendsPoor
 * computes from serviceTime. A repeating countdown advances serviceTime between loads and re-binds
 * rows near their start, and a string event or a finished cancellation reloads everything.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityMyPouringOutBinding;
import com.syvavik.oblevia.databinding.ItemMyPouringOutBinding;
import com.syvavik.oblevia.dialog.PublicDialog;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MyPouringOutActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuicore.TUICore;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ConsultGetMyListenerBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DateCountDown;
import com.oblevia.common.utils.DisplayUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 我的倾诉
 */
public class MyPouringOutActivity extends BaseActivity<ActivityMyPouringOutBinding, MyPouringOutActivityViewModel> {

    private Adapter adapter;
    /**
     * Latest list delivered by consultGetMyListener; it is read only after the latch in
     * refreshData has reached zero.
     */
    private List<ConsultGetMyListenerBean.Data> ConsultGetMyListenerBeanData;
    /**
     * Server time in epoch seconds, since sendsPoor subtracts it from a millisecond time divided
     * by 1000; set by each refreshData and advanced by the countdown between loads.
     */
    private long serviceTime;

    @Override
    protected ActivityMyPouringOutBinding getBinding() {
        return ActivityMyPouringOutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyPouringOutActivityViewModel initViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()));
        return viewModelProvider.get(MyPouringOutActivityViewModel.class);
    }

    @Override
    protected void initData() {
        // The list, empty-state image and empty-state text sit inside the included layout, so they
        // are looked up through its root view.
        RecyclerView list = binding.courseIncludeLayout.getRoot().findViewById(R.id.list);
        ImageView ivPageImage = binding.courseIncludeLayout.getRoot().findViewById(R.id.ivPageImage);
        TextView tvPageShow = binding.courseIncludeLayout.getRoot().findViewById(R.id.tvPageShow);
        ivPageImage.setImageResource(R.drawable.iv_no_related_content_page);
        tvPageShow.setText(getResources().getString(R.string.noRelatedContent));
        list.setAdapter(adapter = new Adapter(new ArrayList<>()));
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // Guards against adding a second decoration if initData runs again on the same
        // RecyclerView, which would double the spacing.
        if (list.getItemDecorationCount() == 0) {
            list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The first row gets 18dp above it; later rows get 7dp, which with the 7dp
                    // bottom of the row above gives 14dp between cards.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = (int) DisplayUtil.dp2px(mContext, 18);
                    } else {
                        outRect.top = (int) DisplayUtil.dp2px(mContext, 7);
                    }
                    outRect.left = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.right = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext, 7);
                }
            });
        }

        SmartRefreshLayout refreshLayout = binding.courseIncludeLayout.getRoot().findViewById(R.id.refreshLayout);
        // Pull-to-refresh and load-more are both off, so reloads come only from refreshData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        dateCountDown();
        refreshData();
        // A PublicDialog restored with the activity has no result listener behind it, because that
        // listener is registered only when a cancel button is tapped, so any such dialog is
        // closed.
        Fragment publicDialog = getSupportFragmentManager().findFragmentByTag("PublicDialog");
        if (publicDialog instanceof PublicDialog) {
            ((PublicDialog) publicDialog).dismiss();
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusStr(String data) {
        //数据(String)
        switch (data) {
            // Only this string, posted after a booking succeeds, triggers a reload; any other
            // string is ignored.
            case "ConsultAppointmentTimeActivity_appointment_isPouringOut_successfully":
                refreshData();
                break;
        }
    }

    private void refreshData() {
        // Counts the two responses; each observer decrements it when its value arrives.
        CountDownLatch countDownLatch = new CountDownLatch(2);
        viewModel.commonGetSysytemTime().observe(this, value1 -> {
            serviceTime = value1;
            countDownLatch.countDown();
        });
        viewModel.consultGetMyListener().observe(this, value2 -> {
            ConsultGetMyListenerBeanData = value2;
            countDownLatch.countDown();
        });
        // The wait runs on a pool thread so the UI thread stays free to deliver the two LiveData
        // results.
        ConstantsUtils.executorService.execute(() -> {
            try {
                // await is false if both responses have not arrived within five seconds; the list
                // is then cleared instead of being shown without a server time.
                boolean await = countDownLatch.await(5, TimeUnit.SECONDS);
                runOnUiThread(() -> {
                    if (await) {
                        adapter.setNewData(ConsultGetMyListenerBeanData);
                    } else {
                        adapter.setNewData(null);
                    }
                    // The empty-state layout shows whenever the adapter ends with no rows, whether
                    // the server returned none or the wait timed out.
                    if (adapter.getData().isEmpty()) {
                        binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.VISIBLE);
                    } else {
                        binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.GONE);
                    }
                });
            } catch (InterruptedException e) {
                // An interrupted wait clears the list and shows the empty state, the same as a
                // timeout.
                runOnUiThread(() -> {
                    adapter.setNewData(null);
                    binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.VISIBLE);
                });
            }
        });
    }

    /**
     * Binds one consultation card per entry; each listener closes over the row's item, so a reused
     * holder gets new listeners on every bind.
     */
    class Adapter extends BaseViewBindingAdapter<ConsultGetMyListenerBean.Data, BaseViewBindHolder> {

        public Adapter(@Nullable List<ConsultGetMyListenerBean.Data> data) {
            super(R.layout.item_my_pouring_out, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemMyPouringOutBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NotNull BaseViewBindHolder helper, ConsultGetMyListenerBean.Data item) {
            ItemMyPouringOutBinding viewBind = (ItemMyPouringOutBinding) helper.getViewBind();
            Glide.with(mContext).load(item.getConsultHomeurl()).
                    placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).
                    error(com.luck.picture.lib.R.drawable.ps_image_placeholder).
                    into(viewBind.ivHead);
            viewBind.tvTitle.setText(item.getConsultName());

            // Status, buttons and the enter-room background are reset first because holders are
            // reused, and a row would otherwise keep the previous item's buttons.
            viewBind.tvStatus.setText("");
            viewBind.tvCancel.setVisibility(View.INVISIBLE);
            viewBind.tvEnterTheConsultingRoom.setVisibility(View.INVISIBLE);
            viewBind.tvEnterTheConsultingRoom.setBackgroundResource(R.drawable.bg_radius_d4e5ef_babcd5_12dp);
            viewBind.tvMakeAppointment.setVisibility(View.INVISIBLE);
            // State 1 is a booked session, while 2 and 3 show the no-appointment text; any other
            // value leaves the row blank with no buttons.
            switch (item.getListenState()) {
                case 1:
                    viewBind.tvStatus.setText(getResources().getString(R.string.haveAlreadyReserved));
                    if (!TextUtils.isEmpty(item.getRecordDay()) && !TextUtils.isEmpty(item.getRecordStart())) {
                        // Seconds until the start. At 300, which is under 600, only enter-room
                        // shows, with the normal background; at 900, cancel also shows and
                        // enter-room takes the other background; at 0 or below, only enter-room
                        // shows.
                        long difference = sendsPoor(item.getRecordDay(), item.getRecordStart());
                        if (difference <= 0) {
                            viewBind.tvEnterTheConsultingRoom.setVisibility(View.VISIBLE);
                        } else {
                            if (difference < 600) {
                                viewBind.tvEnterTheConsultingRoom.setVisibility(View.VISIBLE);
                            } else {
                                viewBind.tvCancel.setVisibility(View.VISIBLE);
                                viewBind.tvEnterTheConsultingRoom.setVisibility(View.VISIBLE);
                                viewBind.tvEnterTheConsultingRoom.setBackgroundResource(R.drawable.bg_radius_enabled_cacdd9_12dp);
                            }
                        }
                    } else {
                        // A booking with no day or start time is handled like one far off, so
                        // cancel and enter-room both show.
                        viewBind.tvCancel.setVisibility(View.VISIBLE);
                        viewBind.tvEnterTheConsultingRoom.setVisibility(View.VISIBLE);
                        viewBind.tvEnterTheConsultingRoom.setBackgroundResource(R.drawable.bg_radius_enabled_cacdd9_12dp);
                    }
                    break;
                case 2:
                    // In state 2, zero class hours left means the sessions are completed;
                    // otherwise the user may book again.
                    if (item.getUserClassHour() == 0) {
                        viewBind.tvStatus.setText(getResources().getString(R.string.xintongtong_completed));
                    } else {
                        viewBind.tvStatus.setText(getResources().getString(R.string.noAppointment));
                        viewBind.tvMakeAppointment.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    viewBind.tvStatus.setText(getResources().getString(R.string.noAppointment));
                    viewBind.tvMakeAppointment.setVisibility(View.VISIBLE);
                    break;
            }

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getResources().getString(R.string.appointmentTime3));
            // The day must split into three dash-separated parts, year, month and day, and each
            // part is followed by its localized unit; the start time is appended as given.
            if (!TextUtils.isEmpty(item.getRecordDay())) {
                String[] split = item.getRecordDay().split("-");
                stringBuilder.append(split[0]);
                stringBuilder.append(getResources().getString(R.string.years));
                stringBuilder.append(split[1]);
                stringBuilder.append(getResources().getString(R.string.xintongtongMonth));
                stringBuilder.append(split[2]);
                stringBuilder.append(getResources().getString(R.string.xintongtongDay));
            }
            if (!TextUtils.isEmpty(item.getRecordStart())) {
                stringBuilder.append(" ");
                stringBuilder.append(item.getRecordStart());
            }
            viewBind.tvTime.setText(stringBuilder.toString());

            viewBind.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is registered on the activity under a fixed key just before the
                    // dialog shows, and registering again under that key replaces the old one, so
                    // only the row tapped last is cancelled.
                    getSupportFragmentManager().setFragmentResultListener("MyPouringOutActivity_PublicDialog_action", MyPouringOutActivity.this, new FragmentResultListener() {
                        @Override
                        public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                            // The dialog reports the user's choice under "action"; only the
                            // confirm value starts the cancellation.
                            switch (result.getString("action")) {
                                case "MyPouringOutActivity_PublicDialog_action_tvOK":
                                    viewModel.consultCancelReservation(item.getRecordId()).observe(MyPouringOutActivity.this, value1 -> {
                                        if (value1) {
                                            CommonMethodUtils.showToast(getResources().getString(R.string.cancelSuccessfully), mContext);
                                        }
                                        // The list reloads whether or not the cancellation
                                        // succeeded, so the row matches the server's state either
                                        // way.
                                        refreshData();
                                    });
                                    break;
                            }
                        }
                    });
                    PublicDialog.newInstance(getResources().getString(R.string.warmReminder),
                            getResources().getString(R.string.madeReservationAreYouSureCancel),
                            getResources().getString(R.string.xintongtong_close),
                            getResources().getString(R.string.confirmCancellation2),
                            "MyPouringOutActivity_PublicDialog_action").show(getSupportFragmentManager());
                }
            });

            viewBind.tvEnterTheConsultingRoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The time is checked again at tap time because the row's buttons may date
                    // from an earlier bind; entry is allowed from ten minutes before the start
                    // onward, including after it.
                    if (!TextUtils.isEmpty(item.getRecordDay()) && !TextUtils.isEmpty(item.getRecordStart())) {
                        long difference = sendsPoor(item.getRecordDay(), item.getRecordStart());
                        if (difference <= 10 * 60) {
                            // An empty counselor IM id means the chat cannot be opened, so a toast
                            // is shown instead.
                            viewModel.consultGetCounselorImid(item.getConsultId()).observe(MyPouringOutActivity.this, value -> {
                                if (TextUtils.isEmpty(value)) {
                                    CommonMethodUtils.showToast(getResources().getString(R.string.failedEnterConsultingRoom), mContext);
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                // Opens a one-to-one chat, chatType 1, with the counselor's IM id
                                // through TUICore.
                                bundle.putInt("chatType", 1);
                                bundle.putString("chatId", value);
                                TUICore.startActivity("TUIC2CChatActivity", bundle);
                            });
                        } else {
                            CommonMethodUtils.showToast(getResources().getString(R.string.minutesBeforeStartTime), mContext);
                        }
                    } else {
                        CommonMethodUtils.showToast(getResources().getString(R.string.failedEnterConsultingRoom2), mContext);
                    }
                }
            });

            viewBind.tvMakeAppointment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Booking needs remaining class hours; with zero hours the user only gets a
                    // toast.
                    if (item.getUserClassHour() == 0) {
                        CommonMethodUtils.showToast(getResources().getString(R.string.thereRemainingClassHours), mContext);
                    } else {
                        MethodUtils.startConsultAppointmentTimeActivity(item.getConsultId(), mContext, "", "", true, true);
                    }
                }
            });

            viewBind.rlParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the card opens the counselor details, with isPouringOut set to mark
                    // that it came from this screen.
                    Intent intent = new Intent(mContext, ConsultDetailsActivity.class);
                    intent.putExtra("consultId", item.getConsultId());
                    intent.putExtra("isPouringOut", true);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Builds the start instant in Asia/Shanghai from a "year-month-day" string and a time string,
     * then returns its distance from serviceTime in seconds, positive while the start is still
     * ahead. The month is stored zero-based, hence the minus one; only the first two parts of the
     * time are read, and seconds are forced to 0. A start one hour after serviceTime gives 3600,
     * and a part that is not a number makes BigDecimal throw.
     */
    private long sendsPoor(String year_MouthDay, String HourMinuteSecond) {
        Calendar fromTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        String[] split1 = year_MouthDay.split("-");
        fromTime.set(Calendar.YEAR, new BigDecimal(split1[0]).intValue());
        fromTime.set(Calendar.MONTH, new BigDecimal(split1[1]).intValue() - 1);
        fromTime.set(Calendar.DAY_OF_MONTH, new BigDecimal(split1[2]).intValue());
        String[] split2 = HourMinuteSecond.split(":");
        fromTime.set(Calendar.HOUR_OF_DAY, new BigDecimal(split2[0]).intValue());
        fromTime.set(Calendar.MINUTE, new BigDecimal(split2[1]).intValue());
        fromTime.set(Calendar.SECOND, 0);
        return (fromTime.getTimeInMillis() / 1000) - serviceTime;
    }

    /**
     * Stops any previous countdown before creating a new one, so two timers never advance
     * serviceTime at once.
     */
    private void dateCountDown() {
        if (dateCountDown != null) {
            dateCountDown.stopRun();
        }
        dateCountDown = new DateCountDown(0, 0, 10, 0, 2000);
        dateCountDown.setCountDownLister((hour, min, sec, msec) -> {
            // Each call adds two seconds to serviceTime and resets the countdown to ten seconds so
            // it keeps firing; between loads, serviceTime is an estimate kept moving by these
            // steps.
            serviceTime = serviceTime + 2;
            if (dateCountDown != null) {
                dateCountDown.setTime(0, 0, 10, 0);
            }
            for (int i = 0; i < adapter.getData().size(); i++) {
                ConsultGetMyListenerBean.Data data = adapter.getData().get(i);
                // Only booked rows with a day and a start time can change their buttons, and those
                // under 600 seconds from the start are re-bound so convert evaluates them again.
                if (data.getListenState() != 1) {
                    continue;
                }
                if (TextUtils.isEmpty(data.getRecordDay()) || TextUtils.isEmpty(data.getRecordStart())) {
                    continue;
                }
                long difference = sendsPoor(data.getRecordDay(), data.getRecordStart());
                if (difference < 600) {
                    try {
                        // Any exception from the re-bind request is dropped, so the loop continues
                        // with the remaining rows.
                        adapter.notifyItemChanged(i);
                    } catch (Exception e) {

                    }
                }
            }
        });
        dateCountDown.startRun();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
