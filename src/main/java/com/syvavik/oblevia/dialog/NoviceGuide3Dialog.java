/*
 * Last step of the first-run guide: it stores the same persisted "noviceGuideDialog" flag, closes
 * on a tap on the guide layout, and when destroyed posts a fragment result under
 * "NoviceGuideDialog_onDestroy" so a listener on the parent fragment manager learns the guide has
 * ended.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syvavik.oblevia.databinding.DialogNoviceGuide3Binding;
import com.oblevia.common.R;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.MMKVStorageUtils;

/**
 * 新手引导的弹窗
 */
public class NoviceGuide3Dialog extends BaseDialogFragment<DialogNoviceGuide3Binding, BaseViewModel> {

    @Override
    protected DialogNoviceGuide3Binding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogNoviceGuide3Binding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    public NoviceGuide3Dialog() {
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogFragmentStyleC_9915182D);
    }

    @Override
    public void setBackgroundColor() {

    }

    @Override
    public void onDestroy() {
        // The bundle is empty; only the key tells the listener anything, and it is sent before the
        // base teardown runs.
        getParentFragmentManager().setFragmentResult("NoviceGuideDialog_onDestroy", new Bundle());
        super.onDestroy();
    }

    @Override
    protected void initLister() {
        binding.clNoviceGuide.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected void initData() {
        // Same key and value as step two, so the flag is set even if this step is shown without
        // step two.
        MMKVStorageUtils.putPersist("noviceGuideDialog", true);
    }


}
