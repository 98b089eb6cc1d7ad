/*
 * Runs a test session: it fetches the questions for a topic, then submits the answers to create a
 * result. Both methods return a fresh LiveData that is filled asynchronously from the Retrofit
 * API. A submission rejected with code 305 is also broadcast on the default EventBus, so
 * components outside this class can react.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.eventbusbean.TestResultActivityTestTopicCreateTestResultCode305Bean;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.TestTopicCreateS70TestResultBean;
import com.oblevia.common.bean.TestTopicGetTestQuestionsBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import org.greenrobot.eventbus.EventBus;

public class StartTestActivityViewModel extends BaseViewModel {
    public StartTestActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts the question data only when the code is 200 and the data is non-null. Other codes and
     * failed requests show a toast and post nothing, so the observer stays silent in those cases.
     */
    public MutableLiveData<TestTopicGetTestQuestionsBean.Data> testTopicGetTestQuestions(int topicId) {
        MutableLiveData<TestTopicGetTestQuestionsBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().testTopicGetTestQuestions(topicId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<TestTopicGetTestQuestionsBean>() {
                    @Override
                    public void onSuccess(TestTopicGetTestQuestionsBean testTopicGetTestQuestionsBean) {
                        if (BaseBean.CODE_200 == testTopicGetTestQuestionsBean.getCode()) {
                            if (testTopicGetTestQuestionsBean.getData() != null) {
                                liveData.postValue(testTopicGetTestQuestionsBean.getData());
                            }
                        } else {
                            CommonMethodUtils.showToast(testTopicGetTestQuestionsBean.getMsg(), getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                    }
                });
        return liveData;
    }

    /**
     * Each callback posts one value: the result data on 200, or null otherwise, so observers
     * should treat null as a failed submission.
     */
    public MutableLiveData<TestTopicCreateS70TestResultBean.Data> testTopicCreateTestResult(int topicId, String answers, long testTime, int isPay) {
        MutableLiveData<TestTopicCreateS70TestResultBean.Data> liveData = new MutableLiveData<>();
        // testTime is divided by 1000 with long integer division before sending, so 65432 becomes
        // 65 and any value below 1000 becomes 0.
        RetrofitClient.getApi().testTopicCreateTestResult(topicId, answers, testTime / 1000, isPay)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<TestTopicCreateS70TestResultBean>() {
                    @Override
                    public void onSuccess(TestTopicCreateS70TestResultBean testTopicCreateS70TestResultBean) {
                        if (BaseBean.CODE_200 == testTopicCreateS70TestResultBean.getCode()) {
                            liveData.postValue(testTopicCreateS70TestResultBean.getData());
                        } else if (BaseBean.CODE_305 == testTopicCreateS70TestResultBean.getCode()) {
                            CommonMethodUtils.showToast(testTopicCreateS70TestResultBean.getMsg(), getApplication());
                            // Code 305 gets the same toast and null as other errors. It also posts
                            // a TestResultActivityTestTopicCreateTestResultCode305Bean on the
                            // default EventBus before the null value is posted; the subscribers to
                            // that event live outside this class.
                            EventBus.getDefault().post(new TestResultActivityTestTopicCreateTestResultCode305Bean());
                            liveData.postValue(null);
                        } else {
                            CommonMethodUtils.showToast(testTopicCreateS70TestResultBean.getMsg(), getApplication());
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
