/*
 * Requests the pop-up data for the check-in screen and reports a pop-up interaction back to the
 * server through the shared Retrofit API. The class keeps no fields, so its two calls are
 * independent and can be made in any order.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.CheckInGetPopDataBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class SignPlayActivityViewModel extends BaseViewModel {
    public SignPlayActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns a new LiveData at once and fills it later through postValue, so the caller must
     * observe the returned instance. Each callback posts one value: the data on code 200, or null
     * after a toast for any other code or a failed request.
     */
    public MutableLiveData<CheckInGetPopDataBean.Data> checkInGetPopData() {
        MutableLiveData<CheckInGetPopDataBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().checkInGetPopData()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<CheckInGetPopDataBean>() {
                    @Override
                    public void onSuccess(CheckInGetPopDataBean checkInGetPopDataBean) {
                        if (BaseBean.CODE_200 == checkInGetPopDataBean.getCode()) {
                            // Data is posted even when it is null, so an observer cannot tell an
                            // empty 200 reply from an error by the value alone.
                            liveData.postValue(checkInGetPopDataBean.getData());
                        } else {
                            CommonMethodUtils.showToast(checkInGetPopDataBean.getMsg(), getApplication());
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Both callbacks are empty, so neither the server's reply nor a failed request reaches the
     * caller or the user.
     */
    public void datapointInsertDpPopDetail(String dpPopId, int pointId, Integer status) {
        RetrofitClient.getApi()
                .datapointInsertDpPopDetail(dpPopId, pointId, status)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                    }

                    @Override
                    public void onFailed(String msg) {
                    }
                });
    }
}
