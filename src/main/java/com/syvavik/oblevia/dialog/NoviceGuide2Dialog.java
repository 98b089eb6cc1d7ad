/*
 * Second step of a first-run guide: showing it stores a persisted "noviceGuideDialog" flag, and
 * once the layout is measured it moves the icNoviceGuideBottomLine indicator so it sits
 * horizontally relative to tvCourse. A tap anywhere on the guide layout dismisses it. When its
 * view is destroyed it opens NoviceGuide3Dialog through the same parent fragment manager, so the
 * steps run as a chain.
 */
package com.syvavik.oblevia.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvavik.oblevia.databinding.DialogNoviceGuide2Binding;
import com.oblevia.common.R;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

/**
 * 新手引导的弹窗
 */
public class NoviceGuide2Dialog extends BaseDialogFragment<DialogNoviceGuide2Binding, BaseViewModel> {


    @Override
    protected DialogNoviceGuide2Binding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogNoviceGuide2Binding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    public NoviceGuide2Dialog() {
        // The style is applied in the constructor because DialogFragment reads it when the dialog
        // is created, which is after construction.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogFragmentStyleC_9915182D);
    }

    /**
     * The empty override replaces the base implementation, so the base class's background step
     * does not run for this dialog.
     */
    @Override
    public void setBackgroundColor() {

    }

    @Override
    protected void initLister() {
        binding.clNoviceGuide.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected void initData() {
        // The flag is written as soon as the data is set up, so the guide counts as seen even if
        // it is closed at once.
        MMKVStorageUtils.putPersist("noviceGuideDialog", true);
        // Posted so it runs after layout; before that getWidth returns 0 and the screen location
        // is not final.
        binding.tvCourse.post(() -> {
            int[] ints = new int[2];
            binding.tvCourse.getLocationOnScreen(ints);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.icNoviceGuideBottomLine.getLayoutParams();
            // Integer halves of both widths plus tvCourse's screen x, minus 30dp: with x 200,
            // width 100, line width 40 and 30dp as 90px this gives 50 - 20 + 200 - 90 = 140.
            layoutParams.leftMargin = (int) (binding.tvCourse.getWidth() / 2 - binding.icNoviceGuideBottomLine.getWidth() / 2
                    + ints[0] - DisplayUtil.dp2px(baseActivity, 30f));
            // Setting the params again is what makes the changed margin take effect in the next
            // layout.
            binding.icNoviceGuideBottomLine.setLayoutParams(layoutParams);
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs whenever this dialog's view is destroyed, not only after the tap, so step
        // three follows any way of closing step two.
        NoviceGuide3Dialog noviceGuide3Dialog = new NoviceGuide3Dialog();
        noviceGuide3Dialog.show(getParentFragmentManager());
    }
}
