/*
 * Loads the check-in record for the sign-in gifts screen through one RetrofitClient.getApi()
 * request composed with DefaultTransformer.io2main(), returning a MutableLiveData created for that
 * call.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.CheckInGetCheckInRecordBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class SignForGiftsActivityViewModel extends BaseViewModel {

    public SignForGiftsActivityViewModel(Application application) {
        super(application);
    }

    /**
     * 获取签到数据
     */
    public MutableLiveData<CheckInGetCheckInRecordBean.Data> checkInGetCheckInRecord(){
        MutableLiveData<CheckInGetCheckInRecordBean.Data> dataLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().checkInGetCheckInRecord()
                .compose(DefaultTransformer.<CheckInGetCheckInRecordBean>io2main())
                .subscribe(new CommonCodeSubscriber<CheckInGetCheckInRecordBean>() {
                    @Override
                    public void onSuccess(CheckInGetCheckInRecordBean baseBean) {
                        // Only CODE_200 with non-null data is posted; in every other case the
                        // observer gets nothing. A CODE_200 reply with null data also falls into
                        // the else branch and toasts getMsg().
                        if (BaseBean.CODE_200 == baseBean.getCode() && baseBean.getData() != null) {
                            dataLiveData.postValue(baseBean.getData());
                        }else {
                            CommonMethodUtils.showToast(baseBean.getMsg(),getApplication());
                        }

                    }

                    @Override
                    public void onFailed(String msg) {
                        // A failure toasts the error text and posts nothing, so the observer stays
                        // silent here as well.
                        CommonMethodUtils.showToast(msg,getApplication());
                    }
                });
        return dataLiveData;
    }
}
