/*
 * Supports the user's listener-booking screen with four network calls: listing their listeners,
 * looking up a counselor's IM id, reading the server time, and cancelling a reservation. Each call
 * creates a new LiveData, sends its request through DefaultTransformer.io2main() and a
 * CommonCodeSubscriber, and returns the holder at once. Every path shown posts a value, and each
 * method uses its own error value. The list posts null, the IM id posts an empty string, the time
 * posts device seconds, and cancellation posts false. Each error path also shows a toast.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ConsultGetMyListenerBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.util.List;

public class MyPouringOutActivityViewModel extends BaseViewModel {
    /**
     * 该构造方法不能删除
     *
     * @param application application
     */
    public MyPouringOutActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<ConsultGetMyListenerBean.Data>> consultGetMyListener() {
        // A new holder per call; callers observe the returned instance, and repeated calls send
        // repeated requests.
        MutableLiveData<List<ConsultGetMyListenerBean.Data>> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().consultGetMyListener()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ConsultGetMyListenerBean>() {
                    @Override
                    public void onSuccess(ConsultGetMyListenerBean data) {
                        // Only the code is checked, so a CODE_200 response with a null list is
                        // posted as null. That looks the same as an error to observers, while an
                        // empty list stays distinct.
                        if (BaseBean.CODE_200 == data.getCode()) {
                            liveData.postValue(data.getData());
                        } else {
                            CommonMethodUtils.showToast(data.getMsg(), getApplication());
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        CommonMethodUtils.showToast(errorMessage, getApplication());
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }

    /**
     * 获取听众的IM账号
     *
     * @param userId userId
     * @return String
     */
    public MutableLiveData<String> consultGetCounselorImid(int userId) {
        // The holder always receives a String. An empty string stands for "no id", so observers
        // must test isEmpty() rather than null.
        MutableLiveData<String> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().consultGetCounselorImid(userId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (BaseBean.CODE_200 == data.getCode()) {
                            if (null != data.getData()) {
                                // The payload is turned into text with toString(), so whatever
                                // object the response carries is passed on in its string form.
                                liveData.postValue(data.getData().toString());
                            } else {
                                // This covers a successful response that carries no id. It is
                                // reported exactly like a failed request.
                                liveData.postValue("");
                            }
                        } else {
                            CommonMethodUtils.showToast(data.getMsg(), getApplication());
                            liveData.postValue("");
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        CommonMethodUtils.showToast(errorMessage, getApplication());
                        liveData.postValue("");
                    }
                });
        return liveData;
    }

    /**
     * 获取时间
     *
     * @return 10位时间戳
     */
    public MutableLiveData<Long> commonGetSysytemTime() {
        // Each call makes its own holder and request for the current time.
        MutableLiveData<Long> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().commonGetSysytemTime()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (BaseBean.CODE_200 == data.getCode()) {
                            if (null != data.getData()) {
                                // The payload text is parsed by CommonMethodUtils.resolutionTime
                                // into the Long that is posted.
                                liveData.postValue(CommonMethodUtils.resolutionTime(data.getData().toString()));
                            } else {
                                // The device time in seconds is used here: milliseconds divided by
                                // 1000, so 1,700,000,000,999 ms becomes 1,700,000,000, ten digits
                                // as the javadoc states.
                                liveData.postValue((long) (System.currentTimeMillis() / 1000));
                            }
                        } else {
                            // An error code shows the message and still posts device seconds, so
                            // the holder never receives null.
                            CommonMethodUtils.showToast(data.getMsg(), getApplication());
                            liveData.postValue((long) (System.currentTimeMillis() / 1000));
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        CommonMethodUtils.showToast(errorMessage, getApplication());
                        liveData.postValue((long) (System.currentTimeMillis() / 1000));
                    }
                });
        return liveData;
    }

    /**
     * 取消预约
     *
     * @param reservationListenerId reservationListenerId
     * @return boolean
     */
    public MutableLiveData<Boolean> consultCancelReservation(int reservationListenerId) {
        // Unlike orderCancelOrder, this posts false on error codes and on failures. Observers
        // therefore always learn the outcome.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().consultCancelReservation(reservationListenerId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // The body is not read; CODE_200 alone is taken as a successful
                        // cancellation.
                        if (BaseBean.CODE_200 == data.getCode()) {
                            liveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(data.getMsg(), getApplication());
                            liveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        CommonMethodUtils.showToast(errorMessage, getApplication());
                        liveData.postValue(false);
                    }
                });
        return liveData;
    }
}
