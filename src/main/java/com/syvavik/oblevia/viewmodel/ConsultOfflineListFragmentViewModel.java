/*
 * Fetches one page of stores for an offline consult list and hands it back through a LiveData
 * created per call. The request passes the caller's pageNum and pageSize to storePageStore, so
 * each page needs its own call and its own observer.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.StorePageStoreBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class ConsultOfflineListFragmentViewModel extends BaseViewModel {

    public ConsultOfflineListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts the page data only for BaseBean.CODE_200. A non-200 code toasts the server message and
     * a failed request toasts its text; both then post null, so a null value means the page did
     * not load.
     */
    public MutableLiveData<StorePageStoreBean.Data> storePageStore(int pageNum, int pageSize) {
        MutableLiveData<StorePageStoreBean.Data> liveData = new MutableLiveData<>();

        RetrofitClient.getApi()
                .storePageStore(pageNum, pageSize)
                .compose(DefaultTransformer.<StorePageStoreBean>io2main())
                .subscribe(new CommonCodeSubscriber<StorePageStoreBean>() {
                    @Override
                    public void onSuccess(StorePageStoreBean storePageStoreBean) {
                        if (BaseBean.CODE_200 == storePageStoreBean.getCode()) {
                            liveData.postValue(storePageStoreBean.getData());
                        } else {
                            CommonMethodUtils.showToast(storePageStoreBean.getMsg(), getApplication());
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
