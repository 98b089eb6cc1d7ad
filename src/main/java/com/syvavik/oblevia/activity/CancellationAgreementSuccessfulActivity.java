/*
 * Shows a plain success screen after account deletion, with no view model and no data to load.
 * Leaving it, through the back arrow or any other way it is destroyed, starts MainActivity with
 * CLEAR_TOP and SINGLE_TOP. The "onClick" extra is set to "HomeFragment", the same key
 * ClickNotificationActivity uses with "MessageFragment".
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;

import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityCancellationAgreementSuccessfulBinding;
import com.oblevia.common.base.BaseViewModel;

public class CancellationAgreementSuccessfulActivity extends BaseActivity<ActivityCancellationAgreementSuccessfulBinding, BaseViewModel> {
    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected ActivityCancellationAgreementSuccessfulBinding getBinding() {
        return ActivityCancellationAgreementSuccessfulBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Unlike BindNewPhoneSuccessfulActivity, this calls the base onDestroy before starting
        // MainActivity.
        super.onDestroy();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("onClick", "HomeFragment");
        startActivity(intent);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListener() {

        binding.ivBack.setOnClickListener(v -> finish());
    }
}
