/*
 * Loads the detail of a picture gift for a transmit log id and hands it to the screen through
 * LiveData, showing errors as toasts.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.CheckInGetPictureGiftDetailBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class SignWallpaperPerViewActivityViewModel extends BaseViewModel {
    public SignWallpaperPerViewActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A new LiveData is returned for every call and filled asynchronously. It is posted to only
     * when the code is 200 and the data is non-null. Any other code or a failed request shows a
     * toast and posts nothing, so the observer is never called in those cases.
     */
    public MutableLiveData<CheckInGetPictureGiftDetailBean.Data> checkInGetPictureGiftDetail(int transmitLogId) {
        MutableLiveData<CheckInGetPictureGiftDetailBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().checkInGetPictureGiftDetail(transmitLogId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<CheckInGetPictureGiftDetailBean>() {
                    @Override
                    public void onSuccess(CheckInGetPictureGiftDetailBean checkInGetPictureGiftDetailBean) {
                        if (BaseBean.CODE_200 == checkInGetPictureGiftDetailBean.getCode()) {
                            // A 200 reply with null data is dropped without a toast.
                            if (checkInGetPictureGiftDetailBean.getData() != null) {
                                liveData.postValue(checkInGetPictureGiftDetailBean.getData());
                            }
                        } else {
                            CommonMethodUtils.showToast(checkInGetPictureGiftDetailBean.getMsg(), getApplication());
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
