/*
 * A dialog that shows a month calendar from startMonth to endMonth and lets the user pick one day
 * inside minDate..maxDate. newInstance packs the arguments into a Bundle and onCreate reads them
 * back. initData sets up the day binder, the calendar range and the month scroll listener, and
 * initLister wires the buttons. The day binder and the tap handler share the selectedDate field: a
 * tap replaces it and redraws the calendar. OK returns selectedDate through the parent
 * FragmentManager under the request key given as action, while close and cancel only dismiss.
 */
package com.syvavik.oblevia.dialog;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogCalendarViewBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.view.DayViewContainer;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.core.ExtensionsKt;
import com.kizitonwose.calendar.view.MonthDayBinder;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.CommonMethodUtils;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;

import java.util.List;

public class CalendarViewDialog extends BaseDialogFragment<DialogCalendarViewBinding, BaseViewModel> {

    /**
     * Range of months the calendar view pages through; both are passed to setup in initData.
     */
    private YearMonth startMonth, endMonth;

    /**
     * Currently highlighted day. It must be non-null, because bind and the initial scroll both
     * read its date. While binding, it may be swapped for the CalendarDay instance that the view
     * built for the same date.
     */
    private CalendarDay selectedDate;

    /**
     * Inclusive bounds of the days that can be picked. Days outside them keep grey text and ignore
     * taps.
     */
    private LocalDate minDate, maxDate;

    /**
     * Fragment result request key used when OK is pressed; the caller must listen on this same
     * key.
     */
    private String action;

    /**
     * Every argument goes into the Bundle, so the values survive the fragment being recreated. The
     * keys must match the ones read in onCreate.
     */
    public static CalendarViewDialog newInstance(YearMonth startMonth, YearMonth endMonth, CalendarDay selectedDate,
                                                 LocalDate minDate, LocalDate maxDate, String action) {
        CalendarViewDialog calendarViewDialog = new CalendarViewDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("startMonth", startMonth);
        bundle.putSerializable("endMonth", endMonth);
        bundle.putSerializable("selectedDate", selectedDate);
        bundle.putSerializable("minDate", minDate);
        bundle.putSerializable("maxDate", maxDate);
        bundle.putString("action", action);
        calendarViewDialog.setArguments(bundle);
        return calendarViewDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments every field stays null, yet initData reads selectedDate, minDate and
        // maxDate, so callers must go through newInstance.
        if (bundle != null) {
            // On API 33 and above the typed getSerializable overload is used; older versions fall
            // back to the untyped call plus a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                startMonth = bundle.getSerializable("startMonth", YearMonth.class);
                endMonth = bundle.getSerializable("endMonth", YearMonth.class);
                selectedDate = bundle.getSerializable("selectedDate", CalendarDay.class);
                minDate = bundle.getSerializable("minDate", LocalDate.class);
                maxDate = bundle.getSerializable("maxDate", LocalDate.class);
            } else {
                startMonth = (YearMonth) bundle.getSerializable("startMonth");
                endMonth = (YearMonth) bundle.getSerializable("endMonth");
                selectedDate = (CalendarDay) bundle.getSerializable("selectedDate");
                minDate = (LocalDate) bundle.getSerializable("minDate");
                maxDate = (LocalDate) bundle.getSerializable("maxDate");
            }
            action = bundle.getString("action");
        }
    }

    @Override
    protected void initLister() {
        // Close plays MethodUtils.onClickAnimator on the icon before dismissing. Neither close nor
        // cancel sends a result.
        binding.ivClose.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(v);
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvOK.setOnClickListener(v -> {
            // The result bundle holds the chosen CalendarDay under "selectedDate", so the listener
            // for the action key must read it with that key.
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectedDate", selectedDate);
            getParentFragmentManager().setFragmentResult(action, bundle);
            dismiss();
        });
    }

    @Override
    protected DialogCalendarViewBinding getBinding(LayoutInflater from, ViewGroup container) {
        // Inflates with no parent and ignores the container argument.
        return DialogCalendarViewBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected void initData() {
        // 日期模板
        binding.calendarView.setDayBinder(new MonthDayBinder<DayViewContainer>() {
            @Override
            public DayViewContainer create(@NonNull View view) {
                return new DayViewContainer(view);
            }

            @Override
            public void bind(@NonNull DayViewContainer container, @NonNull CalendarDay data) {
                // Cells for days from neighbouring months are made INVISIBLE rather than GONE, so
                // they still take up their cell and the grid stays aligned.
                if (data.getPosition() == DayPosition.MonthDate) {
                    container.getFlParent().setVisibility(View.VISIBLE);
                } else {
                    container.getFlParent().setVisibility(View.INVISIBLE);
                }

                int calendarYear = data.getDate().getYear();
                int calendarMonth = data.getDate().getMonthValue();
                int calendarDay = data.getDate().getDayOfMonth();

                int selectedYear = selectedDate.getDate().getYear();
                int selectedMonth = selectedDate.getDate().getMonthValue();
                int selectedDay = selectedDate.getDate().getDayOfMonth();

                // When this cell shows the same date as selectedDate, selectedDate is replaced by
                // this bound instance so the reference check further down matches it. For example,
                // a selectedDate the caller built for the 12th is swapped for the view's own
                // CalendarDay for the 12th the first time that cell binds.
                if (calendarYear == selectedYear && calendarMonth == selectedMonth && calendarDay == selectedDay) {
                    selectedDate = data;
                }

                // 必须实现部分
                container.setDay(data);

                // 文本部分
                if (data.getDate().equals(LocalDate.now())) {
                    // Today's cell shows the xintongtongToday string in place of its day number.
                    container.getTextView().setText(getResources().getString(R.string.xintongtongToday));
                } else {
                    container.getTextView().setText(String.valueOf(data.getDate().getDayOfMonth()));
                }


                // 已被选中部分
                if (container.getDay() == selectedDate) {
                    // The selected cell is found by reference equality, which works because of the
                    // swap above. It gets the rounded background and white text.
                    container.getTextView().setBackgroundResource(R.drawable.bg_radius_babcd5_360dp);
                    container.getTextView().setTextColor(baseActivity.getResources().getColor(R.color.white, null));
                } else {
                    // Background resource 0 clears a highlight left behind when a recycled cell
                    // was selected before.
                    container.getTextView().setBackgroundResource(0);
                    // The range is inclusive at both ends. With minDate on the 5th and maxDate on
                    // the 20th, both the 5th and the 20th get normal text and the 4th gets the
                    // grey colour.
                    if (data.getDate().compareTo(minDate) >= 0 && data.getDate().compareTo(maxDate) <= 0) {
                        container.getTextView().setTextColor(baseActivity.getResources().getColor(R.color.C_1f2635_night_white, null));
                    } else {
                        container.getTextView().setTextColor(baseActivity.getResources().getColor(R.color.C_CACDD9_night, null));
                    }
                }


                // 点击监听
                container.getFlParent().setOnClickListener(view -> {
                    // A tap acts only on a day within minDate..maxDate that is not already
                    // selected. It stores this cell's CalendarDay, then notifyCalendarChanged
                    // rebinds every cell, so the old highlight clears and the new one appears.
                    if (data.getDate().compareTo(minDate) >= 0 && data.getDate().compareTo(maxDate) <= 0 && !selectedDate.getDate().equals(container.getDay().getDate())) {
                        selectedDate = container.getDay();
                        binding.calendarView.notifyCalendarChanged();
                    }
                });
            }
        });
        // 初始化配置 开始日期 结束日期 一周开始的第一天
        List<DayOfWeek> weeks = ExtensionsKt.daysOfWeek(DayOfWeek.SUNDAY);
        // daysOfWeek(SUNDAY) lists the week starting on Sunday, so weeks.get(0) is Sunday and
        // every row starts with it.
        binding.calendarView.setup(startMonth, endMonth, weeks.get(0));
        // 默认展示
        binding.calendarView.scrollToMonth(YearMonth.of(selectedDate.getDate().getYear(), selectedDate.getDate().getMonthValue()));

        // 当页面改变时
        binding.calendarView.setMonthScrollListener(calendarMonth -> {
            // Each time the visible month changes, the header shows the year, the years string,
            // the month number passed through CommonMethodUtils.complementZero, and the month
            // string.
            binding.calendarDayText.setText(calendarMonth.getYearMonth().getYear() + baseActivity.getResources().getString(R.string.years) + CommonMethodUtils.complementZero("" + calendarMonth.getYearMonth().getMonthValue()) + baseActivity.getResources().getString(R.string.xintongtongMonth));
            // The listener is a Kotlin function type, so the Java lambda must return a value;
            // returning null satisfies it.
            return null;
        });

    }

    @Override
    protected BaseViewModel initViewModel() {
        // The code here never reads viewModel.
        return null;
    }

    /**
     * Callback shape for a chosen CalendarDay (ok) or a cancel.
     */
    public interface OnCLickListener {
        void ok(CalendarDay date);

        void cancel();
    }
}
