/*
 * Loads one page of the article list: articlePageArticle passes the page number, page size and
 * article class string to the API and returns a LiveData that later receives the page data.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ArticlePageArticleBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class ExcellentWritingFragmentViewModel  extends BaseViewModel {
    public ExcellentWritingFragmentViewModel(Application application) {
        super(application);
    }

    //获取文章列表 MutableLiveData
    public MutableLiveData<ArticlePageArticleBean.Data> articlePageArticle(int pageNum, int pageSize,String articleClassStr){
        MutableLiveData<ArticlePageArticleBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().articlePageArticle(pageNum,pageSize,articleClassStr).compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<ArticlePageArticleBean>() {
            @Override
            public void onSuccess(ArticlePageArticleBean stringBaseBean) {
                // A non-200 code or a failed request shows a toast and posts null, so the observer
                // gets null instead of a page and must handle it.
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
}
