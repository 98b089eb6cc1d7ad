/*
 * Loads one page of notes for a consult record so a dialog can display them. It uses the same
 * consultGetConsultRecordNoteList request and the same response handling as
 * ConsultNoteActivityViewModel. Each call returns a new LiveData that is filled once the request
 * ends.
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

public class ConsultPlayLookNoteDialogViewModel extends BaseViewModel {


    public ConsultPlayLookNoteDialogViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * id is sent as the record id, with pageNum and pageSize passed through unchanged. On
     * BaseBean.CODE_200 the page data is posted. A non-200 code or a failure toasts a message and
     * posts null, so the dialog should read null as a failed load.
     */
    public MutableLiveData<ConsultGetConsultRecordNoteListBean.Data> consultGetConsultRecordNoteList(int id, int pageNum, int pageSize) {
        MutableLiveData<ConsultGetConsultRecordNoteListBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi()
                .consultGetConsultRecordNoteList(id, pageNum, pageSize)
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

}
