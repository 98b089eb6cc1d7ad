/*
 * Feeds the counselor detail screen: the profile, paged reviews, five-day booking counts, free
 * time slots, a share link and the server clock, plus two analytics reports whose results are
 * discarded. Each read method sends one request through RetrofitClient composed with
 * DefaultTransformer.io2main and returns a LiveData made for that call, so nothing is cached and
 * each refresh must observe the new instance. Failure handling varies by method. Some post a
 * fallback value (null, an empty list or the device clock), some only toast and post nothing, and
 * the counselor detail uses the base class's toast event. The datapoint methods return nothing.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.utils.MethodUtils;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ConsultGetCounselorDetailBean;
import com.oblevia.common.bean.ConsultGetCounselorTimeListBean;
import com.oblevia.common.bean.ConsultGetFiveDaysReserveNumBean;
import com.oblevia.common.bean.ConsultPageCounselorEvaluateBean;
import com.oblevia.common.bean.ToastEventBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

public class ConsultDetailsActivityViewModel extends BaseViewModel {

    public ConsultDetailsActivityViewModel(@NonNull Application application) {
        super(application);
    }

    // 根据心理咨询师Id获取详情
    public MutableLiveData<ConsultGetCounselorDetailBean.Data> consultGetCounselorDetail(int id) {
        // Success posts the detail. Unlike the appointment-time screen's version, every failure
        // branch here does two things: it posts a close-flagged ToastEventBean to getToastEvent()
        // and it posts null. Observers of this LiveData are therefore always called and must
        // handle a null detail.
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
                                liveData.postValue(null);
                            }
                        } else {
                            ToastEventBean toastEventBean = new ToastEventBean(baseBean
                                    .getMsg());
                            toastEventBean.setClose(true);
                            getToastEvent().postValue(toastEventBean);
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        ToastEventBean toastEventBean = new ToastEventBean(message);
                        toastEventBean.setClose(true);
                        getToastEvent().postValue(toastEventBean);
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }

    //分页，查询心理咨询师咨询评价
    public MutableLiveData<ConsultPageCounselorEvaluateBean.Data> consultPageCounselorEvaluate(int questionerId, int pageSize, int pageNo) {
        // A 200 response passes getData() through unchanged, so it can itself be null. A non-200
        // code posts null silently with no toast, and only a failed call shows a message before
        // posting null.
        MutableLiveData<ConsultPageCounselorEvaluateBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().consultPageCounselorEvaluate(questionerId, pageSize, pageNo)
                .compose(DefaultTransformer.<ConsultPageCounselorEvaluateBean>io2main())
                .subscribe(new CommonCodeSubscriber<ConsultPageCounselorEvaluateBean>() {
                    @Override
                    public void onSuccess(ConsultPageCounselorEvaluateBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            liveData.postValue(baseBean.getData());
                        } else {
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

    //查询五天咨询师预约人数
    public MutableLiveData<List<ConsultGetFiveDaysReserveNumBean.Datum>> consultGetFiveDaysReserveNum(int
                                                                                                              questionerId, long dateTime) {
        MutableLiveData<List<ConsultGetFiveDaysReserveNumBean.Datum>> liveData = new MutableLiveData<>();
        // dateTime is a millisecond timestamp, converted by MethodUtils.convertMillisToDate before
        // the request. The list is posted as returned, and only on a 200 response. Error codes and
        // failed calls just show a toast and leave observers uncalled.
        RetrofitClient.getApi().consultGetFiveDaysReserveNum(questionerId,
                MethodUtils.convertMillisToDate(dateTime))
                .compose(DefaultTransformer.<ConsultGetFiveDaysReserveNumBean>io2main())
                .subscribe(new CommonCodeSubscriber<ConsultGetFiveDaysReserveNumBean>() {
                    @Override
                    public void onSuccess(ConsultGetFiveDaysReserveNumBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            liveData.postValue(baseBean.getData());
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                    }
                });
        return liveData;
    }

    //获取分享链接
    public MutableLiveData<String> commonGetShareUrl() {
        // A value is posted only when the response is 200 and carries data, and that value is the
        // payload's toString(). A missing payload toasts the failedObtainShareLink string. A
        // non-200 code or a failed call toasts its message. None of these paths posts anything.
        MutableLiveData<String> commonGetShareUrlLiveData = new MutableLiveData<>();

        RetrofitClient.getApi().commonGetShareUrl()
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            if (baseBean.getData() != null) {
                                commonGetShareUrlLiveData.postValue(baseBean.getData().toString());
                            } else {
                                CommonMethodUtils.showToast(getApplication().getResources().getString(R.string.failedObtainShareLink), getApplication());
                            }
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                    }
                });

        return commonGetShareUrlLiveData;
    }

    //获取系统时间
    public MutableLiveData<Long> commonGetSysytemTime() {
        // Always posts a Long. When a 200 response carries data, the value is the payload parsed
        // by CommonMethodUtils.resolutionTime. Otherwise it is the device clock in whole seconds,
        // because integer division by 1000 drops the milliseconds: for example, 12345 ms gives 12.
        MutableLiveData<Long> commonGetSysytemTimeLiveData = new MutableLiveData<>();

        RetrofitClient.getApi().commonGetSysytemTime()
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            if (baseBean.getData() != null) {
                                commonGetSysytemTimeLiveData.postValue(CommonMethodUtils.resolutionTime(baseBean.getData().toString()));
                            } else {
                                commonGetSysytemTimeLiveData.postValue(System.currentTimeMillis() / 1000);
                            }
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                            commonGetSysytemTimeLiveData.postValue(System.currentTimeMillis() / 1000);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        commonGetSysytemTimeLiveData.postValue(System.currentTimeMillis() / 1000);
                    }
                });

        return commonGetSysytemTimeLiveData;
    }

    //获取指定咨询师可预约时间段列表
    public MutableLiveData<List<ConsultGetCounselorTimeListBean.TimeList>> consultGetCounselorTimeList(int questionerId, String dateTime) {
        // Observers always receive a list. Success posts the server's time list, passed through
        // even if it is null. A missing payload, a non-200 code or a failed call each post a new
        // empty ArrayList, and the last two also show a toast.
        MutableLiveData<List<ConsultGetCounselorTimeListBean.TimeList>> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().consultGetCounselorTimeList(questionerId, dateTime)
                .compose(DefaultTransformer.<ConsultGetCounselorTimeListBean>io2main())
                .subscribe(new CommonCodeSubscriber<ConsultGetCounselorTimeListBean>() {
                    @Override
                    public void onSuccess(ConsultGetCounselorTimeListBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            if (baseBean.getData() != null) {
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

    //页面停留时间埋点
    public void datapointAddPageStayLog(String appCode,String pageName,String url,long stayTime) {

        // Only stay times strictly between 5 and 900 are sent. For example, 6 and 899 produce a
        // request, while 5, 900 and anything outside that range produce no request at all.
        if(stayTime>5&&stayTime<900){
            // Both callbacks are empty, so the response is discarded and the caller never learns
            // whether the log was recorded.
            RetrofitClient.getApi().datapointAddPageStayLog(appCode,pageName,url,stayTime)
                    .compose(DefaultTransformer.<BaseBean>io2main())
                    .subscribe(new CommonCodeSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {

                        }

                        @Override
                        public void onFailed(String message) {
                        }
                    });
        }
    }

    //页面浏览量埋点
    public void datapointAddPVCount(int appCode,int appId,int count) {
        // Unlike the stay log, this is sent with no range check on its arguments, and its response
        // is likewise ignored by the empty callbacks.
        RetrofitClient.getApi().datapointAddPVCount(appCode,appId,count)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {

                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });
    }
}
