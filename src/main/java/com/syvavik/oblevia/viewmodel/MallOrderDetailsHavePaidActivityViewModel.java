/*
 * Fetches one mall order's details by order id and exposes them through a new LiveData per call.
 * Only a 200 response with non-null data posts a value. Every other outcome shows a toast or does
 * nothing and posts nothing, so in those cases the LiveData keeps no value.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ShopGetOrderDetailBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class MallOrderDetailsHavePaidActivityViewModel extends BaseViewModel {
    public MallOrderDetailsHavePaidActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /** 商城订单详情   ***/
    public MutableLiveData<ShopGetOrderDetailBean.Data> shopGetOrderDetail(String orderId){
        MutableLiveData<ShopGetOrderDetailBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().shopGetOrderDetail(orderId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ShopGetOrderDetailBean>() {
                    @Override
                    public void onSuccess(ShopGetOrderDetailBean orderDetailBean) {
                        if (BaseBean.CODE_200 == orderDetailBean.getCode()){
                            // A 200 response with null data neither posts nor shows a toast, so an
                            // observer simply receives nothing.
                            if (orderDetailBean.getData() != null){
                                liveData.postValue(orderDetailBean.getData());
                            }
                        }else {
                            CommonMethodUtils.showToast(orderDetailBean.getMsg(),getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Transport failures show the message but post no value, so an observer
                        // cannot tell a failure from a request still in flight.
                        CommonMethodUtils.showToast(msg,getApplication());
                    }
                });
        return liveData;
    }
}
