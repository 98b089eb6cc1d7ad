/*
 * Updates the user's profile. userUpdateInfo sends a change to one key/value field, and
 * commonUploadFile uploads a file as a multipart request and returns the string the server sends
 * back. Each returns a new MutableLiveData that is posted once the request answers. The two are
 * independent, so passing an uploaded file's returned string to a later userUpdateInfo call is
 * left to the caller.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.R;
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

public class AvatarModificationActivityViewModel extends BaseViewModel {
    public AvatarModificationActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * On CODE_200 it shows a success toast from R.string.modifiedSuccessfully and posts true. A
     * non-200 code or a failure toasts the message and posts false.
     */
    public MutableLiveData<Boolean> userUpdateInfo(String key, String value) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().userUpdateInfo(key, value)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (BaseBean.CODE_200 == result.getCode()) {
                            CommonMethodUtils.showToast(getApplication().getResources().getString(R.string.modifiedSuccessfully), getApplication());
                            liveData.postValue(true);
                        } else {
                            CommonMethodUtils.showToast(result.getMsg(), getApplication());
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

    public MutableLiveData<String> commonUploadFile(int type, File file) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // okhttp 中使用 mediatype 来表示文件的类型
        String contentType = URLConnection.guessContentTypeFromName(file.getName());
        // guessContentTypeFromName works from the file name's extension, so "avatar.png" gives
        // "image/png". A name it does not recognise, such as one with no extension, gives null and
        // falls back to "image/jpeg".
        if (contentType == null) {
            contentType = "image/jpeg";
        }
        // The type int is sent as its decimal text in a text/plain body, so 3 becomes "3".
        RequestBody Type = RequestBody.create(String.valueOf(type),
                MediaType.parse("text/plain"));
        // The file body carries the guessed content type and is wrapped as the form field "file",
        // with the local file name as its filename.
        RequestBody requestFile = RequestBody.create(file,MediaType.parse(contentType));
        //定义Part，包含文件名、文件主体
        MultipartBody.Part Part = MultipartBody.Part.createFormData("file",file.getName(),requestFile);
        RetrofitClient.getApi().commonUploadFile(Type, Part)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (BaseBean.CODE_200 == result.getCode()) {
                            // The payload's toString() is posted. Errors post an empty string
                            // instead of null, so observers test isEmpty() to detect a failed
                            // upload.
                            liveData.postValue(result.getData().toString());
                        } else {
                            CommonMethodUtils.showToast(result.getMsg(), getApplication());
                            liveData.postValue("");
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonMethodUtils.showToast(msg, getApplication());
                        liveData.postValue("");
                    }
                });
        return liveData;
    }


}
