/*
 * Backs the home screen by fetching banners, homepage goods, two course benefits, the home mall
 * list and the live stream list from the shared Retrofit API. Each result goes into its own
 * LiveData field, which observers read through the getters. Every fetch follows one pattern: a
 * response whose code equals BaseBean.CODE_200 posts its data, while any other code or a failed
 * call shows a toast and posts null. Observers therefore must treat null as the error case.
 * Purchase checks and live reservations instead return a fresh LiveData per call, opening a live
 * stream may reserve it before joining the room, and page stay values are reported only within a
 * fixed range.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.eventbusbean.HomeFragmentRefreshBean;
import com.syvavik.oblevia.utils.MethodUtils;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.CommonGetBannersBean;
import com.oblevia.common.bean.HomepageGetHomeMallListBean;
import com.oblevia.common.bean.HomepageGetTwoCourseBenefitsBean;
import com.oblevia.common.bean.HomepageListHomepageGoodsBean;
import com.oblevia.common.bean.LiveStreamGetLiveStreamDetailBean;
import com.oblevia.common.bean.LiveStreamGetLiveStreamListBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every LiveData field is created once in the constructor and never replaced, so observers
 * attached through the getters stay valid for the whole lifetime of the view model.
 */
public class HomeFragmentViewModel extends BaseViewModel {

    /**
     * Holds the banners from the last commonGetBanners response to arrive, whatever position it
     * was asked for; null after a non-200 code or a failed call.
     */
    private final MutableLiveData<List<CommonGetBannersBean.Datum>> bannerListLiveData;
    private final MutableLiveData<HomepageListHomepageGoodsBean.Data> homepageListHomepageGoodsBeanLiveData;
    private final MutableLiveData<List<HomepageGetTwoCourseBenefitsBean.Datum>> homepageGetTwoCourseBenefitsBeanLiveData;
    private final MutableLiveData<LiveStreamGetLiveStreamListBean.Data> liveStreamGetLiveStreamListBeanLiveData;
    private final MutableLiveData<HomepageGetHomeMallListBean.Data> homepageGetHomeMallListBeanLiveData;

    public HomeFragmentViewModel(Application application) {
        super(application);
        bannerListLiveData = new MutableLiveData<>();
        // Declared as MutableLiveData but built as MediatorLiveData, which is a subclass, so the
        // getters and postValue behave the same. No sources are added to it here.
        homepageListHomepageGoodsBeanLiveData = new MediatorLiveData<>();
        homepageGetTwoCourseBenefitsBeanLiveData = new MediatorLiveData<>();
        liveStreamGetLiveStreamListBeanLiveData = new MediatorLiveData<>();
        homepageGetHomeMallListBeanLiveData = new MediatorLiveData<>();
    }

    public MutableLiveData<List<CommonGetBannersBean.Datum>> getBannerListLiveData() {
        return bannerListLiveData;
    }

    public MutableLiveData<HomepageListHomepageGoodsBean.Data> getHomepageListHomepageGoodsBeanLiveData() {
        return homepageListHomepageGoodsBeanLiveData;
    }

    public MutableLiveData<List<HomepageGetTwoCourseBenefitsBean.Datum>> getHomepageGetTwoCourseBenefitsBeanLiveData() {
        return homepageGetTwoCourseBenefitsBeanLiveData;
    }

    public MutableLiveData<LiveStreamGetLiveStreamListBean.Data> getLiveStreamGetLiveStreamListBeanLiveData() {
        return liveStreamGetLiveStreamListBeanLiveData;
    }

    public MutableLiveData<HomepageGetHomeMallListBean.Data> getHomepageGetHomeMallListBeanLiveData() {
        return homepageGetHomeMallListBeanLiveData;
    }

    /**
     * Passes position to the API unchecked. Calls for different positions all write to the same
     * field, so observers only see whichever response arrives last.
     */
    public void commonGetBanners(int position) {
        RetrofitClient.getApi().commonGetBanners(position).compose(DefaultTransformer.io2main()).
                subscribe(new CommonCodeSubscriber<CommonGetBannersBean>() {
                    @Override
                    public void onSuccess(@NonNull CommonGetBannersBean commonGetBannersBean) {
                        // Only a code equal to CODE_200 counts as success. Any other code shows
                        // the server message as a toast and posts null, which observers receive as
                        // the failure value.
                        if (BaseBean.CODE_200 == commonGetBannersBean.getCode()) {
                            bannerListLiveData.postValue(commonGetBannersBean.getData());
                        } else {
                            CommonMethodUtils.showToast(commonGetBannersBean.getMsg(), getApplication());
                            bannerListLiveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        bannerListLiveData.postValue(null);
                    }
                });
    }

    /**
     * Loads homepage goods with no parameters into its field, with the same success, toast and
     * null handling as commonGetBanners.
     */
    public void homepageListHomepageGoods() {
        RetrofitClient.getApi().homepageListHomepageGoods().compose(DefaultTransformer.io2main()).
                subscribe(new CommonCodeSubscriber<HomepageListHomepageGoodsBean>() {
                    @Override
                    public void onSuccess(@NonNull HomepageListHomepageGoodsBean homepageListHomepageGoodsBean) {
                        if (BaseBean.CODE_200 == homepageListHomepageGoodsBean.getCode()) {
                            homepageListHomepageGoodsBeanLiveData.postValue(homepageListHomepageGoodsBean.getData());
                        } else {
                            CommonMethodUtils.showToast(homepageListHomepageGoodsBean.getMsg(), getApplication());
                            homepageListHomepageGoodsBeanLiveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        homepageListHomepageGoodsBeanLiveData.postValue(null);
                    }
                });
    }

    /**
     * Loads the course benefits list into its field; a non-200 code or a failed call shows a toast
     * and posts null.
     */
    public void homepageGetTwoCourseBenefits() {
        RetrofitClient.getApi().homepageGetTwoCourseBenefits().compose(DefaultTransformer.io2main()).
                subscribe(new CommonCodeSubscriber<HomepageGetTwoCourseBenefitsBean>() {
                    @Override
                    public void onSuccess(@NonNull HomepageGetTwoCourseBenefitsBean homepageGetTwoCourseBenefitsBean) {
                        if (BaseBean.CODE_200 == homepageGetTwoCourseBenefitsBean.getCode()) {
                            homepageGetTwoCourseBenefitsBeanLiveData.postValue(homepageGetTwoCourseBenefitsBean.getData());
                        } else {
                            CommonMethodUtils.showToast(homepageGetTwoCourseBenefitsBean.getMsg(), getApplication());
                            homepageGetTwoCourseBenefitsBeanLiveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        homepageGetTwoCourseBenefitsBeanLiveData.postValue(null);
                    }
                });
    }

    /**
     * Returns a new LiveData for this call only, so the caller must observe the returned object,
     * which gets one value when the request ends. On a 200 code the data is turned into text and
     * parsed with Boolean.valueOf, which gives true only for the text "true" in any letter case.
     * For example, "TRUE" gives true, while "1" or "yes" give false. A different code or a failed
     * call posts false, so an error and a false answer look the same to the caller.
     */
    public MutableLiveData<Boolean> courseIsUserBuyCourse(int courseId) {
        MutableLiveData<Boolean> isUserBuyCourseLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().courseIsUserBuyCourse(courseId).compose(DefaultTransformer.io2main()).
                subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            isUserBuyCourseLiveData.postValue(Boolean.valueOf(baseBean.getData().toString()));
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                            isUserBuyCourseLiveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        isUserBuyCourseLiveData.postValue(false);
                    }
                });
        return isUserBuyCourseLiveData;
    }

    /**
     * Loads the home mall list into its field, posting null after a toast when the code is not 200
     * or the call fails.
     */
    public void homepageGetHomeMallList() {
        RetrofitClient.getApi().homepageGetHomeMallList().compose(DefaultTransformer.io2main()).
                subscribe(new CommonCodeSubscriber<HomepageGetHomeMallListBean>() {
                    @Override
                    public void onSuccess(@NonNull HomepageGetHomeMallListBean homepageGetHomeMallListBean) {
                        if (BaseBean.CODE_200 == homepageGetHomeMallListBean.getCode()) {
                            homepageGetHomeMallListBeanLiveData.postValue(homepageGetHomeMallListBean.getData());
                        } else {
                            CommonMethodUtils.showToast(homepageGetHomeMallListBean.getMsg(), getApplication());
                            homepageGetHomeMallListBeanLiveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        homepageGetHomeMallListBeanLiveData.postValue(null);
                    }
                });
    }

    /**
     * Loads the live stream list into its field, following the same CODE_200 check and
     * null-on-error rule as the other home loaders.
     */
    public void liveStreamGetLiveStreamList() {
        RetrofitClient.getApi().liveStreamGetLiveStreamList().compose(DefaultTransformer.io2main()).
                subscribe(new CommonCodeSubscriber<LiveStreamGetLiveStreamListBean>() {
                    @Override
                    public void onSuccess(@NonNull LiveStreamGetLiveStreamListBean liveStreamGetLiveStreamListBean) {
                        if (BaseBean.CODE_200 == liveStreamGetLiveStreamListBean.getCode()) {
                            liveStreamGetLiveStreamListBeanLiveData.postValue(liveStreamGetLiveStreamListBean.getData());
                        } else {
                            CommonMethodUtils.showToast(liveStreamGetLiveStreamListBean.getMsg(), getApplication());
                            liveStreamGetLiveStreamListBeanLiveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        liveStreamGetLiveStreamListBeanLiveData.postValue(null);
                    }
                });
    }

    /**
     * Reserves the live stream with this id and returns a fresh LiveData that gets true only for a
     * 200 code. The response body is never read. Any other code or a failure shows a toast and
     * posts false.
     */
    public MutableLiveData<Boolean> liveStreamReserveLiveStream(int id) {
        MutableLiveData<Boolean> reservedSuccessLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().liveStreamReserveLiveStream(id).compose(DefaultTransformer.io2main()).
                subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            reservedSuccessLiveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                            reservedSuccessLiveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        reservedSuccessLiveData.postValue(false);
                    }
                });
        return reservedSuccessLiveData;
    }

    /**
     * Loads stream details and acts on them directly instead of posting to a field: it may reserve
     * the stream, then either joins the room or shows the ended toast. A 200 code with null data
     * does nothing, not even a toast.
     */
    public void liveStreamGetLiveStreamDetail(int id) {
        RetrofitClient.getApi().liveStreamGetLiveStreamDetail(id).compose(DefaultTransformer.io2main()).
                subscribe(new CommonCodeSubscriber<LiveStreamGetLiveStreamDetailBean>() {
                    @Override
                    public void onSuccess(@NonNull LiveStreamGetLiveStreamDetailBean liveStreamGetLiveStreamDetailBean) {
                        if (BaseBean.CODE_200 == liveStreamGetLiveStreamDetailBean.getCode()) {
                            LiveStreamGetLiveStreamDetailBean.Data data = liveStreamGetLiveStreamDetailBean.getData();
                            if (null != data) {
                                // Reservation is sent only when all three conditions hold: play
                                // state 1, reserve state not 2, and play type not 2. Example:
                                // state 1, reserve 0, type 1 reserves and then joins. Reserve
                                // state 2 skips the reservation but still joins.
                                if (1 == data.getPlayState() && 2 != data.getReserveState() && 2 != data.getPlayType()) { //未预约、未开播、非回放。去预约
                                    // This reservation is not awaited, so joinLive below runs in
                                    // the same pass, before the reservation answers. Failures here
                                    // stay silent, unlike in liveStreamReserveLiveStream.
                                    RetrofitClient.getApi().liveStreamReserveLiveStream(id).compose(DefaultTransformer.io2main()).
                                            subscribe(new CommonCodeSubscriber<BaseBean>() {
                                                @Override
                                                public void onSuccess(@NonNull BaseBean baseBean) {
                                                    if (BaseBean.CODE_200 == baseBean.getCode()) {
                                                        // Only a successful reservation posts
                                                        // HomeFragmentRefreshBean on the default EventBus
                                                        // for its subscribers; other codes post nothing.
                                                        EventBus.getDefault().post(new HomeFragmentRefreshBean());
                                                    }
                                                }

                                                @Override
                                                public void onFailed(String message) {
                                                }
                                            });
                                }
                                // Play states 1 and 4 join the room, and every other value falls
                                // through to the ended toast. Example: state 4 joins without
                                // reserving, because the reservation check above needs state 1.
                                if (1 == data.getPlayState() || 4 == data.getPlayState()) { //直播中或预告。
                                    //直播间跳转
                                    MethodUtils.joinLive(data.getPlayRoomnum(), data.getPlayId(), data);
                                } else { //已结束
                                    CommonMethodUtils.showToast(getApplication().getResources().getString(R.string.liveBroadcastEnded), getApplication());
                                }
                            }
                        } else {
                            CommonMethodUtils.showToast(liveStreamGetLiveStreamDetailBean.getMsg(), getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                    }
                });
    }

    /**
     * Sends a report only when timestamp is strictly between 2 and 300. So 3 through 299 are sent,
     * while 2, 300 and negative values are dropped without a call. Both the reply and any failure
     * are ignored.
     */
    public void datapointAddPageStayLog(String pageName, String pageId, String type, long timestamp) {
        if (2 < timestamp && 300 > timestamp) {
            RetrofitClient.getApi().datapointAddPageStayLog(pageName, pageId, type, timestamp).compose(DefaultTransformer.io2main()).
                    subscribe(new CommonCodeSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(@NonNull BaseBean baseBean) {
                        }

                        @Override
                        public void onFailed(String message) {
                        }
                    });
        }
    }
}
