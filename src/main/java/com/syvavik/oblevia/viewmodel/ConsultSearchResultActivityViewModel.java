/*
 * Runs a server search for stores or counselors matching a text and hands the result list to the
 * UI through LiveData. Each call starts its own request and returns a new MutableLiveData, which
 * has no value until the response or failure arrives, so the caller must observe the instance it
 * got back.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.StoreSearchStoreOrCounselorBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.util.List;

public class ConsultSearchResultActivityViewModel extends BaseViewModel {

    public ConsultSearchResultActivityViewModel(Application application) {
        super(application);
    }

    /**
     * The list is posted only when the response code equals BaseBean.CODE_200. An error code or a
     * failed call shows a toast with the message and then posts null, so an observer sees null
     * rather than silence when the search did not succeed.
     */
    public MutableLiveData<List<StoreSearchStoreOrCounselorBean.Datum>> storeSearchStoreOrCounselor(String searchStr) {
        MutableLiveData<List<StoreSearchStoreOrCounselorBean.Datum>> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().storeSearchStoreOrCounselor(searchStr)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<StoreSearchStoreOrCounselorBean>() {
            @Override
            public void onSuccess(StoreSearchStoreOrCounselorBean storeSearchStoreOrCounselorBean) {
                if (BaseBean.CODE_200 == storeSearchStoreOrCounselorBean.getCode()) {
                    listMutableLiveData.postValue(storeSearchStoreOrCounselorBean.getData());
                } else {
                    CommonMethodUtils.showToast(storeSearchStoreOrCounselorBean.getMsg(), getApplication());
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
