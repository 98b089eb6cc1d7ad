/*
 * Cancels an order from a dialog. orderCancelOrder sends the order id and returns a new LiveData
 * that later holds true for code 200 or false otherwise. In the false cases the server's or the
 * failure's message is shown as a toast.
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

public class MallCancelOrderDialogViewModel extends BaseViewModel {
    public MallCancelOrderDialogViewModel(Application application) {
        super(application);
    }

    /**
     * Each call creates its own LiveData, so the dialog must observe the instance returned by this
     * call. The order id is passed to the request without any check.
     */
    public MutableLiveData<Boolean> orderCancelOrder(String orderId) {
        MutableLiveData<Boolean> objectMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().orderCancelOrder(orderId)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (BaseBean.CODE_200 == data.getCode()) {
                            objectMutableLiveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(data.getMsg(), getApplication());
                            objectMutableLiveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        objectMutableLiveData.postValue(false);
                    }
                });
        return objectMutableLiveData;
    }
}
