/*
 * Fetches one page of counselors for an online consult list via
 * RetrofitClient.getApi().consultPageCounselor and returns it through a new LiveData per call. The
 * ViewModel holds no paging state, so the caller tracks pageNum and pageSize.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ConsultPageCounselorBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class ConsultOnlineListFragmentViewModel extends BaseViewModel {

    public ConsultOnlineListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The returned LiveData starts empty and is filled once the request completes. It receives
     * page data on BaseBean.CODE_200, and otherwise null after a toast with the server message or
     * the failure text.
     */
    public MutableLiveData<ConsultPageCounselorBean.Data> consultPageCounselor(int pageNum, int pageSize) {
        MutableLiveData<ConsultPageCounselorBean.Data> liveData = new MutableLiveData<>();

        RetrofitClient.getApi()
                .consultPageCounselor(pageNum, pageSize)
                .compose(DefaultTransformer.<ConsultPageCounselorBean>io2main())
                .subscribe(new CommonCodeSubscriber<ConsultPageCounselorBean>() {
                    @Override
                    public void onSuccess(ConsultPageCounselorBean consultPageCounselorBean) {

                        if (BaseBean.CODE_200 == consultPageCounselorBean.getCode()) {
                            // getData() is posted as returned, so even a 200 response can deliver
                            // null here.
                            liveData.postValue(consultPageCounselorBean.getData());
                        } else {
                            CommonMethodUtils.showToast(consultPageCounselorBean.getMsg(), getApplication());
                            liveData.postValue(null);
                        }

                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                        liveData.postValue(null);
                    }
                });

        return liveData;
    }
}
