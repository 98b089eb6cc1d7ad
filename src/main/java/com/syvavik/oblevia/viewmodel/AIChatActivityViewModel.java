/*
 * Fetches data for the AI chat screen: conversation details, the reply to a sent message, a
 * message's like status and a list of strings, plus a view-count report that returns nothing. Each
 * of the four fetch methods creates a fresh MutableLiveData, starts one request on the
 * RetrofitClient API and returns the LiveData at once. The value arrives later through postValue
 * from the subscriber callbacks. Nothing is stored in the ViewModel between calls, so callers must
 * observe the instance each call returns. For each method, a server code other than CODE_200 and a
 * failure callback both end in the same fallback value.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.AiGetConvDetailBean;
import com.oblevia.common.bean.AiListDanmakuBean;
import com.oblevia.common.bean.AiMessageBean;
import com.oblevia.common.bean.AiMsgLikeBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.util.List;

public class AIChatActivityViewModel extends BaseViewModel {

    public AIChatActivityViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Posts the conversation's item list on CODE_200. Otherwise it toasts the server or failure
     * message and posts null, so observers must handle null as a distinct case from an empty list.
     */
    public MutableLiveData<List<AiGetConvDetailBean.Datum>> aiGetConvDetail(String convId) {
        MutableLiveData<List<AiGetConvDetailBean.Datum>> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().aiGetConvDetail(convId)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<AiGetConvDetailBean>() {
                    @Override
                    public void onSuccess(AiGetConvDetailBean result) {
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


    /**
     * Unlike the other methods here, errors post null without any toast, so the caller decides
     * what to show when the reply data is missing.
     */
    public MutableLiveData<AiMessageBean.Data> aiMessage(String convId, String content) {
        MutableLiveData<AiMessageBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().aiMessage(convId, content)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<AiMessageBean>() {
                    @Override
                    public void onSuccess(AiMessageBean result) {
                        if (BaseBean.CODE_200 == result.getCode()) {
                            liveData.postValue(result.getData());
                        } else {
                            liveData.postValue(null);
                        }

                    }

                    @Override
                    public void onFailed(String msg) {
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }


    /**
     * Sends the like status for one message and posts the server's Integer result. On a non-200
     * code or a failure it toasts and posts 0, so observers get the same value for an error as for
     * a server result of 0.
     */
    public MutableLiveData<Integer> aiMsgLike(String msgId, int likeStatus) {
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().aiMsgLike(msgId, likeStatus)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<AiMsgLikeBean>() {
                    @Override
                    public void onSuccess(AiMsgLikeBean result) {
                        if (BaseBean.CODE_200 == result.getCode()) {
                            liveData.postValue(result.getData());
                        } else {
                            CommonMethodUtils.showToast(result.getMsg(), getApplication());
                            liveData.postValue(0);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                        liveData.postValue(0);
                    }
                });
        return liveData;
    }


    /**
     * Follows the aiGetConvDetail pattern: the string list on CODE_200, or null after a toast in
     * every other case.
     */
    public MutableLiveData<List<String>> aiListDanmaku() {
        MutableLiveData<List<String>> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().aiListDanmaku()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<AiListDanmakuBean>() {
                    @Override
                    public void onSuccess(AiListDanmakuBean result) {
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

    /**
     * Returns before any request when objId is 0. Otherwise objType, objId and x are forwarded
     * unchanged, and both callbacks are empty, so neither the result nor an error reaches the
     * caller or the user.
     */
    public void datapointAddPVCount(int objType, int objId,int x) {//详情埋点
        if (objId == 0) {
            return;
        }
        RetrofitClient.getApi().datapointAddPVCount(objType, objId, x)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean obj) {

                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }
}
