/*
 * A non-cancelable notice dialog that shows the text passed to newInstance and closes through its
 * OK button. When its data is set up it vibrates once for 1.5 seconds. dismiss always goes through
 * dismissAllowingStateLoss.
 */
package com.syvavik.oblevia.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syvavik.oblevia.databinding.DialogCallTimeBinding;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;

/**
 * 提示 对页面提示 做好准备的提示
 */
public class CallTimeDialog extends BaseDialogFragment<DialogCallTimeBinding, BaseViewModel> {

    private String content;

    public static CallTimeDialog newInstance(String content) {
        CallTimeDialog callTimeDialog = new CallTimeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        callTimeDialog.setArguments(bundle);
        return callTimeDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the base class already sees false when its onCreate runs.
        cancelable = false;
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            content = bundle.getString("content");
        }
    }

    @Override
    protected void initLister() {
        binding.tvOK.setOnClickListener(v -> dismiss());
    }

    @Override
    protected DialogCallTimeBinding getBinding(LayoutInflater from, ViewGroup container) {
        return DialogCallTimeBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected void initData() {
        binding.tvContent.setText(content);

        Vibrator vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Gives one 1500 ms pulse at default strength. API 26 and above need
                // VibrationEffect; older versions use the deprecated duration-only call.
                vibrator.vibrate(VibrationEffect.createOneShot(1500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //noinspection deprecation
                vibrator.vibrate(1500);
            }
        }
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void dismiss() {
        // Allowing state loss keeps OK from throwing if the host has already saved its state; the
        // cost is that the dismissal is not restored.
        dismissAllowingStateLoss();
    }
}
