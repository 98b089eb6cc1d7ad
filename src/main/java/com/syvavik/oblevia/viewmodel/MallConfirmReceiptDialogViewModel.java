/*
 * Sends a receipt-of-goods request for one order id and reports the outcome as a Boolean in a new
 * LiveData. The request comes from RetrofitClient and goes through DefaultTransformer.io2main(). A
 * CommonCodeSubscriber then handles the result, and both its success and failure callbacks end by
 * posting exactly one value.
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

public class MallConfirmReceiptDialogViewModel extends BaseViewModel {
    public MallConfirmReceiptDialogViewModel(@NonNull Application application) {
        super(application);
    }

    /** 商城确认收货   ***/
    public MutableLiveData<Boolean> shopReceiptOfGoods(int orderId){
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().shopReceiptOfGoods(orderId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Only a code equal to BaseBean.CODE_200 counts as success. Any other code
                        // shows the server message as a toast and posts false.
                        if (BaseBean.CODE_200 == baseBean.getCode()){
                            liveData.postValue(true);
                        }else {
                            CommonMethodUtils.showToast(baseBean.getMsg(),getApplication());
                            liveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // A failed call also posts false after the toast, so an observer gets a
                        // value on every outcome.
                        CommonMethodUtils.showToast(msg,getApplication());
                        liveData.postValue(false);
                    }
                });
        return liveData;
    }
}
