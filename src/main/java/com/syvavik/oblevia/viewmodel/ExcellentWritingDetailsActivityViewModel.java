/*
 * Loads three things for an article detail screen: the article itself, whether the user has bought
 * a given course, and a share link. Each method creates its own MutableLiveData, starts a
 * RetrofitClient request composed with DefaultTransformer.io2main(), and returns the LiveData at
 * once. The result arrives later through postValue. Errors are shown as a toast using the
 * Application from BaseViewModel. The three methods differ in what the observer gets when a
 * request does not succeed.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.R;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ArticleGetArticleDetailBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class ExcellentWritingDetailsActivityViewModel  extends BaseViewModel {

    public ExcellentWritingDetailsActivityViewModel(Application application) {
        super(application);
    }

    //获取 文章详情MutableLiveData
    public MutableLiveData<ArticleGetArticleDetailBean.Data> articleGetArticleDetail(int id){
        // A new LiveData is made for each call, so repeated calls share no state, and the caller
        // must observe the instance returned here.
        MutableLiveData<ArticleGetArticleDetailBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().articleGetArticleDetail(id).compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<ArticleGetArticleDetailBean>() {
            @Override
            public void onSuccess(ArticleGetArticleDetailBean stringBaseBean) {
                // Only CODE_200 counts as success. Any other server code shows the server's
                // message and posts null, so observers must treat null as "no detail".
                if(BaseBean.CODE_200 == stringBaseBean.getCode()){
                    liveData.postValue(stringBaseBean.getData());//成功
                    return;
                }
                CommonMethodUtils.showToast(stringBaseBean.getMsg(),getApplication());
                liveData.postValue(null);
            }

            @Override
            public void onFailed(String str) {
                CommonMethodUtils.showToast(str,getApplication());
                liveData.postValue(null);
            }
        });
        return liveData;
    }

    //获取用户是否已购买该课程MutableLiveData
    public MutableLiveData<Boolean> courseIsUserBuyCourse(int canliveId){
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().courseIsUserBuyCourse(canliveId).compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean stringBaseBean) {
                if(BaseBean.CODE_200 == stringBaseBean.getCode()){
                    // The data is turned into text and parsed with Boolean.valueOf, which gives
                    // true only for "true" in any letter case; for example "1" or "yes" become
                    // false.
                    liveData.postValue(Boolean.valueOf(stringBaseBean.getData().toString()));//成功
                    return;
                }
                CommonMethodUtils.showToast(stringBaseBean.getMsg(),getApplication());
                // A server rejection and a request failure both post false, so the observer sees
                // the same value as for "not bought".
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

    //获取分享路由 MutableLiveData
    public MutableLiveData<String> commonGetShareUrl(){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().commonGetShareUrl().compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean stringBaseBean) {
                // Unlike the other two methods, this one posts nothing on a non-200 code, null
                // data or a failed request; the observer never fires and only a toast appears.
                if(stringBaseBean.getCode() == BaseBean.CODE_200){
                    if(stringBaseBean.getData()!=null){
                        liveData.postValue(stringBaseBean.getData().toString());
                    }else{
                        // The fallback text comes from the app's string resources because the
                        // server sent nothing to show.
                        Resources resources = getApplication().getResources();
                        CommonMethodUtils.showToast( resources.getString(R.string.failedObtainShareLink),getApplication());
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
}
