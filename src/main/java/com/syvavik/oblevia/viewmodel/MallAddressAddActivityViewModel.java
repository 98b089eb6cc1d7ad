/*
 * Creates or edits a shipping address on the server and reports the outcome as a Boolean LiveData.
 * The value is true only for code 200, and false for any other code or a failed request. In both
 * false cases the server's or the failure's message is shown as a toast first.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class MallAddressAddActivityViewModel extends BaseViewModel {
    public MallAddressAddActivityViewModel(Application application) {
        super(application);
    }


    /**
     * No id is sent and the response data is never read, so only success or failure reaches the
     * caller, not the stored address.
     */
    public MutableLiveData<Boolean> shopAddAddress(String consignee, long phone, String region, String address, int state) {
        MutableLiveData<Boolean> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().shopAddAddress(consignee, phone, region, address, state)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (BaseBean.CODE_200 == data.getCode()) {
                            listMutableLiveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(data.getMsg(), getApplication());
                            listMutableLiveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        listMutableLiveData.postValue(false);
                    }
                });
        return listMutableLiveData;
    }

    /**
     * Saves changes to the address with addressId, using the same request and the same Boolean
     * outcome as shopUpdateAddress in MallAddressActivityViewModel.
     */
    public MutableLiveData<Boolean> shopUpdateAddress(int addressId, String consignee, long phone, String region, String address, int state) {
        MutableLiveData<Boolean> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().shopUpdateAddress(addressId, consignee, phone, region, address, state)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (BaseBean.CODE_200 == data.getCode()) {
                            listMutableLiveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(data.getMsg(), getApplication());
                            listMutableLiveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        listMutableLiveData.postValue(false);
                    }
                });
        return listMutableLiveData;
    }
}
