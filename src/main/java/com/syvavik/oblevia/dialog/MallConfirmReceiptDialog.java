/*
 * Shows a confirmation prompt for receipt of one mall order and sends that confirmation to the
 * server through the view model. newInstance stores the order id in the fragment arguments and
 * onCreate reads it back, so the id is available again when the framework recreates the fragment.
 * On OK, the result of shopReceiptOfGoods is observed on the host activity. On success it shows a
 * toast and posts a string event over EventBus for the order list. The dialog closes whether or
 * not the call succeeded.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogMallConfirmReceiptBinding;
import com.syvavik.oblevia.viewmodel.MallConfirmReceiptDialogViewModel;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.utils.CommonMethodUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 商城确认收货对话框
 */
public class MallConfirmReceiptDialog extends BaseDialogFragment<DialogMallConfirmReceiptBinding, MallConfirmReceiptDialogViewModel> {

    /**
     * Order id sent with the confirmation; it stays 0 when no arguments bundle was set.
     */
    private int orderId;//订单id

    //region:初始化

    public MallConfirmReceiptDialog() {

    }

    /**
     * Puts the id in the arguments bundle, which the fragment framework restores on recreation; a
     * value set only on the field would be lost.
     */
    public static MallConfirmReceiptDialog newInstance(int orderId) {
        MallConfirmReceiptDialog fragment = new MallConfirmReceiptDialog();
        Bundle args = new Bundle();
        args.putInt("orderId", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key has to match the one written in newInstance.
            orderId = bundle.getInt("orderId");
        }
    }

    //endregion

    //region:实现父类抽象方法

    @Override
    protected DialogMallConfirmReceiptBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // The passed inflater and container are not used; the layout is inflated with no parent.
        return DialogMallConfirmReceiptBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected MallConfirmReceiptDialogViewModel initViewModel() {
        // The view model is scoped to the host activity, so one instance is shared with anything
        // else in that activity that asks for this class.
        return new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(MallConfirmReceiptDialogViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLister() {
        //点击取消按钮
        binding.tvCancel.setOnClickListener(view -> dismiss());

        //点击确定按钮
        binding.tvOK.setOnClickListener(view -> viewModel.shopReceiptOfGoods(orderId).observe(baseActivity, success -> {
            if (success) {
                //更新成功提示
                CommonMethodUtils.showToast(baseActivity.getResources().getString(R.string.confirmReceiptSuccess), baseActivity);
                //告诉商品订单页面更新数据
                EventBus.getDefault().post("MallOrderFragment_MallConfirmReceiptDialog_success");
            }
            // Runs on failure too, so a failed request just closes the dialog with no toast and no
            // event; subscribers match on the exact event string above.
            dismiss();
        }));
    }

    //endregion

}
