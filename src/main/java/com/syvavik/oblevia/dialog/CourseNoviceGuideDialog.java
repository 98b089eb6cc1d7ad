/*
 * A full-screen guide overlay that records the novice guide as finished in persistent MMKV storage
 * as soon as its data is set up, not when the user closes it. After layout it shifts a highlight
 * frame so that it lines up with an icon, and a tap anywhere on the guide layout dismisses it. On
 * destroy it sends a fragment result to the parent fragment manager so the caller can react. It
 * uses no view model.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.syvavik.oblevia.databinding.DialogCourseNoviceGuideBinding;
import com.oblevia.common.R;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

public class CourseNoviceGuideDialog extends BaseDialogFragment<DialogCourseNoviceGuideBinding, BaseViewModel> {
    public CourseNoviceGuideDialog() {
        // The style is set in the constructor so it is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialogFragmentStyleC_9915182D);
    }

    @Override
    public void onDestroy() {
        // Sent from onDestroy, so listeners are notified on every destruction of the fragment, not
        // only after a tap.
        getParentFragmentManager().setFragmentResult("CourseNoviceGuideDialog_onDestroy", new Bundle());
        super.onDestroy();
    }

    /**
     * Left empty and without a super call, so the base class's background handling is skipped.
     */
    @Override
    public void setBackgroundColor() {
    }

    @Override
    protected DialogCourseNoviceGuideBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogCourseNoviceGuideBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initData() {
        //新手教程完成
        MMKVStorageUtils.putPersist("CourseNoviceGuideDialog", true);

        // Posted so the icon has been laid out before its screen position is read.
        binding.ivDedicatedTeacher.post(() -> {
            int[] location = new int[2];
            binding.ivDedicatedTeacher.getLocationOnScreen(location);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.flDedicatedTeacher.getLayoutParams();
            // The margin is 20dp minus the icon's screen x. For example, with 20dp as 60 px and
            // the icon at x = 100 px, the margin becomes -40 px.
            layoutParams.leftMargin = (int) (DisplayUtil.dp2px(baseActivity, 20f) - location[0]);

            binding.flDedicatedTeacher.setLayoutParams(layoutParams);
        });
    }

    @Override
    protected void initLister() {
        binding.clNoviceGuide.setOnClickListener(view -> dismiss());
    }
}
