/*
 * Fetches the data for the detailed report screen: the detail of one test and the course linked to
 * a test, each returned in a LiveData made for that call. Both methods check the reply code
 * against BaseBean.CODE_200 and show the message as a toast otherwise. They differ on failure: the
 * detail LiveData is left unset, while the linked-course LiveData receives null.
 */
package com.syvavik.oblevia.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.TestTopicDetailBean;
import com.oblevia.common.bean.TestTopicGetTestCourseBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class DetailedReportActivityViewModel extends BaseViewModel {

    public DetailedReportActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 测题测评详情
     *
     * @param testId 测评id
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<TestTopicDetailBean.Data> testTopicDetail(int testId) {

        // The LiveData is created per call and typed to the detail data itself, unlike the Boolean
        // check of the same endpoint in CourseFragmentViewModel.
        MutableLiveData<TestTopicDetailBean.Data> liveData = new MutableLiveData<>();

        RetrofitClient.getApi().testTopicDetail(testId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<TestTopicDetailBean>() {
                    @Override
                    public void onSuccess(TestTopicDetailBean testTopicDetailBean) {
                        if (BaseBean.CODE_200 == testTopicDetailBean.getCode()) {
                            // A code-200 reply with null data posts nothing, the same as a server
                            // error or a failed request. Observers therefore only ever see a
                            // non-null detail, and a screen waiting on it gets no callback when
                            // loading fails.
                            if (testTopicDetailBean.getData() != null){
                                liveData.postValue(testTopicDetailBean.getData());
                            }
                            return;
                        }
                        CommonMethodUtils.showToast(testTopicDetailBean.getMsg(),getApplication());
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                    }
                });


        return liveData;
    }

    /**
     * 获取测评关联课题
     * @param observationId 测评id
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<TestTopicGetTestCourseBean.Data> testTopicGetTestCourse(int observationId) {
        MutableLiveData<TestTopicGetTestCourseBean.Data> liveData = new MutableLiveData<>();

        // observationId is sent as the test id for the linked-course lookup.
        RetrofitClient.getApi().testTopicGetTestCourse(observationId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<TestTopicGetTestCourseBean>() {
                    @Override
                    public void onSuccess(TestTopicGetTestCourseBean testTopicGetTestCourseBean) {
                        if (BaseBean.CODE_200 == testTopicGetTestCourseBean.getCode()) {
                            // Posts the data as it is, possibly null. Null also stands for a
                            // non-200 code or a failed request.
                            liveData.postValue(testTopicGetTestCourseBean.getData());
                            return;
                        }
                        CommonMethodUtils.showToast(testTopicGetTestCourseBean.getMsg(),getApplication());
                        liveData.postValue(null);
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                        liveData.postValue(null);
                    }
                });



        return liveData;
    }




}
