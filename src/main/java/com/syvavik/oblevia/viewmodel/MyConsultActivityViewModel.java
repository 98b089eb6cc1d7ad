/*
 * Declares no state or requests of its own; its single constructor only forwards the Application
 * to BaseViewModel.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.oblevia.common.base.BaseViewModel;

public class MyConsultActivityViewModel extends BaseViewModel {
    /**
     * 该构造方法不能删除
     *
     * @param application application
     */
    public MyConsultActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
