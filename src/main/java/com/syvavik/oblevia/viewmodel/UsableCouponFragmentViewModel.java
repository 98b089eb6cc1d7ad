/*
 * Lists the user's coupons one page at a time and hands each page to the screen through a new
 * LiveData.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.CouponListUserCouponsBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class UsableCouponFragmentViewModel extends BaseViewModel {
    public UsableCouponFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * All five arguments go to the server unchanged, so paging and filtering happen there. Each
     * callback posts one value: the page data on 200, or null after a toast for any other code or
     * a failed request.
     */
    public MutableLiveData<CouponListUserCouponsBean.Data> couponListUserCoupons(int type, int nowType, int page, int pageSize, int goodsId) {
        MutableLiveData<CouponListUserCouponsBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().couponListUserCoupons(type, nowType, page, pageSize, goodsId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<CouponListUserCouponsBean>() {
                    @Override
                    public void onSuccess(CouponListUserCouponsBean couponListUserCouponsBean) {
                        if (couponListUserCouponsBean.getCode() == BaseBean.CODE_200) {
                            liveData.postValue(couponListUserCouponsBean.getData());
                        } else {
                            CommonMethodUtils.showToast(couponListUserCouponsBean.getMsg(), getApplication());
                            // Null is posted so the observer is still called when no page arrives.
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
}
