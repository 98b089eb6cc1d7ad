/*
 * Loads a mall goods item's details and asks the server for the price after a chosen coupon is
 * applied. Each method issues one request and returns a new LiveData. That LiveData receives the
 * data from a 200 response, or null after a toast on any other code or failure. The two calls are
 * independent, and the discounted price comes from the server response, not from local arithmetic.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.CouponGetDiscountGoodsPriceBean;
import com.oblevia.common.bean.ShopGetGoodsDetailBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class MallShopDetailsActivityViewModel extends BaseViewModel {
    public MallShopDetailsActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /** 获取商城商品详情  ***/
    public MutableLiveData<ShopGetGoodsDetailBean.Data> shopGetGoodsDetail(int goodsId){
        // Each call creates a fresh LiveData, so repeated calls start separate requests whose
        // results reach only their own observers.
        MutableLiveData<ShopGetGoodsDetailBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().shopGetGoodsDetail(goodsId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ShopGetGoodsDetailBean>() {
                    @Override
                    public void onSuccess(ShopGetGoodsDetailBean shopGetGoodsDetailBean) {
                        if (BaseBean.CODE_200 == shopGetGoodsDetailBean.getCode()){
                            liveData.postValue(shopGetGoodsDetailBean.getData());
                        }else {
                            CommonMethodUtils.showToast(shopGetGoodsDetailBean.getMsg(),getApplication());
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // The failure message is shown and null is posted, so the observer still
                        // gets a value when the request fails.
                        CommonMethodUtils.showToast(msg,getApplication());
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }

    /** 获取优惠券优惠之后的商品金额  ***/
    public MutableLiveData<CouponGetDiscountGoodsPriceBean.Data> couponGetDiscountGoodsPrice(int goodsId, int customerCouponId, double moneySum){
        MutableLiveData<CouponGetDiscountGoodsPriceBean.Data> liveData = new MutableLiveData<>();
        // goodsId, customerCouponId and moneySum are sent unchanged. No discount arithmetic
        // happens on the client, so the result depends entirely on the server's reply.
        RetrofitClient.getApi().couponGetDiscountGoodsPrice(goodsId, customerCouponId, moneySum)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<CouponGetDiscountGoodsPriceBean>() {
                    @Override
                    public void onSuccess(CouponGetDiscountGoodsPriceBean couponGetDiscountGoodsPriceBean) {
                        if (BaseBean.CODE_200 == couponGetDiscountGoodsPriceBean.getCode()){
                            // Data may be null even on a 200 response and is posted as is.
                            // Observers therefore see null both in that case and on errors.
                            liveData.postValue(couponGetDiscountGoodsPriceBean.getData());
                        }else {
                            CommonMethodUtils.showToast(couponGetDiscountGoodsPriceBean.getMsg(),getApplication());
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
}
