/*
 * Backs a feedback screen with two requests. userFeedback sends a type, text, contact and
 * screenshot string and posts a success flag. commonUploadFile sends a file as multipart form data
 * and posts the server's data as a string. Both return a new LiveData at once and report errors
 * with a toast.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackActivityViewModel extends BaseViewModel {


    public FeedbackActivityViewModel(Application application) {
        super(application);
    }

    //用户反馈 MutableLiveData
    public MutableLiveData<Boolean> userFeedback(int type,String context,String contact,String screenshot){
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().userFeedback(type, context, contact, screenshot).compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean stringBaseBean) {
                // Only CODE_200 yields true; any other code, or a failed request, posts false
                // after a toast.
                if (BaseBean.CODE_200 == stringBaseBean.getCode()) {
                    liveData.postValue(true);
                }else{
                    CommonMethodUtils.showToast(stringBaseBean.getMsg(),getApplication());
                    liveData.postValue(false);
                }
            }

            @Override
            public void onFailed(String str) {
                CommonMethodUtils.showToast(str,getApplication());
                liveData.postValue(false);
            }
        });
        return liveData;
    }

    //上传文件
    public  MutableLiveData<String> commonUploadFile(int module, File file){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // The MIME type is guessed from the file name's extension; for example "shot.png" gives
        // "image/png", and a name with no recognised extension falls back to image/jpeg.
        String contentType = URLConnection.guessContentTypeFromName(file.getName());
        if (contentType == null) {
            contentType = "image/jpeg";
        }
        // The module number is sent as its own text/plain part; for example module 3 becomes the
        // body "3".
        RequestBody module_id = RequestBody.create(String.valueOf(module), MediaType.parse("text/plain"));
        RequestBody cfile = RequestBody.create(file, MediaType.parse(contentType));
        // The file part uses the form field name "file" and keeps the file's own name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), cfile);
        RetrofitClient.getApi().commonUploadFile(module_id,filePart).compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean stringBaseBean) {
                if (BaseBean.CODE_200 == stringBaseBean.getCode()) {
                    liveData.postValue(stringBaseBean.getData().toString());
                    return;
                }
                CommonMethodUtils.showToast(stringBaseBean.getMsg(),getApplication());
                // Errors post an empty string rather than null, so observers detect failure by
                // checking for an empty result.
                liveData.postValue("");
            }

            @Override
            public void onFailed(String str) {
                CommonMethodUtils.showToast(str,getApplication());
                liveData.postValue("");
            }
        });
        return liveData;
    }

}
