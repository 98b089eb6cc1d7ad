/*
 * Adds notes to a consult record and edits them from a dialog. One call adds a note to a record by
 * its id; the other rewrites an existing note by its note id. Each returns a new LiveData<Boolean>
 * that receives true for BaseBean.CODE_200 and false for any other code or a failed request.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class ConsultPlayNoteDialogViewModel extends BaseViewModel {

    public ConsultPlayNoteDialogViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Toasts only on failure, showing the server message for a non-200 code or the failure text,
     * and then posts false.
     */
    public MutableLiveData<Boolean> consultAddConsultRecordNote(int id, String content) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi()
                .consultAddConsultRecordNote(id, content)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() == BaseBean.CODE_200) {
                            liveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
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
     * noteId identifies the note itself, not the record. Unlike the add call, this call shows the
     * server message after both outcomes.
     */
    public MutableLiveData<Boolean> consultUpdateConsultRecordNote(int noteId, String content) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi()
                .consultUpdateConsultRecordNote(noteId, content)
                .compose(DefaultTransformer.<BaseBean>io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() == BaseBean.CODE_200) {
                            liveData.postValue(true);
                        } else {
                            liveData.postValue(false);
                        }
                        // Runs after postValue, so the toast appears whether the update was
                        // accepted or rejected.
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
