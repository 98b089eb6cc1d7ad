/*
 * Supplies data for booking a consultation time slot: the counselor's details, the free slots on a
 * given date, the booking request itself and the user's archive. Each public method sends one API
 * request through RetrofitClient, composes it with DefaultTransformer.io2main and delivers the
 * outcome into a LiveData that it creates and returns. Every call is therefore independent, and
 * observers must attach to the returned object. The counselor lookup reports errors through the
 * base class's toast event, while the others toast directly. The methods also differ in what, if
 * anything, they post on failure, as noted at each.
 */
package com.syvavik.oblevia.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.R;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ConsultGetCounselorDetailBean;
import com.oblevia.common.bean.ConsultGetCounselorTimeListBean;
import com.oblevia.common.bean.ToastEventBean;
import com.oblevia.common.bean.UserGetUserArchivesBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ConsultAppointmentTimeActivityViewModel extends BaseViewModel {

    public ConsultAppointmentTimeActivityViewModel(@NonNull Application application) {
        super(application);
    }

    // 根据心理咨询师Id获取详情
    public MutableLiveData<ConsultGetCounselorDetailBean.Data> consultGetCounselorDetail(int id) {
        // Only a 200 response with data posts a value. A missing payload or a non-200 code instead
        // posts a ToastEventBean with setClose(true) to getToastEvent() and leaves this LiveData
        // without a value, so observers of it are not called on those paths.
        MutableLiveData<ConsultGetCounselorDetailBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().consultGetCounselorDetail(id)
                .compose(DefaultTransformer.<ConsultGetCounselorDetailBean>io2main())
                .subscribe(new CommonCodeSubscriber<ConsultGetCounselorDetailBean>() {
                    @Override
                    public void onSuccess(ConsultGetCounselorDetailBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            if (baseBean.getData() != null) {
                                liveData.postValue(baseBean.getData());
                            } else {
                                ToastEventBean toastEventBean = new ToastEventBean(getApplication()
                                        .getResources().getString(R.string.xintongtongNoData));
                                toastEventBean.setClose(true);
                                getToastEvent().postValue(toastEventBean);
                            }
                        } else {
                            ToastEventBean toastEventBean = new ToastEventBean(baseBean
                                    .getMsg());
                            toastEventBean.setClose(true);
                            getToastEvent().postValue(toastEventBean);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        // A failed call takes the same route as a bad code: a close-flagged toast
                        // event and nothing posted here.
                        ToastEventBean toastEventBean = new ToastEventBean(message);
                        toastEventBean.setClose(true);
                        getToastEvent().postValue(toastEventBean);
                    }
                });
        return liveData;
    }

    //根据指定日期获取心理咨询师可预约时间段列表
    public MutableLiveData<List<ConsultGetCounselorTimeListBean.TimeList>> consultGetCounselorTimeList(int id,
                                                                                                       String dateTime) {
        // Observers always receive a list. On success it is the server's time list. A missing
        // payload, a non-200 code or a failed call all produce a new empty ArrayList, and the last
        // two also show a toast.
        MutableLiveData<List<ConsultGetCounselorTimeListBean.TimeList>> liveData =
                new MutableLiveData<>();
        RetrofitClient.getApi().consultGetCounselorTimeList(id, dateTime)
                .compose(DefaultTransformer.<ConsultGetCounselorTimeListBean>io2main())
                .subscribe(new CommonCodeSubscriber<ConsultGetCounselorTimeListBean>() {
                    @Override
                    public void onSuccess(ConsultGetCounselorTimeListBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            if (baseBean.getData() != null) {
                                // getTimeList() is passed as returned, so a null list inside
                                // non-null data reaches observers as null rather than as an empty
                                // list.
                                liveData.postValue(baseBean.getData().getTimeList());
                            } else {
                                liveData.postValue(new ArrayList<>());
                            }
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                            liveData.postValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        liveData.postValue(new ArrayList<>());
                    }
                });
        return liveData;
    }

    //在线预约
    public MutableLiveData<Integer> consultReservation(int id,
                                                       String startTime,
                                                       String endTime,
                                                       String questionDescription,
                                                       int questionType) {
        // On success the payload's string form is parsed by BigDecimal and truncated by
        // intValue(). For example, "42" and "42.0" both give 42, and "42.9" also gives 42. A
        // non-200 response or a failed call posts null after a toast, so observers must handle a
        // null Integer.
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().consultReservation(id, startTime, endTime
                , questionDescription, questionType)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {

                            liveData.postValue(new BigDecimal(baseBean.getData().toString())
                                    .intValue());

                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }

    //查询用户档案
    public MutableLiveData<UserGetUserArchivesBean.UserArchivesVo> userGetUserArchives() {
        // A value is posted only for a 200 response carrying data. A non-200 code posts nothing
        // and shows no toast. A failed call shows a toast but also posts nothing, so observers may
        // never be called.
        MutableLiveData<UserGetUserArchivesBean.UserArchivesVo> liveData =
                new MutableLiveData<>();
        RetrofitClient.getApi().userGetUserArchives()
                .compose(DefaultTransformer.<UserGetUserArchivesBean>io2main())
                .subscribe(new CommonCodeSubscriber<UserGetUserArchivesBean>() {

                    @Override
                    public void onSuccess(UserGetUserArchivesBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {

                            if (baseBean.getData() != null) {
                                liveData.postValue(baseBean.getData());
                            }
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                    }
                });
        return liveData;
    }

}
