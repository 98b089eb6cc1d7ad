package com.oblevia.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.oblevia.common.base.BaseViewModel;

/**
 * * 描述：录音权限请求弹窗
 * The dialog only stores flags in MMKV, so nothing beyond BaseViewModel is needed here.
 */
public class AudioRecordingRequestDialogViewModel extends BaseViewModel {
    public AudioRecordingRequestDialogViewModel(@NonNull Application application) {
        super(application);
    }
}
