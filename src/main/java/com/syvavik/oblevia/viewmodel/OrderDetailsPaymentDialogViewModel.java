/*
 * Starts payment for an existing order, through either WeChat Pay or Alipay. Both methods pass the
 * order number, pay type and pay info straight to the matching API call and apply
 * DefaultTransformer.io2main(). Each returns a new LiveData that receives a value only after a 200
 * response with non-null data. Error codes and failed requests only raise a toast and post
 * nothing.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.PaymentWechatPayBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class OrderDetailsPaymentDialogViewModel extends BaseViewModel {
    public OrderDetailsPaymentDialogViewModel(Application application) {
        super(application);
    }

    /**
     * 微信支付
     */
    public MutableLiveData<PaymentWechatPayBean.Data> paymentWechatPay(String orderNo, String payType, String payInfo) {
        // Receives the typed WeChat payment data as it arrives. An observer hears nothing on any
        // error path.
        MutableLiveData<PaymentWechatPayBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().paymentWechatPay(orderNo,payType,payInfo)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<PaymentWechatPayBean>() {
                    @Override
                    public void onSuccess(PaymentWechatPayBean bean) {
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

    /**
     * 支付宝支付
     */
    public MutableLiveData<String> paymentAliPay(String orderNo, String payType, String payInfo) {
        // The Alipay response is read as a plain BaseBean, so its data has no declared type here.
        MutableLiveData<String> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().paymentAliPay(orderNo,payType,payInfo)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Same rule as the WeChat method: a non-200 code toasts bean.getMsg(), and
                        // a 200 with null data posts nothing.
                        if (bean.getCode() == BaseBean.CODE_200){
                            if (bean.getData() != null) {
                                // toString() turns whatever object the data was parsed into into
                                // text before posting, so the observer gets a String, not a typed
                                // object.
                                liveData.postValue(bean.getData().toString());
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
