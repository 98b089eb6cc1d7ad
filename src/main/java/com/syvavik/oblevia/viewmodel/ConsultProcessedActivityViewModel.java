/*
 * Serves a reservation detail screen: it loads the reservation, cancels it, submits a rating with
 * text, and finds an IM id for a worker. Each method creates its own LiveData, starts one request
 * through RetrofitClient.getApi() with DefaultTransformer.io2main(), and returns that LiveData
 * before the response arrives. Success means a BaseBean.CODE_200 code, but what is posted
 * otherwise differs by method. Observers of the detail and IM id calls may never be notified,
 * while the two Boolean calls post true or false on every handled path.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ConsultGetReserveDetailBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class ConsultProcessedActivityViewModel extends BaseViewModel {

    public ConsultProcessedActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts the detail only for a 200 code with non-null data. A 200 code with null data posts
     * nothing and shows no toast, and errors only show a toast.
     */
    public MutableLiveData<ConsultGetReserveDetailBean.Data> consultGetReserveDetail(int id) {
        MutableLiveData<ConsultGetReserveDetailBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi()
                .consultGetReserveDetail(id)
                .compose(DefaultTransformer.<ConsultGetReserveDetailBean>io2main())
                .subscribe(new CommonCodeSubscriber<ConsultGetReserveDetailBean>() {
                    @Override
                    public void onSuccess(ConsultGetReserveDetailBean consultGetReserveDetailBean) {
                        if (BaseBean.CODE_200 == consultGetReserveDetailBean.getCode()) {

                            if (consultGetReserveDetailBean.getData() != null) {
                                liveData.postValue(consultGetReserveDetailBean.getData());
                            }
                        } else {
                            CommonMethodUtils.showToast(consultGetReserveDetailBean.getMsg(), getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                    }
                });

        return liveData;
    }

    /**
     * Handled like the cancel call in ConsultFragmentViewModel: true on a 200 code, otherwise a
     * toast and then false.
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
     * evaluateContent and star are sent as given, with no range or emptiness check here. A
     * rejection is reported through a toast of the server message, followed by false.
     */
    public MutableLiveData<Boolean> consultAddCounselorEvaluate(int id, String evaluateContent, int star) {

        MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        RetrofitClient.getApi()
                .consultAddCounselorEvaluate(id, evaluateContent, star)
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
     * workerId is a String, unlike the int ids elsewhere. On a 200 code the data is posted as its
     * toString() text. On a non-200 code or a failure only a toast is shown and nothing is posted,
     * so observers get no value.
     */
    public MutableLiveData<String> commonGetImidByWorkerid(String workerId) {

        MutableLiveData<String> liveData = new MutableLiveData<>();

        RetrofitClient.getApi()
                .commonGetImidByWorkerid(workerId)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            liveData.postValue(baseBean.getData().toString());
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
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
