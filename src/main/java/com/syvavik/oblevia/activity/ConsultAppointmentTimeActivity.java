/*
 * Lets a user book a time slot with one counselor: it loads the counselor's profile, shows a row
 * of five consecutive days starting today, fetches the bookable slots of the chosen day and sends
 * the reservation. Day choice flows through appointmentTimeOnClick, which highlights a column,
 * sets selectDate, greys out days past the 29-day limit and calls consultGetCounselorTimeList;
 * that method splits the slots into morning, afternoon and evening lists for three grid adapters.
 * selectDate1 anchors the row and resetDay derives the other four days from it, so each change of
 * selectDate1 here is followed by resetDay before any column is used. A calendar dialog, reporting
 * back through a fragment result, can move the row to any day up to 29 days ahead. The confirm
 * button takes the selected slot, rejects it when it starts in under 30 minutes, then reserves it
 * and opens a follow-up screen.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityConsultAppointmentTimeBinding;
import com.syvavik.oblevia.databinding.ItemConsultTimeBinding;
import com.syvavik.oblevia.dialog.CalendarViewDialog;
import com.syvavik.oblevia.eventbusbean.ConsultAppointmentTimeActivitySuccessBean;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.ConsultAppointmentTimeActivityViewModel;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ConsultGetCounselorDetailBean;
import com.oblevia.common.bean.ConsultGetCounselorTimeListBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen with the day row, the three slot grids and the booking controls; initData fills the views
 * and chooses the first day, and initListener wires the clicks.
 */
public class ConsultAppointmentTimeActivity extends BaseActivity<ActivityConsultAppointmentTimeBinding, ConsultAppointmentTimeActivityViewModel> {
    /**
     * Counselor id from the "consultId" extra; it is 0 when the extra is absent and is passed
     * unchanged to every view-model request.
     */
    private int consultId;
    /**
     * When true the screen uses the pouring-out texts and icon, hides the consultation-method area
     * and, after booking, opens PourOutSuccessfulActivity instead of ConsultProcessedActivity.
     */
    private boolean isPouringOut;
    private boolean isFormMineFragment;
    /**
     * Today's date as returned by CommonMethodUtils.getTodayStringCN; the code splits it on "-"
     * into year, month and day and uses it as the start of the 29-day booking window.
     */
    private String newDate;
    /**
     * Date whose slots are listed and booked; it is null until the first column click or calendar
     * pick, which is why consultGetCounselorTimeList and the more-dates button return early when
     * it is empty.
     */
    private String selectDate;
    /**
     * The five visible day columns as yyyy-MM-dd strings; selectDate1 is the anchor and resetDay
     * fills the other four with the following days. Plain string comparison orders them like dates
     * because every part has a fixed width.
     */
    private String selectDate1 = "";
    private String selectDate2 = "";
    private String selectDate3 = "";
    private String selectDate4 = "";
    private String selectDate5 = "";
    /**
     * Slot preselected by the caller. Both are blanked together when either is missing, and both
     * are cleared once the slot is found, so the preselection is applied at most once.
     */
    private String defaultSelectYmd;
    private String defaultSelectTime;
    /**
     * Morning, afternoon and evening slot lists of selectDate, in that order.
     */
    private TimeAdapter timeAdapter1, timeAdapter2, timeAdapter3;
    /**
     * Set to false when a fetch returns no slot at all for that column's day;
     * appointmentTimeOnClick then refuses the column. Only resetDay sets them back to true.
     */
    private boolean selectDateEnabled1 = true;
    private boolean selectDateEnabled2 = true;
    private boolean selectDateEnabled3 = true;
    private boolean selectDateEnabled4 = true;
    private boolean selectDateEnabled5 = true;

    @Override
    protected ActivityConsultAppointmentTimeBinding getBinding() {
        return ActivityConsultAppointmentTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ConsultAppointmentTimeActivityViewModel initViewModel() {
        // The view model comes from an activity-scoped ViewModelProvider, so the same instance is
        // returned across configuration changes.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ConsultAppointmentTimeActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        // No subscription is requested; the activity only posts events through
        // EventBus.getDefault() after a booking.
        return false;
    }

    @Override
    protected void initData() {
        // Reads the launch extras; missing booleans default to false, so an intent without them
        // gives the regular appointment layout.
        consultId = getIntent().getIntExtra("consultId", 0);
        defaultSelectYmd = getIntent().getStringExtra("defaultSelectYmd");
        defaultSelectTime = getIntent().getStringExtra("defaultSelectTime");
        isPouringOut = getIntent().getBooleanExtra("isPouringOut", false);
        isFormMineFragment = getIntent().getBooleanExtra("isFormMineFragment", false);
        // A preselection needs both the day and the slot; with only one present both are dropped,
        // so later equals checks never see null.
        if (TextUtils.isEmpty(defaultSelectYmd) || TextUtils.isEmpty(defaultSelectTime)) {
            defaultSelectYmd = "";
            defaultSelectTime = "";
        }
        // Pouring-out mode swaps the title and details texts and hides the method area; the chosen
        // way still follows the counselor's consultation way set further down.
        if (isPouringOut) {
            binding.tvTitle.setText(getResources().getString(R.string.talkAbout2));
            binding.tvConsultationDetails.setText(getResources().getString(R.string.detailsConfiding));
            binding.rlConsultationMethod.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(getResources().getString(R.string.appointmentConsultation));
            binding.tvConsultationDetails.setText(getResources().getString(R.string.consultationDetails));
            binding.rlConsultationMethod.setVisibility(View.VISIBLE);
        }
        // Video is the selected method before any counselor data arrives, so a booking made before
        // then sends way 1.
        binding.llVideoConsultation.setSelected(true);
        binding.rlAddress.setVisibility(View.GONE);

        // Each of the three grids shows three slots per row; the adapters start empty and are
        // filled by consultGetCounselorTimeList.
        timeAdapter1 = new TimeAdapter(new ArrayList<>());
        binding.rv1.setAdapter(timeAdapter1);
        binding.rv1.setLayoutManager(new GridLayoutManager(ConsultAppointmentTimeActivity.this, 3));
        // The 10 dp spacing on all four sides is added only when the list has no decoration yet,
        // so running this setup again does not stack the spacing.
        if (binding.rv1.getItemDecorationCount() == 0)
            binding.rv1.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = (int) DisplayUtil.dp2px(mContext, 10F);
                    outRect.right = (int) DisplayUtil.dp2px(mContext, 10F);
                    outRect.top = (int) DisplayUtil.dp2px(mContext, 10F);
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext, 10F);
                }
            });

        timeAdapter2 = new TimeAdapter(new ArrayList<>());
        binding.rv2.setAdapter(timeAdapter2);
        binding.rv2.setLayoutManager(new GridLayoutManager(ConsultAppointmentTimeActivity.this, 3));
        if (binding.rv2.getItemDecorationCount() == 0)
            binding.rv2.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = (int) DisplayUtil.dp2px(mContext, 10F);
                    outRect.right = (int) DisplayUtil.dp2px(mContext, 10F);
                    outRect.top = (int) DisplayUtil.dp2px(mContext, 10F);
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext, 10F);
                }
            });

        timeAdapter3 = new TimeAdapter(new ArrayList<>());
        binding.rv3.setAdapter(timeAdapter3);
        binding.rv3.setLayoutManager(new GridLayoutManager(ConsultAppointmentTimeActivity.this, 3));
        if (binding.rv3.getItemDecorationCount() == 0)
            binding.rv3.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = (int) DisplayUtil.dp2px(mContext, 10F);
                    outRect.right = (int) DisplayUtil.dp2px(mContext, 10F);
                    outRect.top = (int) DisplayUtil.dp2px(mContext, 10F);
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext, 10F);
                }
            });

        // Counselor details arrive asynchronously and only fill the header, tags, consultation
        // ways and store address; slot loading does not wait for them.
        viewModel.consultGetCounselorDetail(consultId).observe(this, data -> {
            Glide.with(ConsultAppointmentTimeActivity.this).load(data.getConsultHomeurl())
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .into(binding.ivConsultHead);
            binding.tvConsultName.setText(data.getConsultName());
            // In pouring-out mode the type icon is fixed; otherwise it is looked up from the
            // counselor's consultation type.
            if (isPouringOut) {
                binding.ivType.setImageResource(R.drawable.ic_instant_talk);
            } else {
                binding.ivType.setImageResource(MethodUtils.getConsultZxtypeID(ConsultAppointmentTimeActivity.this, data.getConsultZxtype()));
            }
            // All three tags start invisible; if the first parsed entry is empty they stay that
            // way.
            binding.tvTag1.setVisibility(View.INVISIBLE);
            binding.tvTag2.setVisibility(View.INVISIBLE);
            binding.tvTag3.setVisibility(View.INVISIBLE);
            String tag = MethodUtils.tagParsing(data.getConsultLabel());
            // split always yields at least one element, so split[0] is readable; indexes 1 and 2
            // are read only after the length checks.
            String[] split = tag.split(",");
            if (!TextUtils.isEmpty(split[0])) {
                binding.tvTag1.setText(split[0]);
                // The width is checked in a posted runnable because the measured width is only
                // known after layout; a tag narrower than its minimum width is removed entirely.
                binding.tvTag1.post(() -> {
                    if (binding.tvTag1.getMeasuredWidth() < binding.tvTag1.getMinWidth()) {
                        binding.tvTag1.setVisibility(View.GONE);
                    } else {
                        binding.tvTag1.setVisibility(View.VISIBLE);
                    }
                });
                if (split.length > 1) {
                    binding.tvTag2.setText(split[1]);
                    binding.tvTag2.post(() -> {
                        if (binding.tvTag2.getMeasuredWidth() < binding.tvTag2.getMinWidth()) {
                            binding.tvTag2.setVisibility(View.GONE);
                        } else {
                            binding.tvTag2.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    binding.tvTag2.setVisibility(View.GONE);
                }
                if (split.length > 2) {
                    binding.tvTag3.setText(split[2]);
                    binding.tvTag3.post(() -> {
                        if (binding.tvTag3.getMeasuredWidth() < binding.tvTag3.getMinWidth()) {
                            binding.tvTag3.setVisibility(View.GONE);
                        } else {
                            binding.tvTag3.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    binding.tvTag3.setVisibility(View.GONE);
                }
            }
            // Consultation way 1 shows only video, 2 only offline, and 3 both with video
            // preselected; any other value hides both buttons and leaves the earlier video
            // selection in place.
            switch (data.getConsultWay()) {
                case 1:
                    binding.llVideoConsultation.setVisibility(View.VISIBLE);
                    binding.llOfflineConsultation.setVisibility(View.GONE);
                    // The click is posted rather than run at once; performClick only reaches the
                    // styling handler once initListener has set the listener.
                    binding.llVideoConsultation.post(() -> binding.llVideoConsultation.performClick());
                    break;
                case 2:
                    binding.llVideoConsultation.setVisibility(View.GONE);
                    binding.llOfflineConsultation.setVisibility(View.VISIBLE);
                    binding.llOfflineConsultation.post(() -> binding.llOfflineConsultation.performClick());
                    break;
                case 3:
                    binding.llVideoConsultation.setVisibility(View.VISIBLE);
                    binding.llOfflineConsultation.setVisibility(View.VISIBLE);
                    binding.llVideoConsultation.post(() -> binding.llVideoConsultation.performClick());
                    break;
                default:
                    binding.llVideoConsultation.setVisibility(View.GONE);
                    binding.llOfflineConsultation.setVisibility(View.GONE);
                    break;
            }
            ConsultGetCounselorDetailBean.StoreInfo storeInfo = data.getStoreInfo();
            // Each missing or empty store part becomes "", so the address is the non-empty parts
            // joined with no separator, and it is empty when there is no store info.
            String city = storeInfo != null && !TextUtils.isEmpty(storeInfo.getCity()) ? storeInfo.getCity() : "";
            String district = storeInfo != null && !TextUtils.isEmpty(storeInfo.getDistrict()) ? storeInfo.getDistrict() : "";
            String address = storeInfo != null && !TextUtils.isEmpty(storeInfo.getAddress()) ? storeInfo.getAddress() : "";
            binding.tvAddress.setText(city + district + address);
        });

        // The row opens at today. Example: with today as the 28th of a 30-day month, the five
        // columns show the 28th, 29th, 30th, 1st and 2nd.
        selectDate1 = newDate = CommonMethodUtils.getTodayStringCN();
        resetDay(false);
        // Without a preselection today's column is clicked; with one, the column holding that day
        // is clicked so the slot fetch can mark the slot.
        if (TextUtils.isEmpty(defaultSelectYmd)) {
            binding.llTime1.post(() -> binding.llTime1.performClick());
        } else {
            if (selectDate1.equals(defaultSelectYmd)) {
                binding.llTime1.post(() -> binding.llTime1.performClick());
            } else if (selectDate2.equals(defaultSelectYmd)) {
                binding.llTime2.post(() -> binding.llTime2.performClick());
            } else if (selectDate3.equals(defaultSelectYmd)) {
                binding.llTime3.post(() -> binding.llTime3.performClick());
            } else if (selectDate4.equals(defaultSelectYmd)) {
                binding.llTime4.post(() -> binding.llTime4.performClick());
            } else if (selectDate5.equals(defaultSelectYmd)) {
                binding.llTime5.post(() -> binding.llTime5.performClick());
            } else {
                // The preselected day lies outside the first five days, so the row restarts at it;
                // index 5 then highlights column 1 because selectDate now equals selectDate1.
                // newDate keeps today, so the 29-day limit is still measured from today.
                selectDate1 = selectDate = defaultSelectYmd;
                resetDay(false);
                appointmentTimeOnClick(5);
            }
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Selecting video styles it as active and the offline button as inactive, and hides the
        // address; the selected flag is what confirm reads to send way 1 or 2.
        binding.llVideoConsultation.setOnClickListener(v -> {
            binding.llVideoConsultation.setSelected(true);
            binding.llVideoConsultation.setBackgroundResource(com.oblevia.common.R.drawable.layer_bg_radius_f6f7ff_696aad_4dp);
            binding.ivVideoConsultation.setImageResource(com.oblevia.common.R.drawable.ic_play_696aad);
            binding.tvVideoConsultation.setTextColor(getResources().getColor(R.color.C_696AAD, null));
            binding.llOfflineConsultation.setSelected(false);
            binding.llOfflineConsultation.setBackgroundResource(R.drawable.bg_radius_f0f1f5_4dp);
            binding.ivOfflineConsultation.setImageResource(com.oblevia.common.R.drawable.iv_offline_consultation_9094a6_night);
            binding.tvOfflineConsultation.setTextColor(getResources().getColor(R.color.C_9094A6_night, null));
            binding.rlAddress.setVisibility(View.GONE);
        });
        // Mirror of the video handler: offline becomes the selected way and the store address row
        // is shown.
        binding.llOfflineConsultation.setOnClickListener(v -> {
            binding.llOfflineConsultation.setSelected(true);
            binding.llOfflineConsultation.setBackgroundResource(com.oblevia.common.R.drawable.layer_bg_radius_f6f7ff_696aad_4dp);
            binding.ivOfflineConsultation.setImageResource(com.oblevia.common.R.drawable.iv_offline_consultation_696aad);
            binding.tvOfflineConsultation.setTextColor(getResources().getColor(R.color.C_696AAD, null));
            binding.llVideoConsultation.setSelected(false);
            binding.llVideoConsultation.setBackgroundResource(R.drawable.bg_radius_f0f1f5_4dp);
            binding.ivVideoConsultation.setImageResource(com.oblevia.common.R.drawable.ic_play_9094a6_night);
            binding.tvVideoConsultation.setTextColor(getResources().getColor(R.color.C_9094A6_night, null));
            binding.rlAddress.setVisibility(View.VISIBLE);
        });

        // Columns map to indexes 0 to 4 of appointmentTimeOnClick.
        binding.llTime1.setOnClickListener(v -> appointmentTimeOnClick(0));
        binding.llTime2.setOnClickListener(v -> appointmentTimeOnClick(1));
        binding.llTime3.setOnClickListener(v -> appointmentTimeOnClick(2));
        binding.llTime4.setOnClickListener(v -> appointmentTimeOnClick(3));
        binding.llTime5.setOnClickListener(v -> appointmentTimeOnClick(4));

        // Receives the day picked in CalendarViewDialog, which is shown below with this same
        // request key.
        getSupportFragmentManager().setFragmentResultListener("ConsultAppointmentTimeActivity_CalendarViewDialog_action",
                ConsultAppointmentTimeActivity.this, (requestKey, result) -> {
                    CalendarDay selectedDate = (CalendarDay) result.getSerializable("selectedDate");

                    // The picked day is turned into the same year-month-day text the columns use,
                    // with month and day passed through complementZero, so that equals and
                    // compareTo against selectDate1 to selectDate5 line up.
                    selectDate = selectedDate.getDate().getYear() + "-" +
                            CommonMethodUtils.complementZero("" + selectedDate.getDate().getMonthValue()) +
                            "-" + CommonMethodUtils.complementZero("" + selectedDate.getDate().getDayOfMonth());
                    // compareTo on these strings follows date order. Example: a pick 7 days after
                    // selectDate1 compares greater than selectDate5, which is 4 days after it.
                    if (selectDate.compareTo(selectDate1) < 0 || selectDate.compareTo(selectDate5) > 0) {
                        // Picked date lies outside the five shown days: restart the row at it
                        selectDate1 = selectDate;
                        resetDay(false);
                    }
                    // Index 5 keeps selectDate as picked and only highlights the column holding it
                    // before fetching its slots.
                    appointmentTimeOnClick(5);
                });

        binding.tvMoreDates.setOnClickListener(v -> {
            // There is no day to mark in the calendar before one has been chosen.
            if (TextUtils.isEmpty(selectDate)) return;
            // The button is disabled for 500 ms so a quick double tap cannot open two dialogs.
            binding.tvMoreDates.setEnabled(false);
            rootView.postDelayed(() -> binding.tvMoreDates.setEnabled(true), 500);
            // The current day becomes a CalendarDay shown as selected in the dialog; selectDate is
            // expected to have three numeric parts.
            String[] splitSelectDate = selectDate.split("-");
            LocalDate selectedLocalDate = LocalDate.of(Integer.parseInt(splitSelectDate[0]), Integer.parseInt(splitSelectDate[1]), Integer.parseInt(splitSelectDate[2]));
            CalendarDay selectedDate = new CalendarDay(selectedLocalDate, DayPosition.MonthDate);

            String[] splitNewDate = newDate.split("-");
            YearMonth firstDate = YearMonth.of(Integer.parseInt(splitNewDate[0]), Integer.parseInt(splitNewDate[1]));

            // The lower bound of selectable days comes from newDate, not from the device clock.
            LocalDate today = LocalDate.of(Integer.parseInt(splitNewDate[0]), Integer.parseInt(splitNewDate[1]), Integer.parseInt(splitNewDate[2]));

            // Last bookable day: today plus 29 days
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
            calendar.set(Calendar.YEAR, Integer.parseInt(splitNewDate[0]));
            calendar.set(Calendar.MONTH, Integer.parseInt(splitNewDate[1]) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(splitNewDate[2]));
            int dayCount = 29;
            // Calendar rolls over month and year ends. Example: from the 10th of a 30-day month,
            // adding 29 days gives the 9th of the next month.
            calendar.add(Calendar.DATE, dayCount);
            LocalDate fiveDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

            // The calendar dialog spans every month up to the one of the last bookable day.
            CalendarViewDialog calendarViewDialog = CalendarViewDialog.newInstance(firstDate, YearMonth.from(fiveDate),
                    selectedDate, today, fiveDate, "ConsultAppointmentTimeActivity_CalendarViewDialog_action");
            calendarViewDialog.show(getSupportFragmentManager());
        });

        binding.tvConfirmAppointment.setOnClickListener(v -> {

            // Searches morning, afternoon and evening in that order and takes the first selected
            // slot; slot taps clear every other selection, so normally at most one is found.
            ConsultGetCounselorTimeListBean.TimeList timeListBean = null;
            for (ConsultGetCounselorTimeListBean.TimeList item : timeAdapter1.getData()) {
                if (item.isSelected()) {
                    timeListBean = item;
                    break;
                }
            }
            if (timeListBean == null) {
                for (ConsultGetCounselorTimeListBean.TimeList item : timeAdapter2.getData()) {
                    if (item.isSelected()) {
                        timeListBean = item;
                        break;
                    }
                }
            }
            if (timeListBean == null) {
                for (ConsultGetCounselorTimeListBean.TimeList item : timeAdapter3.getData()) {
                    if (item.isSelected()) {
                        timeListBean = item;
                        break;
                    }
                }
            }
            if (timeListBean == null) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseSelectAppointmentTime), ConsultAppointmentTimeActivity.this);
                return;
            } else {
                // Appointments must be made at least 30 minutes before they begin
                Calendar currentCal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
                Calendar selectCal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
                // The slot start is set on selectDate in the same fixed time zone as currentCal,
                // so both sides of the comparison use one clock.
                String[] split = selectDate.split("-");
                selectCal.set(Calendar.YEAR, new BigDecimal(split[0]).intValue());
                selectCal.set(Calendar.MONTH, new BigDecimal(split[1]).intValue() - 1);
                selectCal.set(Calendar.DAY_OF_MONTH, new BigDecimal(split[2]).intValue());
                String[] splitBegin = timeListBean.getPrebookBegin().split(":");
                selectCal.set(Calendar.HOUR_OF_DAY, new BigDecimal(splitBegin[0]).intValue());
                selectCal.set(Calendar.MINUTE, new BigDecimal(splitBegin[1]).intValue());
                selectCal.set(Calendar.SECOND, 0);
                // Example: a 14:00 slot becomes 13:30 after subtracting 30 minutes; at 13:45 that
                // is before now, so the booking is refused.
                selectCal.add(Calendar.MINUTE, -30);
                if (selectCal.before(currentCal)) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.latestReservationTime), ConsultAppointmentTimeActivity.this);
                    return;
                }
            }

            // The button stays disabled until the reservation result arrives, which blocks
            // duplicate submissions.
            binding.tvConfirmAppointment.setEnabled(false);
            viewModel.consultReservation(consultId, timeListBean.getPrebookBegin(), timeListBean.getPrebookEnd(),
                    selectDate, binding.llVideoConsultation.isSelected() ? 1 : 2).observe(this, recordId -> {
                // A null record id means no reservation was made: the screen stays open and the
                // button is enabled again so the user can retry.
                if (recordId != null) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.reservationSuccessful2), mContext);
                    // The follow-up screen and event depend on the mode: pouring out posts a fixed
                    // string event, while the regular mode posts a
                    // ConsultAppointmentTimeActivitySuccessBean and passes the record id on.
                    if (isPouringOut) {
                        Intent intent = new Intent(mContext, PourOutSuccessfulActivity.class);
                        intent.putExtra("isFormMineFragment", isFormMineFragment);
                        startActivity(intent);
                        EventBus.getDefault().post("ConsultAppointmentTimeActivity_appointment_isPouringOut_successfully");
                    } else {
                        Intent intent = new Intent(ConsultAppointmentTimeActivity.this, ConsultProcessedActivity.class);
                        intent.putExtra("recordId", recordId);
                        startActivity(intent);
                        EventBus.getDefault().post(new ConsultAppointmentTimeActivitySuccessBean());
                    }
                    // The screen closes only on success, after the follow-up screen has been
                    // started.
                    finish();
                }
                // Runs on both outcomes; after success it acts on an activity that is already
                // finishing.
                binding.tvConfirmAppointment.setEnabled(true);
            });
        });
    }

    /**
     * Selects a day column. Indexes 0 to 4 check that column's flag and set selectDate to its
     * date; index 5 skips the check, expects selectDate to be set already and highlights whichever
     * column equals it, or none. Every accepted call then refreshes the 29-day limit and reloads
     * the slots.
     */
    private void appointmentTimeOnClick(int index) {
        // A column whose day came back with no slots shows the fully-booked toast and leaves the
        // current selection and its slot lists untouched.
        switch (index) {
            case 0:
                if (!selectDateEnabled1) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.timeSlotFullyBooked), ConsultAppointmentTimeActivity.this);
                    return;
                }
                break;
            case 1:
                if (!selectDateEnabled2) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.timeSlotFullyBooked), ConsultAppointmentTimeActivity.this);
                    return;
                }
                break;
            case 2:
                if (!selectDateEnabled3) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.timeSlotFullyBooked), ConsultAppointmentTimeActivity.this);
                    return;
                }
                break;
            case 3:
                if (!selectDateEnabled4) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.timeSlotFullyBooked), ConsultAppointmentTimeActivity.this);
                    return;
                }
                break;
            case 4:
                if (!selectDateEnabled5) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.timeSlotFullyBooked), ConsultAppointmentTimeActivity.this);
                    return;
                }
                break;
        }

        // Every column is reset to the inactive look before the chosen one is styled, so only one
        // column is highlighted.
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
        switch (index) {
            case 0:
                binding.llTime1.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                binding.tvWeek1.setTypeface(null, Typeface.BOLD);
                binding.tvMonthDay1.setTypeface(null, Typeface.BOLD);
                selectDate = selectDate1;
                break;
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
            // No column matches when selectDate lies outside the row, and then all five stay
            // plain.
            case 5:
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
        }
        // The limit check runs before the fetch; it needs only the row dates and newDate.
        checkDateExceedMaxLimit();
        consultGetCounselorTimeList();
    }

    /**
     * Loads and distributes the slots of selectDate. The heading shows month and day without
     * leading zeros, because BigDecimal.intValue turns "03" into 3.
     */
    private void consultGetCounselorTimeList() {
        if (TextUtils.isEmpty(selectDate)) return;
        String[] split = selectDate.split("-");
        binding.tvSelectTime.setText(new BigDecimal(split[1]).intValue() + getResources().getString(R.string.xintongtongMonth) +
                new BigDecimal(split[2]).intValue() + getResources().getString(R.string.xintongtongDay));
        // The lists are emptied at once, so the previous day's slots and any selection in them are
        // gone while the request runs.
        timeAdapter1.setNewData(new ArrayList<>());
        timeAdapter2.setNewData(new ArrayList<>());
        timeAdapter3.setNewData(new ArrayList<>());
        // The date is captured so that a late response for a day the user has since left is
        // discarded at the first line of the callback.
        final String requestDate = selectDate;
        viewModel.consultGetCounselorTimeList(consultId, requestDate).observe(this, data -> {
            if (!requestDate.equals(selectDate)) return;

            List<ConsultGetCounselorTimeListBean.TimeList> am = new ArrayList<>();
            List<ConsultGetCounselorTimeListBean.TimeList> pm = new ArrayList<>();
            List<ConsultGetCounselorTimeListBean.TimeList> night = new ArrayList<>();
            getTimeOfDay(data, am, pm, night);

            // Each empty part of the day shows its fully-booked label; otherwise the label is
            // INVISIBLE rather than GONE, so it keeps its space.
            if (am.isEmpty()) {
                binding.tvTimeSlotFullyBooked1.setVisibility(View.VISIBLE);
            } else {
                binding.tvTimeSlotFullyBooked1.setVisibility(View.INVISIBLE);
            }
            if (pm.isEmpty()) {
                binding.tvTimeSlotFullyBooked2.setVisibility(View.VISIBLE);
            } else {
                binding.tvTimeSlotFullyBooked2.setVisibility(View.INVISIBLE);
            }
            if (night.isEmpty()) {
                binding.tvTimeSlotFullyBooked3.setVisibility(View.VISIBLE);
            } else {
                binding.tvTimeSlotFullyBooked3.setVisibility(View.INVISIBLE);
            }

            // The preselected slot is marked only on its own day, matched by its "begin-end" text,
            // searching morning, then afternoon, then evening.
            if (!TextUtils.isEmpty(defaultSelectYmd) && selectDate.equals(defaultSelectYmd)) {
                boolean find = false;
                for (ConsultGetCounselorTimeListBean.TimeList item : am) {
                    if ((item.getPrebookBegin() + "-" + item.getPrebookEnd()).equals(defaultSelectTime)) {
                        item.setSelected(true);
                        find = true;
                        break;
                    }
                }
                if (!find) {
                    for (ConsultGetCounselorTimeListBean.TimeList item : pm) {
                        if ((item.getPrebookBegin() + "-" + item.getPrebookEnd()).equals(defaultSelectTime)) {
                            item.setSelected(true);
                            find = true;
                            break;
                        }
                    }
                }
                if (!find) {
                    for (ConsultGetCounselorTimeListBean.TimeList item : night) {
                        if ((item.getPrebookBegin() + "-" + item.getPrebookEnd()).equals(defaultSelectTime)) {
                            item.setSelected(true);
                            find = true;
                            break;
                        }
                    }
                }
                // Cleared after a match so later visits to that day start with nothing selected;
                // without a match the preselection stays for a later load.
                if (find) {
                    defaultSelectYmd = "";
                    defaultSelectTime = "";
                }
            }

            // The selected flag is set before setNewData, so the adapter draws the slot as
            // selected on its first bind.
            timeAdapter1.setNewData(am);
            timeAdapter2.setNewData(pm);
            timeAdapter3.setNewData(night);

            // A day with no slots at all disables the column showing that day, matched by date
            // rather than by the column that was clicked.
            if (am.isEmpty() && pm.isEmpty() && night.isEmpty()) {
                if (selectDate1.equals(selectDate)) {
                    selectDateEnabled1 = false;
                } else if (selectDate2.equals(selectDate)) {
                    selectDateEnabled2 = false;
                } else if (selectDate3.equals(selectDate)) {
                    selectDateEnabled3 = false;
                } else if (selectDate4.equals(selectDate)) {
                    selectDateEnabled4 = false;
                } else if (selectDate5.equals(selectDate)) {
                    selectDateEnabled5 = false;
                }
            }
        });
    }

    /**
     * Disables columns 2 to 5 whose day is later than newDate plus 29 days and greys their texts;
     * the other columns are re-enabled with the normal colour. Column 1 is never checked. Example:
     * with today the 10th of a 30-day month the end date is the 9th of the next month, so a row
     * starting on the 7th of that month disables columns 4 and 5.
     */
    private void checkDateExceedMaxLimit() {
        if (TextUtils.isEmpty(newDate)) return;
        // Any parse failure ends the method early and leaves the columns as they were.
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
            calendar.setTime(dateFormat.parse(newDate));
            // Days after today plus 29 days are disabled
            int dayCount = 29;
            calendar.add(Calendar.DATE, dayCount);
            String endDate = dateFormat.format(calendar.getTime());
            int disableColor = getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_A5A9BC, null);
            int enableColor = getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_4B4C78, null);

            if (!TextUtils.isEmpty(selectDate2) && selectDate2.compareTo(endDate) > 0) {
                binding.llTime2.setEnabled(false);
                binding.tvWeek2.setTextColor(disableColor);
                binding.tvMonthDay2.setTextColor(disableColor);
            } else {
                binding.llTime2.setEnabled(true);
                binding.tvWeek2.setTextColor(enableColor);
                binding.tvMonthDay2.setTextColor(enableColor);
            }
            if (!TextUtils.isEmpty(selectDate3) && selectDate3.compareTo(endDate) > 0) {
                binding.llTime3.setEnabled(false);
                binding.tvWeek3.setTextColor(disableColor);
                binding.tvMonthDay3.setTextColor(disableColor);
            } else {
                binding.llTime3.setEnabled(true);
                binding.tvWeek3.setTextColor(enableColor);
                binding.tvMonthDay3.setTextColor(enableColor);
            }
            if (!TextUtils.isEmpty(selectDate4) && selectDate4.compareTo(endDate) > 0) {
                binding.llTime4.setEnabled(false);
                binding.tvWeek4.setTextColor(disableColor);
                binding.tvMonthDay4.setTextColor(disableColor);
            } else {
                binding.llTime4.setEnabled(true);
                binding.tvWeek4.setTextColor(enableColor);
                binding.tvMonthDay4.setTextColor(enableColor);
            }
            if (!TextUtils.isEmpty(selectDate5) && selectDate5.compareTo(endDate) > 0) {
                binding.llTime5.setEnabled(false);
                binding.tvWeek5.setTextColor(disableColor);
                binding.tvMonthDay5.setTextColor(disableColor);
            } else {
                binding.llTime5.setEnabled(true);
                binding.tvWeek5.setTextColor(enableColor);
                binding.tvMonthDay5.setTextColor(enableColor);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Rebuilds the row from selectDate1: columns 2 to 5 become the next four days, all columns are
     * enabled again with their flags reset, and each shows a weekday from MethodUtils.getWeek and
     * a month.day label. When postClick1 is true, column 1 is clicked afterwards.
     */
    private void resetDay(boolean postClick1) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
            // Calendar carries days over month and year ends; if selectDate1 cannot be parsed,
            // columns 2 to 5 keep their old dates.
            calendar.setTime(dateFormat.parse(selectDate1));
            calendar.add(Calendar.DATE, 1);
            selectDate2 = dateFormat.format(calendar.getTime());

            calendar.add(Calendar.DATE, 1);
            selectDate3 = dateFormat.format(calendar.getTime());

            calendar.add(Calendar.DATE, 1);
            selectDate4 = dateFormat.format(calendar.getTime());

            calendar.add(Calendar.DATE, 1);
            selectDate5 = dateFormat.format(calendar.getTime());
        } catch (Exception ignored) {
        }
        // Resetting enabled states and flags here drops restrictions found for the previous row's
        // days; checkDateExceedMaxLimit reapplies the date limit on the next column click.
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

        binding.tvWeek1.setText(MethodUtils.getWeek(selectDate1, mContext));
        // The label is cut straight from the string, so a month or day of "03" stays "03".
        String[] split1 = selectDate1.split("-");
        binding.tvMonthDay1.setText(split1[1] + "." + split1[2]);

        binding.tvWeek2.setText(MethodUtils.getWeek(selectDate2, mContext));
        String[] split2 = selectDate2.split("-");
        binding.tvMonthDay2.setText(split2[1] + "." + split2[2]);

        binding.tvWeek3.setText(MethodUtils.getWeek(selectDate3, mContext));
        String[] split3 = selectDate3.split("-");
        binding.tvMonthDay3.setText(split3[1] + "." + split3[2]);

        binding.tvWeek4.setText(MethodUtils.getWeek(selectDate4, mContext));
        String[] split4 = selectDate4.split("-");
        binding.tvMonthDay4.setText(split4[1] + "." + split4[2]);

        binding.tvWeek5.setText(MethodUtils.getWeek(selectDate5, mContext));
        String[] split5 = selectDate5.split("-");
        binding.tvMonthDay5.setText(split5[1] + "." + split5[2]);

        if (postClick1) {
            binding.llTime1.post(() -> binding.llTime1.performClick());
        }
    }

    /**
     * Sorts the slots into three lists by the hour of their begin time parsed as HH:mm: hours 0 to
     * 11 go to am, 12 to 17 to pm and the rest to night. Example: "11:59" is morning, "12:00"
     * afternoon and "18:00" evening. Items keep their input order within each list.
     */
    private void getTimeOfDay(List<ConsultGetCounselorTimeListBean.TimeList> list, List<ConsultGetCounselorTimeListBean.TimeList> am,
                              List<ConsultGetCounselorTimeListBean.TimeList> pm, List<ConsultGetCounselorTimeListBean.TimeList> night) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        for (ConsultGetCounselorTimeListBean.TimeList item : list) {
            // A begin time that fails to parse drops only that slot; the loop moves on to the next
            // item.
            try {
                String prebookBegin = item.getPrebookBegin();
                Date date = dateFormat.parse(prebookBegin);
                if (date == null) {
                    continue;
                }
                // Parsing and reading the hour use the same time zone, so the hour read back
                // equals the hour written in the string.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
                calendar.setTime(date);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                if (hour >= 0 && hour < 12) {
                    am.add(item);
                } else if (hour >= 12 && hour < 18) {
                    pm.add(item);
                } else {
                    night.add(item);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Grid adapter for one part of the day; each cell shows "begin-end" and draws its look from
     * the item's selected flag.
     */
    class TimeAdapter extends BaseViewBindingAdapter<ConsultGetCounselorTimeListBean.TimeList, BaseViewBindHolder> {

        public TimeAdapter(List<ConsultGetCounselorTimeListBean.TimeList> data) {
            super(R.layout.item_consult_time, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            // Uses the activity's inflater and inflates against parent without attaching, as
            // RecyclerView expects.
            return new BaseViewBindHolder<ItemConsultTimeBinding>(ItemConsultTimeBinding.inflate(ConsultAppointmentTimeActivity.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder holder, ConsultGetCounselorTimeListBean.TimeList item) {
            ItemConsultTimeBinding binding = (ItemConsultTimeBinding) holder.getViewBind();
            binding.tvParent.setText(item.getPrebookBegin() + "-" + item.getPrebookEnd());
            if (item.isSelected()) {
                binding.tvParent.setBackgroundResource(R.drawable.layer_bg_radius_white_night2_696aad_4dp);
                binding.tvParent.setTypeface(null, Typeface.BOLD);
            } else {
                binding.tvParent.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_f0f1f5_4dp_night);
                binding.tvParent.setTypeface(null, Typeface.NORMAL);
            }
            // A tap clears the selection in all three adapters before marking this slot, so only
            // one slot of the day is selected; all three are redrawn because the old selection may
            // sit in another part of the day.
            binding.tvParent.setOnClickListener(v -> {
                for (ConsultGetCounselorTimeListBean.TimeList item1 : timeAdapter1.getData()) {
                    item1.setSelected(false);
                }
                for (ConsultGetCounselorTimeListBean.TimeList item2 : timeAdapter2.getData()) {
                    item2.setSelected(false);
                }
                for (ConsultGetCounselorTimeListBean.TimeList item3 : timeAdapter3.getData()) {
                    item3.setSelected(false);
                }
                item.setSelected(true);
                timeAdapter1.notifyDataSetChanged();
                timeAdapter2.notifyDataSetChanged();
                timeAdapter3.notifyDataSetChanged();
            });
        }
    }
}
