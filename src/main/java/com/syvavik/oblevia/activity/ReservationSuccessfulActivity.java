/*
 * Confirms a completed reservation. Its background is a dark color in night mode and an image
 * otherwise. Two exits are offered: back, or a button that returns to MainActivity and then opens
 * the test list.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityReservationSuccessfulBinding;
import com.syvavik.oblevia.viewmodel.SettingActivityViewModel;
import com.oblevia.common.utils.CommonMethodUtils;

public class ReservationSuccessfulActivity extends BaseActivity<ActivityReservationSuccessfulBinding, SettingActivityViewModel> {
    @Override
    protected ActivityReservationSuccessfulBinding getBinding() {
        return ActivityReservationSuccessfulBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SettingActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(SettingActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        // The background is chosen once, when the screen's data is set up.
        if (CommonMethodUtils.checkNightMode(mContext)) {
            binding.clParentBg.setBackgroundResource(R.color.white_night2);
        } else {
            binding.clParentBg.setBackgroundResource(R.drawable.iv_reservation_successful_bg);
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.tvBackTestList.setOnClickListener(view -> {
            Intent intent = new Intent(this, MainActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity is brought to the front and
            // every activity above it, this one included, is finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Started after MainActivity so the test list opens on top of it.
            startActivity(new Intent(this, TestListActivity.class));
        });
    }
}
