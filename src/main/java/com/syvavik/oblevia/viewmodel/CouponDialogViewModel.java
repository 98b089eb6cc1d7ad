/*
 * Dialog view model that adds nothing to BaseViewModel beyond its Application constructor.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import com.oblevia.common.base.BaseViewModel;

public class CouponDialogViewModel extends BaseViewModel {
    public CouponDialogViewModel(Application application) {
        super(application);
    }
}
