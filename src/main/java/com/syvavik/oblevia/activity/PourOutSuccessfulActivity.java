/*
 * Confirmation screen shown after a submission. Back simply closes it, while the other button
 * returns to MainActivity and then opens InstantTalkActivity on top of it.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityPourOutSuccessfulBinding;
import com.syvavik.oblevia.viewmodel.SettingActivityViewModel;

/**
 * 倾诉成功 显示
 */
public class PourOutSuccessfulActivity extends BaseActivity<ActivityPourOutSuccessfulBinding, SettingActivityViewModel> {

    @Override
    protected ActivityPourOutSuccessfulBinding getBinding() {
        return ActivityPourOutSuccessfulBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SettingActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(SettingActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        binding.ivBack.setOnClickListener(v -> finish());

        binding.tvReturnListConfessions.setOnClickListener(v -> {
            Intent intent = new Intent(PourOutSuccessfulActivity.this, MainActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is brought
            // forward. Activities above it, including this one, are removed, and it receives the
            // intent without being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            // Started right after, so InstantTalkActivity lands on top of the cleared
            // MainActivity.
            startActivity(new Intent(PourOutSuccessfulActivity.this, InstantTalkActivity.class));
        });
    }
}
