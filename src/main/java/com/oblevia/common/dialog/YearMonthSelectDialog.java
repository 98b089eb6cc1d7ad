/*
 * Year and month picker with two wheels: years 2020 to 2099 and months 1 to 12, both preselected
 * from the strings passed to newInstance. On OK it strips unit text from the current wheel items
 * and posts the bare values as a YearMonthSelectDialogSelectBean on the default EventBus. The
 * caller therefore gets the choice by subscribing, not through a callback. Cancel and close only
 * dismiss.
 */
package com.oblevia.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.oblevia.common.R;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.databinding.DialogYearMonthSelectBinding;
import com.oblevia.common.eventbusbean.YearMonthSelectDialogSelectBean;
import com.oblevia.common.utils.CommonMethodUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 年份和月份选择弹窗
 */
public class YearMonthSelectDialog extends BaseDialogFragment<DialogYearMonthSelectBinding, BaseViewModel> {
    private String year;
    private String month;

    /**
     * year must be the plain four-digit number, such as "2024", to match a wheel entry. month must
     * match the form complementZero gives for 1 to 12.
     */
    public static YearMonthSelectDialog newInstance(String year, String month) {
        YearMonthSelectDialog dialog = new YearMonthSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putString("year", year);
        bundle.putString("month", month);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            year = bundle.getString("year");
            month = bundle.getString("month");
        }
    }

    @Override
    protected DialogYearMonthSelectBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogYearMonthSelectBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Provider scoped to this fragment, built with the application-level AndroidViewModel
        // factory.
        return new ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())
        ).get(BaseViewModel.class);
    }

    @Override
    protected void initData() {
        List<String> yearList = new ArrayList<>();
        int defaultSelectPosition = 0;
        int index = 0;
        for (int i = 2020; i <= 2099; i++) {
            // Position 0 doubles as the "not found" value. The guard stops searching after the
            // first match, and a match on 2020 leaves 0, which gives the same result. For example,
            // year "2024" gives index 4.
            if (defaultSelectPosition == 0 && String.valueOf(i).equals(year)) {
                defaultSelectPosition = index;
            }
            // Each item is the year number formatted into the xintongtongSelectYear string
            // resource.
            yearList.add(getString(R.string.xintongtongSelectYear, i));
            index += 1;
        }
        binding.selectYear.getWheelView().setStyle(R.style.YearMonthSelectDialogWheelStyle);
        binding.selectYear.setData(yearList);
        // A null or unmatched year falls back to the first item, 2020.
        binding.selectYear.setDefaultPosition(defaultSelectPosition);

        List<String> monthList = new ArrayList<>();
        // The counters are reset so the month search starts from the first entry, independent of
        // the year result.
        defaultSelectPosition = 0;
        index = 0;
        for (int i = 1; i <= 12; i++) {
            String monthStr = CommonMethodUtils.complementZero(String.valueOf(i));
            if (defaultSelectPosition == 0 && monthStr.equals(month)) {
                defaultSelectPosition = index;
            }
            monthList.add(getString(R.string.xintongtongSelectMonth, monthStr));
            index += 1;
        }
        binding.selectMonth.getWheelView().setStyle(R.style.YearMonthSelectDialogWheelStyle);
        binding.selectMonth.setData(monthList);
        // A null or unmatched month falls back to the first month.
        binding.selectMonth.setDefaultPosition(defaultSelectPosition);
    }

    @Override
    protected void initLister() {
        binding.ibClose.setOnClickListener(v -> dismiss());
        // Cancel reuses the close button's click, so both paths dismiss the same way.
        binding.tvCancel.setOnClickListener(v -> binding.ibClose.performClick());
        binding.tvOk.setOnClickListener(v -> {
            YearMonthSelectDialogSelectBean selectBean = new YearMonthSelectDialogSelectBean();
            // Only the text of R.string.years is removed. The result is a bare number only when
            // xintongtongSelectYear adds nothing but that text around the number; the month value
            // relies on the same rule with xintongtongMonth.
            selectBean.setSelectYear(binding.selectYear.getWheelView().getCurrentItem().toString().replace(getResources().getString(R.string.years), ""));
            selectBean.setSelectMonth(binding.selectMonth.getWheelView().getCurrentItem().toString().replace(getResources().getString(R.string.xintongtongMonth), ""));
            // Posted before dismissing, so subscribers on the default bus receive the choice while
            // the dialog is still attached.
            EventBus.getDefault().post(selectBean);
            dismiss();
        });
    }
}
