/*
 * Fetches the server time as a seconds value for the order screen, returning it through a new
 * LiveData per call. The request goes through DefaultTransformer.io2main() and a
 * CommonCodeSubscriber. On every path shown, a number is posted. When the server value cannot be
 * used, the device clock in seconds is substituted, and a toast is shown for error codes and
 * failures.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class MyOrderActivityViewModel extends BaseViewModel {
    /**
     * 该构造方法不能删除
     *
     * @param application application
     */
    public MyOrderActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取时间
     *
     * @return 10位时间戳
     */
    public MutableLiveData<Long> commonGetSysytemTime() {
        // Each call creates its own holder, so the caller must observe the instance this call
        // returns.
        MutableLiveData<Long> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().commonGetSysytemTime()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (BaseBean.CODE_200 == data.getCode()) {
                            if (null != data.getData()) {
                                // The payload is converted with toString() and passed to
                                // CommonMethodUtils.resolutionTime, which produces the Long posted
                                // here.
                                liveData.postValue(CommonMethodUtils.resolutionTime(data.getData().toString()));
                            } else {
                                // System.currentTimeMillis() returns milliseconds, and dividing by
                                // 1000 truncates to whole seconds. For example, 1,700,000,000,123
                                // ms becomes 1,700,000,000, a ten-digit value matching the
                                // javadoc.
                                liveData.postValue((long) (System.currentTimeMillis() / 1000));
                            }
                        } else {
                            // A non-200 code still shows the server message, but the device time
                            // is posted instead of null, so observers always get a usable number.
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
}
