/*
 * Loads paged course lists and checks whether the user owns a course. Each method sends one
 * request through the shared Retrofit API and returns its result in a LiveData created for that
 * call. A response counts only when its code equals BaseBean.CODE_200; other codes and failed
 * requests show a toast and post a fallback, which is null for the page and false for ownership.
 */
package com.syvavik.oblevia.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.CoursePageCourseBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class CourseListFragmentViewModel extends BaseViewModel {

    public CourseListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 分页查找课程列表
     *
     * @param pageNum  页码
     * @param pageSize 页容量
     * @param type     课程类型
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<CoursePageCourseBean.Data> coursePageCourse(int pageNum, int pageSize, String type) {

        // Each call returns its own LiveData, so loading page 2 does not disturb observers still
        // waiting on page 1.
        MutableLiveData<CoursePageCourseBean.Data> liveData = new MutableLiveData<>();

        RetrofitClient.getApi().coursePageCourse(pageNum, pageSize, type)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<CoursePageCourseBean>() {
                    @Override
                    public void onSuccess(CoursePageCourseBean coursePageCourseBean) {
                        // pageNum, pageSize and type go to the server unchanged. A code-200 reply
                        // posts the page data as it is, so null reaches observers either as an
                        // empty answer or as the error fallback.
                        if (BaseBean.CODE_200 == coursePageCourseBean.getCode()) {
                            liveData.postValue(coursePageCourseBean.getData());
                            return;
                        }
                        CommonMethodUtils.showToast(coursePageCourseBean.getMsg(),getApplication());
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


    /**
     * 判断是否拥有权限
     * @param courseId 课程id
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> courseIsUserBuyCourse(int courseId) {

        MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        RetrofitClient.getApi().courseIsUserBuyCourse(courseId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // On code 200 the data must be non-null, because its text is parsed with
                        // Boolean.valueOf. Only "true", in any letter case, gives true; "1",
                        // "false" or any other text gives false.
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            liveData.postValue(Boolean.valueOf(baseBean.getData().toString()));
                            return;
                        }
                        CommonMethodUtils.showToast(baseBean.getMsg(),getApplication());
                        liveData.postValue(false);
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                        liveData.postValue(false);
                    }
                });

        return liveData;
    }
}
