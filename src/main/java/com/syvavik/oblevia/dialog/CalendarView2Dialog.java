/*
 * Shows a month calendar dialog for picking one day between two months, and hands the picked day
 * back through the parent fragment manager as a fragment result keyed by the caller's action
 * string. newInstance packs the month range, the initial day and the key into the arguments, and
 * onCreate unpacks them into fields. initData sets up the day grid, the month scroll listener and
 * two pickers, one for the year and one for the month. initLister wires the buttons. The title
 * TextViews hold the shown year, month and year-page bounds, and most click handlers parse that
 * text back as their working state. The day grid, the year grid and the month grid take turns in
 * one spot by switching visibility.
 */
package com.syvavik.oblevia.dialog;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogCalendarView2Binding;
import com.syvavik.oblevia.databinding.ItemTextViewBinding;
import com.syvavik.oblevia.view.DayViewContainer;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.core.ExtensionsKt;
import com.kizitonwose.calendar.view.MonthDayBinder;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.CommonMethodUtils;

import org.jetbrains.annotations.NotNull;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.TimeZone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarView2Dialog extends BaseDialogFragment<DialogCalendarView2Binding, BaseViewModel> {
    /**
     * First and last months shown, both inclusive; days outside this range are hidden, and the
     * pickers grey out years and months outside it.
     */
    private YearMonth startMonth;
    private YearMonth endMonth;
    /**
     * Currently highlighted day; bind compares cells against it by reference, so it is swapped for
     * the bound instance whenever the dates match.
     */
    private CalendarDay selectedDate;
    /**
     * Request key used for every setFragmentResult call; the listener in the parent must register
     * under the same string.
     */
    private String action;
    private YearAdapter yearAdapter;
    private MonthAdapter monthAdapter;

    /**
     * Serializable arguments let the fragment be recreated with the same range and selection; all
     * four values are read back in onCreate.
     */
    public static CalendarView2Dialog newInstance(YearMonth yearMonth, YearMonth endYearMonth, CalendarDay selectedDate, String action) {
        CalendarView2Dialog fragment = new CalendarView2Dialog();
        Bundle args = new Bundle();
        args.putSerializable("startMonth", yearMonth);
        args.putSerializable("endMonth", endYearMonth);
        args.putSerializable("selectedDate", selectedDate);
        args.putString("action", action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // API 33 adds a typed getSerializable and deprecates the untyped one, so older
            // releases fall back to casting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                startMonth = arguments.getSerializable("startMonth",YearMonth.class);
                endMonth = arguments.getSerializable("endMonth",YearMonth.class);
                selectedDate = arguments.getSerializable("selectedDate",CalendarDay.class);
            } else {
                startMonth = (YearMonth) arguments.getSerializable("startMonth");
                endMonth = (YearMonth) arguments.getSerializable("endMonth");
                selectedDate = (CalendarDay) arguments.getSerializable("selectedDate");
            }
            action = arguments.getString("action");
        }
    }

    @Override
    protected DialogCalendarView2Binding getBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The supplied inflater and container are ignored; the view is inflated without a parent
        // and attached by the dialog.
        return DialogCalendarView2Binding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected void initData() {
        binding.calendarView.setDayBinder(new MonthDayBinder<DayViewContainer>() {
            @Override
            public DayViewContainer create(@NonNull @NotNull View view) {
                return new DayViewContainer(view);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void bind(@NonNull @NotNull DayViewContainer container, CalendarDay selectedDate) {
                int year = selectedDate.getDate().getYear();
                int month = selectedDate.getDate().getMonthValue();
                int day = selectedDate.getDate().getDayOfMonth();
                int year1 = CalendarView2Dialog.this.selectedDate.getDate().getYear();
                int month1 = CalendarView2Dialog.this.selectedDate.getDate().getMonthValue();
                int day1 = CalendarView2Dialog.this.selectedDate.getDate().getDayOfMonth();

                // The highlight test below uses ==, which needs the very object held by the cell.
                // When the dates match, the field is replaced with this cell's instance so the
                // reference comparison can succeed.
                if (year == year1 && month == month1 && day == day1) {
                    CalendarView2Dialog.this.selectedDate = selectedDate;
                }

                container.setDay(selectedDate);
                container.getTextView().setText(String.valueOf(selectedDate.getDate().getDayOfMonth()));
                if (container.getDay() == CalendarView2Dialog.this.selectedDate) {
                    container.getTextView().setBackgroundResource(R.drawable.bg_radius_babcd5_360dp);
                    container.getTextView().setTextColor(baseActivity.getResources().getColor(R.color.white, null));
                } else {
                    container.getTextView().setBackgroundResource(0);
                    // Days padded in from neighbouring months get the lighter colour so the
                    // current month stands out.
                    if (selectedDate.getPosition() == DayPosition.MonthDate) {
                        container.getTextView().setTextColor(baseActivity.getResources().getColor(R.color.C_1f2635_night_white, null));
                    } else {
                        container.getTextView().setTextColor(baseActivity.getResources().getColor(R.color.C_CACDD9, null));
                    }
                }
                YearMonth date = YearMonth.of(selectedDate.getDate().getYear(), selectedDate.getDate().getMonthValue());
                // Example with range 2020-03 to 2024-06: a leading 2020-02-29 cell in the March
                // grid gives date 2020-02, which sorts before startMonth, so that cell turns
                // INVISIBLE. INVISIBLE keeps its space, which holds the grid alignment.
                if (startMonth.compareTo(date) <= 0 && date.compareTo(endMonth) <= 0) {
                    container.getFlParent().setVisibility(View.VISIBLE);
                } else {
                    container.getFlParent().setVisibility(View.INVISIBLE);
                }

                // Tapping a day makes it the selection, redraws the grid, posts the result and
                // closes the dialog. The redraw runs before dismiss, so the highlight moves first.
                container.getFlParent().setOnClickListener(v -> {
                    CalendarView2Dialog.this.selectedDate = container.getDay();
                    binding.calendarView.notifyCalendarChanged();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selectedDate",CalendarView2Dialog.this.selectedDate);
                    getParentFragmentManager().setFragmentResult(action,bundle);
                    dismiss();
                });
            }
        });

        // daysOfWeek returns the week starting from the given day, so element 0 is Sunday and the
        // grid starts its weeks on Sunday.
        List<DayOfWeek> list = ExtensionsKt.daysOfWeek(DayOfWeek.SUNDAY);
        binding.calendarView.setup(startMonth,endMonth,list.get(0));
        // Opens on the month of the initial selection, so selectedDate must not be null at this
        // point.
        binding.calendarView.scrollToMonth(YearMonth.of(selectedDate.getDate().getYear(), selectedDate.getDate().getMonthValue()));

        // Each time a month comes into view, the titles are refreshed. Later handlers parse
        // tvTitleYear and tvTitleMonth, so this text is the shared state for the arrow buttons.
        binding.calendarView.setMonthScrollListener(calendarMonth -> {

            binding.tvTitleYear.setText(calendarMonth.getYearMonth().getYear() + "");
            binding.tvTitleMonth.setText(CommonMethodUtils.complementZero(calendarMonth.getYearMonth().getMonthValue() + ""));

            // The year is floored to its decade to start the year picker page. Example: 2023 gives
            // 2020, and endYear becomes 2040. If endMonth is in 2030, endYear is clamped to 2030.
            // The start is not clamped to startMonth, so out-of-range years can appear and are
            // greyed by YearAdapter.
            int startYear = Integer.parseInt(binding.tvTitleYear.getText().toString()) / 10 * 10;
            int endYear = startYear + 20;
            if (endMonth.getYear() < endYear) {
                endYear = endMonth.getYear();
            }

            binding.tvTitleStartYear.setText(startYear + "");
            binding.tvTitleEndYear.setText(endYear + "");

            binding.tvTitleNewYear.setText(binding.tvTitleYear.getText());
            // The listener is a Kotlin function returning Unit, which Java satisfies with null.
            return null;
        });


        // The height is only known after layout, so the work is posted. The year and month panels
        // then take the day grid's height and fill the same space when they replace it.
        binding.llParent.post(() -> {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.llYearParent.getLayoutParams();
            layoutParams.height = binding.llParent.getHeight();
            binding.llYearParent.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) binding.llMonthParent.getLayoutParams();
            layoutParams1.height = binding.llParent.getHeight();
            binding.llMonthParent.setLayoutParams(layoutParams1);
        });

        yearAdapter = new YearAdapter(new ArrayList<>());
        binding.rvYear.setAdapter(yearAdapter);
        // Three columns of years per row.
        binding.rvYear.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        // Index 0 to 11 stands for January to December; MonthAdapter turns an adapter position
        // into a month number by adding one.
        List<String> months = new ArrayList<>();
        months.add(baseActivity.getResources().getString(R.string.xintongtongJanuary));
        months.add(baseActivity.getResources().getString(R.string.xintongtongFebruary));
        months.add(baseActivity.getResources().getString(R.string.xintongtongMarch));
        months.add(baseActivity.getResources().getString(R.string.xintongtongApril));
        months.add(baseActivity.getResources().getString(R.string.xintongtongMay));
        months.add(baseActivity.getResources().getString(R.string.xintongtongJune));
        months.add(baseActivity.getResources().getString(R.string.xintongtongJuly));
        months.add(baseActivity.getResources().getString(R.string.xintongtongAugust));
        months.add(baseActivity.getResources().getString(R.string.xintongtongSeptember));
        months.add(baseActivity.getResources().getString(R.string.xintongtongOct));
        months.add(baseActivity.getResources().getString(R.string.xintongtongNovember));
        months.add(baseActivity.getResources().getString(R.string.xintongtongDec));

        monthAdapter = new MonthAdapter(months);
        binding.rvMonth.setAdapter(monthAdapter);
        binding.rvMonth.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initLister() {
        binding.clParent.setOnTouchListener((v, event) -> {
            // Touches above the top of flParent dismiss the dialog. Returning false leaves the
            // event unconsumed, so normal touch handling continues.
            if (event.getY() < binding.flParent.getTop()) {
                dismiss();
            }
            return false;
        });
        binding.ivBackBackGray.setOnClickListener(v -> {
            // Steps back a whole year and keeps the month, landing on day 1 of that month.
            int year = Integer.parseInt(binding.tvTitleYear.getText().toString()) - 1;
            int month = Integer.parseInt(binding.tvTitleMonth.getText().toString());
            binding.calendarView.scrollToDate(LocalDate.of(year, month, 1));
        });

        binding.ivBackGray.setOnClickListener(v -> {
            int year = Integer.parseInt(binding.tvTitleYear.getText().toString());
            int month = Integer.parseInt(binding.tvTitleMonth.getText().toString());
            // Steps back one month, wrapping January to December of the previous year. Example:
            // 2024/01 becomes 2023-12-01.
            if (month == 1) {
                month = 12;
                year--;
            } else {
                month--;
            }
            binding.calendarView.scrollToDate(LocalDate.of(year, month, 1));
        });

        binding.ivNextGray.setOnClickListener(v -> {
            int year = Integer.parseInt(binding.tvTitleYear.getText().toString());
            int month = Integer.parseInt(binding.tvTitleMonth.getText().toString());
            // Steps forward one month, wrapping December to January of the next year. Example:
            // 2023/12 becomes 2024-01-01.
            if (month == 12) {
                year++;
                month = 1;
            } else {
                month++;
            }
            binding.calendarView.scrollToDate(LocalDate.of(year, month, 1));
        });

        binding.ivNextNextGray.setOnClickListener(v -> {
            int year = Integer.parseInt(binding.tvTitleYear.getText().toString());
            int month = Integer.parseInt(binding.tvTitleMonth.getText().toString());
            // Steps forward a whole year and keeps the month.
            year++;
            binding.calendarView.scrollToDate(LocalDate.of(year, month, 1));
        });

        binding.tvTitleYear.setOnClickListener(v -> {
            List<String> data = new ArrayList<>();

            // The page bounds come from the titles set by the scroll listener. Example: 2020 to
            // 2040 gives 21 year cells.
            int startYear = Integer.parseInt(binding.tvTitleStartYear.getText().toString());
            int endYear = Integer.parseInt(binding.tvTitleEndYear.getText().toString());

            for (int i = startYear; i <= endYear; i++) {
                data.add(String.valueOf(i));
            }

            yearAdapter.setNewData(data);

            binding.llParent.setVisibility(View.INVISIBLE);
            binding.llYearParent.setVisibility(View.VISIBLE);
        });

        binding.tvTitleMonth.setOnClickListener(v -> {
            binding.llParent.setVisibility(View.INVISIBLE);
            binding.llMonthParent.setVisibility(View.VISIBLE);
            // Refreshes the month cells, because their enabled state depends on the year now in
            // tvTitleNewYear.
            monthAdapter.notifyDataSetChanged();
        });

        binding.tvToDay.setOnClickListener(v -> {
            // Today is taken in the Asia/Shanghai zone rather than the device zone. Calendar.MONTH
            // counts from 0, hence the +1.
            final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            LocalDate date = LocalDate.of(year, month, day);
            CalendarDay calendarDay = new CalendarDay(date,DayPosition.MonthDate);

            //传递参数回去
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectedDate", calendarDay);
            // Sent straight back without checking it against startMonth and endMonth.
            getParentFragmentManager().setFragmentResult(action, bundle);

            dismiss();
        });

        binding.ivBackBackGray2.setOnClickListener(v -> {
            int startYear = Integer.parseInt(binding.tvTitleStartYear.getText().toString());

            // Pages back by 20 years but not before startMonth's year. Example with page 2020 to
            // 2040: startMonth in 2010 gives 2010 to 2020, and startMonth in 2025 raises both ends
            // to 2025, giving one cell. The list therefore never comes out empty, so data.get(0)
            // below is always valid.
            int newStartYear = startYear - 20;
            if (startMonth.getYear() > newStartYear) {
                newStartYear = startMonth.getYear();
            }
            if (newStartYear > startYear) {
                startYear = newStartYear;
            }

            List<String> data = new ArrayList<>();
            for (int i = newStartYear; i <= startYear; i++) {
                data.add(String.valueOf(i));
            }

            binding.tvTitleStartYear.setText(data.get(0));
            binding.tvTitleEndYear.setText(data.get(data.size() - 1));

            yearAdapter.setNewData(data);
        });

        binding.ivNextNextGray2.setOnClickListener(v -> {
            int endYear = Integer.parseInt(binding.tvTitleEndYear.getText().toString());

            // Pages forward by 20 years but not past endMonth's year. If that year is already
            // below the current end, the end is kept, so at least one year is listed. Pages share
            // their boundary year, for example 2020 to 2040 followed by 2040 to 2060.
            int newEndYear = endYear + 20;
            if (endMonth.getYear() < newEndYear) {
                newEndYear = endMonth.getYear();
            }

            if (newEndYear < endYear) {
                newEndYear = endYear;
            }

            List<String> data = new ArrayList<>();
            for (int i = endYear; i <= newEndYear; i++) {
                data.add(String.valueOf(i));
            }
            binding.tvTitleStartYear.setText(data.get(0));
            binding.tvTitleEndYear.setText(data.get(data.size() - 1));

            yearAdapter.setNewData(data);
        });

        binding.ivBackBackGray3.setOnClickListener(v -> {
            // Moves the month picker's year back by one, stopping at startMonth's year. The notify
            // call recomputes which months are enabled.
            int newYear = Integer.parseInt(binding.tvTitleNewYear.getText().toString()) - 1;
            if (startMonth.getYear() > newYear) {
                newYear = startMonth.getYear();
            }
            binding.tvTitleNewYear.setText(newYear + "");
            monthAdapter.notifyDataSetChanged();
        });

        binding.ivNextNextGray3.setOnClickListener(v -> {
            // Moves the month picker's year forward by one, stopping at endMonth's year.
            int newYear = Integer.parseInt(binding.tvTitleNewYear.getText().toString()) + 1;
            if (endMonth.getYear() < newYear) {
                newYear = endMonth.getYear();
            }
            binding.tvTitleNewYear.setText(newYear + "");
            monthAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected BaseViewModel initViewModel() {
        // The dialog keeps its state in fields and view text, so no view model is created.
        return null;
    }

    class YearAdapter extends BaseViewBindingAdapter<String, BaseViewBindHolder> {
        public YearAdapter(List<String> data) {
            super(R.layout.item_text_view, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder(ItemTextViewBinding.inflate(getLayoutInflater(),parent,false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, String item) {
            ItemTextViewBinding binding = (ItemTextViewBinding) holder.getViewBind();
            binding.tv.setText(item);
            int year = Integer.parseInt(item);
            int startYear = startMonth.getYear();
            int endYear = endMonth.getYear();

            // Android does not deliver clicks to disabled views, so disabling here is what keeps
            // years outside the range from being picked.
            if (year >= startYear && year <= endYear) {
                binding.tv.setEnabled(true);
                binding.tv.setTextColor(baseActivity.getResources().getColor(R.color.C_1f2635_night_white,null));
            } else {
                binding.tv.setEnabled(false);
                binding.tv.setTextColor(baseActivity.getResources().getColor(R.color.C_CACDD9,null));
            }

            binding.tv.setOnClickListener(v -> {
                // Picking a year moves on to the month grid for that year rather than scrolling
                // the calendar directly.
                CalendarView2Dialog.this.binding.tvTitleNewYear.setText(item);
                CalendarView2Dialog.this.binding.llYearParent.setVisibility(View.INVISIBLE);
                CalendarView2Dialog.this.binding.llMonthParent.setVisibility(View.VISIBLE);
                monthAdapter.notifyDataSetChanged();
            });
        }
    }

    class MonthAdapter extends BaseViewBindingAdapter<String, BaseViewBindHolder> {
        public MonthAdapter(List<String> data) {
            super(R.layout.item_text_view, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder(ItemTextViewBinding.inflate(getLayoutInflater(),parent,false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, String item) {
            ItemTextViewBinding binding = (ItemTextViewBinding) holder.getViewBind();
            binding.tv.setText(item);
            // The adapter position plus one is the month number, matching the order of the months
            // list.
            int position = holder.getAbsoluteAdapterPosition() + 1;

            int year = Integer.parseInt(CalendarView2Dialog.this.binding.tvTitleNewYear.getText().toString());
            // Months before startMonth are disabled in its first year, and months after endMonth
            // in its last year. Example: with start 2020-03 in year 2020, position 1 gives month
            // 2, which is less than 3, so it is disabled.
            if (year == startMonth.getYear()) {
                if (position < startMonth.getMonthValue()) {
                    binding.tv.setEnabled(false);
                    binding.tv.setTextColor(baseActivity.getResources().getColor(R.color.C_CACDD9,null));
                } else {
                    binding.tv.setEnabled(true);
                    binding.tv.setTextColor(baseActivity.getResources().getColor(R.color.C_1f2635_night_white,null));
                }
            } else if (year == endMonth.getYear()) {
                if (position > endMonth.getMonthValue()) {
                    binding.tv.setEnabled(false);
                    binding.tv.setTextColor(baseActivity.getResources().getColor(R.color.C_CACDD9,null));
                } else {
                    binding.tv.setEnabled(true);
                    binding.tv.setTextColor(baseActivity.getResources().getColor(R.color.C_1f2635_night_white,null));
                }
            } else {
                binding.tv.setEnabled(true);
                binding.tv.setTextColor(baseActivity.getResources().getColor(R.color.C_1f2635_night_white,null));
            }

            binding.tv.setOnClickListener(v -> {
                CalendarView2Dialog.this.binding.llMonthParent.setVisibility(View.INVISIBLE);
                CalendarView2Dialog.this.binding.llParent.setVisibility(View.VISIBLE);

                // Uses the year picked in the year or month grid and the tapped month, then shows
                // the day grid again at day 1 of that month. The scroll listener then updates the
                // titles.
                int newYear = Integer.parseInt(CalendarView2Dialog.this.binding.tvTitleNewYear.getText().toString());
                int newMonth = Integer.parseInt(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
                CalendarView2Dialog.this.binding.calendarView.scrollToDate(LocalDate.of(newYear, newMonth, 1));
            });

        }
    }
}
