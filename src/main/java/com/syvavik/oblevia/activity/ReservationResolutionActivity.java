/*
 * Runs a booking screen: the user picks a day and then a time slot, and the chosen slot is
 * reserved for the test ids passed in the intent. A strip of five consecutive days starts today,
 * and a calendar dialog can restart the strip at any day within a 30-day window. Each day tap
 * stores the day in selectDate, then checkDateExceedMaxLimit recolours the strip and
 * testTopicGetReserveTimeList loads that day's slots into three grids by time of day. Tapping a
 * slot sets selectBean. Confirm checks that the slot starts at least 30 minutes from now, then
 * checks the archive status; it either submits through testTopicReservation or waits for an
 * EventBus string from PersonalFileActivity before submitting.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityReservationResolutionBinding;
import com.syvavik.oblevia.databinding.ItemConsultTimeBinding;
import com.syvavik.oblevia.dialog.CalendarViewDialog;
import com.syvavik.oblevia.eventbusbean.ReservationResolutionActivitySuccessBean;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.ReservationResolutionActivityViewModel;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.TestTopicGetReserveTimeListBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.time.LocalDate;
import java.time.YearMonth;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReservationResolutionActivity extends BaseActivity<ActivityReservationResolutionBinding, ReservationResolutionActivityViewModel> {
/**
 * Today as a yyyy-MM-dd string, set once in initAppointmentTime. It anchors the bookable window of
 * newDate plus 29 days, which the calendar dialog and checkDateExceedMaxLimit both use.
 */
private String newDate;
    /**
     * One flag per strip cell, set false when that cell's day returned no slots in any period.
     * appointmentTimeOnClick then refuses the cell with a toast. resetDay sets all five back to
     * true.
     */
    private boolean selectDateEnabled1 = true;
    private boolean selectDateEnabled2 = true;
    private boolean selectDateEnabled3 = true;
    private boolean selectDateEnabled4 = true;
    private boolean selectDateEnabled5 = true;
    /**
     * selectDate is the day whose slots are shown and booked; selectDate1..5 are five consecutive
     * days built by resetDay. All use the fixed-width yyyy-MM-dd form, so String.compareTo orders
     * them the same way as the calendar, e.g. month "09" sorts before "10".
     */
    private String selectDate, selectDate1, selectDate2, selectDate3, selectDate4, selectDate5;
    /**
     * Grids for morning, afternoon and evening slots, filled in that order by getTimeOfDay.
     */
    private TimeAdapter timeAdapter1;
    private TimeAdapter timeAdapter2;
    private TimeAdapter timeAdapter3;

    /**
     * The slot the user tapped, or null when none is chosen. Confirm refuses while it is null, and
     * it is cleared whenever another day's slots are requested.
     */
    private TestTopicGetReserveTimeListBean.IviTimeList selectBean = null;


    @Override
    protected ActivityReservationResolutionBinding getBinding() {
        return ActivityReservationResolutionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Taken from intent extras, with 0 when an extra is absent, and passed unchanged to the
     * reservation request.
     */
    private int onerecordTestid;
    private int onerecordTestTopicid;
    private int iviReserveId;

    @Override
    protected ReservationResolutionActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ReservationResolutionActivityViewModel.class);
    }

    @Override
    protected void initData() {

        onerecordTestid = getIntent().getIntExtra("onerecordTestid", 0);
        onerecordTestTopicid = getIntent().getIntExtra("onerecordTestTopicid", 0);
        iviReserveId = getIntent().getIntExtra("iviReserveId", 0);

        //初始化可选的预约日期
        initAppointmentTime();

        // initAppointmentTime only posts the first cell click, so these adapters already exist by
        // the time that click fills them with slots.
        timeAdapter1 = new TimeAdapter(new ArrayList<>());
        binding.rv1.setAdapter(timeAdapter1);
        binding.rv1.setLayoutManager(new GridLayoutManager(this, 3));
        // The count check adds the spacing decoration only once, so the offsets don't stack if
        // this setup runs again on the same RecyclerView.
        if (binding.rv1.getItemDecorationCount() == 0) {
            binding.rv1.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each cell gets 10dp on every side, so two neighbouring cells end up 20dp
                    // apart.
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
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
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
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.right = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.top = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext, 10);
                }
            });
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        // Indexes 0 to 4 stand for strip cells 1 to 5; index 5 is used only after a calendar pick.
        binding.llTime1.setOnClickListener(v -> appointmentTimeOnClick(0));
        binding.llTime2.setOnClickListener(v -> appointmentTimeOnClick(1));
        binding.llTime3.setOnClickListener(v -> appointmentTimeOnClick(2));
        binding.llTime4.setOnClickListener(v -> appointmentTimeOnClick(3));
        binding.llTime5.setOnClickListener(v -> appointmentTimeOnClick(4));

        // The key must match the request key that tvMoreDates passes to
        // CalendarViewDialog.newInstance, or the picked day never arrives here.
        getSupportFragmentManager().setFragmentResultListener("ReservationResolutionActivity_CalendarViewDialog_action", this, (requestKey, result) -> {
            CalendarDay day;
            // From API 33 the typed getSerializable is used; older versions use the untyped call
            // and a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                day = result.getSerializable("selectedDate", CalendarDay.class);
            } else {
                day = (CalendarDay) result.getSerializable("selectedDate");
            }
            // Month and day go through complementZero so this string can be compared against
            // selectDate1..5, which are formatted as yyyy-MM-dd.
            selectDate = day.getDate().getYear() + "-" + CommonMethodUtils.complementZero("" + day.getDate().getMonthValue()) + "-" + CommonMethodUtils.complementZero("" + day.getDate().getDayOfMonth());

            // A day outside the shown strip restarts the strip at that day. For example, if the
            // strip covers days 1 to 5 of a month, picking day 8 makes day 8 the first cell. A day
            // inside the strip leaves the strip as it is.
            if (selectDate.compareTo(selectDate1) < 0 || selectDate.compareTo(selectDate5) > 0) {
                selectDate1 = selectDate;
                //刷新当前页面
                resetDay(false);
            }

            // Index 5 has no fully-booked check and doesn't change selectDate. It highlights
            // whichever cell equals the picked day and reloads its slots.
            appointmentTimeOnClick(5);
        });
        binding.tvMoreDates.setOnClickListener(v -> {
            // The dialog needs a current day to preselect, so nothing opens before the first day
            // is chosen.
            if (TextUtils.isEmpty(selectDate)) return;

            // Disabling the button for one second stops a quick double tap from opening two
            // dialogs.
            binding.tvMoreDates.setEnabled(false);

            rootView.postDelayed(() -> binding.tvMoreDates.setEnabled(true), 1000);

            String[] split = selectDate.split("-");
            LocalDate selectDay = LocalDate.of(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));

            CalendarDay calendarDay = new CalendarDay(selectDay, DayPosition.MonthDate);

            // The window runs from today (newDate) to 29 days later, which is 30 bookable days
            // including today.
            String[] split2 = newDate.split("-");
            YearMonth startMonth = YearMonth.of(Integer.parseInt(split2[0]), Integer.parseInt(split2[1]));
            LocalDate startDate = LocalDate.of(Integer.parseInt(split2[0]), Integer.parseInt(split2[1]), Integer.parseInt(split2[2]));

            // Calendar.add rolls over month and year ends. For example, day 20 of a 30-day month
            // plus 29 gives day 19 of the next month.
            Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
            instance.set(Calendar.YEAR, Integer.parseInt(split2[0]));
            // Calendar.MONTH counts from 0, hence the minus 1 here and the plus 1 when endDate is
            // read back.
            instance.set(Calendar.MONTH, Integer.parseInt(split2[1]) - 1);
            instance.set(Calendar.DAY_OF_MONTH, Integer.parseInt(split2[2]));
            instance.add(Calendar.DAY_OF_MONTH, 29);
            LocalDate endDate = LocalDate.of(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
            // The dialog shows every month from this month up to the month of the last bookable day.
            YearMonth endMonth = YearMonth.from(endDate);

            // The dialog gets the month range to show, the preselected day, the first and last
            // bookable days, and the key its result is sent back under.
            CalendarViewDialog.newInstance(startMonth, endMonth, calendarDay, startDate, endDate, "ReservationResolutionActivity_CalendarViewDialog_action")
                    .show(getSupportFragmentManager());
        });
        binding.tvConfirmAppointment.setOnClickListener(v -> {

            if (selectBean == null) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseSelectAppointmentTime), this);
            } else {

                // Both calendars use the Asia/Shanghai zone, so the slot's "HH:mm" is read as
                // Shanghai time whatever zone the device uses.
                Calendar nowDate = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
                Calendar appointmentCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));

                // BigDecimal turns zero-padded parts such as "09" into 9.
                String[] split = selectDate.split("-");
                appointmentCalendar.set(Calendar.YEAR, new BigDecimal(split[0]).intValue());
                appointmentCalendar.set(Calendar.MONTH, new BigDecimal(split[1]).intValue() - 1);
                appointmentCalendar.set(Calendar.DATE, new BigDecimal(split[2]).intValue());


                // The slot start is "HH:mm", so part 0 is the hour and part 1 the minute.
                String[] split2 = selectBean.getDefaultdateStartTime().split(":");
                appointmentCalendar.set(Calendar.HOUR_OF_DAY, new BigDecimal(split2[0]).intValue());
                appointmentCalendar.set(Calendar.MINUTE, new BigDecimal(split2[1]).intValue());
                appointmentCalendar.set(Calendar.SECOND, 0);

                //预约的时间，切换到北京+8时间时间来比较

                appointmentCalendar.add(Calendar.MINUTE, -30);
                // 30 minutes were taken off the slot start before this check, so booking closes
                // half an hour before the slot begins. For example, a 14:00 slot is refused at
                // 13:40 (13:30 is before it) and accepted at 13:20.
                if (appointmentCalendar.before(nowDate)) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.latestReservationTime), this);
                } else {
                    // The button stays disabled until the archive status arrives, and is
                    // re-enabled below in either branch.
                    binding.tvConfirmAppointment.setEnabled(false);
                    // Status 100 submits the booking at once. Any other status opens
                    // PersonalFileActivity, and the booking is submitted later when that screen
                    // posts one of the strings handled in eventBusStr.
                    viewModel.userGetUserArchives().observe(this, status -> {
                        if (status == 100) {
                            testTopicReservation();
                        } else {
                            Intent intent = new Intent(mContext, PersonalFileActivity.class);
                            intent.putExtra("isShowBtn", true);
                            startActivity(intent);
                        }

                        binding.tvConfirmAppointment.setEnabled(true);
                    });

                }
            }
        });
    }

    /**
     * Loads the slots for selectDate, sorts them into the three grids and shows a fully-booked
     * label for each empty period. If all three periods are empty, the matching strip cell is
     * greyed and flagged so it can't be chosen again until resetDay.
     */
    private void testTopicGetReserveTimeList() {

        // The request needs a day, so with no selectDate nothing is cleared or loaded.
        if (TextUtils.isEmpty(selectDate)) return;

        // A slot chosen on another day does not apply to this one.
        selectBean = null;

        String[] split = selectDate.split("-");
        // The header shows the month and day without leading zeros, each followed by its localized
        // unit string.
        binding.tvSelectTime.setText(new BigDecimal(split[1]).intValue() + getResources().getString(R.string.xintongtongMonth) + new BigDecimal(split[2]).intValue() + getResources().getString(R.string.xintongtongDay));
        viewModel.testTopicGetReserveTimeList(selectDate).observe(this, testTopicGetReserveTimeList -> {

            List<TestTopicGetReserveTimeListBean.IviTimeList> timeAdapter1List = new ArrayList<>();
            List<TestTopicGetReserveTimeListBean.IviTimeList> timeAdapter2List = new ArrayList<>();
            List<TestTopicGetReserveTimeListBean.IviTimeList> timeAdapter3List = new ArrayList<>();

            //获取不同时间段的数据
            getTimeOfDay(testTopicGetReserveTimeList, timeAdapter1List, timeAdapter2List, timeAdapter3List);
            // INVISIBLE rather than GONE keeps the label's space, so the grids don't shift between
            // days.
            if (timeAdapter1List.isEmpty()) {
                binding.tvTimeSlotFullyBooked1.setVisibility(View.VISIBLE);
            } else {
                binding.tvTimeSlotFullyBooked1.setVisibility(View.INVISIBLE);
            }
            if (timeAdapter2List.isEmpty()) {
                binding.tvTimeSlotFullyBooked2.setVisibility(View.VISIBLE);
            } else {
                binding.tvTimeSlotFullyBooked2.setVisibility(View.INVISIBLE);
            }
            if (timeAdapter3List.isEmpty()) {
                binding.tvTimeSlotFullyBooked3.setVisibility(View.VISIBLE);
            } else {
                binding.tvTimeSlotFullyBooked3.setVisibility(View.INVISIBLE);
            }

            // Each grid is replaced with the new day's slots, so no slot from the previous day
            // stays on screen.
            timeAdapter1.setNewData(timeAdapter1List);
            timeAdapter2.setNewData(timeAdapter2List);
            timeAdapter3.setNewData(timeAdapter3List);

            //如果一天的时间段都没有，设置当前选择的日期时间段为全部预约的
            if (timeAdapter1List.isEmpty() && timeAdapter2List.isEmpty() && timeAdapter3List.isEmpty()) {
                // The flag makes later taps on this cell show the fully-booked toast. The grey
                // text marks it as unavailable.
                if (selectDate1.equals(selectDate)) {
                    selectDateEnabled1 = false;
                    binding.tvWeek1.setTextColor(getResources().getColor(R.color.C_9094A6, null));
                    binding.tvMonthDay1.setTextColor(getResources().getColor(R.color.C_9094A6, null));
                } else if (selectDate2.equals(selectDate)) {
                    selectDateEnabled2 = false;
                    binding.tvWeek2.setTextColor(getResources().getColor(R.color.C_9094A6, null));
                    binding.tvMonthDay2.setTextColor(getResources().getColor(R.color.C_9094A6, null));
                } else if (selectDate3.equals(selectDate)) {
                    selectDateEnabled3 = false;
                    binding.tvWeek3.setTextColor(getResources().getColor(R.color.C_9094A6, null));
                    binding.tvMonthDay3.setTextColor(getResources().getColor(R.color.C_9094A6, null));
                } else if (selectDate4.equals(selectDate)) {
                    selectDateEnabled4 = false;
                    binding.tvWeek4.setTextColor(getResources().getColor(R.color.C_9094A6, null));
                    binding.tvMonthDay4.setTextColor(getResources().getColor(R.color.C_9094A6, null));
                } else if (selectDate5.equals(selectDate)) {
                    selectDateEnabled5 = false;
                    binding.tvWeek5.setTextColor(getResources().getColor(R.color.C_9094A6, null));
                    binding.tvMonthDay5.setTextColor(getResources().getColor(R.color.C_9094A6, null));
                }
            }

        });
    }

    /**
     * Index 0 to 4 selects that strip cell and makes its day selectDate. Index 5 only
     * re-highlights the cell equal to a calendar-picked selectDate. The steps run in order: refuse
     * a flagged cell, clear every cell's highlight, highlight the target, recolour the strip
     * against the window, and reload the slots.
     */
    private void appointmentTimeOnClick(int i) {

        // Indexes 0 to 4 return early with a toast when their day was found fully booked. Index 5
        // has no case here and always goes on.
        switch (i) {
            case 1:
                if (!selectDateEnabled2) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.timeSlotFullyBooked), this);
                    return;
                }
                break;
            case 2:
                if (!selectDateEnabled3) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.timeSlotFullyBooked), this);
                    return;
                }
                break;
            case 3:
                if (!selectDateEnabled4) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.timeSlotFullyBooked), this);
                    return;
                }
                break;
            case 4:
                if (!selectDateEnabled5) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.timeSlotFullyBooked), this);
                    return;
                }
                break;
            case 0:
                if (!selectDateEnabled1) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.timeSlotFullyBooked), this);
                    return;
                }
        }
        // Every cell is reset to the unselected look first, so at most one cell ends up
        // highlighted.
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

        switch (i) {
            case 1:
                binding.llTime2.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                binding.tvWeek2.setTypeface(null, Typeface.BOLD);
                binding.tvMonthDay2.setTypeface(null, Typeface.BOLD);
                selectDate = selectDate2;
                break;
            case 2:
                binding.llTime3.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                binding.tvWeek3.setTypeface(null, Typeface.BOLD);
                binding.tvMonthDay3.setTypeface(null, Typeface.BOLD);
                selectDate = selectDate3;
                break;
            case 3:
                binding.llTime4.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                binding.tvWeek4.setTypeface(null, Typeface.BOLD);
                binding.tvMonthDay4.setTypeface(null, Typeface.BOLD);
                selectDate = selectDate4;
                break;
            case 4:
                binding.llTime5.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                binding.tvWeek5.setTypeface(null, Typeface.BOLD);
                binding.tvMonthDay5.setTypeface(null, Typeface.BOLD);
                selectDate = selectDate5;
                break;
            case 5:
                // For index 5, the picked day is matched against the strip to choose the cell; if
                // no cell matches, none is highlighted.
                if (selectDate1.equals(selectDate)) {
                    binding.llTime1.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                    binding.tvWeek1.setTypeface(null, Typeface.BOLD);
                    binding.tvMonthDay1.setTypeface(null, Typeface.BOLD);
                } else if (selectDate2.equals(selectDate)) {
                    binding.llTime2.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                    binding.tvWeek2.setTypeface(null, Typeface.BOLD);
                    binding.tvMonthDay2.setTypeface(null, Typeface.BOLD);
                } else if (selectDate3.equals(selectDate)) {
                    binding.llTime3.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                    binding.tvWeek3.setTypeface(null, Typeface.BOLD);
                    binding.tvMonthDay3.setTypeface(null, Typeface.BOLD);
                } else if (selectDate4.equals(selectDate)) {
                    binding.llTime4.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                    binding.tvWeek4.setTypeface(null, Typeface.BOLD);
                    binding.tvMonthDay4.setTypeface(null, Typeface.BOLD);
                } else if (selectDate5.equals(selectDate)) {
                    binding.llTime5.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                    binding.tvWeek5.setTypeface(null, Typeface.BOLD);
                    binding.tvMonthDay5.setTypeface(null, Typeface.BOLD);
                }
                break;
            case 0:
                binding.llTime1.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                binding.tvWeek1.setTypeface(null, Typeface.BOLD);
                binding.tvMonthDay1.setTypeface(null, Typeface.BOLD);
                selectDate = selectDate1;
        }

        //检查日期是否超过最大日期
        checkDateExceedMaxLimit();

        // This runs last so the request uses the selectDate set just above.
        testTopicGetReserveTimeList();
    }

    private void initAppointmentTime() {

        // The strip starts today, and newDate keeps today as the fixed start of the bookable
        // window.
        selectDate1 = newDate = CommonMethodUtils.getTodayStringCN();

        resetDay(false);
        // The click is posted so it runs after initData has returned, and goes through llTime1's
        // listener as index 0.
        binding.llTime1.post(() -> binding.llTime1.performClick());
    }

    /**
     * Cells 2 to 5 whose day falls after newDate plus 29 are disabled and greyed. Cells inside the
     * window are enabled and coloured by their fully-booked flag. For example, if cell 1 is
     * newDate plus 27, cells 2 and 3 (plus 28 and 29) stay usable and cells 4 and 5 are disabled.
     * Cell 1 is never changed here, and a parse failure leaves all cells as they were.
     */
    private void checkDateExceedMaxLimit() {
        if (!TextUtils.isEmpty(newDate)) {
            try {
                SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                formats.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                Calendar instance1 = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
                instance1.setTime(formats.parse(newDate));
                instance1.add(Calendar.DAY_OF_MONTH, 29);
                String afterNewDate = formats.format(instance1.getTime());

                // color1 is used for unavailable days, color2 for available ones.
                int color1 = getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_9094A6, null);
                int color2 = getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_4B4C78, null);

                // A null day counts as inside the window; otherwise the fixed-width strings
                // compare in date order.
                if (selectDate2 == null || selectDate2.compareTo(afterNewDate) <= 0) {
                    binding.llTime2.setEnabled(true);
                    binding.tvWeek2.setTextColor(selectDateEnabled2 ? color2 : color1);
                    binding.tvMonthDay2.setTextColor(selectDateEnabled2 ? color2 : color1);
                } else {
                    binding.llTime2.setEnabled(false);
                    binding.tvWeek2.setTextColor(color1);
                    binding.tvMonthDay2.setTextColor(color1);
                }
                if (selectDate3 == null || selectDate3.compareTo(afterNewDate) <= 0) {
                    binding.llTime3.setEnabled(true);
                    binding.tvWeek3.setTextColor(selectDateEnabled3 ? color2 : color1);
                    binding.tvMonthDay3.setTextColor(selectDateEnabled3 ? color2 : color1);
                } else {
                    binding.llTime3.setEnabled(false);
                    binding.tvWeek3.setTextColor(color1);
                    binding.tvMonthDay3.setTextColor(color1);
                }
                if (selectDate4 == null || selectDate4.compareTo(afterNewDate) <= 0) {
                    binding.llTime4.setEnabled(true);
                    binding.tvWeek4.setTextColor(selectDateEnabled4 ? color2 : color1);
                    binding.tvMonthDay4.setTextColor(selectDateEnabled4 ? color2 : color1);
                } else {
                    binding.llTime4.setEnabled(false);
                    binding.tvWeek4.setTextColor(color1);
                    binding.tvMonthDay4.setTextColor(color1);
                }
                if (selectDate5 == null || selectDate5.compareTo(afterNewDate) <= 0) {
                    binding.llTime5.setEnabled(true);
                    binding.tvWeek5.setTextColor(selectDateEnabled5 ? color2 : color1);
                    binding.tvMonthDay5.setTextColor(selectDateEnabled5 ? color2 : color1);
                } else {
                    binding.llTime5.setEnabled(false);
                    binding.tvWeek5.setTextColor(color1);
                    binding.tvMonthDay5.setTextColor(color1);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Rebuilds the strip from selectDate1. The next four days come from Calendar.add, so they
     * cross month and year ends correctly. All cells are re-enabled, flags cleared and labels
     * rewritten. Both calls in this file pass false, so no click is posted from here.
     */
    private void resetDay(boolean isClick) {

        try {
            SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            formats.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            Calendar instance1 = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));

            // If selectDate1 can't be parsed, selectDate2..5 keep their previous values.
            instance1.setTime(formats.parse(selectDate1));
            instance1.add(Calendar.DAY_OF_MONTH, 1);
            selectDate2 = formats.format(instance1.getTime());
            instance1.add(Calendar.DAY_OF_MONTH, 1);
            selectDate3 = formats.format(instance1.getTime());
            instance1.add(Calendar.DAY_OF_MONTH, 1);
            selectDate4 = formats.format(instance1.getTime());
            instance1.add(Calendar.DAY_OF_MONTH, 1);
            selectDate5 = formats.format(instance1.getTime());
        } catch (Exception ignored) {
        }

        // Text colours are left as they are; checkDateExceedMaxLimit recolours cells 2 to 5 on the
        // next day tap.
        binding.llTime1.setEnabled(true);
        binding.llTime2.setEnabled(true);
        binding.llTime3.setEnabled(true);
        binding.llTime4.setEnabled(true);
        binding.llTime5.setEnabled(true);
        selectDateEnabled1 = true;
        selectDateEnabled2 = true;
        selectDateEnabled3 = true;
        selectDateEnabled4 = true;
        selectDateEnabled5 = true;

        binding.tvWeek1.setText(MethodUtils.getWeek(selectDate1,mContext));
        String[] split = selectDate1.split("-");
        // The month and day keep their leading zeros here, joined with a dot.
        binding.tvMonthDay1.setText(split[1] + "." + split[2]);

        binding.tvWeek2.setText(MethodUtils.getWeek(selectDate2,mContext));
        String[] split1 = selectDate2.split("-");
        binding.tvMonthDay2.setText(split1[1] + "." + split1[2]);

        binding.tvWeek3.setText(MethodUtils.getWeek(selectDate3,mContext));
        String[] split2 = selectDate3.split("-");
        binding.tvMonthDay3.setText(split2[1] + "." + split2[2]);

        binding.tvWeek4.setText(MethodUtils.getWeek(selectDate4,mContext));
        String[] split3 = selectDate4.split("-");
        binding.tvMonthDay4.setText(split3[1] + "." + split3[2]);

        binding.tvWeek5.setText(MethodUtils.getWeek(selectDate5,mContext));
        String[] split4 = selectDate5.split("-");
        binding.tvMonthDay5.setText(split4[1] + "." + split4[2]);

        if (isClick) {
            binding.llTime1.post(() -> binding.llTime1.performClick());
        }
    }

    //获取时间段（上午，下午，晚上）的数据
    private void getTimeOfDay(List<TestTopicGetReserveTimeListBean.IviTimeList> testTopicGetReserveTimeList, List<TestTopicGetReserveTimeListBean.IviTimeList> timeAdapter1List, List<TestTopicGetReserveTimeListBean.IviTimeList> timeAdapter2List, List<TestTopicGetReserveTimeListBean.IviTimeList> timeAdapter3List) {

        // Each slot's start is parsed and read back in the same zone, so the hour seen is the one
        // written in the string. Hours 0 to 11 go to the first list, 12 to 17 to the second and 18
        // or later to the third. For example, "11:30" goes to list 1, "12:00" to list 2 and
        // "18:00" to list 3. Unparseable entries are skipped, and server order is kept within each
        // list.
        SimpleDateFormat formats = new SimpleDateFormat("HH:mm", Locale.CHINA);
        formats.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        for (TestTopicGetReserveTimeListBean.IviTimeList iviTimeList : testTopicGetReserveTimeList) {

            try {
                Date parse = formats.parse(iviTimeList.getDefaultdateStartTime());
                if (parse == null) continue;

                calendar.setTime(parse);

                int i = calendar.get(Calendar.HOUR_OF_DAY);

                if (i >= 0 && i < 12) {
                    timeAdapter1List.add(iviTimeList);
                } else if (i >= 12 && i < 18) {
                    timeAdapter2List.add(iviTimeList);
                } else {
                    timeAdapter3List.add(iviTimeList);
                }
            } catch (Exception ignored) {
            }

        }
    }

    /**
     * Sends selectDate, the chosen slot's start and end, and the three intent ids. It needs a
     * non-null selectBean. On a true result it closes this screen, opens the success screen and
     * posts a success event; on false nothing changes here.
     */
    private void testTopicReservation() {
        viewModel.testTopicReservation(selectDate, selectBean.getDefaultdateStartTime(), selectBean.getDefaultdateEndTime(), onerecordTestid, onerecordTestTopicid, iviReserveId).observe(this, result -> {
            if (result) {
                finish();
                startActivity(new Intent(mContext, ReservationSuccessfulActivity.class));
                EventBus.getDefault().post(new ReservationResolutionActivitySuccessBean());
            }
        });
    }

    /**
     * POSTING delivers on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusStr(String event) {
        switch (event) {
            // Either result from the personal file screen, saved or not, resumes the booking that
            // confirm held back.
            case "PersonalFileActivity_save_successful_finish":// 保存成功
            case "PersonalFileActivity_tvNotSave":
                testTopicReservation();
                break;
            default:
        }
    }

    /**
     * An inner class, so every grid's item clicks can reach all three adapters and the activity's
     * selectBean.
     */
    class TimeAdapter extends BaseViewBindingAdapter<TestTopicGetReserveTimeListBean.IviTimeList, BaseViewBindHolder> {

        public TimeAdapter(List<TestTopicGetReserveTimeListBean.IviTimeList> data) {
            super(R.layout.item_consult_time, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            // The binding is inflated into parent without attaching it, which RecyclerView needs
            // because it attaches item views itself.
            return new BaseViewBindHolder<>(ItemConsultTimeBinding.inflate(ReservationResolutionActivity.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder holder, TestTopicGetReserveTimeListBean.IviTimeList item) {
            ItemConsultTimeBinding viewBind = (ItemConsultTimeBinding) holder.getViewBind();
            // Shows the slot as "start-end".
            viewBind.tvParent.setText(item.getDefaultdateStartTime() + "-" + item.getDefaultdateEndTime());

            // The selection is stored on the item itself, so the highlight survives rebinding and
            // recycling.
            if (item.isSelected()) {
                viewBind.tvParent.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                viewBind.tvParent.setTypeface(null, Typeface.BOLD);
            } else {
                viewBind.tvParent.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_f0f1f5_4dp_night);
                viewBind.tvParent.setTypeface(null, Typeface.NORMAL);
            }

            // Clearing the flag in all three grids keeps a single selection across morning,
            // afternoon and evening. All three adapters are then redrawn, since the previous
            // selection may sit in another grid.
            viewBind.tvParent.setOnClickListener(v -> {
                for (TestTopicGetReserveTimeListBean.IviTimeList iviTimeList : timeAdapter1.getData()) {
                    iviTimeList.setSelected(false);
                }
                for (TestTopicGetReserveTimeListBean.IviTimeList iviTimeList : timeAdapter2.getData()) {
                    iviTimeList.setSelected(false);
                }
                for (TestTopicGetReserveTimeListBean.IviTimeList iviTimeList : timeAdapter3.getData()) {
                    iviTimeList.setSelected(false);
                }

                item.setSelected(true);

                // selectBean holds the same object now marked selected, and it is what confirm and
                // testTopicReservation read.
                selectBean = item;

                timeAdapter1.notifyDataSetChanged();
                timeAdapter2.notifyDataSetChanged();
                timeAdapter3.notifyDataSetChanged();
            });
        }
    }
}
