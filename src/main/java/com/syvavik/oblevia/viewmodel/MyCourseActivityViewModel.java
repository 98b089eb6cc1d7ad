/*
 * Loads one page of the user's courses by page number and size, returning a new LiveData per call.
 * The request goes through DefaultTransformer.io2main() and a CommonCodeSubscriber. A CODE_200
 * response posts its data. Another code, or a failure, shows a toast and posts null.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.CoursePageMyCourseBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class MyCourseActivityViewModel extends BaseViewModel {
    /**
     * 该构造方法不能删除
     *
     * @param application application
     */
    public MyCourseActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CoursePageMyCourseBean.Data> coursePageMyCourse(int pageNum, int pageSize) {
        // The holder is returned immediately and filled when the response arrives. Each call
        // issues a separate request into its own holder.
        MutableLiveData<CoursePageMyCourseBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().coursePageMyCourse(pageNum, pageSize)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<CoursePageMyCourseBean>() {
                    @Override
                    public void onSuccess(CoursePageMyCourseBean data) {
                        // Only the response code is tested, so a successful response with null
                        // data still reaches observers as null.
                        if (BaseBean.CODE_200 == data.getCode()) {
                            //发送给UI
                            liveData.postValue(data.getData());
                        } else {
                            CommonMethodUtils.showToast(data.getMsg(), getApplication());
                            // Posting null on this path, and on failure, means an observer gets a
                            // value on each outcome shown here.
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        CommonMethodUtils.showToast(errorMessage, getApplication());
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }
}
