/*
 * Shows a guide overlay for the Mine page and persists a flag marking it as shown. It sizes a
 * highlight image to the passed width and shifts the content so the highlight lines up with the
 * passed screen y. Any tap on the overlay dismisses it. On destroy it posts an empty fragment
 * result to the parent fragment manager.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvavik.oblevia.databinding.DialogNoviceGuideMineBinding;
import com.oblevia.common.R;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

/**
 * 我的页面新手引导
 */
public class MineNoviceGuideDialog extends BaseDialogFragment<DialogNoviceGuideMineBinding, BaseViewModel> {
    /**
     * Compared against getLocationOnScreen results, so it is taken as an on-screen y coordinate in
     * pixels.
     */
    private int y;
    private int width;

    public static MineNoviceGuideDialog newInstance(int y, int width) {
        MineNoviceGuideDialog mineNoviceGuideDialog = new MineNoviceGuideDialog();
        Bundle args = new Bundle();
        args.putInt("y", y);
        args.putInt("width", width);
        mineNoviceGuideDialog.setArguments(args);
        return mineNoviceGuideDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            y = getArguments().getInt("y");
            width = getArguments().getInt("width");
        }
    }

    @Override
    public void onDestroy() {
        // Sent before super.onDestroy with an empty Bundle. The key alone tells a listener on the
        // parent that the guide closed.
        getParentFragmentManager().setFragmentResult("MineNoviceGuideDialog_onDestroy", new Bundle());
        super.onDestroy();
    }

    public MineNoviceGuideDialog() {
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogFragmentStyleC_9915182D);
    }

    @Override
    protected DialogNoviceGuideMineBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogNoviceGuideMineBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected void initData() {
        // The flag is written as soon as the data is set up, so the guide counts as shown even if
        // it is dismissed at once.
        MMKVStorageUtils.putPersist("MineNoviceGuideDialog", true);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivMyConsultation.getLayoutParams();
        layoutParams.width = width;
        binding.ivMyConsultation.setLayoutParams(layoutParams);
        // Posted so the views are laid out first; getLocationOnScreen and getWidth return real
        // values only after layout.
        binding.tvMyConsultation.post(() -> {
            int[] location = new int[2];
            binding.tvMyConsultation.getLocationOnScreen(location);
            // Replaces the top padding with the gap between the target y and the text's current
            // screen top. For example, y 600 with the text at 200 gives padding 400, which moves
            // the text down to the target.
            binding.clNoviceGuide.setPadding(binding.clNoviceGuide.getPaddingLeft(), y - (location[1]), binding.clNoviceGuide.getPaddingRight(), binding.clNoviceGuide.getPaddingBottom());

            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.icNoviceGuideBottomLine.getLayoutParams();
            // Centres the line under the given width, then shifts it left by 10dp. For example,
            // width 200 and a 40px line give 100 - 20 = 80px, minus 10dp.
            layoutParams1.leftMargin = -(int) DisplayUtil.dp2px(baseActivity, 10) + width / 2 - binding.icNoviceGuideBottomLine.getWidth() / 2;
            binding.icNoviceGuideBottomLine.setLayoutParams(layoutParams1);
        });
    }

    @Override
    protected void initLister() {
        //整个布局界面的点击
        binding.clNoviceGuide.setOnClickListener(v -> dismiss());
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    /**
     * Left empty so the base class does not set its own background colour for this overlay.
     */
    @Override
    public void setBackgroundColor() {

    }
}
