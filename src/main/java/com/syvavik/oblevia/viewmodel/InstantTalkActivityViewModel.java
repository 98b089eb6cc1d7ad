/*
 * Loads pages of the listener list for the instant talk screen and reports page stay values. Each
 * consultGetListenerList call returns its own LiveData, which receives the page data on a CODE_200
 * response, or null after a toast otherwise. Callers therefore observe each returned object and
 * treat null as failure.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ConsultGetListenerListBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class InstantTalkActivityViewModel extends BaseViewModel {

    public InstantTalkActivityViewModel(Application application) {
        super(application);
    }

    /**
     * page and pageSize go to the API unchecked. Because each call owns its LiveData, responses
     * for different pages never overwrite one another.
     */
    public MutableLiveData<ConsultGetListenerListBean.Data> consultGetListenerList(int page, int pageSize) {
        MutableLiveData<ConsultGetListenerListBean.Data> data = new MutableLiveData<>();
        RetrofitClient.getApi().consultGetListenerList(page, pageSize).compose(DefaultTransformer.io2main()).
                subscribe(new CommonCodeSubscriber<ConsultGetListenerListBean>() {
                    @Override
                    public void onSuccess(@NonNull ConsultGetListenerListBean consultGetListenerListBean) {
                        if (BaseBean.CODE_200 == consultGetListenerListBean.getCode()) {
                            data.postValue(consultGetListenerListBean.getData());
                        } else {
                            CommonMethodUtils.showToast(consultGetListenerListBean.getMsg(), getApplication());
                            data.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        data.postValue(null);
                    }
                });
        return data;
    }

    /**
     * Works like the home screen report but with a wider window: only values strictly between 5
     * and 600 are sent. So 6 through 599 pass, while 5 and 600 are dropped. Replies and failures
     * are ignored.
     */
    public void datapointAddPageStayLog(String pageName, String pageId, String type, long timestamp) {
        if (5 < timestamp && 600 > timestamp) {
            RetrofitClient.getApi().datapointAddPageStayLog(pageName, pageId, type, timestamp).compose(DefaultTransformer.io2main()).
                    subscribe(new CommonCodeSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(@NonNull BaseBean baseBean) {
                        }

                        @Override
                        public void onFailed(String message) {
                        }
                    });
        }
    }
}
