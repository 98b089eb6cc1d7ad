/*
 * Loads one page of a conversation's message history. aiPageHistoryConv forwards pageNo, pageSize
 * and convId to the API and posts the page's data object into a new MutableLiveData that it
 * returns to the caller. Each call is independent, so paging state such as the next pageNo must be
 * kept by the caller.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.AiPageHistoryConvBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class AIDialogueRecordResultFragmentViewModel extends BaseViewModel {
    public AIDialogueRecordResultFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    public MutableLiveData<AiPageHistoryConvBean.Data> aiPageHistoryConv(int pageNo,int pageSize,String convId) {
        MutableLiveData<AiPageHistoryConvBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().aiPageHistoryConv(pageNo,pageSize,convId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<AiPageHistoryConvBean>() {
                    @Override
                    public void onSuccess(AiPageHistoryConvBean result) {
                        if (BaseBean.CODE_200 == result.getCode()) {
                            liveData.postValue(result.getData());
                        } else {
                            CommonMethodUtils.showToast(result.getMsg(), getApplication());
                            // Both error paths toast and then post null rather than posting
                            // nothing, so an observer is notified and can react when a page fails
                            // to load.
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
