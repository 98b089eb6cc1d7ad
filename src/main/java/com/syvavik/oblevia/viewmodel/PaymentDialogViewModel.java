/*
 * Drives a purchase: it asks the server for a coupon-adjusted price, creates an order, and starts
 * WeChat Pay or Alipay. Each method sends one request through RetrofitClient's API with
 * DefaultTransformer.io2main() and returns its own new LiveData. The methods share no fields, so
 * the caller keeps the order of steps. The payment methods take the order number as a plain String
 * and do not look it up themselves. The price and order methods post null on every error path. The
 * two payment methods post nothing on errors and only show a toast.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.CouponGetDiscountGoodsPriceBean;
import com.oblevia.common.bean.OrderGenerateOrderBean;
import com.oblevia.common.bean.PaymentWechatPayBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

/**
 * 购买相关
 */
public class PaymentDialogViewModel extends BaseViewModel {
    public PaymentDialogViewModel(Application application) {
        super(application);
    }

    /**
     * 获取当前优惠卷的减价后的商品价格
     */
    public MutableLiveData<CouponGetDiscountGoodsPriceBean.Data> couponGetDiscountGoodsPrice(int goodId,int couponId,double price) {
        // Goods id, coupon id and price are forwarded unchanged. The discounted result is computed
        // by the server, not here.
        MutableLiveData<CouponGetDiscountGoodsPriceBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().couponGetDiscountGoodsPrice(goodId,couponId,price)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<CouponGetDiscountGoodsPriceBean>() {
                    @Override
                    public void onSuccess(CouponGetDiscountGoodsPriceBean bean) {
                        // A 200 code posts the data, even if null. Any other code toasts the
                        // server message and posts null, as does a failed request, so null means
                        // no discounted price is available.
                        if (BaseBean.CODE_200 == bean.getCode()){
                            liveData.postValue(bean.getData());
                        }else{
                            CommonMethodUtils.showToast(bean.getMsg(),getApplication());
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }

    /**
     * 下单购买生成订单
     */
    public MutableLiveData<OrderGenerateOrderBean.Data> orderGenerateOrder(String goodsIds, int goodsQuantity, String payInfo, int payType, int deliveryMethod, Integer couponId, int amount) {
        // couponId is the only boxed parameter, so it alone may be null. All seven values go to
        // the API in the order given here.
        MutableLiveData<OrderGenerateOrderBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().orderGenerateOrder(goodsIds,goodsQuantity,payInfo,payType,deliveryMethod,couponId,amount)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<OrderGenerateOrderBean>() {
                    @Override
                    public void onSuccess(OrderGenerateOrderBean bean) {
                        // Every branch posts exactly one value. A 200 response with data posts
                        // that data. A 200 with no data posts null, as do a non-200 code (after
                        // showing bean.getMsg()) and a failed request.
                        if (bean.getCode() == BaseBean.CODE_200){
                            if (bean.getData() != null){
                                liveData.postValue(bean.getData());
                            }else{
                                liveData.postValue(null);
                            }
                        }else{
                            CommonMethodUtils.showToast(bean.getMsg(),getApplication());
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }

    /**
     * 微信支付
     */
    public MutableLiveData<PaymentWechatPayBean.Data> paymentWechatPay(String orderNo, String payType, String payInfo) {
        // Unlike the price and order methods, only a 200 response with non-null data is posted.
        // Error codes and failed requests just toast, so an observer gets no value when payment
        // cannot start.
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
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // The Alipay response is read as a plain BaseBean, and its data is turned into a String
        // with toString() before posting. Null data or any error posts nothing.
        RetrofitClient.getApi().paymentAliPay(orderNo,payType,payInfo)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getCode() == BaseBean.CODE_200){
                            if (bean.getData() != null) {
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
