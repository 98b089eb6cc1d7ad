/*
 * Loads one page of the user's counselors for a given page number and size, and returns the result
 * through a new LiveData on each call. The request goes through DefaultTransformer.io2main() and
 * is handled by a CommonCodeSubscriber. A CODE_200 response posts its data. A different code or a
 * failure shows a toast and posts null.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ConsultPageMyCounselorBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class MyCounselorFragmentViewModel extends BaseViewModel {
    /**
     * 该构造方法不能删除
     *
     * @param application application
     */
    public MyCounselorFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ConsultPageMyCounselorBean.Data> consultPageMyCounselor(int pageNum, int pageSize) {
        // The holder is returned before the request finishes. Callers must observe this returned
        // instance, and each call makes a new holder and a new request.
        MutableLiveData<ConsultPageMyCounselorBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().consultPageMyCounselor(pageNum, pageSize)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ConsultPageMyCounselorBean>() {
                    @Override
                    public void onSuccess(ConsultPageMyCounselorBean data) {
                        // Only the code is checked here, so a CODE_200 response with null data is
                        // posted as null as well. Observers therefore cannot tell an empty success
                        // from an error by value alone.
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
