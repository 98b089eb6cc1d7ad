/*
 * Loads, adds and edits the user's archive entries. Each method sends a single request through
 * RetrofitClient's API with DefaultTransformer.io2main() and returns a fresh LiveData. None of
 * them keeps state, so after an add or update the list must be fetched again with a new call to
 * show the change. The add and update methods report the outcome as true or false on every path,
 * after a toast on failure.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.UserGetUserArchivesBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

/**
 *  档案
 */
public class PersonalFileActivityViewModel extends BaseViewModel {
    public PersonalFileActivityViewModel(Application application) {
        super(application);
    }

    /**
     * 获取档案列表
     */
    public MutableLiveData<UserGetUserArchivesBean> userGetUserArchives() {
        // The whole bean is posted, code and message included, without checking the code here, so
        // the observer must inspect getCode() itself. Only a failed request posts null, after a
        // toast.
        MutableLiveData<UserGetUserArchivesBean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().userGetUserArchives()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<UserGetUserArchivesBean>() {
                    @Override
                    public void onSuccess(UserGetUserArchivesBean bean) {
                        liveData.postValue(bean);
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }

    /**
     * 添加档案
     */
    public MutableLiveData<Boolean> userAddUserArchives(String name,int sex,String phone,String email,String address,String cid,String remark) {
        // The seven fields go to the API in this order. sex is an int, while cid and the other
        // text fields are Strings passed as given, with no checks here.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().userAddUserArchives(name,sex,phone,email,address,cid,remark)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // true only for code 200. Any other code shows the server message and
                        // posts false, and a failed request does the same, so the observer gets
                        // one Boolean per call.
                        if (BaseBean.CODE_200 == bean.getCode()){
                            liveData.postValue(true);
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

    /**
     * 修改档案
     */
    public MutableLiveData<Boolean> userUpdateUserArchives(int id,String name,int sex,String phone,String email,String address,String cid,String remark) {
        // Same as adding, except the leading id selects which archive is changed; the remaining
        // fields follow in the same order as for adding.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().userUpdateUserArchives(id,name,sex,phone,email,address,cid,remark)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // As in the add method, code 200 posts true and everything else posts
                        // false after a toast.
                        if (BaseBean.CODE_200 == bean.getCode()){
                            liveData.postValue(true);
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
