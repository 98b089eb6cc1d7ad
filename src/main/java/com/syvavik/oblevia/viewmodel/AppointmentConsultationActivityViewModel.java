/*
 * Drives the consultation booking flow. It loads a counselor's details and bundles, checks orders,
 * prices a coupon, creates an order and requests WeChat or Alipay payment data, and it also
 * fetches user archives and saves their progress. Each method starts one request and returns its
 * own new MutableLiveData, which postValue fills later. No state is shared between methods, so any
 * ordering, such as creating an order before requesting payment, is up to the caller. Error
 * handling differs between methods: most show a toast, the two bundle loaders post a
 * ToastEventBean through getToastEvent instead, and several post nothing on error.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.utils.MethodUtils;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ConsultGetConsultBundlesBean;
import com.oblevia.common.bean.ConsultGetCounselorDetailBean;
import com.oblevia.common.bean.CouponGetDiscountGoodsPriceBean;
import com.oblevia.common.bean.OrderGenerateOrderBean;
import com.oblevia.common.bean.PaymentWechatPayBean;
import com.oblevia.common.bean.ToastEventBean;
import com.oblevia.common.bean.UserGetUserArchivesBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.util.List;

public class AppointmentConsultationActivityViewModel extends BaseViewModel {
    public AppointmentConsultationActivityViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Posts only on CODE_200 with a non-null payload. A non-200 code or a failure toasts and
     * leaves the LiveData unset, and a CODE_200 with null data does nothing at all. In none of
     * these cases does an observer get a callback.
     */
    public MutableLiveData<ConsultGetCounselorDetailBean.Data> consultGetCounselorDetail(int counselorId) {
        MutableLiveData<ConsultGetCounselorDetailBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().consultGetCounselorDetail(counselorId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ConsultGetCounselorDetailBean>() {
                    @Override
                    public void onSuccess(ConsultGetCounselorDetailBean result) {
                        if (BaseBean.CODE_200 == result.getCode()) {
                            if (result.getData() != null) {
                                liveData.postValue(result.getData());
                            }
                        } else {
                            CommonMethodUtils.showToast(result.getMsg(), getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                    }
                });
        return liveData;
    }

    /**
     * Posts the whole response whatever its code, so the caller must read getCode() and getMsg()
     * itself to decide how to proceed. On a failure it shows a toast and posts a newly constructed
     * BaseBean, so each callback path ends with a bean being posted.
     */
    public MutableLiveData<BaseBean> orderCheckNotPayOrder(int productId,int orderStatus) {
        MutableLiveData<BaseBean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().orderCheckNotPayOrder(productId,orderStatus)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        liveData.postValue(result);
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                        liveData.postValue(new BaseBean());
                    }
                });
        return liveData;
    }

    /**
     * couponId is a boxed Integer, so null can be passed through to the API, unlike the primitive
     * ints beside it. Results follow the consultGetCounselorDetail rule: data is posted only on
     * CODE_200 when non-null, and errors toast without posting.
     */
    public MutableLiveData<OrderGenerateOrderBean.Data> orderGenerateOrder(String productType,int goodsId,String userRemark,int durationBundleId,int duration,Integer couponId,int payWay) {
        MutableLiveData<OrderGenerateOrderBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().orderGenerateOrder(productType, goodsId, userRemark, durationBundleId, duration,couponId, payWay)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<OrderGenerateOrderBean>() {
                    @Override
                    public void onSuccess(OrderGenerateOrderBean result) {
                        if (BaseBean.CODE_200 == result.getCode()) {
                            if (result.getData() != null) {
                                liveData.postValue(result.getData());
                            }
                        } else {
                            CommonMethodUtils.showToast(result.getMsg(), getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                    }
                });
        return liveData;
    }

    /**
     * Uses the same posting rule as orderGenerateOrder: data only on CODE_200 when it is non-null,
     * while errors toast and leave observers unnotified.
     */
    public MutableLiveData<PaymentWechatPayBean.Data> paymentWechatPay(String orderNo, String appId, String tokenStr) {
        MutableLiveData<PaymentWechatPayBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().paymentWechatPay(orderNo, appId, tokenStr)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<PaymentWechatPayBean>() {
                    @Override
                    public void onSuccess(PaymentWechatPayBean result) {
                        if (BaseBean.CODE_200  == result.getCode()) {
                            if (result.getData() != null) {
                                liveData.postValue(result.getData());
                            }
                        } else {
                            CommonMethodUtils.showToast(result.getMsg(), getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                    }
                });
        return liveData;
    }

    /**
     * On code 200 with a non-null payload, its toString() value is posted as a String. Errors only show a toast.
     */
    public MutableLiveData<String> paymentAliPay(String orderNo, String aliPayApp, String tokenStr) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().paymentAliPay(orderNo, aliPayApp, tokenStr)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (BaseBean.CODE_200  == result.getCode()) {
                            if (result.getData() != null) {
                                liveData.postValue(result.getData().toString());
                            }
                        } else {
                            CommonMethodUtils.showToast(result.getMsg(), getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                    }
                });
        return liveData;
    }


    /**
     * On CODE_200 with a non-empty list, the first bundle is marked selected before posting, so
     * the screen starts with one choice. For example, a list of three bundles arrives with index 0
     * selected and the other two as the server sent them. A null or empty list posts nothing.
     */
    public MutableLiveData<List<ConsultGetConsultBundlesBean.Datum>> consultGetConsultBundles(int counselorId) {
        MutableLiveData<List<ConsultGetConsultBundlesBean.Datum>> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().consultGetConsultBundles(counselorId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ConsultGetConsultBundlesBean>() {
                    @Override
                    public void onSuccess(ConsultGetConsultBundlesBean result) {
                        if (BaseBean.CODE_200  == result.getCode()) {
                            if (result.getData() != null && !result.getData().isEmpty()) {
                                result.getData().get(0).setSelected(true);
                                liveData.postValue(result.getData());
                            }
                        } else {
                            // Errors bypass the toast utility and instead post a ToastEventBean
                            // with setClose(true) to the inherited getToastEvent LiveData. The
                            // screen's toast-event observer handles them, and the returned
                            // LiveData receives nothing.
                            ToastEventBean toastEventBean = new ToastEventBean(result.getMsg());
                            toastEventBean.setClose(true);
                            getToastEvent().postValue(toastEventBean);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastEventBean toastEventBean = new ToastEventBean(msg);
                        toastEventBean.setClose(true);
                        getToastEvent().postValue(toastEventBean);
                    }
                });
        return liveData;
    }


    /*
     *@method userGetUserArchives
     *@description 获取用户档案并保存完善进度
     */
    public MutableLiveData<Boolean> userGetUserArchives() {
        // Saves archive progress through MethodUtils only when the payload is non-null, yet posts
        // true for any CODE_200. True therefore means the call succeeded, not that progress was
        // saved. Errors toast and post nothing, so false is never posted.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().userGetUserArchives()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<UserGetUserArchivesBean>() {
                    @Override
                    public void onSuccess(UserGetUserArchivesBean result) {
                        if (BaseBean.CODE_200 == result.getCode()) {
                            if (result.getData() != null){
                                MethodUtils.userGetUserArchivesProgressSave(result.getData());
                            }
                            liveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(result.getMsg(), getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                    }
                });
        return liveData;
    }


    /*
     *@method couponGetDiscountGoodsPrice
     *@description 获取商品折扣后的价格
     *@param goodsId
     *@param couponId
     *@param price
     */
    public MutableLiveData<CouponGetDiscountGoodsPriceBean.Data> couponGetDiscountGoodsPrice(int goodsId,int couponId,double price) {
        // Sends goodsId, couponId and price to get the discounted price. It posts the data on
        // CODE_200, or null after a toast otherwise, so observers must check for null before
        // reading a price.
        MutableLiveData<CouponGetDiscountGoodsPriceBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().couponGetDiscountGoodsPrice(goodsId, couponId, price)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<CouponGetDiscountGoodsPriceBean>() {
                    @Override
                    public void onSuccess(CouponGetDiscountGoodsPriceBean result) {
                        if (BaseBean.CODE_200 == result.getCode()) {
                            liveData.postValue(result.getData());
                        } else {
                            CommonMethodUtils.showToast(result.getMsg(), getApplication());
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }


    /**
     * Differs from consultGetConsultBundles in three ways. No bundle is preselected, the list is
     * posted even when null or empty, and errors post null after the toast event. As a result,
     * every callback path posts a value to the returned LiveData.
     */
    public MutableLiveData<List<ConsultGetConsultBundlesBean.Datum>> consultGetListenerBundle(int listenerId) {
        MutableLiveData<List<ConsultGetConsultBundlesBean.Datum>> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().consultGetListenerBundle(listenerId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ConsultGetConsultBundlesBean>() {
                    @Override
                    public void onSuccess(ConsultGetConsultBundlesBean result) {
                        if (BaseBean.CODE_200  == result.getCode()) {
                            liveData.postValue(result.getData());
                        } else {
                            ToastEventBean toastEventBean = new ToastEventBean(result.getMsg());
                            toastEventBean.setClose(true);
                            getToastEvent().postValue(toastEventBean);
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastEventBean toastEventBean = new ToastEventBean(msg);
                        toastEventBean.setClose(true);
                        getToastEvent().postValue(toastEventBean);
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }

}
