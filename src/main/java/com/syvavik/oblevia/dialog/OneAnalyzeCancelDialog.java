/*
 * Confirmation dialog for cancelling a 1v1 analysis record. The caller supplies a request key and
 * the record id through newInstance, which onCreate reads back. The close icon dismisses with no
 * result, while the cancel button sends the record id as a fragment result under that key and then
 * closes, leaving the actual cancel to the listener.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.databinding.DialogOneAnalyzeCancelBinding;
import com.syvavik.oblevia.viewmodel.MyTestActivityViewModel;
import com.oblevia.common.base.BaseDialogFragment;

/**
 * 1v1性格分析取消弹窗
 */
public class OneAnalyzeCancelDialog extends BaseDialogFragment<DialogOneAnalyzeCancelBinding, MyTestActivityViewModel> {


    private String action;
    private int onerecordId;

    //bundle数据
    public static OneAnalyzeCancelDialog newInstance(String action, int onerecordId) {
        OneAnalyzeCancelDialog dialog = new OneAnalyzeCancelDialog();
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putInt("onerecordId", onerecordId);
        dialog.setArguments(bundle);
        return dialog;
    }

    //获取bundle数据
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            action = args.getString("action");
            // Missing arguments leave onerecordId at 0 and action null.
            onerecordId = args.getInt("onerecordId");
        }
    }

    @Override
    protected DialogOneAnalyzeCancelBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogOneAnalyzeCancelBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected MyTestActivityViewModel initViewModel() {
        // The provider is scoped to the host activity, so this returns the same
        // MyTestActivityViewModel instance the activity gets, not one owned by the dialog.
        return new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(MyTestActivityViewModel.class);
    }

    @Override
    protected void initLister() {
        // Closing here sends no result, so the listener only hears about a confirmed cancel.
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.tvCancel.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("onerecordId", onerecordId);
            // The result bundle holds only the id; the request key alone identifies which dialog
            // answered.
            getParentFragmentManager().setFragmentResult(action, bundle);
            dismiss();
        });
    }

    /**
     * Everything this dialog shows comes from the layout, so there is nothing to load.
     */
    @Override
    protected void initData() {

    }
}
