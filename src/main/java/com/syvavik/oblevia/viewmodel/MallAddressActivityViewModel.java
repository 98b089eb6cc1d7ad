/*
 * Backs the address management screen: it lists the user's shipping addresses and, on the server,
 * updates or deletes one, or changes which address receives goods. Every method creates a new
 * MutableLiveData, starts one request and returns the LiveData at once; the answer arrives later
 * through postValue. Server errors and failed requests both toast a message, then post null for
 * the list or false for the write actions.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ShopGetUserAddressListBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.util.List;

/**
 * Holds no fields; each call's result lives only in the LiveData it returns, so two calls of the
 * same method never share a result.
 */
public class MallAddressActivityViewModel extends BaseViewModel {
    public MallAddressActivityViewModel(Application application) {
        super(application);
    }

    /**
     * Posts the address list on code 200, and that list may itself be null when the server sends
     * no data. Other codes and failed requests toast the message and post null, so null alone does
     * not tell an empty result from an error.
     */
    public MutableLiveData<List<ShopGetUserAddressListBean.Datum>> shopGetUserAddressList() {
        MutableLiveData<List<ShopGetUserAddressListBean.Datum>> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().shopGetUserAddressList()
                .compose(DefaultTransformer.<ShopGetUserAddressListBean>io2main())
                .subscribe(new CommonCodeSubscriber<ShopGetUserAddressListBean>() {
                    @Override
                    public void onSuccess(ShopGetUserAddressListBean data) {
                        if (BaseBean.CODE_200 == data.getCode()) {
                            listMutableLiveData.postValue(data.getData());
                        } else {
                            CommonMethodUtils.showToast(data.getMsg(), getApplication());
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
     * Sends every field of the edited address together with its addressId. The returned LiveData
     * becomes true only for code 200, and false for any other code or a failed request.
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

    /**
     * Deletes the address with the given id, reporting true or false in the same way as the update
     * above.
     */
    public MutableLiveData<Boolean> shopDeleteAddress(int addressId) {
        MutableLiveData<Boolean> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().shopDeleteAddress(addressId)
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
     * Changes the receiving address for goods to addressId, passing type to the server unchanged;
     * it reports true only on code 200.
     */
    public MutableLiveData<Boolean> shopUpdateReceiptOfGoodsAddress(int addressId, int type) {
        MutableLiveData<Boolean> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().shopUpdateReceiptOfGoodsAddress(addressId, type)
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
