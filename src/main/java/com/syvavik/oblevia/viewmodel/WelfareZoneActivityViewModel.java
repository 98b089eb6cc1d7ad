package com.syvavik.oblevia.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.HomepageListBenefitsByTypeBean;
import com.oblevia.common.bean.HomepagePageCourseBenefitsBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

/**
 * Benefit (welfare) zone: the paged benefit courses with the consultant and test counts, the
 * paged benefit consultants (type 3) and tests (type 2), and whether a course was bought.
 */
public class WelfareZoneActivityViewModel extends BaseViewModel {

    public WelfareZoneActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * One page of the benefit courses, with the numbers of benefit consultants and tests.
     * The observers read the counts without a null check, so a failure posts an empty page
     * (counts 0, no courses) after a toast instead of null.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<HomepagePageCourseBenefitsBean.Data> homepagePageCourseBenefits(int currentPage, int pageSize) {
        MutableLiveData<HomepagePageCourseBenefitsBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().homepagePageCourseBenefits(currentPage, pageSize)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<HomepagePageCourseBenefitsBean>() {
                    @Override
                    public void onSuccess(HomepagePageCourseBenefitsBean bean) {
                        if (BaseBean.CODE_200 == bean.getCode() && bean.getData() != null) {
                            liveData.postValue(bean.getData());
                            return;
                        }
                        CommonMethodUtils.showToast(bean.getMsg(), getApplication());
                        liveData.postValue(new HomepagePageCourseBenefitsBean.Data());
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                        liveData.postValue(new HomepagePageCourseBenefitsBean.Data());
                    }
                });
        return liveData;
    }

    /**
     * One page of the benefits of a type (2 tests, 3 consultants).
     * Posts the page on code 200 (which may be null), and null after a toast otherwise.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<HomepageListBenefitsByTypeBean.Data> homepageListBenefitsByType(int currentPage, int pageSize, int type) {
        MutableLiveData<HomepageListBenefitsByTypeBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().homepageListBenefitsByType(currentPage, pageSize, type)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<HomepageListBenefitsByTypeBean>() {
                    @Override
                    public void onSuccess(HomepageListBenefitsByTypeBean bean) {
                        if (BaseBean.CODE_200 == bean.getCode()) {
                            liveData.postValue(bean.getData());
                            return;
                        }
                        CommonMethodUtils.showToast(bean.getMsg(), getApplication());
                        liveData.postValue(null);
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
     * Whether the user owns the course.
     * True only for code 200 with data reading "true"; any other answer or a failure gives false.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> courseIsUserBuyCourse(int courseId) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().courseIsUserBuyCourse(courseId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode() && baseBean.getData() != null) {
                            liveData.postValue(Boolean.valueOf(baseBean.getData().toString()));
                            return;
                        }
                        CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                        liveData.postValue(false);
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                        liveData.postValue(false);
                    }
                });
        return liveData;
    }
}
