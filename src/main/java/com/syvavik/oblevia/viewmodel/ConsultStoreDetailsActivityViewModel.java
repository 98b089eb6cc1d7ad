/*
 * Loads one store's detail record and pages through the counselors of that store, exposing each
 * response as LiveData. Both methods follow the same pattern: start a request, compare the
 * response code with BaseBean.CODE_200, and post the data on success. On an error code or a failed
 * call they show the message as a toast and post null. Every call returns a new MutableLiveData,
 * so repeated calls run independent requests.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.StoreGetStoreDetailBean;
import com.oblevia.common.bean.storePageStoreCounselorBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class ConsultStoreDetailsActivityViewModel extends BaseViewModel {
    public ConsultStoreDetailsActivityViewModel(Application application) {
        super(application);
    }

    /**
     * Posts the detail data on a success code even when that data is null, so observers get null
     * both for an empty body and for a failure.
     */
    public MutableLiveData<StoreGetStoreDetailBean.Data> storeGetStoreDetail(int id) {
        MutableLiveData<StoreGetStoreDetailBean.Data> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().storeGetStoreDetail(id)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<StoreGetStoreDetailBean>() {
            @Override
            public void onSuccess(StoreGetStoreDetailBean storeGetStoreDetailBean) {
                if (BaseBean.CODE_200 == storeGetStoreDetailBean.getCode()) {
                    listMutableLiveData.postValue(storeGetStoreDetailBean.getData());
                } else {
                    CommonMethodUtils.showToast(storeGetStoreDetailBean.getMsg(), getApplication());
                    listMutableLiveData.postValue(null);
                }
            }

            @Override
            public void onFailed(String message) {
                CommonMethodUtils.showToast(message, getApplication());
                listMutableLiveData.postValue(null);
            }
        });
        return listMutableLiveData;
    }

    /**
     * pageNum and pageSize are sent to the server unchanged, and this method keeps no paging
     * state. The caller must track the current page and merge the results, and treat a posted null
     * as a page that failed or was rejected.
     */
    public MutableLiveData<storePageStoreCounselorBean.Data> storePageStoreCounselor(int storeId, int pageNum, int pageSize) {
        MutableLiveData<storePageStoreCounselorBean.Data> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().storePageStoreCounselor(storeId, pageNum, pageSize)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<storePageStoreCounselorBean>() {
            @Override
            public void onSuccess(storePageStoreCounselorBean Bean) {
                if (BaseBean.CODE_200 == Bean.getCode()) {
                    listMutableLiveData.postValue(Bean.getData());
                } else {
                    CommonMethodUtils.showToast(Bean.getMsg(), getApplication());
                    listMutableLiveData.postValue(null);
                }
            }

            @Override
            public void onFailed(String message) {
                CommonMethodUtils.showToast(message, getApplication());
                listMutableLiveData.postValue(null);
            }
        });
        return listMutableLiveData;
    }
}
