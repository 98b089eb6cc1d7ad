/*
 * Backs the AI conversation record list by loading all conversations and deleting one by id. Each
 * method starts a single request and returns a new MutableLiveData that postValue fills later. No
 * list is cached here, so showing the list after a delete takes a new aiListConv call.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.AiListConvBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.util.List;

/**
 * * 描述：AI对话记录
 */
public class AIDialogueRecordListFragmentViewModel extends BaseViewModel {
    public AIDialogueRecordListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /*
     *@method aiDeleteConv
     *@description 删除对话
     *@param convId
     */
    public MutableLiveData<Boolean> aiDeleteConv(String convId) {
        // Posts true only for CODE_200. A non-200 code or a failure toasts the message and posts
        // false, so observers can branch on the Boolean alone without reading the response.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().aiDeleteConv(convId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (BaseBean.CODE_200 == result.getCode()) {
                            liveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(result.getMsg(), getApplication());
                            liveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                        liveData.postValue(false);
                    }
                });
        return liveData;
    }



    /**
     * Posts the conversation list on CODE_200, or null after a toast on any error. Null can
     * therefore come from an error as well as from a CODE_200 with no data, and observers need to
     * handle it before iterating.
     */
    public MutableLiveData<List<AiListConvBean.Datum>> aiListConv() {
        MutableLiveData<List<AiListConvBean.Datum>> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().aiListConv()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<AiListConvBean>() {
                    @Override
                    public void onSuccess(AiListConvBean result) {
                        if (BaseBean.CODE_200 == result.getCode()) {
                            liveData.postValue(result.getData());
                        } else {
                            CommonMethodUtils.showToast(result.getMsg(), getApplication());
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }
}
