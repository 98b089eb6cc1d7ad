/*
 * Backs a consult screen with four server calls: loading the top counselor into a long-lived
 * LiveData field, cancelling a reservation, looking up a counselor's IM id, and reporting how long
 * a page stayed open. Each request goes through RetrofitClient.getApi(), is composed with
 * DefaultTransformer.io2main() and is handled by a CommonCodeSubscriber whose onSuccess compares
 * the response code with BaseBean.CODE_200. The top-counselor result is posted to a shared field,
 * so observers can attach before or after calling consultGetTopCounselor. The cancel and IM id
 * calls return a new LiveData per call that is filled later, and the stay log reports nothing
 * back.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ConsultGetTopCounselorBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class ConsultFragmentViewModel extends BaseViewModel {

    public ConsultFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Declared as MutableLiveData but built as a MediatorLiveData with no sources added, so it
     * acts as a plain settable holder. It is shared across calls, so each consultGetTopCounselor
     * call replaces the previous value.
     */
    private final MutableLiveData<ConsultGetTopCounselorBean.Data> consultGetTopCounselorBeanLiveData = new MediatorLiveData<>();

    public MutableLiveData<ConsultGetTopCounselorBean.Data> getConsultGetTopCounselorBeanLiveData() {
        return consultGetTopCounselorBeanLiveData;
    }

    /**
     * Results arrive only through the shared field. Observers must treat null as no counselor,
     * since null is posted both for a non-200 code and for a failed request.
     */
    public void consultGetTopCounselor() {
        RetrofitClient.getApi()
                .consultGetTopCounselor()
                .compose(DefaultTransformer.<ConsultGetTopCounselorBean>io2main())
                .subscribe(new CommonCodeSubscriber<ConsultGetTopCounselorBean>() {
                    @Override
                    public void onSuccess(ConsultGetTopCounselorBean consultGetTopCounselorBean) {

                        if (BaseBean.CODE_200 == consultGetTopCounselorBean.getCode()) {
                            consultGetTopCounselorBeanLiveData.postValue(consultGetTopCounselorBean.getData());
                        } else {
                            // Unlike the other calls here, a non-200 code shows no toast, and the
                            // screen just receives null.
                            consultGetTopCounselorBeanLiveData.postValue(null);
                        }

                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                        consultGetTopCounselorBeanLiveData.postValue(null);
                    }
                });
    }

    /**
     * Returns the LiveData at once, still empty. It gets true only for a 200 code and false
     * otherwise, with the server message or the failure text shown as a toast.
     */
    public MutableLiveData<Boolean> consultCancelReservation(int id) {

        MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        RetrofitClient.getApi()
                .consultCancelReservation(id)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            liveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                            liveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                        liveData.postValue(false);
                    }
                });

        return liveData;
    }

    /**
     * Posts an empty string rather than null in every unsuccessful path (non-200 code, null data
     * or failed request), so observers test for emptiness rather than null.
     */
    public MutableLiveData<String> consultGetCounselorImid(int id) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        RetrofitClient.getApi()
                .consultGetCounselorImid(id)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {

                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            if (baseBean.getData() != null) {
                                // getData() is turned into text with toString(), so whatever type
                                // the response body carries is delivered as a String.
                                liveData.postValue(baseBean.getData().toString());
                            } else {
                                liveData.postValue("");
                            }
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                            liveData.postValue("");
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                        liveData.postValue("");
                    }
                });
        return liveData;
    }

    /**
     * Sends a record only when stayTime is strictly between 5 and 600: 5 and 600 are dropped,
     * while 6 and 599 are sent. Both callbacks are empty, so errors are silent and the caller gets
     * nothing back.
     */
    public void datapointAddPageStayLog(String pageName, String action, String type, long stayTime) {
        if (stayTime > 5 && stayTime < 600) {
            RetrofitClient.getApi()
                    .datapointAddPageStayLog(pageName, action, type, stayTime)
                    .compose(DefaultTransformer.<BaseBean>io2main())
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
}
