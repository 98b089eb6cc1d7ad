/*
 * Shows the confirmation screen after a new phone number is bound. It reads the "phoneNumber" and
 * "areaCode" extras sent by BindNewPhoneVerifyActivity and shows them as "+code number", with the
 * number passed through MethodUtils.hidePhoneNumber. It then refreshes user info and archives
 * through PhoneVerifyActivityViewModel. Each time the screen is destroyed, including through the
 * back arrow, it starts MainActivity, so leaving lands on MainActivity instead of the verify step.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityBindNewPhoneSuccessfulBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.PhoneVerifyActivityViewModel;

public class BindNewPhoneSuccessfulActivity extends BaseActivity<ActivityBindNewPhoneSuccessfulBinding, PhoneVerifyActivityViewModel> {
    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected ActivityBindNewPhoneSuccessfulBinding getBinding() {
        return ActivityBindNewPhoneSuccessfulBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PhoneVerifyActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(PhoneVerifyActivityViewModel.class);
    }

    @Override
    protected void onDestroy() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP finishes the activities stacked above an existing MainActivity, such as the
        // verify screen, and SINGLE_TOP hands the intent to that instance instead of creating a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        super.onDestroy();
    }

    @Override
    protected void initData() {

        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        String areaCode = getIntent().getStringExtra("areaCode");

        // For areaCode "86" the label reads "+86 " followed by whatever hidePhoneNumber returns
        // for the number.
        binding.tvPhoneNumber.setText("+" + areaCode + " " + MethodUtils.hidePhoneNumber(phoneNumber));

        viewModel.userGetUserinfo();//获取用户信息
        // The observer is bound to this activity's lifecycle, and each value the archives LiveData
        // emits is handed to userGetUserArchivesProgressSave.
        viewModel.userGetUserArchives().observe(this, vo -> MethodUtils.userGetUserArchivesProgressSave(vo));
    }

    @Override
    protected void initListener() {

        binding.ivBack.setOnClickListener(v -> finish());
    }
}
