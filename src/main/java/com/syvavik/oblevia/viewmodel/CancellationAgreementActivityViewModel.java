/*
 * Backs the account-cancellation screen with two independent calls. userDeleteAccount sends the
 * delete request and reports the outcome through a LiveData made for that call.
 * getPhoneNumberQuickLogin asks the QuickLogin SDK to prefetch the device's mobile number and
 * leaves the result in the static Constants.phoneNumberQuickLoginBean field instead of returning
 * it. The two methods share no state and can be called in any order.
 */
package com.syvavik.oblevia.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.utils.Constants;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.PhoneNumberQuickLoginBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class CancellationAgreementActivityViewModel extends BaseViewModel {

    public CancellationAgreementActivityViewModel(@NonNull Application application) {
        super(application);
    }

    // 账号注销
    public MutableLiveData<Boolean> userDeleteAccount() {
        // Each call builds its own LiveData, so an observer must attach to the returned instance.
        // It receives true only when the response code equals CODE_200. A non-200 response or a
        // failed call shows a toast first and then posts false.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().userDeleteAccount()
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            liveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(),getApplication());
                            liveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        liveData.postValue(false);
                    }
                });
        return liveData;
    }


    //获取电话号码一键登录的信息
    @SuppressLint("CheckResult")
    public void getPhoneNumberQuickLogin() {
        // The callback replaces the shared static bean on success, storing the token, the number
        // and the time in milliseconds. On error it sets the bean to null, so the bean is non-null
        // only after a success that no later error has cleared.
        QuickLogin.getInstance().prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                Constants.phoneNumberQuickLoginBean = new PhoneNumberQuickLoginBean();
                Constants.phoneNumberQuickLoginBean.setYDToken(YDToken);
                Constants.phoneNumberQuickLoginBean.setMobileNumber(mobileNumber);
                Constants.phoneNumberQuickLoginBean.setTime(System.currentTimeMillis());
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                Constants.phoneNumberQuickLoginBean = null;
            }
        });
    }

}
