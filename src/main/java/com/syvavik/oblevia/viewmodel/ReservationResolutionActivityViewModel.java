/*
 * Supports the booking screen: it submits a reservation, loads the bookable times for a month and
 * reports learning progress as an Integer. Each method issues one request via
 * RetrofitClient.getApi() composed with DefaultTransformer.io2main() and returns a MutableLiveData
 * made for that call. The methods differ in what they post when a request does not succeed. The
 * reservation posts nothing, the time list posts null, and the progress falls back to the int
 * stored under the MMKV key "userGetUserArchivesProgress", which defaults to 0.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.utils.MethodUtils;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.TestTopicGetReserveTimeListBean;
import com.oblevia.common.bean.UserGetUserArchivesBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;

import java.util.List;

public class ReservationResolutionActivityViewModel extends BaseViewModel {

    public ReservationResolutionActivityViewModel(Application application) {
        super(application);
    }

    /**
     * 发送预约信息
     */
    public MutableLiveData<Boolean> testTopicReservation(String bookingTel,String bookingName,String day,int month,int year,int courseNum){
        MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<>();
        // The day is sent as a String, while month, year and courseNum are sent as ints, in the
        // order the API method takes them.
        RetrofitClient.getApi().testTopicReservation(bookingTel,bookingName,day,month,year,courseNum)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean codeBean) {
                        // Only CODE_200 posts, and it posts true. A rejected code or a failure
                        // toasts and posts nothing, so false is never emitted and the observer
                        // hears nothing on failure.
                        if (BaseBean.CODE_200 == codeBean.getCode()) {
                            booleanMutableLiveData.postValue(true);
                        }else {
                            CommonMethodUtils.showToast(codeBean.getMsg(),getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        CommonMethodUtils.showToast(errorMsg,getApplication());
                    }
                });

        return booleanMutableLiveData;
    }

    /**
     * 获取预约时间
     */
    public MutableLiveData<List<TestTopicGetReserveTimeListBean.IviTimeList>> testTopicGetReserveTimeList(String month){
        MutableLiveData<List<TestTopicGetReserveTimeListBean.IviTimeList>> getReserveTimeListBeanLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().testTopicGetReserveTimeList(month)
                .compose(DefaultTransformer.<TestTopicGetReserveTimeListBean>io2main())
                .subscribe(new CommonCodeSubscriber<TestTopicGetReserveTimeListBean>() {
                    @Override
                    public void onSuccess(TestTopicGetReserveTimeListBean codeBean) {
                        if (BaseBean.CODE_200 == codeBean.getCode()) {
                            // Null is posted whenever no list is available: CODE_200 with null
                            // data, any other code, or a failure, so observers must handle null.
                            // With data present, getIviTimeList() is posted as returned.
                            if (codeBean.getData() != null) {
                                getReserveTimeListBeanLiveData.postValue(codeBean.getData().getIviTimeList());
                            } else {
                                getReserveTimeListBeanLiveData.postValue(null);
                            }
                        }else {
                            CommonMethodUtils.showToast(codeBean.getMsg(),getApplication());
                            getReserveTimeListBeanLiveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        CommonMethodUtils.showToast(errorMsg,getApplication());
                        getReserveTimeListBeanLiveData.postValue(null);
                    }
                });

        return getReserveTimeListBeanLiveData;
    }

    /**
     * 获取学习进度
     */
    public MutableLiveData<Integer> userGetUserArchives(){
        MutableLiveData<Integer> integerMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().userGetUserArchives()
                .compose(DefaultTransformer.<UserGetUserArchivesBean>io2main())
                .subscribe(new CommonCodeSubscriber<UserGetUserArchivesBean>() {
                    @Override
                    public void onSuccess(UserGetUserArchivesBean codeBean) {
                        // The remote path needs both CODE_200 and non-null data. The posted value
                        // is whatever MethodUtils.userGetUserArchivesProgressSave computes from
                        // that data.
                        if (BaseBean.CODE_200 == codeBean.getCode() && codeBean.getData() != null) {
                            integerMutableLiveData.postValue(MethodUtils.userGetUserArchivesProgressSave(codeBean.getData()));
                        }else {
                            // 接口无数据时使用本地保存的进度
                            integerMutableLiveData.postValue(MMKVStorageUtils.getInt("userGetUserArchivesProgress",0));
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        CommonMethodUtils.showToast(errorMsg,getApplication());
                        // A failure toasts and then uses the same stored-progress fallback, so a
                        // value is posted on every path. For example, with nothing stored the
                        // observer receives 0. A non-200 code uses the fallback without a toast.
                        integerMutableLiveData.postValue(MMKVStorageUtils.getInt("userGetUserArchivesProgress",0));
                    }
                });
        return integerMutableLiveData;
    }
}
