/*
 * Backs the course screen with server data. It calls the shared Retrofit API and passes each
 * response to a CommonCodeSubscriber. A reply counts as good only when its code equals
 * BaseBean.CODE_200; otherwise the server or failure message is shown as a toast. Banner and
 * test-type lists go into two long-lived LiveData fields that the screen keeps observing across
 * calls, while each detail lookup returns a fresh LiveData carrying a Boolean or a data object for
 * that one request. Two calls have empty callbacks and report nothing back, and the page-stay
 * logger filters durations before sending; no call here depends on another having run first.
 */
package com.syvavik.oblevia.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.R;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ArticleGetArticleDetailBean;
import com.oblevia.common.bean.CommonGetBannersBean;
import com.oblevia.common.bean.ConsultGetCounselorDetailBean;
import com.oblevia.common.bean.CourseGetCourseDetailBean;
import com.oblevia.common.bean.LiveStreamGetLiveStreamDetailBean;
import com.oblevia.common.bean.ShopGetGoodsDetailBean;
import com.oblevia.common.bean.TestTopicDetailBean;
import com.oblevia.common.bean.TestTopicGetTestTypeBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.util.List;

public class CourseFragmentViewModel extends BaseViewModel {

    /**
     * Shared by every commonGetBanners call. Because values arrive through postValue, only the
     * newest list reaches observers if several are posted before the main thread runs. Null
     * signals a non-200 code, a failed request, or a code-200 reply without data.
     */
    private final MutableLiveData<List<CommonGetBannersBean.Datum>> bannerLiveData = new MediatorLiveData<>();
    /**
     * Holds the test-type labels with an extra first entry added by commonGetTestType. Null means
     * a non-200 code, a failed request, or a code-200 reply that carried no data.
     */
    private final MutableLiveData<List<TestTopicGetTestTypeBean.Datum>> testTopicGetTestTypeBeanLiveData = new MediatorLiveData<>();

    /**
     * Returns the field itself rather than a read-only view, so callers can also post into it.
     */
    public MutableLiveData<List<CommonGetBannersBean.Datum>> getBannerLiveData() {
        return bannerLiveData;
    }

    public MutableLiveData<List<TestTopicGetTestTypeBean.Datum>> getTestTopicGetTestTypeBeanLiveData() {
        return testTopicGetTestTypeBeanLiveData;
    }

    public CourseFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取测题测评测试类型
     * @param flag 标记
     */
    @SuppressLint("CheckResult")
    public void commonGetTestType(int flag) {

        // Each call starts a new request and posts into the shared field. Responses are not
        // matched to the flag that produced them, so when calls overlap, the last response to
        // arrive decides what observers see.
        RetrofitClient.getApi().commonGetTestType(flag)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<TestTopicGetTestTypeBean>() {
                    @Override
                    public void onSuccess(TestTopicGetTestTypeBean testTopicGetTestTypeBean) {

                        // Only code 200 takes this path; every other code falls through to the
                        // toast and the null post below.
                        if (BaseBean.CODE_200 == testTopicGetTestTypeBean.getCode()) {
                            if (testTopicGetTestTypeBean.getData() != null){
                                List<TestTopicGetTestTypeBean.Datum> data = testTopicGetTestTypeBean.getData();
                                // Builds an entry with label id 0 and the localized "all" string
                                // and inserts it at index 0, so a server list [A, B] becomes [All,
                                // A, B]. The insertion changes the list returned by getData, so
                                // that list must accept add.
                                TestTopicGetTestTypeBean.Datum datum = new TestTopicGetTestTypeBean.Datum();
                                datum.setLabelId(0);
                                datum.setLabelName(getApplication().getResources().getString(R.string.xintongtong_all));
                                data.add(0, datum);
                                testTopicGetTestTypeBeanLiveData.postValue(data);
                            }else {
                                testTopicGetTestTypeBeanLiveData.postValue(null);
                            }
                            // Without this return, a successful reply would also toast its message
                            // and then overwrite the posted list with null.
                            return;
                        }

                        CommonMethodUtils.showToast(testTopicGetTestTypeBean.getMsg(),getApplication());
                        testTopicGetTestTypeBeanLiveData.postValue(null);
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                        testTopicGetTestTypeBeanLiveData.postValue(null);
                    }
                });


    }

    /**
     * 获取banner数据接口
     *
     * @param style_code 广告类型
     */
    @SuppressLint("CheckResult")
    public void commonGetBanners(int style_code) {

        // style_code is sent unchanged. A code-200 reply posts getData as it is, which may itself
        // be null, so observers cannot tell an empty answer from an error by the value alone.
        RetrofitClient.getApi().commonGetBanners(style_code)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<CommonGetBannersBean>() {
                    @Override
                    public void onSuccess(CommonGetBannersBean commonGetBannersBean) {

                        if (BaseBean.CODE_200 == commonGetBannersBean.getCode()) {
                            bannerLiveData.postValue(commonGetBannersBean.getData());
                            return;
                        }

                        CommonMethodUtils.showToast(commonGetBannersBean.getMsg(),getApplication());
                        bannerLiveData.postValue(null);
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                        bannerLiveData.postValue(null);
                    }
                });
    }


    /**
     * 获取测题测评详情
     *
     * @param testId testId
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> testTopicDetail(int testId) {

        // A new LiveData is made for each call, so every caller observes only its own request. It
        // stays unset until the response arrives.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        RetrofitClient.getApi().testTopicDetail(testId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<TestTopicDetailBean>() {
                    @Override
                    public void onSuccess(TestTopicDetailBean testTopicDetailBean) {
                        // Only the code is read; the detail body is ignored. The Boolean therefore
                        // just reports whether the server accepted this test id: true for code
                        // 200, and false after a toast for any other code or a failed request.
                        if (BaseBean.CODE_200 == testTopicDetailBean.getCode()) {
                            liveData.postValue(true);
                            return;
                        }
                        CommonMethodUtils.showToast(testTopicDetailBean.getMsg(),getApplication());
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

    /**
     * 获取课程详情接口
     * @param courseId 课程id
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> courseGetCourseDetail(int courseId) {

        // Same scheme as testTopicDetail: the course detail is requested only to learn whether the
        // server answers with code 200.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        RetrofitClient.getApi().courseGetCourseDetail(courseId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<CourseGetCourseDetailBean>() {
                    @Override
                    public void onSuccess(CourseGetCourseDetailBean courseGetCourseDetailBean) {
                        if (BaseBean.CODE_200 == courseGetCourseDetailBean.getCode()) {
                            liveData.postValue(true);
                            return;
                        }

                        CommonMethodUtils.showToast(courseGetCourseDetailBean.getMsg(),getApplication());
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

    /**
     * 获取咨询师详情
     *
     * @param counselorId 咨询师id
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> consultGetCounselorDetail(int counselorId) {


        MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        RetrofitClient.getApi().consultGetCounselorDetail(counselorId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ConsultGetCounselorDetailBean>() {
                    @Override
                    public void onSuccess(ConsultGetCounselorDetailBean consultGetCounselorDetailBean) {
                        // True only for code 200; the counselor data itself is never passed on to
                        // the caller.
                        if (BaseBean.CODE_200 == consultGetCounselorDetailBean.getCode()) {
                            liveData.postValue(true);
                            return;
                        }

                        CommonMethodUtils.showToast(consultGetCounselorDetailBean.getMsg(),getApplication());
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

    /**
     * 获取一篇文章
     *
     * @param articleId 文章id
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> articleGetArticleDetail(int articleId) {

        MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        RetrofitClient.getApi().articleGetArticleDetail(articleId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ArticleGetArticleDetailBean>() {
                    @Override
                    public void onSuccess(ArticleGetArticleDetailBean articleGetArticleDetailBean) {
                        // The article body is not used; the caller gets true for code 200 and
                        // false otherwise.
                        if (BaseBean.CODE_200 == articleGetArticleDetailBean.getCode()) {
                            liveData.postValue(true);
                            return;
                        }
                        CommonMethodUtils.showToast(articleGetArticleDetailBean.getMsg(),getApplication());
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

    /**
     * 获取商品详情
     *
     * @param goodsId 商品id
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Boolean> shopGetGoodsDetail(int goodsId) {

        MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        RetrofitClient.getApi().shopGetGoodsDetail(goodsId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ShopGetGoodsDetailBean>() {
                    @Override
                    public void onSuccess(ShopGetGoodsDetailBean shopGetGoodsDetailBean) {

                        // Reports only whether the goods lookup returned code 200; any other
                        // outcome posts false after a toast.
                        if (BaseBean.CODE_200 == shopGetGoodsDetailBean.getCode()) {
                            liveData.postValue(true);
                            return;
                        }

                        CommonMethodUtils.showToast(shopGetGoodsDetailBean.getMsg(),getApplication());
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


    /**
     * 预约直播
     *
     * @param testId 直播id
     */
    @SuppressLint("CheckResult")
    public void liveStreamReserveLiveStream(int testId) {

        // The id is passed straight to the reservation endpoint. Both callbacks are empty, so
        // neither the user nor the caller learns of success, a non-200 code or a failure.
        RetrofitClient.getApi().liveStreamReserveLiveStream(testId)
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


    /**
     * 获取直播详情
     *
     * @param code 直播流编号
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<LiveStreamGetLiveStreamDetailBean.Data> liveStreamGetLiveStreamDetail(int code) {

        MutableLiveData<LiveStreamGetLiveStreamDetailBean.Data> liveData = new MutableLiveData<>();

        RetrofitClient.getApi().liveStreamGetLiveStreamDetail(code)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<LiveStreamGetLiveStreamDetailBean>() {
                    @Override
                    public void onSuccess(LiveStreamGetLiveStreamDetailBean liveStreamGetLiveStreamDetailBean) {
                        // On code 200 the data object is posted, possibly null. On a non-200 code
                        // or a failed request only a toast appears and the LiveData is never set,
                        // so observers receive no callback at all.
                        if (BaseBean.CODE_200 == liveStreamGetLiveStreamDetailBean.getCode()) {
                            liveData.postValue(liveStreamGetLiveStreamDetailBean.getData());
                            return;
                        }
                        CommonMethodUtils.showToast(liveStreamGetLiveStreamDetailBean.getMsg(),getApplication());
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                    }
                });

        return liveData;
    }


    /**
     * 埋点添加页面停留日志
     *
     * @param pageName    页面名称
     * @param pageUrl     页面地址
     * @param sessionId   会话id
     * @param stayInPage  停留时长
     */
    @SuppressLint("CheckResult")
    public void datapointAddPageStayLog(String pageName, String pageUrl, String sessionId, long stayInPage) {

        // Both bounds are excluded: 5 returns early, 6 and 599 are sent, and 600 is dropped, so
        // only durations from 6 through 599 reach the server.
        if (stayInPage <=5 || stayInPage >=600){ //页面停留5秒以下长时间无响应600秒以上的不上传
            return;
        }

        // Both callbacks are empty, so a failed upload of the stay log goes unnoticed.
        RetrofitClient.getApi().datapointAddPageStayLog(pageName, pageUrl, sessionId, stayInPage)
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
