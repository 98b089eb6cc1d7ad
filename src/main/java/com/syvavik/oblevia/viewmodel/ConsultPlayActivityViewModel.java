/*
 * Loads the list of tape entries for one consult record and exposes it as a LiveData of
 * ConsultGetRecordTapesListBean.Datum items. A new LiveData is created per call and receives a
 * value only when the response code is 200.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ConsultGetRecordTapesListBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.util.List;

public class ConsultPlayActivityViewModel extends BaseViewModel {

    public ConsultPlayActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A non-200 code or a failed request just shows a toast and posts nothing. In those cases the
     * observer gets no callback at all, so it cannot tell an error from a request still pending.
     */
    public MutableLiveData<List<ConsultGetRecordTapesListBean.Datum>> consultGetRecordTapesList(int id) {
        MutableLiveData<List<ConsultGetRecordTapesListBean.Datum>> liveData = new MutableLiveData<>();
        RetrofitClient.getApi()
                .consultGetRecordTapesList(id)
                .compose(DefaultTransformer.<ConsultGetRecordTapesListBean>io2main())
                .subscribe(new CommonCodeSubscriber<ConsultGetRecordTapesListBean>() {
                    @Override
                    public void onSuccess(ConsultGetRecordTapesListBean consultGetRecordTapesListBean) {
                        if (BaseBean.CODE_200 == consultGetRecordTapesListBean.getCode()) {
                            // The list is posted as returned, so it may be null or empty even on a
                            // 200 code.
                            liveData.postValue(consultGetRecordTapesListBean.getData());
                        } else {
                            CommonMethodUtils.showToast(consultGetRecordTapesListBean.getMsg(), getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                    }
                });
        return liveData;
    }
}
