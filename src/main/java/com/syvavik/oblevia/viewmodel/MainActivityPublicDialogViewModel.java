/*
 * Serves the main screen's public dialog: it reserves a live stream, fetches a stream's details
 * and logs popup outcomes. Reservation and popup logging discard the server's answer. The detail
 * fetch returns a fresh LiveData that receives a value only on a CODE_200 response.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.LiveStreamGetLiveStreamDetailBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class MainActivityPublicDialogViewModel extends BaseViewModel {

    public MainActivityPublicDialogViewModel(Application application) {
        super(application);
    }

    /**
     * The reservation is sent without checking its result: neither the code nor a failure is
     * inspected or shown, so the caller gets no feedback and no event is posted.
     */
    public void liveStreamReserveLiveStream(int id) {
        RetrofitClient.getApi().liveStreamReserveLiveStream(id).compose(DefaultTransformer.io2main()).
                subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean baseBean) {
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    /**
     * Only publishes the data and leaves any decision to join or reserve to the caller. On a
     * non-200 code or a failure it shows a toast but posts nothing, so the returned LiveData never
     * emits in those cases. A 200 code with null data posts null.
     */
    public MutableLiveData<LiveStreamGetLiveStreamDetailBean.Data> liveStreamGetLiveStreamDetail(int id) {
        MutableLiveData<LiveStreamGetLiveStreamDetailBean.Data> data = new MutableLiveData<>();
        RetrofitClient.getApi().liveStreamGetLiveStreamDetail(id).compose(DefaultTransformer.io2main()).
                subscribe(new CommonCodeSubscriber<LiveStreamGetLiveStreamDetailBean>() {
                    @Override
                    public void onSuccess(@NonNull LiveStreamGetLiveStreamDetailBean liveStreamGetLiveStreamDetailBean) {
                        if (BaseBean.CODE_200 == liveStreamGetLiveStreamDetailBean.getCode()) {
                            data.postValue(liveStreamGetLiveStreamDetailBean.getData());
                        } else {
                            CommonMethodUtils.showToast(liveStreamGetLiveStreamDetailBean.getMsg(), getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                    }
                });
        return data;
    }

    /**
     * Sends pageName, isSuccess and popupId as given, with no validation, and discards the reply.
     * popupId is a boxed Integer, and this method does not check it for null.
     */
    public void datapointInsertDpPopDetail(String pageName, int isSuccess, Integer popupId) {
        RetrofitClient.getApi().datapointInsertDpPopDetail(pageName, isSuccess, popupId).compose(DefaultTransformer.io2main()).
                subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean baseBean) {
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }
}
