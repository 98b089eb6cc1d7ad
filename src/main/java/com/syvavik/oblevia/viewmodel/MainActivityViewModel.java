/*
 * Runs the start-up and background requests for the main screen. Each method subscribes to one API
 * call. It then either reports the result through a new MutableLiveData it returns, or acts on the
 * response itself: caching it in MMKV, preloading images with Glide, logging into IM or starting a
 * countdown service. Methods that return LiveData post null, false or an empty string on error,
 * while the rest drop failures silently. MMKV is the state shared between calls: user info, device
 * info, the recording approval flag and the recording task id are written by one method and read
 * by another. Cloud recording must be started by consultStartCloudRecording, which stores
 * callTaskId, before consultStopCloudRecording has anything to stop.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.service.CallTimeObserveService;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.google.gson.Gson;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.manager.CallManager;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.CommonGetNewVersionBean;
import com.oblevia.common.bean.CommonGetPopsBean;
import com.oblevia.common.bean.ConsultGetRecentReservationBean;
import com.oblevia.common.bean.ConsultStartCloudRecordingBean;
import com.oblevia.common.bean.PhoneNumberQuickLoginBean;
import com.oblevia.common.bean.ShopGetHomepageGoodsBean;
import com.oblevia.common.bean.ShopGetRecommendGoodsBean;
import com.oblevia.common.bean.UserGetUserArchivesBean;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;

import java.net.URLEncoder;
import java.util.List;

/**
 * Holds no fields of its own; each request's result lives in MMKV, in Constants, or in the
 * LiveData handed back to the caller.
 */
public class MainActivityViewModel extends BaseViewModel {
    public MainActivityViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches the current user's profile. Only on code 200 with non-null data is it serialized to
     * JSON, encrypted and cached under "userGetUserinfo", and then used for the Tencent IM login,
     * so the cache is written before the login starts. Other codes, null data and failed requests
     * leave the cache untouched.
     */
    public void userGetUserinfo() {
        RetrofitClient.getApi().userGetUserinfo()
                .compose(DefaultTransformer.<UserGetUserinfoBean>io2main())
                .subscribe(new CommonCodeSubscriber<UserGetUserinfoBean>() {
                    @Override
                    public void onSuccess(UserGetUserinfoBean data) {
                        if (BaseBean.CODE_200 == data.getCode()) {
                            if (data.getData() != null) {
                                // The data object is stored, not the response wrapper, so a reader
                                // must decrypt with AESUtils before parsing it back with Gson.
                                MMKVStorageUtils.put("userGetUserinfo", AESUtils.encryptByKey(new Gson().toJson(data.getData())));
                                MethodUtils.loginTencentIM(data.getData());
                            }
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    /**
     * Fetches the user's archive record and passes it to MethodUtils for saving; a non-200 code,
     * null data or a failed request does nothing.
     */
    public void userGetUserArchives() {
        RetrofitClient.getApi().userGetUserArchives()
                .compose(DefaultTransformer.<UserGetUserArchivesBean>io2main())
                .subscribe(new CommonCodeSubscriber<UserGetUserArchivesBean>() {
                    @Override
                    public void onSuccess(UserGetUserArchivesBean data) {
                        if (BaseBean.CODE_200 == data.getCode()) {
                            if (data.getData() != null) {
                                MethodUtils.userGetUserArchivesProgressSave(data.getData());
                            }
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    /**
     * Asks the server to create the user's signature and, only on code 200, runs userGetUserinfo
     * again, which re-caches the profile and repeats the IM login.
     */
    public void userCreateUserSign() {
        RetrofitClient.getApi().userCreateUserSign()
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (BaseBean.CODE_200 == data.getCode()) {
                            userGetUserinfo();
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    /**
     * Returns a new LiveData per call, so the caller must observe the instance it gets back. Three
     * outcomes can be told apart: the data's toString() on code 200 with data; an empty string
     * when the server answers with another code or no data; and null when the request itself
     * fails.
     */
    public MutableLiveData<String> commonGetPictureurlByType(int type) {
        MutableLiveData<String> mutableLiveData = new MutableLiveData<String>();
        RetrofitClient.getApi().commonGetPictureurlByType(type)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (BaseBean.CODE_200 == data.getCode() && data.getData() != null) {
                            mutableLiveData.postValue(data.getData().toString());
                        } else {
                            mutableLiveData.postValue("");
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        mutableLiveData.postValue(null);
                    }
                });
        return mutableLiveData;
    }

    /**
     * Asks for a newer app version for the given type, versionCode and channel. On code 200 the
     * data is posted as is, and it may itself be null. Any other code or a failed request shows
     * the message as a toast and posts null, so a null value can mean either no data or an error.
     */
    public MutableLiveData<CommonGetNewVersionBean.Data> commonGetNewVersion(int type, int versionCode, String channel) {
        MutableLiveData<CommonGetNewVersionBean.Data> mutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().commonGetNewVersion(type, versionCode, channel)
                .compose(DefaultTransformer.<CommonGetNewVersionBean>io2main())
                .subscribe(new CommonCodeSubscriber<CommonGetNewVersionBean>() {
                    @Override
                    public void onSuccess(CommonGetNewVersionBean data) {
                        if (BaseBean.CODE_200 == data.getCode()) {
                            mutableLiveData.postValue(data.getData());
                        } else {
                            CommonMethodUtils.showToast(data.getMsg(), getApplication());
                            mutableLiveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        mutableLiveData.postValue(null);
                    }
                });
        return mutableLiveData;
    }

    /**
     * Fetches recommended goods only to fill Glide's cache. The list is not returned, and each
     * picture is submitted as a download-only request whose result is never awaited.
     */
    public void shopGetRecommendGoods() {
        RetrofitClient.getApi().shopGetRecommendGoods()
                .compose(DefaultTransformer.<ShopGetRecommendGoodsBean>io2main())
                .subscribe(new CommonCodeSubscriber<ShopGetRecommendGoodsBean>() {
                    @Override
                    public void onSuccess(ShopGetRecommendGoodsBean data) {
                        if (BaseBean.CODE_200 == data.getCode()) {
                            if (data.getData() != null) {
                                // Preload the recommended goods pictures into the image cache
                                for (ShopGetRecommendGoodsBean.Datum datum : data.getData()
                                ) {
                                    Glide.with(getApplication()).downloadOnly()
                                            .load(datum.getStoreSuggestPicture()).submit();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    /**
     * Preloads homepage banner images from two parts of the response: the goods of the single row
     * and the goods of every column. Each level is null-checked on its own (data, row, row goods
     * list, column list, each column's goods list), so a missing part skips only that part.
     */
    public void shopGetHomepageGoods() {
        RetrofitClient.getApi().shopGetHomepageGoods()
                .compose(DefaultTransformer.<ShopGetHomepageGoodsBean>io2main())
                .subscribe(new CommonCodeSubscriber<ShopGetHomepageGoodsBean>() {
                    @Override
                    public void onSuccess(ShopGetHomepageGoodsBean data) {
                        if (BaseBean.CODE_200 == data.getCode()) {
                            if (data.getData() != null) {
                                ShopGetHomepageGoodsBean.Row row = data.getData().getRow();
                                if (row != null && row.getGoodsList() != null) {
                                    for (ShopGetHomepageGoodsBean.RowGoodsList rowGoodsList : row.getGoodsList()
                                    ) {
                                        Glide.with(getApplication()).downloadOnly()
                                                .load(rowGoodsList.getStoreHomepageBannerurl()).submit();
                                    }
                                }
                                List<ShopGetHomepageGoodsBean.Column> column = data.getData().getColumn();
                                if (column != null) {
                                    // Columns without a goods list are skipped, while the other
                                    // columns in the same response are still preloaded.
                                    for (ShopGetHomepageGoodsBean.Column column1 : column
                                    ) {
                                        if (column1.getGoodsList() != null) {
                                            for (ShopGetHomepageGoodsBean.ColumnGoodsList columnGoodsList : column1.getGoodsList()
                                            ) {
                                                Glide.with(getApplication()).downloadOnly()
                                                        .load(columnGoodsList.getStoreHomepageBannerurl()).submit();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    /**
     * Reports the system version and phone model, with the given registrationID, only when one of
     * them differs from the pair last saved in MMKV. For example, stored "13"/"X" against a
     * current "14"/"X" sends the request. A matching pair returns with no request, so a changed
     * registrationID alone does not trigger a report.
     */
    public void userAddOrUpdateUserPhone(String registrationID) {
        String systemVersion = MMKVStorageUtils.getString("systemVersion");
        String phoneModel = MMKVStorageUtils.getString("phoneModel");
        String newSystemVersion = MethodUtils.getSystemVersion();
        String newPhoneModel = MethodUtils.getPhoneModel();
        if (systemVersion.equals(newSystemVersion) && phoneModel.equals(newPhoneModel)) {
            return;
        }
        // The new values are saved before the request is sent, so a repeat call returns early at
        // the check above, whatever the request's outcome.
        MMKVStorageUtils.put("systemVersion", newSystemVersion);
        MMKVStorageUtils.put("phoneModel", newPhoneModel);
        RetrofitClient.getApi().userAddOrUpdateUserPhone(newSystemVersion, newPhoneModel, registrationID)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {

                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    /**
     * Each call returns its own LiveData. It receives the pop-up list on code 200, which may be
     * null or empty, and null for any other code or a failed request; no toast is shown in any
     * case.
     */
    public MutableLiveData<List<CommonGetPopsBean.Datum>> commonGetPops() {
        MutableLiveData<List<CommonGetPopsBean.Datum>> getPopsBeanMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().commonGetPops()
                .compose(DefaultTransformer.<CommonGetPopsBean>io2main())
                .subscribe(new CommonCodeSubscriber<CommonGetPopsBean>() {
                    @Override
                    public void onSuccess(CommonGetPopsBean data) {
                        if (BaseBean.CODE_200 == data.getCode()) {
                            getPopsBeanMutableLiveData.postValue(data.getData());
                        } else {
                            getPopsBeanMutableLiveData.postValue(null);
                        }
                    }


                    @Override
                    public void onFailed(String message) {
                        getPopsBeanMutableLiveData.postValue(null);
                    }
                });
        return getPopsBeanMutableLiveData;
    }

    //预取号
    public void getPhoneNumberQuickLogin() {
        // The prefetched result is kept in the shared static Constants.phoneNumberQuickLoginBean.
        // A success replaces it with a new bean carrying the token, the number and the fetch time
        // in epoch milliseconds. An error sets it to null, so anything reading that field must
        // check for null.
        QuickLogin.getInstance().prefetchMobileNumber(new QuickLoginPreMobileListener() {

            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                Constants.phoneNumberQuickLoginBean = new PhoneNumberQuickLoginBean();
                Constants.phoneNumberQuickLoginBean.setYDToken(YDToken);
                Constants.phoneNumberQuickLoginBean.setMobileNumber(mobileNumber);
                Constants.phoneNumberQuickLoginBean.setTime(System.currentTimeMillis());
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                Constants.phoneNumberQuickLoginBean = null;
            }
        });
    }

    /**
     * Looks up the user's most recent consultation reservation. When one exists, the remaining
     * time is the parsed end time minus the parsed server time. Only a positive remainder starts
     * CallTimeObserveService, with that value times 1000 in the "time" extra: a difference of 90
     * gives 90000, while 0 or less starts nothing. A reservation of type 1 also sets
     * "showAudioRecordingRequestDialog" to true.
     */
    public void consultGetRecentReservation() {
        RetrofitClient.getApi().consultGetRecentReservation()
                .compose(DefaultTransformer.<ConsultGetRecentReservationBean>io2main())
                .subscribe(new CommonCodeSubscriber<ConsultGetRecentReservationBean>() {
                    @Override
                    public void onSuccess(ConsultGetRecentReservationBean data) {
                        if (BaseBean.CODE_200 == data.getCode()) {
                            if (data.getData() != null) {
                                long endTime = CommonMethodUtils.resolutionTime(data.getData().getEndTime());
                                long systemTime = CommonMethodUtils.resolutionTime(data.getData().getSystemTime());
                                // Both times come from the response, so the remainder does not
                                // depend on the device clock.
                                long l = endTime - systemTime;
                                if (l > 0) {
                                    Intent intent = new Intent(getApplication(), CallTimeObserveService.class);
                                    intent.putExtra("time", l * 1000);
                                    getApplication().startService(intent);
                                }
                                if (data.getData().getType() == 1) {
                                    MMKVStorageUtils.put("showAudioRecordingRequestDialog", true);
                                }
                            }
                        }
                        // Runs after every successful response, whatever the code or data, and the
                        // failure branch below does the same, so the local call status returns to
                        // Waiting once the request settles either way.
                        CallManager.Companion.getInstance().getUserState().getSelfUser().get().getCallStatus().set(TUICallDefine.Status.Waiting);
                    }

                    @Override
                    public void onFailed(String message) {
                        CallManager.Companion.getInstance().getUserState().getSelfUser().get().getCallStatus().set(TUICallDefine.Status.Waiting);
                    }
                });
    }

    /**
     * Starts cloud recording only when "AudioRecordingRequestDialog_ok" is true. The room id is
     * read as an int and made a string by concatenation, and the caller id is read from MMKV. On
     * code 200 with data, the returned task id is stored as "callTaskId" for
     * consultStopCloudRecording. Otherwise the message is toasted and the task id is set to an
     * empty string.
     */
    public void consultStartCloudRecording() {
        if (MMKVStorageUtils.getBoolean("AudioRecordingRequestDialog_ok", false)) {
            RetrofitClient.getApi().consultStartCloudRecording(MMKVStorageUtils.getInt("TUICallState_callRoomId") + "", MMKVStorageUtils.getString("TUICallState_callerId"))
                    .compose(DefaultTransformer.<ConsultStartCloudRecordingBean>io2main())
                    .subscribe(new CommonCodeSubscriber<ConsultStartCloudRecordingBean>() {
                        @Override
                        public void onSuccess(ConsultStartCloudRecordingBean data) {
                            if (BaseBean.CODE_200 == data.getCode() && data.getData() != null) {
                                MMKVStorageUtils.put("callTaskId", data.getData().getTaskId());
                            } else {
                                CommonMethodUtils.showToast(data.getMsg(), getApplication());
                                MMKVStorageUtils.put("callTaskId", "");
                            }
                        }

                        @Override
                        public void onFailed(String message) {
                            CommonMethodUtils.showToast(message, getApplication());
                            MMKVStorageUtils.put("callTaskId", "");
                        }
                    });
            // Cleared right after subscribing, before any response, so each approval allows one
            // start request; later calls do nothing until the flag is set true again.
            MMKVStorageUtils.put("AudioRecordingRequestDialog_ok", false);
        }
    }

    /**
     * Stops the recording whose task id was stored by consultStartCloudRecording. The id is
     * URL-encoded as UTF-8 first; if encoding throws, the unencoded value is kept. Nothing is sent
     * when the id is null or empty, which is the state after a failed start or an earlier stop.
     */
    public void consultStopCloudRecording() {
        String callTaskId = MMKVStorageUtils.getString("callTaskId");
        try {
            callTaskId = URLEncoder.encode(callTaskId, "UTF-8");
        } catch (Exception e) {

        }
        if (!TextUtils.isEmpty(callTaskId)){
            RetrofitClient.getApi().consultStopCloudRecording(callTaskId)
                    .compose(DefaultTransformer.<BaseBean>io2main())
                    .subscribe(new CommonCodeSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean data) {

                        }

                        @Override
                        public void onFailed(String message) {

                        }
                    });
            // Cleared as soon as the request is sent, not when it answers, so a second stop call
            // finds no id and sends nothing.
            MMKVStorageUtils.put("callTaskId", "");
        }
    }
}
