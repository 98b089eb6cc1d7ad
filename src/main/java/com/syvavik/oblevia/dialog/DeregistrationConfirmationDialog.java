/*
 * Shows a two-choice confirmation dialog that reports the user's choice to the parent through the
 * parent FragmentManager's fragment-result API. It shares the activity-scoped
 * CancellationAgreementActivityViewModel. The caller passes an action string to newInstance, and
 * that string is both the result key and the prefix of the result value, so the parent must
 * register its listener under the same string. The dialog slides llParent in on open, and every
 * close goes through the overridden dismiss, which hides the keyboard and animates llParent out.
 */
package com.syvavik.oblevia.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.databinding.DialogDeregistrationConfirmationBinding;
import com.syvavik.oblevia.viewmodel.CancellationAgreementActivityViewModel;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.utils.CommonMethodUtils;

public class DeregistrationConfirmationDialog extends BaseDialogFragment<DialogDeregistrationConfirmationBinding, CancellationAgreementActivityViewModel> {
    /**
     * Stores args under "action" in the arguments bundle, which survives fragment recreation where
     * a constructor parameter would not.
     */
    public static DeregistrationConfirmationDialog newInstance(String args) {
        DeregistrationConfirmationDialog deregistrationConfirmationDialog = new DeregistrationConfirmationDialog();
        Bundle bundle = new Bundle();
        bundle.putString("action", args);
        deregistrationConfirmationDialog.setArguments(bundle);
        return deregistrationConfirmationDialog;
    }

    private String action;

    @Override
    protected DialogDeregistrationConfirmationBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogDeregistrationConfirmationBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            //获取传入的结果key
            action = bundle.getString("action");
        }
    }

    @Override
    protected CancellationAgreementActivityViewModel initViewModel() {
        // Scoped to baseActivity rather than to this dialog, so it yields the same instance the
        // hosting activity uses.
        return new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(CancellationAgreementActivityViewModel.class);
    }

    @Override
    public void dismiss() {
        hideKeyboard();
        // super::dismiss is handed to the animation helper as the completion action instead of
        // being called directly.
        CommonMethodUtils.rootViewTranslationYDismiss(binding.llParent, super::dismiss);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //保证点击返回时弹窗消失
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only the UP event is acted on and consumed, while DOWN returns false. With the
            // keyboard open, the first back press only hides it, and a second press closes the
            // dialog through the animated dismiss.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (isKeyboardVisible()){
                    hideKeyboard();
                }else {
                    dismiss();
                }
                return true;
            } else {
                return false;
            }
        });
        return dialog;
    }

    @Override
    protected void initData() {
        CommonMethodUtils.rootViewTranslationY(binding.llParent);
    }

    @Override
    protected void initLister() {
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.tvCancel.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Example: with action "logout", the parent receives key "logout" and a bundle whose
            // "action" is "logout_tvCancel". The close icon sends no result at all.
            bundle.putString("action", action+"_tvCancel");
            getParentFragmentManager().setFragmentResult(action, bundle);
            dismiss();
        });
        binding.tvOK.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("action", action+"_tvOK");
            getParentFragmentManager().setFragmentResult(action, bundle);
            dismiss();
        });
    }
}
