/*
 * Loads one page of the user's coupons, filtered by a type value, and returns the result through a
 * new LiveData on each call. The request goes through DefaultTransformer.io2main() and a
 * CommonCodeSubscriber. A CODE_200 response posts its data. Any other code, or a failure, shows a
 * toast and posts null.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.CouponPageMyCouponBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class MyCouponFragmentViewModel extends BaseViewModel {
    /**
     * 该构造方法不能删除
     *
     * @param application application
     */
    public MyCouponFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CouponPageMyCouponBean.Data> couponPageMyCoupon(int pageNum, int pageSize, int type) {
        // A new holder is created per call and returned at once. Its value arrives later, so
        // callers must observe this instance, not one from an earlier page.
        MutableLiveData<CouponPageMyCouponBean.Data> liveData = new MutableLiveData<>();

        // pageNum, pageSize and type are passed to the API call unchanged; no range check happens
        // here.
        RetrofitClient.getApi().couponPageMyCoupon(pageNum, pageSize, type)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<CouponPageMyCouponBean>() {
                    @Override
                    public void onSuccess(CouponPageMyCouponBean data) {
                        // Null is posted on both error paths, and a CODE_200 response carrying
                        // null data also yields null. Observers should treat null as "no page".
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
}
