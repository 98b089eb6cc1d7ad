/*
 * Drives the phone-number login screen by sending one request per method through
 * RetrofitClient.getApi(), composed with DefaultTransformer.io2main(), and reporting the outcome
 * on a MutableLiveData that is created for that call and returned before the reply arrives. A
 * reply counts as success only when getCode() equals BaseBean.CODE_200; the WeChat call also
 * accepts CODE_201. Otherwise the server's getMsg(), or the error text given to onFailed, is shown
 * as a toast. The two login calls write the returned token, encrypted, under the MMKV key "token".
 * userGetUserinfo writes the profile as encrypted JSON under "userGetUserinfo", so later screens
 * can read both from storage. No method here enforces a calling order.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.bean.UserWechatLoginBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;

public class PhoneSMSLoginActivityViewModel extends BaseViewModel {

    public PhoneSMSLoginActivityViewModel(Application application) {
        super(application);
    }

    /**
     * 发送验证码
     */
    public MutableLiveData<Boolean> userSendCode(String phone,String smsType){
        // Each call makes a new LiveData, so the caller must observe the instance returned by that
        // call. Calling twice sends two SMS requests, each with its own result.
        MutableLiveData<Boolean> codeBeanLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().userSendCode(phone,smsType)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean codeBean) {
                        // Only CODE_200 posts true; any other code toasts getMsg() and posts
                        // false, so one Boolean is posted from whichever callback runs.
                        if (BaseBean.CODE_200 == codeBean.getCode()) {
                            codeBeanLiveData.postValue(true);
                        }else {
                            CommonMethodUtils.showToast(codeBean.getMsg(),getApplication());
                            codeBeanLiveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // Transport and parsing errors arrive only as a message string. False is
                        // posted exactly as for a rejected code, so observers cannot tell the two
                        // apart.
                        CommonMethodUtils.showToast(errorMsg,getApplication());
                        codeBeanLiveData.postValue(false);
                    }
                });
        return codeBeanLiveData;
    }

    /**
     * 手机号验证码登陆
     */
    public MutableLiveData<Boolean> userPhoneCodeLogin(String phone, String code, String smsType, String appChannel){
        MutableLiveData<Boolean> loginFlgLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().userPhoneCodeLogin(phone,code,smsType,appChannel)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // On CODE_200, getData() must hold the token as a String. It is cast,
                        // encrypted with AESUtils.encryptByKey and stored under "token" before
                        // true is posted, so an observer reacting to true already finds the token
                        // saved.
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            MMKVStorageUtils.put("token",AESUtils.encryptByKey((String) baseBean.getData()));
                            loginFlgLiveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(),getApplication());
                            loginFlgLiveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                        loginFlgLiveData.postValue(false);
                    }
                });
        return loginFlgLiveData;
    }

    /**
     * 手机号快捷登陆
     */
    public MutableLiveData<Boolean> userLoginDirectly(String appChannel,String deviceId,String smsType){
        MutableLiveData<Boolean> loginFlgLiveData = new MutableLiveData<>();
        // One-tap login sends the channel and device id in place of a code. Its success path
        // matches userPhoneCodeLogin: the encrypted token is stored first and then true is posted.
        RetrofitClient.getApi().userLoginDirectly(appChannel,deviceId,smsType)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() == BaseBean.CODE_200) {
                            MMKVStorageUtils.put("token", AESUtils.encryptByKey((String) baseBean.getData()));
                            loginFlgLiveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(),getApplication());
                            loginFlgLiveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        CommonMethodUtils.showToast(errorMsg,getApplication());
                        loginFlgLiveData.postValue(false);
                    }
                });
        return loginFlgLiveData;
    }

    /**
     * 微信登录
     */
    public MutableLiveData<UserWechatLoginBean> userWechatLogin(String code, String loginChannel){
        MutableLiveData<UserWechatLoginBean> userWechatLoginBeanLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().userWechatLogin(code,loginChannel)
                .compose(DefaultTransformer.<UserWechatLoginBean>io2main())
                .subscribe(new CommonCodeSubscriber<UserWechatLoginBean>() {
                    @Override
                    public void onSuccess(UserWechatLoginBean baseBean) {
                        // Both CODE_200 and CODE_201 pass the whole bean through, leaving the
                        // caller to branch on getCode(). Any other code, or onFailed, only shows a
                        // toast and posts nothing, so the observer is not called in those cases.
                        if (BaseBean.CODE_200 == baseBean.getCode() || BaseBean.CODE_201 == baseBean.getCode()) {
                            userWechatLoginBeanLiveData.postValue(baseBean);
                        } else {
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
     * 获取用户信息
     */
    public MutableLiveData<Boolean> userGetUserinfo(){
        MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().userGetUserinfo()
                .compose(DefaultTransformer.<UserGetUserinfoBean>io2main())
                .subscribe(new CommonCodeSubscriber<UserGetUserinfoBean>() {
                    @Override
                    public void onSuccess(UserGetUserinfoBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            // A CODE_200 reply with null data posts false without a toast, unlike
                            // a non-200 reply, which toasts getMsg() first.
                            if (baseBean.getData()!=null) {
                                //储存用户信息到本地MMKV
                                MMKVStorageUtils.put("userGetUserinfo", AESUtils.encryptByKey(new Gson().toJson(baseBean.getData())));
                                // True is posted only after the put, so an observer that reads
                                // "userGetUserinfo" on true sees the freshly encrypted Gson JSON.
                                booleanMutableLiveData.postValue(true);
                            }else {
                                booleanMutableLiveData.postValue(false);
                            }
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(),getApplication());
                            booleanMutableLiveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                        booleanMutableLiveData.postValue(false);
                    }
                });
        return booleanMutableLiveData;
    }
}
