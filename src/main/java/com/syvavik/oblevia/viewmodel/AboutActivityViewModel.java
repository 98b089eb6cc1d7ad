/*
 * Checks for a newer app version. commonGetNewVersion passes platform, counselorId and clientId to
 * the API and posts the returned data on CODE_200. Both error paths only show a toast and post
 * nothing, so the returned LiveData is never notified on failure and observers cannot use it to
 * detect that the check ended.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.CommonGetNewVersionBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class AboutActivityViewModel extends BaseViewModel {
    public AboutActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CommonGetNewVersionBean.Data> commonGetNewVersion(int platform,int counselorId,String clientId) {
        MutableLiveData<CommonGetNewVersionBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().commonGetNewVersion(platform,counselorId,clientId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<CommonGetNewVersionBean>() {
                    @Override
                    public void onSuccess(CommonGetNewVersionBean result) {
                        if (BaseBean.CODE_200 == result.getCode()) {
                            // On CODE_200 with a null payload, null is posted, and observers
                            // receive it as a real emission.
                            liveData.postValue(result.getData());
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

}
