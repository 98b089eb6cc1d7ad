/*
 * Loads the top-level shop categories for the category screen and keeps a copy in MMKV.
 * shopGetParentSorts posts the list to the LiveData it returns; errors are toasted and posted as
 * null.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ShopGetParentSortsBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;

import java.util.List;

public class MallCategoryFragmentViewModel extends BaseViewModel {
    public MallCategoryFragmentViewModel(Application application) {
        super(application);
    }


    public MutableLiveData<List<ShopGetParentSortsBean.Datum>> shopGetParentSorts() {
        MutableLiveData<List<ShopGetParentSortsBean.Datum>> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().shopGetParentSorts()
                .compose(DefaultTransformer.<ShopGetParentSortsBean>io2main())
                .subscribe(new CommonCodeSubscriber<ShopGetParentSortsBean>() {
                    @Override
                    public void onSuccess(ShopGetParentSortsBean data) {
                        // On code 200 the data is posted before caching, even when it is null.
                        // Only non-null data is cached, and the cache holds the whole response
                        // serialized with Gson under "shopGetParentSorts", so a reader must parse
                        // it as ShopGetParentSortsBean, not as a list. A null result leaves any
                        // earlier cache in place.
                        if (BaseBean.CODE_200 == data.getCode()) {
                            listMutableLiveData.postValue(data.getData());
                            if (data.getData() != null) {
                                MMKVStorageUtils.put("shopGetParentSorts", new Gson().toJson(data));
                            }
                        } else {
                            CommonMethodUtils.showToast(data.getMsg(), getApplication());
                            listMutableLiveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        CommonMethodUtils.showToast(message, getApplication());
                        listMutableLiveData.postValue(null);
                    }
                });
        return listMutableLiveData;
    }


}
