/*
 * Fetches one page of test topics filtered by label, category and a sort key, and delivers it to
 * the screen through a new LiveData per call.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.TestTopicPageBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class TestListFragmentViewModel extends BaseViewModel {
    public TestListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each callback posts one value: the page data on 200, or null after a toast for any other
     * code or a failed request. The arguments go to the server unchanged.
     */
    public MutableLiveData<TestTopicPageBean.Data> testTopicPage(int labelId, int categoryId, String selectSort) {
        MutableLiveData<TestTopicPageBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().testTopicPage(labelId, categoryId, selectSort)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<TestTopicPageBean>() {
                    @Override
                    public void onSuccess(TestTopicPageBean testTopicPageBean) {
                        if (BaseBean.CODE_200 == testTopicPageBean.getCode()) {
                            // Null data on a 200 reply is posted as is, so the observer sees the
                            // same value as for an error.
                            liveData.postValue(testTopicPageBean.getData());
                        } else {
                            CommonMethodUtils.showToast(testTopicPageBean.getMsg(), getApplication());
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
