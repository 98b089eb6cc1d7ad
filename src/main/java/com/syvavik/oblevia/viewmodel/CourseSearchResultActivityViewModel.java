/*
 * Searches courses by title and checks course ownership for the search-results screen. Each call
 * returns its own LiveData, which the response fills once. Codes other than BaseBean.CODE_200 and
 * failed requests show a toast. After such a failure the search posts null and the ownership check
 * posts false.
 */
package com.syvavik.oblevia.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.CourseSearchCourseBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.util.List;

public class CourseSearchResultActivityViewModel extends BaseViewModel {

    public CourseSearchResultActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 模糊搜索课程标题
     *
     * @param title 标题
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<List<CourseSearchCourseBean.Datum>> courseSearchCourse(String title) {

        // A new search returns a new LiveData, so observers of an earlier search still receive
        // that search's result and not the newer one.
        MutableLiveData<List<CourseSearchCourseBean.Datum>> liveData = new MutableLiveData<>();

        // The title is sent unchanged, and this class does no filtering of its own on the results.
        RetrofitClient.getApi().courseSearchCourse(title)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<CourseSearchCourseBean>() {
                    @Override
                    public void onSuccess(CourseSearchCourseBean courseSearchCourseBean) {
                        if (BaseBean.CODE_200 == courseSearchCourseBean.getCode()) {
                            // Both branches post whatever getData returned, so a code-200 reply
                            // with no data and an error both reach observers as null.
                            if (courseSearchCourseBean.getData() != null){
                                liveData.postValue(courseSearchCourseBean.getData());
                            }else {
                                liveData.postValue(null);
                            }
                            return;
                        }
                        CommonMethodUtils.showToast(courseSearchCourseBean.getMsg(),getApplication());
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

        // A fresh LiveData per course id keeps ownership results for different courses apart.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        RetrofitClient.getApi().courseIsUserBuyCourse(courseId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // The data must be non-null on code 200, since its text is parsed with
                        // Boolean.valueOf. For example, "TRUE" yields true, while "yes" or "1"
                        // yields false.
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
