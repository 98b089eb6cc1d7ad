/*
 * Loads the label list for the excellent-writing screen, with a localized "recommended" entry put
 * first, and returns it in a LiveData created for each call. Only a code-200 reply that carries
 * data posts anything. Other codes and failed requests show a toast and leave the LiveData unset.
 */
package com.syvavik.oblevia.viewmodel;

import android.annotation.SuppressLint;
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

public class ExcellentWritingActivityViewModel extends BaseViewModel {

    public ExcellentWritingActivityViewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public MutableLiveData<List<TestTopicGetTestTypeBean.Datum>> commonGetTestType(int flag) {

        MutableLiveData<List<TestTopicGetTestTypeBean.Datum>> liveData = new MutableLiveData<>();

        RetrofitClient.getApi().commonGetTestType(flag)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<TestTopicGetTestTypeBean>() {
                    @Override
                    public void onSuccess(TestTopicGetTestTypeBean testTopicGetTypeBean) {
                        if (BaseBean.CODE_200 == testTopicGetTypeBean.getCode()) {
                            if (testTopicGetTypeBean.getData() != null){

                                List<TestTopicGetTestTypeBean.Datum> data = testTopicGetTypeBean.getData();
                                // Builds an entry with label id 0 and inserts it at index 0, so
                                // server labels [A, B] become [Recommended, A, B]. The insertion
                                // changes the list returned by getData, so that list must accept
                                // add.
                                TestTopicGetTestTypeBean.Datum datum = new TestTopicGetTestTypeBean.Datum();
                                datum.setLabelId(0);
                                datum.setLabelName(getApplication().getResources().getString(R.string.recommended));
                                data.add(0, datum);
                                liveData.postValue(testTopicGetTypeBean.getData());
                            }
                            // A code-200 reply without data returns here without a post or a
                            // toast, so observers get no callback.
                            return;
                        }
                        CommonMethodUtils.showToast(testTopicGetTypeBean.getMsg(),getApplication());
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                    }
                });

        return liveData;
    }
}
