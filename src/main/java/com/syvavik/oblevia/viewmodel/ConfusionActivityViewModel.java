/*
 * Fetches the online customer-service IM id for its screen. commonGetCustomerServerImid sends one
 * request through RetrofitClient and hands the outcome to a LiveData created for that call, so
 * repeated calls never share results and the caller must observe the instance returned.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class ConfusionActivityViewModel extends BaseViewModel {

    public ConfusionActivityViewModel(@NonNull Application application) {
        super(application);
    }

    //获取在线客服号
    public MutableLiveData<String> commonGetCustomerServerImid() {
        // Each call gets a fresh LiveData, which stays empty until the response arrives.
        MutableLiveData<String> commonGetCustomerServerImidLiveData = new MutableLiveData<>();

        RetrofitClient.getApi().commonGetCustomerServerImid()
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Every outcome posts a string. Success posts the payload's toString(). A
                        // missing payload, a non-200 code or a failed call posts an empty string
                        // instead, and the last two show a toast of the server message or failure
                        // text. An observer therefore cannot tell a null payload from a failed
                        // request by the value alone.
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            if (baseBean.getData() != null) {
                                commonGetCustomerServerImidLiveData.postValue(baseBean.getData().toString());
                            } else {
                                commonGetCustomerServerImidLiveData.postValue("");
                            }
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                            commonGetCustomerServerImidLiveData.postValue("");
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        commonGetCustomerServerImidLiveData.postValue("");
                    }
                });

        return commonGetCustomerServerImidLiveData;
    }


}
