/*
 * Backs the cancel-appointment dialog with two independent requests. consultCancelReservation
 * cancels the booking with the given id. consultGetUserCancelTimes fetches the user's accumulated
 * cancellation data for a counselor. Each builds its own LiveData, and on every failure path both
 * methods toast the server message or failure text before posting their failure value.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ConsultGetUserCancelTimesBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class ConsultCancelAppointmentDialogViewModel extends BaseViewModel {
    public ConsultCancelAppointmentDialogViewModel(@NonNull Application application) {
        super(application);
    }

    //根据当前预约ID，取消预约
    public MutableLiveData<Boolean> consultCancelReservation(int id) {
        // Posts true only for a CODE_200 response. A non-200 code or a failed call posts false
        // after a toast, so the dialog receives one Boolean on either branch.
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();

        RetrofitClient.getApi().consultCancelReservation(id)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            mutableLiveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                            mutableLiveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        mutableLiveData.postValue(false);
                    }
                });
        return mutableLiveData;
    }

    //根据咨询师ID，查询用户累计取消次数
    public MutableLiveData<ConsultGetUserCancelTimesBean.Data> consultGetUserCancelTimes(int questionerId) {
        MutableLiveData<ConsultGetUserCancelTimesBean.Data> mutableLiveData = new MutableLiveData<>();

        RetrofitClient.getApi().consultGetUserCancelTimes(questionerId)
                .compose(DefaultTransformer.<ConsultGetUserCancelTimesBean>io2main())
                .subscribe(new CommonCodeSubscriber<ConsultGetUserCancelTimesBean>() {
                    @Override
                    public void onSuccess(ConsultGetUserCancelTimesBean baseBean) {
                        // The code and the payload are checked together. A 200 response with null
                        // data therefore falls into the else branch: it toasts the response
                        // message and posts null, just as a real error would. Observers see null
                        // for every failure case.
                        if (BaseBean.CODE_200 == baseBean.getCode() && baseBean.getData() != null) {
                            mutableLiveData.postValue(baseBean.getData());
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                            mutableLiveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        mutableLiveData.postValue(null);
                    }
                });
        return mutableLiveData;
    }

}
