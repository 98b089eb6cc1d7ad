/*
 * Shows the audio-recording permission prompt and keeps its outcome in two MMKVStorageUtils flags.
 * Opening the dialog sets both flags to false. Only the OK button sets
 * "AudioRecordingRequestDialog_ok" to true before dismissing.
 */
package com.oblevia.common.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.databinding.DialogAudioRecordingRequestBinding;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.viewmodel.AudioRecordingRequestDialogViewModel;

/**
 * 录音权限请求弹窗
 */
public class AudioRecordingRequestDialog extends BaseDialogFragment<DialogAudioRecordingRequestBinding, AudioRecordingRequestDialogViewModel> {

    @Override
    protected DialogAudioRecordingRequestBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // Ignores the inflater and container passed in and inflates with the fragment's own
        // inflater and no parent.
        return DialogAudioRecordingRequestBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected AudioRecordingRequestDialogViewModel initViewModel() {
        // Scoping the provider to this fragment ties the ViewModel's lifetime to the dialog.
        return new ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())
        ).get(AudioRecordingRequestDialogViewModel.class);
    }

    @Override
    protected void initData() {
        // Both keys are reset each time the dialog sets up, so an earlier acceptance does not
        // carry over to this showing.
        MMKVStorageUtils.put("showAudioRecordingRequestDialog", false);
        MMKVStorageUtils.put("AudioRecordingRequestDialog_ok", false);
    }

    @Override
    protected void initLister() {
        // Cancel only dismisses, so the OK flag stays false.
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvOK.setOnClickListener(v -> {
            MMKVStorageUtils.put("AudioRecordingRequestDialog_ok", true);
            dismiss();
        });
    }

}
