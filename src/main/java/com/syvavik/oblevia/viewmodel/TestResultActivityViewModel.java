/*
 * Supplies the test result screen with the counselors linked to a result, an unpaid-order check,
 * the topic detail, the topic's purchase details and a related course. Every method starts its own
 * request on the Retrofit API and returns a new LiveData that postValue fills later; the view
 * model keeps no state. The methods differ in what they post on error: some post null, one posts
 * an empty BaseBean, and some post nothing. Each observer must therefore be written for its own
 * method.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.TestTopicDetailBean;
import com.oblevia.common.bean.TestTopicGetCounselorsLinkToTestBean;
import com.oblevia.common.bean.TestTopicGetTestCourseBean;
import com.oblevia.common.bean.TestTopicUserIsbuyDetailAndIiBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.util.List;

public class TestResultActivityViewModel extends BaseViewModel {
    public TestResultActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts the counselor list on 200. It posts null when that list is null, when the code is not
     * 200, or when the request fails; only the last two cases show a toast.
     */
    public MutableLiveData<List<TestTopicGetCounselorsLinkToTestBean.Datum>> testTopicGetCounselorsLinkToTest(int resultId) {
        MutableLiveData<List<TestTopicGetCounselorsLinkToTestBean.Datum>> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().testTopicGetCounselorsLinkToTest(resultId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<TestTopicGetCounselorsLinkToTestBean>() {
                    @Override
                    public void onSuccess(TestTopicGetCounselorsLinkToTestBean testTopicGetCounselorsLinkToTestBean) {
                        if (BaseBean.CODE_200 == testTopicGetCounselorsLinkToTestBean.getCode()) {
                            if (testTopicGetCounselorsLinkToTestBean.getData() != null) {
                                liveData.postValue(testTopicGetCounselorsLinkToTestBean.getData());
                            } else {
                                // A 200 reply without a list is treated as having no counselors
                                // and shows no toast, unlike a non-200 code.
                                liveData.postValue(null);
                            }
                        } else {
                            CommonMethodUtils.showToast(testTopicGetCounselorsLinkToTestBean.getMsg(), getApplication());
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

    /**
     * Any reply is posted whole for the caller to inspect, including its code. A failed request
     * posts a new BaseBean after a toast, never null.
     */
    public MutableLiveData<BaseBean> orderCheckNotPayOrder(int type, int testTopicId) {
        MutableLiveData<BaseBean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().orderCheckNotPayOrder(type, testTopicId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        liveData.postValue(baseBean);
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                        // A default-constructed bean is posted so observers can read its getters
                        // without a null check.
                        liveData.postValue(new BaseBean());
                    }
                });
        return liveData;
    }

    /**
     * Posts only on a 200 reply, and posts the data even if it is null. Other codes post nothing
     * and show no toast.
     */
    public MutableLiveData<TestTopicDetailBean.Data> testTopicDetail(int topicId) {
        MutableLiveData<TestTopicDetailBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().testTopicDetail(topicId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<TestTopicDetailBean>() {
                    @Override
                    public void onSuccess(TestTopicDetailBean testTopicDetailBean) {
                        if (BaseBean.CODE_200 == testTopicDetailBean.getCode()) {
                            liveData.postValue(testTopicDetailBean.getData());
                        }
                    }

                    // The empty failure callback keeps a failed request out of the UI entirely, so
                    // the observer is simply never called.
                    @Override
                    public void onFailed(String msg) {

                    }
                });
        return liveData;
    }

    /**
     * Posts the purchase details only for a 200 reply with non-null data. Other codes and failed
     * requests show a toast and leave the observer uncalled.
     */
    public MutableLiveData<TestTopicUserIsbuyDetailAndIiBean.Data> testTopicUserIsbuyDetailAndIi(int topicId) {
        MutableLiveData<TestTopicUserIsbuyDetailAndIiBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().testTopicUserIsbuyDetailAndIi(topicId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<TestTopicUserIsbuyDetailAndIiBean>() {
                    @Override
                    public void onSuccess(TestTopicUserIsbuyDetailAndIiBean testTopicUserIsbuyDetailAndIiBean) {
                        if (BaseBean.CODE_200 == testTopicUserIsbuyDetailAndIiBean.getCode()) {
                            if (testTopicUserIsbuyDetailAndIiBean.getData() != null) {
                                liveData.postValue(testTopicUserIsbuyDetailAndIiBean.getData());
                            }
                        } else {
                            CommonMethodUtils.showToast(testTopicUserIsbuyDetailAndIiBean.getMsg(), getApplication());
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
     * Each callback posts one value: the course data on 200, otherwise null after a toast.
     */
    public MutableLiveData<TestTopicGetTestCourseBean.Data> testTopicGetTestCourse(int resultId) {
        MutableLiveData<TestTopicGetTestCourseBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().testTopicGetTestCourse(resultId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<TestTopicGetTestCourseBean>() {
                    @Override
                    public void onSuccess(TestTopicGetTestCourseBean testTopicGetTestCourseBean) {
                        if (BaseBean.CODE_200 == testTopicGetTestCourseBean.getCode()) {
                            liveData.postValue(testTopicGetTestCourseBean.getData());
                        } else {
                            CommonMethodUtils.showToast(testTopicGetTestCourseBean.getMsg(), getApplication());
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
