/*
 * Serves the settings screen: WeChat login, logging out, reloading the profile and archives, and
 * prefetching the device's number for one-tap login. Each request method calls
 * RetrofitClient.getApi() composed with DefaultTransformer.io2main(), checks getCode() against
 * BaseBean.CODE_200, and returns a per-call MutableLiveData before the reply arrives.
 * userGetUserinfo also refreshes the encrypted profile JSON under the MMKV key "userGetUserinfo".
 * getPhoneNumberQuickLogin returns nothing; its result is written to the static
 * Constants.phoneNumberQuickLoginBean, where it is shared.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.utils.Constants;
import com.google.gson.Gson;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.PhoneNumberQuickLoginBean;
import com.oblevia.common.bean.UserGetUserArchivesBean;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.bean.UserWechatLoginBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;

public class SettingActivityViewModel extends BaseViewModel {

    public SettingActivityViewModel(Application application) {
        super(application);
    }

    /**
     * 微信登录
     */
    public MutableLiveData<UserWechatLoginBean> userWechatLogin(String code,String loginChannel){
        MutableLiveData<UserWechatLoginBean> userWechatLoginBeanLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().userWechatLogin(code,loginChannel)
                .compose(DefaultTransformer.<UserWechatLoginBean>io2main())
                .subscribe(new CommonCodeSubscriber<UserWechatLoginBean>() {
                    @Override
                    public void onSuccess(UserWechatLoginBean baseBean) {
                        // CODE_200 and CODE_201 both deliver the full bean, so the caller can
                        // branch on getCode(). Other codes and failures only show a toast and
                        // leave the observer without a value.
                        if (BaseBean.CODE_200 == baseBean.getCode() || BaseBean.CODE_201 == baseBean.getCode()) {
                            userWechatLoginBeanLiveData.postValue(baseBean);
                        }else {
                            CommonMethodUtils.showToast(baseBean.getMsg(),getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                    }
                });
        return userWechatLoginBeanLiveData;
    }

    /**
     * 注销
     */
    public MutableLiveData<Boolean> userLogout(){
        MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().userLogout()
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Posts true only for CODE_200. This method does not remove "token" or
                        // "userGetUserinfo" from MMKV.
                        if (baseBean.getCode() == BaseBean.CODE_200) {
                            booleanMutableLiveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                            booleanMutableLiveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        CommonMethodUtils.showToast(errorMsg,getApplication());
                        booleanMutableLiveData.postValue(false);
                    }
                });
        return booleanMutableLiveData;
    }

    /**
     * 获取用户信息
     */
    public MutableLiveData<UserGetUserinfoBean.Data> userGetUserinfo(){
        MutableLiveData<UserGetUserinfoBean.Data> userInfoDataLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().userGetUserinfo()
                .compose(DefaultTransformer.<UserGetUserinfoBean>io2main())
                .subscribe(new CommonCodeSubscriber<UserGetUserinfoBean>() {
                    @Override
                    public void onSuccess(UserGetUserinfoBean baseBean) {
                        // Caches and posts only when the code is CODE_200 and data is non-null,
                        // writing the cache before posting. A non-200 code shows no toast and
                        // posts nothing, while onFailed toasts.
                        if (BaseBean.CODE_200 == baseBean.getCode() && baseBean.getData() != null) {
                            MMKVStorageUtils.put("userGetUserinfo", AESUtils.encryptByKey(new Gson().toJson(baseBean.getData())));
                            userInfoDataLiveData.postValue(baseBean.getData());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                    }
                });
        return userInfoDataLiveData;
    }

    /**
     * 获取用户档案数据
     */
    public MutableLiveData<UserGetUserArchivesBean.UserArchivesVo> userGetUserArchives(){
        MutableLiveData<UserGetUserArchivesBean.UserArchivesVo> userArchivesVoLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().userGetUserArchives()
                .compose(DefaultTransformer.<UserGetUserArchivesBean>io2main())
                .subscribe(new CommonCodeSubscriber<UserGetUserArchivesBean>() {
                    @Override
                    public void onSuccess(UserGetUserArchivesBean baseBean) {
                        // A non-200 code or null data posts nothing and shows nothing; only
                        // onFailed shows a toast.
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            if (baseBean.getData() != null) {
                                userArchivesVoLiveData.postValue(baseBean.getData());
                            }
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                    }
                });
        return userArchivesVoLiveData;
    }

    /**
     * 获取本机号码一键登陆需要的参数
     */
    public void getPhoneNumberQuickLogin() {
        // prefetchMobileNumber reports later through this listener while the method returns at
        // once, so results must be read from Constants.phoneNumberQuickLoginBean afterwards.
        QuickLogin.getInstance().prefetchMobileNumber(new QuickLoginPreMobileListener(){
            @Override
            public void onGetMobileNumberSuccess(String ydToken, String mobileNumber) {
                // A fresh bean replaces any earlier one. It holds the token, the number as given
                // by the SDK, and System.currentTimeMillis() as the fetch time, so its age can be
                // measured later.
                Constants.phoneNumberQuickLoginBean = new PhoneNumberQuickLoginBean();
                Constants.phoneNumberQuickLoginBean.setYDToken(ydToken);
                Constants.phoneNumberQuickLoginBean.setMobileNumber(mobileNumber);
                Constants.phoneNumberQuickLoginBean.setTime(System.currentTimeMillis());
            }

            @Override
            public void onGetMobileNumberError(String ydToken, String errorMsg) {
                // On error the shared bean is cleared, so an earlier successful prefetch is not
                // kept after a failed one.
                Constants.phoneNumberQuickLoginBean = null;
            }
        });
    }
}
