/*
 * Fetches one page of the signed-in user's mall orders, optionally filtered by order state, and
 * returns it through a new LiveData. The request is sent only when a non-empty token is stored in
 * MMKV. The data from a 200 response, or null otherwise, is then posted.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ShopPageUserOrderBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;

public class MallOrderItemFragmentViewModel extends BaseViewModel {
    public MallOrderItemFragmentViewModel(@NonNull Application application) {
        super(application);
    }
    /** 分页获取用户订单（需已登录）  ***/
    public MutableLiveData<ShopPageUserOrderBean.Data> shopPageUserOrder(int page, int pageSize, Integer orderState){
        MutableLiveData<ShopPageUserOrderBean.Data> liveData = new MutableLiveData<>();
        // Without a stored token no request is made, and the returned LiveData never receives a
        // value, so observers see nothing rather than null. TextUtils.isEmpty treats both null and
        // an empty string as missing.
        if (!TextUtils.isEmpty(MMKVStorageUtils.getString("token"))){
            // orderState is an Integer passed through unchanged, so a null filter is forwarded as
            // null to the API call.
            RetrofitClient.getApi().shopPageUserOrder(page,pageSize,orderState)
                    .compose(DefaultTransformer.io2main())
                    .subscribe(new CommonCodeSubscriber<ShopPageUserOrderBean>() {
                        @Override
                        public void onSuccess(ShopPageUserOrderBean shopPageUserOrderBean) {
                            if (BaseBean.CODE_200 == shopPageUserOrderBean.getCode()){
                                liveData.postValue(shopPageUserOrderBean.getData());
                            }else {
                                CommonMethodUtils.showToast(shopPageUserOrderBean.getMsg(),getApplication());
                                liveData.postValue(null);
                            }
                        }

                        @Override
                        public void onFailed(String msg) {
                            CommonMethodUtils.showToast(msg,getApplication());
                            liveData.postValue(null);
                        }
                    });
        }
        return liveData;
    }
}
