/*
 * Reusable two-button dialog whose title, text and button labels all come from the caller.
 * newInstance stores them in the arguments together with an action key, and onCreate reads them
 * back. OK posts an empty fragment result under that key on the parent FragmentManager, so the
 * caller has to listen with the same key there. Cancel closes with no result. The view model is
 * the plain BaseViewModel because the dialog does no data work.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.databinding.DialogMallPublicBinding;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;

/**
 * 商城公共对话框
 */
public class MallPublicDialog extends BaseDialogFragment<DialogMallPublicBinding, BaseViewModel> {

    private String tvTitle;
    private String tvContent;
    private String tvCancel;
    private String tvOK;
    /**
     * Result key; a listener registered under this key on the parent FragmentManager gets the OK
     * event.
     */
    private String action;

    //region:初始化

    public MallPublicDialog() {

    }

    /**
     * Every string goes through the arguments bundle so it is restored when the fragment is
     * recreated.
     */
    public static MallPublicDialog newInstance(String tvTitle, String tvContent, String tvCancel, String tvOK, String action) {
        MallPublicDialog fragment = new MallPublicDialog();
        Bundle args = new Bundle();
        args.putString("tvTitle", tvTitle);
        args.putString("tvContent", tvContent);
        args.putString("tvCancel", tvCancel);
        args.putString("tvOK", tvOK);
        args.putString("action", action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tvTitle = bundle.getString("tvTitle");
            tvContent = bundle.getString("tvContent");
            tvCancel = bundle.getString("tvCancel");
            tvOK = bundle.getString("tvOK");
            // With no arguments all five stay null, and the OK result would then be set under a
            // null key.
            action = bundle.getString("action");
        }
    }

    //endregion

    //region:实现父类抽象方法

    @Override
    protected DialogMallPublicBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogMallPublicBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected BaseViewModel initViewModel() {
        // The view model is scoped to the host activity even though this dialog makes no use of
        // its data.
        return new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(BaseViewModel.class);
    }

    @Override
    protected void initData() {
        // A null string shows as empty text in the TextView.
        binding.tvTitle.setText(tvTitle);
        binding.tvContent.setText(tvContent);
        binding.tvCancel.setText(tvCancel);
        binding.tvOK.setText(tvOK);
    }

    @Override
    protected void initLister() {
        //点击取消按钮
        binding.tvCancel.setOnClickListener(view -> dismiss());

        //点击确定按钮
        binding.tvOK.setOnClickListener(view ->{
            //把操作结果通知给父级FragmentManager
            getParentFragmentManager().setFragmentResult(action, new Bundle());
            // The result is set before dismissing; its bundle is empty, so the key itself is the
            // only information passed back.
            dismiss();
        });
    }

    //endregion

}
