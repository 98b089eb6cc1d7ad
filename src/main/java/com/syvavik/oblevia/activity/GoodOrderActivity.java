package com.syvavik.oblevia.activity;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityGoodOrderBinding;
import com.syvavik.oblevia.fragment.MallOrderFragment;
import com.oblevia.common.base.BaseViewModel;

/**
 * 商城订单：Mine's "goods order" entry. It hosts the same MallOrderFragment (all / to pay / to
 * ship / to receive / completed / expired) that the mall's order tab shows, under a title bar.
 */
public class GoodOrderActivity extends BaseActivity<ActivityGoodOrderBinding, BaseViewModel> {

    @Override
    protected ActivityGoodOrderBinding getBinding() {
        return ActivityGoodOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(BaseViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        // After a recreation the fragment manager restores the fragment itself, so it is added
        // only once.
        if (getSupportFragmentManager().findFragmentById(binding.fl.getId()) == null) {
            getSupportFragmentManager().beginTransaction().add(binding.fl.getId(), new MallOrderFragment()).commit();
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
