/*
 * Shows the first step of a guide overlay and persists a flag marking it as shown. After layout it
 * places a bottom line, a head image and a second image using the passed x, y and width. Any tap
 * on the overlay dismisses it. Destroying its view opens NoviceGuide2Dialog as the next step.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvavik.oblevia.databinding.DialogNoviceGuideBinding;
import com.oblevia.common.R;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

/**
 * 新手引导1
 */
public class NoviceGuide1Dialog extends BaseDialogFragment<DialogNoviceGuideBinding, BaseViewModel> {
    /**
     * x and y are treated as on-screen pixel coordinates, and width as a pixel width.
     */
    private int x;
    private int y;
    private int width;

    public static NoviceGuide1Dialog newInstance(int x, int y, int width) {
        NoviceGuide1Dialog noviceGuide1Dialog = new NoviceGuide1Dialog();
        Bundle args = new Bundle();
        args.putInt("x", x);
        args.putInt("y", y);
        args.putInt("width", width);
        noviceGuide1Dialog.setArguments(args);
        return noviceGuide1Dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            x = getArguments().getInt("x");
            y = getArguments().getInt("y");
            width = getArguments().getInt("width");
        }
    }

    public NoviceGuide1Dialog() {
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogFragmentStyleC_9915182D);
    }

    @Override
    protected DialogNoviceGuideBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogNoviceGuideBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected void initData() {
        // Written when the data is set up, so the guide counts as shown even if it is closed
        // immediately.
        MMKVStorageUtils.putPersist("noviceGuideDialog", true);
        // Posted so the line has been laid out; its screen location, width and height are only
        // valid after layout.
        binding.icNoviceGuideBottomLine.post(() -> {
            int[] location = new int[2];
            binding.icNoviceGuideBottomLine.getLocationOnScreen(location);

            //下面的实现是根据按钮的位置进行判断
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.icNoviceGuideBottomLine.getLayoutParams();
            // The divisions are integer divisions done before the dp subtraction. For example,
            // width 200, a 40px line and x 50 give 100 - 20 + 50 = 130px, minus 30dp, and the
            // result is truncated to int.
            layoutParams1.leftMargin = (int) (width / 2 - binding.icNoviceGuideBottomLine.getWidth() / 2 + x - DisplayUtil.dp2px(baseActivity, 30));
            binding.icNoviceGuideBottomLine.setLayoutParams(layoutParams1);

            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.ivNoviceGuideHead.getLayoutParams();
            // The offset from the line's current screen top to y, minus the line's height. For
            // example, y 800, the line at 300 and height 20 give a top margin of 480.
            layoutParams2.topMargin = y - location[1] - binding.icNoviceGuideBottomLine.getHeight();
            binding.ivNoviceGuideHead.setLayoutParams(layoutParams2);

            ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) binding.ivOriginalTestNoviceGuide2.getLayoutParams();
            // Uses x directly as the left margin, so this image starts at the passed horizontal
            // position.
            layoutParams3.leftMargin = x;
            binding.ivOriginalTestNoviceGuide2.setLayoutParams(layoutParams3);
        });
    }

    @Override
    protected void initLister() {
        //整个布局界面的点击
        binding.clNoviceGuide.setOnClickListener(v -> dismiss());
    }

    @Override
    public void setBackgroundColor() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs whenever this dialog's view is destroyed, including on dismiss, and shows the next
        // guide through the parent fragment manager.
        new NoviceGuide2Dialog().show(getParentFragmentManager());
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }
}
