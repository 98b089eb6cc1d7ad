/*
 * A two-button confirmation dialog. Keep answering just closes it. Confirm exit closes it and also
 * posts an empty fragment result under the key StartTestActivity_ConfirmExitTestDialog_action to
 * the parent FragmentManager, so whichever listener registered for that key acts on the exit.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syvavik.oblevia.databinding.DialogConfirmExitTestBinding;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;

public class ConfirmExitTestDialog extends BaseDialogFragment<DialogConfirmExitTestBinding, BaseViewModel> {

    @Override
    protected void initLister() {
        binding.tvKeepAnswering.setOnClickListener(v -> dismiss());
        binding.tvConfirmExit.setOnClickListener(v -> {
            dismiss();
            // The bundle is empty; the listener reacts only to the key.
            getParentFragmentManager().setFragmentResult("StartTestActivity_ConfirmExitTestDialog_action", new Bundle());
        });
    }

    @Override
    protected DialogConfirmExitTestBinding getBinding(LayoutInflater from, ViewGroup container) {
        return DialogConfirmExitTestBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }
}
