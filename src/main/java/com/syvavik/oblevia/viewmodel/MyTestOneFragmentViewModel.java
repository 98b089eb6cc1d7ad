/*
 * Lists the user's analysis reservations page by page and cancels a reservation by id. Each method
 * sends one request through RetrofitClient's API with DefaultTransformer.io2main(). It returns a
 * new LiveData that the subscriber fills later. The two methods share no state, so after a cancel
 * the list is only refreshed if the caller asks for another page.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.TestTopicPageMyAnalysisRecordsBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class MyTestOneFragmentViewModel extends BaseViewModel {
    public MyTestOneFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * 分页查询我的分析预约列表列表
     */
    public MutableLiveData<TestTopicPageMyAnalysisRecordsBean.Data> testTopicPageMyAnalysisRecords(int current, int pageSize) {
        // Fresh per call. Both error paths post null, so the observer hears back on errors too,
        // with null in place of data.
        MutableLiveData<TestTopicPageMyAnalysisRecordsBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().testTopicPageMyAnalysisRecords(current, pageSize)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<TestTopicPageMyAnalysisRecordsBean>() {
                    @Override
                    public void onSuccess(TestTopicPageMyAnalysisRecordsBean bean) {
                        // For example, a response with code 200 posts its data, possibly null. A
                        // response with any other code toasts bean.getMsg() and posts null.
                        if (BaseBean.CODE_200 == bean.getCode()){
                            liveData.postValue(bean.getData());
                        }else{
                            CommonMethodUtils.showToast(bean.getMsg(),getApplication());
                            liveData.postValue(null);
                        }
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
     * 取消预约
     */
    public MutableLiveData<Boolean> testTopicCancelReservation(int id) {
        // This LiveData only ever receives true. A non-200 code or a failed request shows a toast
        // and posts nothing, so an observer waiting here gets no callback at all when the cancel
        // does not succeed.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().testTopicCancelReservation(id)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Only a 200 code counts as a successful cancellation; the body's data
                        // field is not read.
                        if (BaseBean.CODE_200 == bean.getCode()){
                            liveData.postValue(true);
                        }else{
                            CommonMethodUtils.showToast(bean.getMsg(),getApplication());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg,getApplication());
                    }
                });
        return liveData;
    }

}
