/*
 * Loads one page of the user's reservation records by page number and size, returning a new
 * LiveData per call. The request goes through DefaultTransformer.io2main() and a
 * CommonCodeSubscriber. A CODE_200 response posts its data. Another code, or a failure, shows a
 * toast and posts null.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ConsultPageMyReservationBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class MyRecordsFragmentViewModel extends BaseViewModel {
    /**
     * 该构造方法不能删除
     *
     * @param application application
     */
    public MyRecordsFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ConsultPageMyReservationBean.Data> consultPageMyReservation(int pageNum, int pageSize) {
        // The holder is returned before the response arrives. Each call creates a separate holder
        // and request, so callers must observe the instance for the page they asked for.
        MutableLiveData<ConsultPageMyReservationBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().consultPageMyReservation(pageNum, pageSize)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ConsultPageMyReservationBean>() {
                    @Override
                    public void onSuccess(ConsultPageMyReservationBean data) {
                        // Only the response code is checked, so a CODE_200 response with null data
                        // is posted as null. Observers cannot tell that case apart from an error
                        // by value alone.
                        if (BaseBean.CODE_200 == data.getCode()) {
                            //发送给UI
                            liveData.postValue(data.getData());
                        } else {
                            CommonMethodUtils.showToast(data.getMsg(), getApplication());
                            //发送给UI
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        CommonMethodUtils.showToast(errorMessage, getApplication());
                        //发送给UI
                        liveData.postValue(null);
                    }
                });

        return liveData;
    }
}
