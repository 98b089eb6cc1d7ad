/*
 * Loads the mall home screen data: recommended goods, homepage goods, parent categories and shared
 * images, each through its own RetrofitClient call. Each method that returns LiveData creates a
 * new one per call, and it receives the response data or null. The recommended and homepage calls
 * also save the whole response as JSON in MMKV under a fixed key when data is present. The
 * category call returns nothing; it only asks Glide to download each child category picture in
 * advance.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ShopGetHomepageGoodsBean;
import com.oblevia.common.bean.ShopGetParentSortsBean;
import com.oblevia.common.bean.ShopGetPublicImagesBean;
import com.oblevia.common.bean.ShopGetRecommendGoodsBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;

import java.util.List;

public class MallHomeFragmentViewModel extends BaseViewModel {
    public MallHomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /** 获取用户推荐的商品  ***/
    public MutableLiveData<List<ShopGetRecommendGoodsBean.Datum>> shopGetRecommendGoods(){
        // A new LiveData per call means that two calls start two independent requests, and each
        // result reaches only its own observers.
        MutableLiveData<List<ShopGetRecommendGoodsBean.Datum>> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().shopGetRecommendGoods()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ShopGetRecommendGoodsBean>() {
                    @Override
                    public void onSuccess(ShopGetRecommendGoodsBean shopGetRecommendGoodsBean) {
                        if (BaseBean.CODE_200 == shopGetRecommendGoodsBean.getCode()){
                            // Data is posted even when it is null. Only the cache write below is
                            // skipped for null data.
                            liveData.postValue(shopGetRecommendGoodsBean.getData());
                            if (shopGetRecommendGoodsBean.getData() != null){
                                // Stores the whole response bean, not just the list, as Gson JSON
                                // under the key shopGetRecommendGoods. A reader of that key must
                                // parse it as a ShopGetRecommendGoodsBean.
                                MMKVStorageUtils.put("shopGetRecommendGoods",new Gson().toJson(shopGetRecommendGoodsBean));
                            }
                        }else {
                            CommonMethodUtils.showToast(shopGetRecommendGoodsBean.getMsg(),getApplication());
                            // Non-200 codes and transport failures both post null, so observers
                            // must read null as no data rather than as an empty list.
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

    /** 获取首页商品 ***/
    public MutableLiveData<ShopGetHomepageGoodsBean.Data> shopGetHomepageGoods(){
        MutableLiveData<ShopGetHomepageGoodsBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().shopGetHomepageGoods()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ShopGetHomepageGoodsBean>() {
                    @Override
                    public void onSuccess(ShopGetHomepageGoodsBean shopGetHomepageGoodsBean) {
                        if (BaseBean.CODE_200 == shopGetHomepageGoodsBean.getCode()){
                            liveData.postValue(shopGetHomepageGoodsBean.getData());
                            if (shopGetHomepageGoodsBean.getData() != null){
                                // Same caching as for recommended goods, here keyed
                                // shopGetHomepageGoods and holding a serialized
                                // ShopGetHomepageGoodsBean.
                                MMKVStorageUtils.put("shopGetHomepageGoods",new Gson().toJson(shopGetHomepageGoodsBean));
                            }
                        }else {
                            CommonMethodUtils.showToast(shopGetHomepageGoodsBean.getMsg(),getApplication());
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

    /** 商城获取产品父级分类 预加载子分类图片 ***/
    public void shopGetParentSorts(){
        RetrofitClient.getApi().shopGetParentSorts()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ShopGetParentSortsBean>() {
                    @Override
                    public void onSuccess(ShopGetParentSortsBean shopGetParentSortsBean) {
                        // The null check on data guards the outer loop. A parent with a null
                        // children list is skipped by the inner check.
                        if (BaseBean.CODE_200 == shopGetParentSortsBean.getCode()
                                && shopGetParentSortsBean.getData() != null){
                           for (ShopGetParentSortsBean.Datum datum : shopGetParentSortsBean.getData()){
                               if (datum.getChildren() != null){
                                   for (ShopGetParentSortsBean.Child c : datum.getChildren()){
                                       // downloadOnly fetches the picture into Glide's cache
                                       // without a target view, using the application context. The
                                       // future returned by submit is not kept, so results and
                                       // errors are not observed here.
                                       Glide.with(getApplication()).downloadOnly().load(c.getStoresortPictureurl()).submit();
                                   }
                               }
                           }
                        }
                    }

                    // Failures do nothing here, with no toast and no state change, because this
                    // method exposes no result.
                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /** 获取公共图片  ***/
    public MutableLiveData<List<String>> shopGetPublicImages(){
        MutableLiveData<List<String>> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().shopGetPublicImages()
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ShopGetPublicImagesBean>() {

                    @Override
                    public void onSuccess(ShopGetPublicImagesBean shopGetPublicImagesBean) {
                        // Unlike the other methods, the response code is not checked. Any
                        // delivered response posts its data list, which may be null, and a failure
                        // posts null without a toast.
                        liveData.postValue(shopGetPublicImagesBean.getData());
                    }

                    @Override
                    public void onFailed(String msg) {
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }
}
