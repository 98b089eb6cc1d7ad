/*
 * Fetches the signed-in user's info and personal archive over the network and republishes them
 * through two long-lived LiveData fields, which the UI reads via the getters. Each fetch method
 * applies DefaultTransformer.io2main() to the API call and subscribes a CommonCodeSubscriber. A
 * result is posted only when its code equals BaseBean.CODE_200 and its payload is non-null;
 * otherwise observers keep whatever value they already had. userGetUserinfo also writes the
 * payload to MMKV storage before posting it. A failure reported to onFailed shows a toast with the
 * error message and posts nothing.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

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

public class MineFragmentViewModel extends BaseViewModel {
    //==============================================================================================
    //用户信息
    private MutableLiveData<UserGetUserinfoBean.Data> userGetUserinfoBeanDataLiveData = new MutableLiveData<>();

    //==============================================================================================
    //用户个人档案
    private MutableLiveData<UserGetUserArchivesBean.UserArchivesVo> userArchivesVoLiveData = new MutableLiveData<>();

    /**
     * 该构造方法不能删除
     *
     * @param application application
     */
    public MineFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UserGetUserinfoBean.Data> getUserGetUserinfoBeanDataLiveData() {
        return userGetUserinfoBeanDataLiveData;
    }

    public MutableLiveData<UserGetUserArchivesBean.UserArchivesVo> getUserGetUserArchivesBeanUserArchivesVoLiveData() {
        return userArchivesVoLiveData;
    }

    public void userGetUserinfo() {
        RetrofitClient.getApi().userGetUserinfo()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<UserGetUserinfoBean>() {
                    @Override
                    public void onSuccess(UserGetUserinfoBean data) {
                        // A non-200 code or a null payload falls through silently, with no toast
                        // and no post. The network-failure path in onFailed does show a toast.
                        if (BaseBean.CODE_200 == data.getCode() && null != data.getData()) {
                            //持久化
                            MMKVStorageUtils.put("userGetUserinfo", AESUtils.encryptByKey(new Gson().toJson(data.getData())));
                            //发送给UI
                            userGetUserinfoBeanDataLiveData.postValue(data.getData());
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        CommonMethodUtils.showToast(errorMessage, getApplication());
                    }
                });
    }

    public void userGetUserArchives() {
        RetrofitClient.getApi().userGetUserArchives()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<UserGetUserArchivesBean>() {
                    @Override
                    public void onSuccess(UserGetUserArchivesBean data) {
                        // This follows the same acceptance rule as userGetUserinfo, but the
                        // archive is only posted and is never persisted.
                        if (BaseBean.CODE_200 == data.getCode() && null != data.getData()) {
                            //发送给UI
                            userArchivesVoLiveData.postValue(data.getData());
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        CommonMethodUtils.showToast(errorMessage, getApplication());
                    }
                });
    }
}
