/*
 * Backs the test detail screen: it loads the topic detail, checks for an unpaid order, prices a
 * goods item with a coupon, fetches a share link and counts a page view. Each method starts its
 * own request on the Retrofit API. Every method except the page-view call returns a new LiveData
 * that postValue fills later. Errors from the topic detail go through the inherited toast event
 * LiveData with a close flag, while the other methods call CommonMethodUtils.showToast directly.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.R;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.CouponGetDiscountGoodsPriceBean;
import com.oblevia.common.bean.TestTopicDetailBean;
import com.oblevia.common.bean.ToastEventBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class TestDetailsActivityViewModel extends BaseViewModel {
    public TestDetailsActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts to the returned LiveData only for a 200 reply with non-null data. Every other path
     * sends a ToastEventBean through getToastEvent() instead, so a screen using this method must
     * also observe the toast event to learn of an error.
     */
    public MutableLiveData<TestTopicDetailBean.Data> testTopicDetail(int topicId) {
        MutableLiveData<TestTopicDetailBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().testTopicDetail(topicId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<TestTopicDetailBean>() {
                    @Override
                    public void onSuccess(TestTopicDetailBean testTopicDetailBean) {
                        if (BaseBean.CODE_200 == testTopicDetailBean.getCode()) {
                            if (testTopicDetailBean.getData() != null) {
                                liveData.postValue(testTopicDetailBean.getData());
                            } else {
                                // A 200 reply without data is reported with a local string
                                // resource, since there is no server message to show.
                                ToastEventBean toastEventBean = new ToastEventBean(getApplication().getResources().getString(R.string.xintongtongNoData));
                                // The close flag is set in all three error paths; what it triggers
                                // is decided by whoever observes getToastEvent().
                                toastEventBean.setClose(true);
                                getToastEvent().postValue(toastEventBean);
                            }
                        } else {
                            ToastEventBean toastEventBean = new ToastEventBean(testTopicDetailBean.getMsg());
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

    /**
     * Posts the whole BaseBean whatever its code, so the caller must read the code itself.
     */
    public MutableLiveData<BaseBean> orderCheckNotPayOrder(int type, int testTopicId) {
        MutableLiveData<BaseBean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi()
                .orderCheckNotPayOrder(type, testTopicId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        liveData.postValue(baseBean);
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                        // A failed request posts a newly constructed BaseBean instead of null, so
                        // the observer always receives a non-null object.
                        liveData.postValue(new BaseBean());
                    }
                });
        return liveData;
    }

    /**
     * Posts the discounted price data on 200, and null after a toast otherwise. The goods id,
     * coupon id and price go to the server unchanged.
     */
    public MutableLiveData<CouponGetDiscountGoodsPriceBean.Data> couponGetDiscountGoodsPrice(int goodsId, int couponId, double goodsPrice) {
        MutableLiveData<CouponGetDiscountGoodsPriceBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().couponGetDiscountGoodsPrice(goodsId, couponId, goodsPrice)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<CouponGetDiscountGoodsPriceBean>() {
                    @Override
                    public void onSuccess(CouponGetDiscountGoodsPriceBean couponGetDiscountGoodsPriceBean) {
                        if (BaseBean.CODE_200 == couponGetDiscountGoodsPriceBean.getCode()) {
                            liveData.postValue(couponGetDiscountGoodsPriceBean.getData());
                        } else {
                            CommonMethodUtils.showToast(couponGetDiscountGoodsPriceBean.getMsg(), getApplication());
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
     * Returns the share link as a String. A non-200 code, null data or a failed request only shows
     * a toast and posts nothing.
     */
    public MutableLiveData<String> commonGetShareUrl() {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().commonGetShareUrl()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() == BaseBean.CODE_200) {
                            if (baseBean.getData() != null) {
                                // The data field is turned into text with toString(), and that
                                // text is what observers receive as the link.
                                liveData.postValue(baseBean.getData().toString());
                            } else {
                                CommonMethodUtils.showToast(getApplication().getResources().getString(R.string.failedObtainShareLink), getApplication());
                            }
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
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
     * Reports a page view. Both callbacks are empty, so the outcome is ignored and nothing is
     * returned to the caller.
     */
    public void datapointAddPVCount(int typeId, int relatedId, int categoryId) {
        RetrofitClient.getApi()
                .datapointAddPVCount(typeId, relatedId, categoryId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {

                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }
}
