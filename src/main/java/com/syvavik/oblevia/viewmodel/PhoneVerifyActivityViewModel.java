/*
 * Backs the phone verification and phone-change flow, where each method sends one request through
 * RetrofitClient.getApi() with DefaultTransformer.io2main() and checks getCode() against
 * BaseBean.CODE_200. userSendCode and userGetUserinfo return nothing and act only through toasts
 * and storage. The other methods return a MutableLiveData, created per call, that the caller must
 * observe. userUpdatePhone overwrites the encrypted token under the MMKV key "token", and
 * userGetUserinfo rewrites the encrypted JSON under "userGetUserinfo", the same keys the login
 * view model writes. No method relies on another having run first.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.R;
import com.google.gson.Gson;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.UserGetUserArchivesBean;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;

public class PhoneVerifyActivityViewModel extends BaseViewModel {

    public PhoneVerifyActivityViewModel(Application application) {
        super(application);
    }

    /**
     * 发送验证码
     */
    public void userSendCode(String phone, String smsType){
        RetrofitClient.getApi().userSendCode(phone,smsType)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Success is confirmed with the verificationCodeSentSuccessfully string
                        // resource, and failures show the server message or error text. Since
                        // nothing is returned, the caller gets no signal either way.
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            CommonMethodUtils.showToast(getApplication().getResources().getString(R.string.verificationCodeSentSuccessfully),getApplication());
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(),getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                    }
                });
    }

    /**
     * 验证验证码
     */
    public MutableLiveData<Boolean> userVerifyCode(String code){
        MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<>();
        // Only the entered code is sent; no phone number is passed with it.
        RetrofitClient.getApi().userVerifyCode(code)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Posts true on CODE_200 and false on any other code or on failure, each
                        // false after a toast, so one Boolean is posted per call.
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            booleanMutableLiveData.postValue(true);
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

    /**
     * 修改手机号
     */
    public MutableLiveData<Boolean> userUpdatePhone(String newPhone, String code, String smsType){
        MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().userUpdatePhone(newPhone,code,smsType)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            // A successful change returns a token string in getData(). It is
                            // encrypted and replaces "token" before true is posted, so code
                            // reacting to true finds the replaced token already stored.
                            MMKVStorageUtils.put("token",AESUtils.encryptByKey((String) baseBean.getData()));
                            booleanMutableLiveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(),getApplication());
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
     * 获取用户个人信息
     */
    public void userGetUserinfo(){
        RetrofitClient.getApi().userGetUserinfo()
                .compose(DefaultTransformer.<UserGetUserinfoBean>io2main())
                .subscribe(new CommonCodeSubscriber<UserGetUserinfoBean>() {
                    @Override
                    public void onSuccess(UserGetUserinfoBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            // This refresh is fire-and-forget: CODE_200 with data replaces
                            // "userGetUserinfo" with encrypted Gson JSON. CODE_200 with null data
                            // leaves the cache unchanged and shows nothing, and only a non-200
                            // code or a failure shows a toast.
                            if (baseBean.getData()!=null) {
                                MMKVStorageUtils.put("userGetUserinfo", AESUtils.encryptByKey(new Gson().toJson(baseBean.getData())));
                            }
                        }else {
                            CommonMethodUtils.showToast(baseBean.getMsg(),getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                    }
                });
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
                        // Only a CODE_200 reply with non-null data is posted. A non-200 code is
                        // ignored without a toast, while onFailed does toast, and in neither case
                        // does the observer receive a value.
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
}
