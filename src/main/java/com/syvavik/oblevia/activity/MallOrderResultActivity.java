/*
 * Shows the result of a payment, chosen by the "isSuccessful" extra, with a matching icon and
 * text. "View order" opens the paid-order details for the "orderNum" extra and closes this screen.
 * "Back home" returns to MallHomeActivity on its home page. onDestroy calls
 * GoToMallOrderResultActivityBean.reset.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.bean.GoToMallOrderResultActivityBean;
import com.syvavik.oblevia.databinding.ActivityMallOrderResultBinding;
import com.oblevia.common.base.BaseViewModel;

public class MallOrderResultActivity extends BaseActivity<ActivityMallOrderResultBinding, BaseViewModel> {

    private boolean isSuccessful;
    private String orderNum;

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放资源
        GoToMallOrderResultActivityBean.reset();
    }

    @Override
    protected ActivityMallOrderResultBinding getBinding() {
        return ActivityMallOrderResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseViewModel initViewModel() {
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(BaseViewModel.class);
    }

    @Override
    protected void initData() {
        // A missing extra counts as false, so the failure icon and text are shown.
        isSuccessful = getIntent().getBooleanExtra("isSuccessful", false);
        // May be null when the extra is absent; it is passed to the details screen unchanged.
        orderNum = getIntent().getStringExtra("orderNum");
        if (isSuccessful) {
            binding.iv.setImageResource(R.drawable.ic_selected_round_c1f2635);
            binding.tvPaymentSuccess.setText(getResources().getString(R.string.paymentSuccess));
        } else {
            binding.iv.setImageResource(R.drawable.ic_close_round_c1f2635);
            binding.tvPaymentSuccess.setText(getResources().getString(R.string.paymentFailure));
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        binding.tvViewOrder.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MallOrderDetailsHavePaidActivity.class);
            intent.putExtra("orderNum", orderNum);
            startActivity(intent);
            // Finishing here means going back from the details screen skips this result page.
            finish();
        });

        binding.tvBackHomePage.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MallHomeActivity.class);
            // When a MallHomeActivity is already in the task, the activities above it, this one
            // included, are cleared and that instance receives onNewIntent, where
            // "MallHomeFragment" selects page 0.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("onClick", "MallHomeFragment");
            startActivity(intent);
        });
    }
}
