/*
 * Fetches one page of the user's test list and hands it back through a new LiveData on each call.
 * The request goes through RetrofitClient's API and DefaultTransformer.io2main(). A
 * CommonCodeSubscriber handles the reply, and each of its two callbacks posts exactly one value,
 * data or null.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.MyTestActivityBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class MyTestFragmentViewModel extends BaseViewModel {
    public MyTestFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * 分页获取考试预约列表
     */
    public MutableLiveData<MyTestActivityBean.Data> testTopicPageMyTest(int current, int pageSize) {
        // A separate LiveData per call, so repeated page loads share no state; the caller must
        // observe the object returned by this particular call.
        MutableLiveData<MyTestActivityBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().testTopicPageMyTest(current, pageSize)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<MyTestActivityBean>() {
                    @Override
                    public void onSuccess(MyTestActivityBean bean) {
                        // A 200 code posts the page data, which may itself be null. Any other code
                        // shows the server's message and posts null, so observers must read null
                        // as no page.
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

}
