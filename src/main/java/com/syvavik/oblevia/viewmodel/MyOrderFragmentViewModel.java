/*
 * Backs the order list screen with three network calls: paging the user's orders by type,
 * cancelling an order, and reading the server time. Each creates a new LiveData, sends its request
 * through DefaultTransformer.io2main() and a CommonCodeSubscriber, and returns the holder before
 * the response arrives. Errors show a toast, but what gets posted differs per method. Paging posts
 * null, cancelling posts nothing, and the time lookup posts the device clock in seconds.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.OrderPageMyOrderBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class MyOrderFragmentViewModel extends BaseViewModel {
    /**
     * 该构造方法不能删除
     *
     * @param application application
     */
    public MyOrderFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<OrderPageMyOrderBean.Data> orderPageMyOrder(int pageNum, int pageSize, int orderType) {
        // Each call makes a fresh holder and request, so callers must observe the returned
        // instance for that page and orderType.
        MutableLiveData<OrderPageMyOrderBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().orderPageMyOrder(pageNum, pageSize, orderType)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<OrderPageMyOrderBean>() {
                    @Override
                    public void onSuccess(OrderPageMyOrderBean data) {
                        // Only the code is tested, so a CODE_200 response with null data reaches
                        // observers as null, like an error.
                        if (BaseBean.CODE_200 == data.getCode()) {
                            //发送给UI
                            liveData.postValue(data.getData());
                        } else {
                            CommonMethodUtils.showToast(data.getMsg(), getApplication());
                            //发送给UI
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        CommonMethodUtils.showToast(errorMessage, getApplication());
                        //发送给UI
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }

    /**
     * 取消订单
     *
     * @param orderId orderId
     * @return boolean
     */
    public MutableLiveData<Boolean> orderCancelOrder(String orderId) {
        // This holder only ever receives true. On a non-200 code or a failure, the toast is shown
        // but nothing is posted, so observers get no value in those cases.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().orderCancelOrder(orderId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // The response body is not inspected; CODE_200 alone counts as a
                        // successful cancellation.
                        if (BaseBean.CODE_200 == data.getCode()) {
                            //发送给UI
                            liveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(data.getMsg(), getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        CommonMethodUtils.showToast(errorMessage, getApplication());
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
        // Each call issues a new time request into its own holder, and the returned holder is
        // filled once a result or fallback is available.
        MutableLiveData<Long> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().commonGetSysytemTime()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (BaseBean.CODE_200 == data.getCode()) {
                            if (null != data.getData()) {
                                // The payload is converted to text with toString() and handed to
                                // CommonMethodUtils.resolutionTime, whose Long is posted.
                                liveData.postValue(CommonMethodUtils.resolutionTime(data.getData().toString()));
                            } else {
                                // The fallback is device time in seconds: milliseconds divided by
                                // 1000, so 1,700,000,000,500 ms becomes 1,700,000,000.
                                liveData.postValue((long) (System.currentTimeMillis() / 1000));
                            }
                        } else {
                            // An error code still produces a number rather than null, after the
                            // server message has been shown.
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
