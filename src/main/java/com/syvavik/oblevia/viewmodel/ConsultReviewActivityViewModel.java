/*
 * Loads one page from consultGetUserConsultReviewPage and returns it through a LiveData created
 * per call. The caller supplies pageNum and pageSize and keeps the paging state itself.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ConsultGetUserConsultReviewPageBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class ConsultReviewActivityViewModel extends BaseViewModel {

    public ConsultReviewActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns immediately with an empty LiveData. A 200 code posts the page data. A non-200 code
     * toasts the server message and a failed request toasts its text, and both then post null.
     * Calling again creates a second LiveData, so an observer on the earlier one never sees later
     * pages.
     */
    public MutableLiveData<ConsultGetUserConsultReviewPageBean.Data> consultGetUserConsultReviewPage(int pageNum, int pageSize) {
        MutableLiveData<ConsultGetUserConsultReviewPageBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi()
                .consultGetUserConsultReviewPage(pageNum, pageSize)
                .compose(DefaultTransformer.<ConsultGetUserConsultReviewPageBean>io2main())
                .subscribe(new CommonCodeSubscriber<ConsultGetUserConsultReviewPageBean>() {
                    @Override
                    public void onSuccess(ConsultGetUserConsultReviewPageBean consultGetUserConsultReviewPageBean) {
                        if (BaseBean.CODE_200 == consultGetUserConsultReviewPageBean.getCode()) {
                            liveData.postValue(consultGetUserConsultReviewPageBean.getData());
                        } else {
                            CommonMethodUtils.showToast(consultGetUserConsultReviewPageBean.getMsg(), getApplication());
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
