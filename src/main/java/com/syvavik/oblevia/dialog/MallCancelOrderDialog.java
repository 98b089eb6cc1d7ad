/*
 * Confirms cancelling one order. OK asks the view model to cancel the order number passed in the
 * arguments; on success it shows a toast and posts the
 * "MallOrderFragment_MallCancelOrderDialog_success" string on EventBus. The dialog closes on
 * Cancel and after any result of the request.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogMallCancelOrderBinding;
import com.syvavik.oblevia.viewmodel.MallCancelOrderDialogViewModel;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.utils.CommonMethodUtils;

import org.greenrobot.eventbus.EventBus;

public class MallCancelOrderDialog extends BaseDialogFragment<DialogMallCancelOrderBinding, MallCancelOrderDialogViewModel> {

    /**
     * Order number read from the arguments in onCreate; it stays null if no arguments were set.
     */
    private String orderNum;

    public static MallCancelOrderDialog newInstance(String orderNum) {

        MallCancelOrderDialog fragment = new MallCancelOrderDialog();
        Bundle args = new Bundle();
        args.putString("orderNum", orderNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            orderNum = bundle.getString("orderNum");
        }
    }

    @Override
    protected DialogMallCancelOrderBinding getBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogMallCancelOrderBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected MallCancelOrderDialogViewModel initViewModel() {

        // The view model comes from a ViewModelProvider built on the host activity, so it is
        // scoped to that activity rather than to this dialog.
        return new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(MallCancelOrderDialogViewModel.class);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initLister() {
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvOK.setOnClickListener(v -> {
            // The result is observed with the activity as lifecycle owner. The dialog dismisses
            // whether the result is true or false, and only a true result shows the toast and
            // posts the success string.
            viewModel.orderCancelOrder(orderNum).observe(baseActivity, aBoolean -> {
                if (aBoolean) {
                    CommonMethodUtils.showToast(baseActivity.getResources().getString(R.string.orderCancelledSuccessfully), baseActivity);
                    EventBus.getDefault().post("MallOrderFragment_MallCancelOrderDialog_success");
                }
                dismiss();
            });
        });
    }
}
