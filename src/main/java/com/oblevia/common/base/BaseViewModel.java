/*
 * View model shared by screens: it exposes toast events and checks the user's role.
 * userIsUserOrSalesperson asks the remote API, runs the request through an io-to-main transformer,
 * and posts the answer to a new LiveData on every call.
 */
package com.oblevia.common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.bean.ToastEventBean;
import com.oblevia.common.bean.UserIsUserOrSalespersonBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class BaseViewModel extends AndroidViewModel {
    /**
     * Toast消息事件
     */

    private final MutableLiveData<ToastEventBean> toastEvent = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The mutable LiveData itself is returned, so callers can both observe it and post toast
     * events.
     */
    public MutableLiveData<ToastEventBean> getToastEvent() {
        return toastEvent;
    }


    //查询用户是普通用户还是销售人员
    public MutableLiveData<Boolean> userIsUserOrSalesperson(){
        // Each call makes its own LiveData and request, so observers of one call never get the
        // results of another.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().userIsUserOrSalesperson()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<UserIsUserOrSalespersonBean>() {
                    @Override
                    public void onSuccess(UserIsUserOrSalespersonBean bean) {
                        if (BaseBean.CODE_200 == bean.getCode()) {
                            // Only data equal to 1 posts true; any other data value, a non-200
                            // code or onFailed posts false, so the boolean means salesperson and
                            // never distinguishes errors.
                            liveData.postValue(bean.getData() == 1);
                        }else{
                            liveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        liveData.postValue(false);
                    }
                });

        return liveData;
    }


}
