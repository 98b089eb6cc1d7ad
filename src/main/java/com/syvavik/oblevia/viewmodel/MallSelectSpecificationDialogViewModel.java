/*
 * Backs a purchase flow. It loads a goods item's specifications and the user's default address,
 * creates an order, then requests payment data for WeChat or Alipay. Each method starts its own
 * request and returns a new LiveData. No state is shared between them, so any ordering of these
 * steps is left to the caller. The spec, address and order calls post null on any error, while the
 * two payment calls post nothing on error.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.PaymentWechatPayBean;
import com.oblevia.common.bean.ShopAddOrderBean;
import com.oblevia.common.bean.ShopGetDefaultAddressBean;
import com.oblevia.common.bean.ShopGetGoodsSpecBean;
import com.oblevia.common.bean.ShopGetUserAddressListBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.util.List;

public class MallSelectSpecificationDialogViewModel extends BaseViewModel {
    public MallSelectSpecificationDialogViewModel(@NonNull Application application) {
        super(application);
    }

    /** 获取商品的规格数据  ***/
    public MutableLiveData<List<ShopGetGoodsSpecBean.Datum>> shopGetGoodsSpec(int goodsId){
        // Posts the whole spec list from a 200 response, which may be null. Other codes and
        // failures post null after a toast.
        MutableLiveData<List<ShopGetGoodsSpecBean.Datum>> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().shopGetGoodsSpec(goodsId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ShopGetGoodsSpecBean>() {
                    @Override
                    public void onSuccess(ShopGetGoodsSpecBean shopGetGoodsSpecBean) {
                        if (BaseBean.CODE_200 == shopGetGoodsSpecBean.getCode()){
                            liveData.postValue(shopGetGoodsSpecBean.getData());
                        }else {
                            CommonMethodUtils.showToast(shopGetGoodsSpecBean.getMsg(),getApplication());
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

    /** 获取用户默认的收货地址  ***/
    public MutableLiveData<ShopGetUserAddressListBean.Datum> shopGetDefaultAddress(){
        // For the post below to compile, getData() of ShopGetDefaultAddressBean must yield a
        // ShopGetUserAddressListBean.Datum. The default address therefore reuses the address list
        // item type.
        MutableLiveData<ShopGetUserAddressListBean.Datum> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().shopGetDefaultAddress()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ShopGetDefaultAddressBean>() {
                    @Override
                    public void onSuccess(ShopGetDefaultAddressBean shopGetDefaultAddressBean) {
                        if (BaseBean.CODE_200 == shopGetDefaultAddressBean.getCode()){
                            // A 200 response with no default address posts null, the same value
                            // used for errors, so observers cannot tell these cases apart by value
                            // alone.
                            liveData.postValue(shopGetDefaultAddressBean.getData());
                        }else {
                            CommonMethodUtils.showToast(shopGetDefaultAddressBean.getMsg(),getApplication());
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

    /** 购买商品后生成订单  ***/
    public MutableLiveData<ShopAddOrderBean.Data> shopAddOrder(double moneySum,
                                                               int goodsId,
                                                               String specifiCation,
                                                               int addressId,
                                                               String leaveMessage,
                                                               int buyCount){
        MutableLiveData<ShopAddOrderBean.Data> liveData = new MutableLiveData<>();
        // All six arguments go to the API as given. Neither moneySum, a double, nor buyCount is
        // rounded or checked here.
        RetrofitClient.getApi().shopAddOrder(moneySum, goodsId, specifiCation, addressId, leaveMessage, buyCount)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ShopAddOrderBean>() {
                    @Override
                    public void onSuccess(ShopAddOrderBean shopAddOrderBean) {
                        // On 200 the order data, possibly null, is posted. Any other code shows
                        // the server message and posts null.
                        if (shopAddOrderBean.getCode() == BaseBean.CODE_200){
                            liveData.postValue(shopAddOrderBean.getData());
                        }else {
                            CommonMethodUtils.showToast(shopAddOrderBean.getMsg(),getApplication());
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

    /** 微信支付  ***/
    public MutableLiveData<PaymentWechatPayBean.Data> paymentWechatPay(String orderNumber,String type,
                                                                       String payParam){
        MutableLiveData<PaymentWechatPayBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().paymentWechatPay(orderNumber, type, payParam)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<PaymentWechatPayBean>() {

                    @Override
                    public void onSuccess(PaymentWechatPayBean wechatPayBean) {
                        if (wechatPayBean.getCode() == BaseBean.CODE_200){
                            // Only a 200 response with non-null data posts a value. A 200 with
                            // null data, a non-200 code and a failure all leave the LiveData
                            // without a value; the last two show a toast first.
                            if (wechatPayBean.getData() != null){
                                liveData.postValue(wechatPayBean.getData());
                            }
                        }else {
                            CommonMethodUtils.showToast(wechatPayBean.getMsg(),getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // No null is posted on failure, so any value an observer sees here is a
                        // payment payload from a 200 response.
                        CommonMethodUtils.showToast(msg,getApplication());
                    }
                });
        return liveData;
    }

    /** 支付宝支付  ***/
    public MutableLiveData<String> paymentAliPay(String orderNumber, String type, String payParam){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().paymentAliPay(orderNumber, type, payParam)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() == BaseBean.CODE_200){
                            // The BaseBean data has no specific type here, so it is turned into a
                            // String with toString(). The observer receives that text rather than
                            // a structured object.
                            if (baseBean.getData() != null) {
                                liveData.postValue(baseBean.getData().toString());
                            }
                        }else {
                            CommonMethodUtils.showToast(baseBean.getMsg(),getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // As with the WeChat call, a failure shows a toast and posts nothing.
                        CommonMethodUtils.showToast(msg,getApplication());
                    }
                });
        return liveData;
    }
}
