/*
 * Loads the details of one paid order by its order number and delivers them through LiveData. The
 * single method sends the request via RetrofitClient's API and applies
 * DefaultTransformer.io2main(). It posts only non-null data taken from a 200 response.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.OrderGetOrderInfoBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class OrderDetailsHavePaidActivityViewModel extends BaseViewModel {
    public OrderDetailsHavePaidActivityViewModel(Application application) {
        super(application);
    }



    public MutableLiveData<OrderGetOrderInfoBean.Data> orderGetOrderInfo(String orderNo) {
        // New per call, so each order lookup is observed separately.
        MutableLiveData<OrderGetOrderInfoBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().orderGetOrderInfo(orderNo)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<OrderGetOrderInfoBean>() {
                    @Override
                    public void onSuccess(OrderGetOrderInfoBean bean) {
                        // Nothing is posted unless the code is 200 and data is present. A 200 with
                        // null data is silent, and a non-200 code or a failed request only toasts
                        // the message, so the observer never receives null.
                        if (bean.getCode() == BaseBean.CODE_200){
                            if (bean.getData() != null){
                                liveData.postValue(bean.getData());
                            }
                        }else{
                            CommonMethodUtils.showToast(bean.getMsg(),getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                    }
                });
        return liveData;
    }

}
