/*
 * Supports a team service booking screen. One method submits a booking with name, phone and type,
 * and two others fetch a picture address by type and the team service phone number. Every method
 * creates its own LiveData, starts the request, returns at once, and delivers results later
 * through postValue. The booking posts a success flag and also shows a success toast itself. The
 * two lookups post only on success, so otherwise the observer is never called.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.R;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class GroupServiceActivityViewModel  extends BaseViewModel {
    public GroupServiceActivityViewModel(Application application) {
        super(application);
    }

    //预约团队服务
    public MutableLiveData<Boolean> userGetCooperation(String name,String phone,int type){
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().userGetCooperation(name,phone,type).compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean stringBaseBean) {
                if(BaseBean.CODE_200 == stringBaseBean.getCode()){
                    // The success toast is shown here, so the booking screen gets both the toast
                    // and the true value.
                    CommonMethodUtils.showToast(getApplication().getResources().getString(R.string.reservationSuccessful),getApplication());
                    liveData.postValue(true);//成功
                    return;
                }
                CommonMethodUtils.showToast(stringBaseBean.getMsg(),getApplication());
                // A server rejection and a request failure both post false after showing the error
                // text.
                liveData.postValue(false);
            }

            @Override
            public void onFailed(String str) {
                CommonMethodUtils.showToast(str,getApplication());
                liveData.postValue(false);
            }
        });
        return liveData;
    }


    //根据类型获取图片地址
    public MutableLiveData<String> commonGetPictureurlByType(int type){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().commonGetPictureurlByType(type) .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean stringBaseBean) {
                if(BaseBean.CODE_200 == stringBaseBean.getCode()){
                    // With CODE_200 but null data, nothing is posted and no toast is shown, so the
                    // observer simply never receives a value.
                    if(stringBaseBean.getData()!=null){
                        liveData.postValue(stringBaseBean.getData().toString());//成功
                    }
                }else{
                    CommonMethodUtils.showToast(stringBaseBean.getMsg(),getApplication());
                }
            }

            @Override
            public void onFailed(String str) {
                CommonMethodUtils.showToast(str,getApplication());
            }
        });
        return liveData;
    }

    //获取团队服务电话  返回电话号码
    public MutableLiveData<String> commonGetTeamServicePhone(){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().commonGetTeamServicePhone().compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean stringBaseBean) {
                // Same rule as the picture lookup: only a 200 code with non-null data posts the
                // number. Otherwise the observer gets nothing, and any message appears only as a
                // toast.
                if(BaseBean.CODE_200 == stringBaseBean.getCode()){
                    if(stringBaseBean.getData()!=null){
                        liveData.postValue(stringBaseBean.getData().toString());//成功

                    }
                }else{
                    CommonMethodUtils.showToast(stringBaseBean.getMsg(),getApplication());
                }
            }

            @Override
            public void onFailed(String str) {
                // A failed request likewise posts nothing; the error text appears only as a toast.
                CommonMethodUtils.showToast(str,getApplication());
            }
        });
        return liveData;
    }
}
