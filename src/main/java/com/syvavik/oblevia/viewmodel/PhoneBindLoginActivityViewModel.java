/*
 * Binds a phone number to a WeChat login: it requests a verification code, registers the WeChat
 * identity with the phone and code, and loads the user profile. A successful registration stores
 * the returned data, and the profile load stores the user info. Both are written to MMKV via
 * MMKVStorageUtils as strings encrypted with AESUtils.encryptByKey. The methods share no fields,
 * and the order in which they are called is left to the caller.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.R;
import com.google.gson.Gson;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;

/**
 *  绑定手机
 */
public class PhoneBindLoginActivityViewModel extends BaseViewModel {
    public PhoneBindLoginActivityViewModel(Application application) {
        super(application);
    }

    /**
     * 发送验证码
     */
    public void userSendCode(String phone, String scene) {
        // No LiveData is returned, so the only feedback is a toast. Code 200 shows a localized
        // success string; any other code shows the server's message.
        RetrofitClient.getApi().userSendCode(phone,scene)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (BaseBean.CODE_200 == bean.getCode()){
                            CommonMethodUtils.showToast(getApplication().getResources().getString(R.string.verificationCodeSentSuccessfully),getApplication());
                        }else{
                            CommonMethodUtils.showToast(bean.getMsg(),getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                    }
                });
    }

    /**
     * 绑定手机
     */
    public MutableLiveData<Boolean> userWechatRegistry(String openId, String unionId, String nickName, String headImgUrl, String phone, String verifyCode,String inviteCode,String sex) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // All eight values are forwarded unchanged; here sex is passed as a String.
        RetrofitClient.getApi().userWechatRegistry(openId, unionId, nickName, headImgUrl,phone,verifyCode,inviteCode,sex)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                       if (bean.getCode() == BaseBean.CODE_200){
                           // On code 200 the data is cast to String, encrypted and stored under
                           // the MMKV key token before true is posted. This order means an
                           // observer reacting to true already finds the value saved. Any other
                           // code posts false after a toast.
                           MMKVStorageUtils.put("token",AESUtils.encryptByKey((String) bean.getData()));
                           liveData.postValue(true);
                       } else{
                           CommonMethodUtils.showToast(bean.getMsg(),getApplication());
                           liveData.postValue(false);
                       }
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
     * 获取信息
     */
    public MutableLiveData<Boolean> userGetUserinfo() {
        // Returns only a success flag. The profile itself is not delivered through this LiveData;
        // it is only written to storage.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().userGetUserinfo()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<UserGetUserinfoBean>() {
                    @Override
                    public void onSuccess(UserGetUserinfoBean bean) {
                        // A 200 response with data is serialized to JSON with Gson, encrypted and
                        // stored under the key userGetUserinfo before true is posted. A 200 with
                        // null data posts false. A non-200 code (after a toast) or a failed
                        // request also posts false.
                        if (BaseBean.CODE_200 == bean.getCode()){
                            if (bean.getData() != null){
                                MMKVStorageUtils.put("userGetUserinfo", AESUtils.encryptByKey(new Gson().toJson(bean.getData())));
                                liveData.postValue(true);
                            }else{
                                liveData.postValue(false);
                            }
                        }else{
                            CommonMethodUtils.showToast(bean.getMsg(),getApplication());
                            liveData.postValue(false);
                        }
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
