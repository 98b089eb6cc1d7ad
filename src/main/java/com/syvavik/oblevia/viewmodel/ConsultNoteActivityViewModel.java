/*
 * Loads one page of notes for a consult record and deletes a single note. Each call returns a
 * fresh LiveData that the caller observes for the result. Both requests run through
 * RetrofitClient.getApi() and DefaultTransformer.io2main() and treat only BaseBean.CODE_200 as
 * success. No paging state is kept here, so the caller passes pageNum and pageSize each time.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ConsultGetConsultRecordNoteListBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class ConsultNoteActivityViewModel extends BaseViewModel {

    public ConsultNoteActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts the page data on a 200 code. On a non-200 code or a failed request it shows a toast
     * and posts null, so observers must handle null as a failed load.
     */
    public MutableLiveData<ConsultGetConsultRecordNoteListBean.Data> consultGetConsultRecordNoteList(
            int consultRecordId, int pageNum, int pageSize) {
        MutableLiveData<ConsultGetConsultRecordNoteListBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi()
                .consultGetConsultRecordNoteList(consultRecordId, pageNum, pageSize)
                .compose(DefaultTransformer.<ConsultGetConsultRecordNoteListBean>io2main())
                .subscribe(new CommonCodeSubscriber<ConsultGetConsultRecordNoteListBean>() {
                    @Override
                    public void onSuccess(ConsultGetConsultRecordNoteListBean consultGetConsultRecordNoteListBean) {
                        if (BaseBean.CODE_200 == consultGetConsultRecordNoteListBean.getCode()) {
                            liveData.postValue(consultGetConsultRecordNoteListBean.getData());
                        } else {
                            CommonMethodUtils.showToast(consultGetConsultRecordNoteListBean.getMsg(), getApplication());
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

    public MutableLiveData<Boolean> consultDelConsultRecordNote(int id) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi()
                .consultDelConsultRecordNote(id)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (BaseBean.CODE_200 == baseBean.getCode()) {
                            liveData.postValue(true);
                        } else {
                            liveData.postValue(false);
                        }
                        // The server message is toasted after either outcome, so a successful
                        // delete also shows its message. The note list call, by contrast, toasts
                        // only on error.
                        CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                        liveData.postValue(false);
                    }
                });
        return liveData;
    }
}
