/*
 * Fetches pages of mall goods for a list screen, as a normal listing or a waterfall listing,
 * through two API calls that take the same paging and filter arguments. Both methods first turn
 * any negative filter id or sort type into null. They then post the data from a 200 response, or
 * null after a toast, into a new LiveData.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ShopPageGoodsBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

public class MallShopListFragmentViewModel extends BaseViewModel {
    public MallShopListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /** 分页获取商城产品  ***/
    public MutableLiveData<ShopPageGoodsBean.Data> shopPageGoods(int pageNumber, int pageSize, Integer sortId, Integer childId, Integer sortType){
        // Negative values are treated the same as null. For example, sortId -1 becomes null, while
        // 0 and above pass through unchanged. Each of the three filters is normalised on its own,
        // so childId 5 with sortId -1 sends childId 5 and a null sortId.
        if (sortId == null || sortId < 0){
            sortId = null;
        }
        if (childId == null || childId < 0){
            childId = null;
        }
        if (sortType == null || sortType < 0){
            sortType = null;
        }
        MutableLiveData<ShopPageGoodsBean.Data> liveData = new MutableLiveData<>();
        // pageNumber and pageSize are primitive ints and are forwarded without any range check.
        RetrofitClient.getApi().shopPageGoods(pageNumber, pageSize, sortId, childId, sortType)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ShopPageGoodsBean>() {
                    @Override
                    public void onSuccess(ShopPageGoodsBean shopPageGoodsBean) {
                        if (BaseBean.CODE_200 == shopPageGoodsBean.getCode()){
                            liveData.postValue(shopPageGoodsBean.getData());
                        }else {
                            CommonMethodUtils.showToast(shopPageGoodsBean.getMsg(),getApplication());
                            // A non-200 code and a transport failure both post null, so observers
                            // get the same value for a server error and a network error.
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

    /** 分页获取瀑布流商城产品  ***/
    public MutableLiveData<ShopPageGoodsBean.Data> shopPageWaterfallGoods(int pageNumber, int pageSize, Integer sortId, Integer childId, Integer sortType){
        // Same normalisation as in shopPageGoods; the two methods differ only in the API endpoint
        // they call.
        if (sortId == null || sortId < 0){
            sortId = null;
        }
        if (childId == null || childId < 0){
            childId = null;
        }
        if (sortType == null || sortType < 0){
            sortType = null;
        }
        MutableLiveData<ShopPageGoodsBean.Data> liveData = new MutableLiveData<>();
        // Requests the waterfall variant with the already normalised filters. Response handling
        // matches shopPageGoods exactly.
        RetrofitClient.getApi().shopPageWaterfallGoods(pageNumber, pageSize, sortId, childId, sortType)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<ShopPageGoodsBean>() {
                    @Override
                    public void onSuccess(ShopPageGoodsBean shopPageGoodsBean) {
                        if (BaseBean.CODE_200 == shopPageGoodsBean.getCode()){
                            liveData.postValue(shopPageGoodsBean.getData());
                        }else {
                            CommonMethodUtils.showToast(shopPageGoodsBean.getMsg(),getApplication());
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
