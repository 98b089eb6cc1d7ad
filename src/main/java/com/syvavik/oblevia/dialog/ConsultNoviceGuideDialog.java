/*
 * A guide overlay that places a highlight frame at a screen spot given by top offset and size.
 * initData stores true under the persistent MMKV key ConsultNoviceGuideDialog, then moves and
 * sizes rlMyConsult to that spot. Tapping anywhere on the guide closes it. When the fragment is
 * destroyed, it posts a fragment result so the parent can carry on.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvavik.oblevia.databinding.DialogConsultNoviceGuideBinding;
import com.oblevia.common.R;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.MMKVStorageUtils;

public class ConsultNoviceGuideDialog extends BaseDialogFragment<DialogConsultNoviceGuideBinding, BaseViewModel> {
    private int y, width, height;

    /**
     * The argument order is y, height, width; callers must not swap height and width.
     */
    public static ConsultNoviceGuideDialog newInstance(int y, int height, int width) {
        ConsultNoviceGuideDialog consultNoviceGuideDialog = new ConsultNoviceGuideDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("y", y);
        bundle.putInt("height", height);
        bundle.putInt("width", width);
        consultNoviceGuideDialog.setArguments(bundle);
        return consultNoviceGuideDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            y = bundle.getInt("y");
            height = bundle.getInt("height");
            width = bundle.getInt("width");
        }
    }

    @Override
    public void onDestroy() {
        // Posted on every destroy, however the guide was closed, so the parent learns the overlay
        // is gone.
        getParentFragmentManager().setFragmentResult("ConsultNoviceGuideDialog_onDestroy", new Bundle());
        super.onDestroy();
    }

    public ConsultNoviceGuideDialog() {
        // The style is set in the constructor, so the dialog is created with no title bar and this
        // theme.
        setStyle(BaseDialogFragment.STYLE_NO_TITLE, R.style.BaseDialogFragmentStyleC_9915182D);
    }

    @Override
    protected DialogConsultNoviceGuideBinding getBinding(LayoutInflater from, ViewGroup container) {
        return DialogConsultNoviceGuideBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected void initData() {
        MMKVStorageUtils.putPersist("ConsultNoviceGuideDialog", true);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rlMyConsult.getLayoutParams();
        // Top margin, width and height are copied straight into the ConstraintLayout params, so
        // they are taken as pixels and must match the target view.
        params.topMargin = y;
        params.width = width;
        params.height = height;
        binding.rlMyConsult.setLayoutParams(params);
    }

    @Override
    protected void initLister() {
        binding.clNoviceGuide.setOnClickListener(v -> dismiss());
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void setBackgroundColor() {

    }
}
