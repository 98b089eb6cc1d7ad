/*
 * Loads the test labels for a category and records how long a page stayed open. The label list is
 * posted with an extra leading entry for all labels. The stay log is sent only when the duration
 * lies inside a fixed range.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.R;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.TestTopicGetTestTypeBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.util.List;

public class TestListActivityViewModel extends BaseViewModel {
    public TestListActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts only on a 200 reply with non-null data. Other codes and failed requests show a toast
     * and post nothing.
     */
    public MutableLiveData<List<TestTopicGetTestTypeBean.Datum>> commonGetTestType(int categoryId) {
        MutableLiveData<List<TestTopicGetTestTypeBean.Datum>> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().commonGetTestType(categoryId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<TestTopicGetTestTypeBean>() {
                    @Override
                    public void onSuccess(TestTopicGetTestTypeBean testTopicGetTestTypeBean) {
                        if (BaseBean.CODE_200 == testTopicGetTestTypeBean.getCode()) {
                            if (testTopicGetTestTypeBean.getData() != null) {
                                List<TestTopicGetTestTypeBean.Datum> data = testTopicGetTestTypeBean.getData();
                                // The extra entry has label id 0 and the localized "all" text. It
                                // is inserted at index 0 of the list from getData(), so the
                                // server's labels follow it. That list must accept add for this
                                // step to succeed.
                                TestTopicGetTestTypeBean.Datum datum = new TestTopicGetTestTypeBean.Datum();
                                datum.setLabelId(0);
                                datum.setLabelName(getApplication().getResources().getString(R.string.xintongtong_all));
                                data.add(0, datum);
                                liveData.postValue(testTopicGetTestTypeBean.getData());
                            }
                        } else {
                            CommonMethodUtils.showToast(testTopicGetTestTypeBean.getMsg(), getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                    }
                });
        return liveData;
    }

    public void datapointAddPageStayLog(String pageTitle, String className, String referer, long stayTime) {
        // Both bounds are exclusive: 5 and 600 are dropped, while 6 and 599 are sent. The result
        // of the request is ignored.
        if (stayTime > 5 && stayTime < 600) {
            RetrofitClient.getApi()
                    .datapointAddPageStayLog(pageTitle, className, referer, stayTime)
                    .compose(DefaultTransformer.io2main())
                    .subscribe(new CommonCodeSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {

                        }

                        @Override
                        public void onFailed(String msg) {

                        }
                    });
        }
    }
}
