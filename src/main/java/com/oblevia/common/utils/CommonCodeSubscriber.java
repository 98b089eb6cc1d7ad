/*
 * Base RxJava observer that sends each emitted response to onSuccess or onFailed by its "code"
 * value, and turns errors into readable messages from string resources. Subclasses supply only the
 * two callbacks. Disposables from onSubscribe are collected and cleared after a successful item or
 * on error. An HTTP 401 while a token is stored wipes MMKV storage and posts a logout event on the
 * default EventBus.
 */
package com.oblevia.common.utils;

import android.net.ParseException;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.oblevia.common.R;
import com.oblevia.common.base.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava2.HttpException;

public abstract class CommonCodeSubscriber<T> implements Observer<T> {

    private static final String TAG = "Retrofit";
    /**
     * Holds every subscription handed to onSubscribe so that clear can dispose them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onSubscribe(Disposable d) {
        compositeDisposable.add(d);
    }

    @Override
    public void onNext(T bean) {
        JSONObject json = null;
        try {
            // The bean is round-tripped through Gson into a JSONObject so "code" can be read for
            // any T; a bean without an int "code", or a code above 500 without "msg", ends in the
            // dataParsingError message. Codes below 500, such as 200, succeed; exactly 500 gets
            // the fixed service-exception text; 501 and above show the server's "msg".
            json = new JSONObject(new Gson().toJson(bean));
            if (json.getInt("code") < BaseBean.CODE_500) {
                onSuccess(bean);
                compositeDisposable.clear();
            } else if (json.getInt("code") == BaseBean.CODE_500) {
                onFailed(MMKVStorageUtils.application.getResources().getString(R.string.serviceExceptionPleaseContactCustomerService));
            } else {
                onFailed(json.getString("msg"));
            }
        } catch (JSONException e) {
            onFailed(MMKVStorageUtils.application.getResources().getString(R.string.dataParsingError));
        }
    }

    @Override
    public void onError(Throwable e) {
        compositeDisposable.clear();
        Log.e(TAG, "onError: " + e.getMessage());
        String errorMsg = MMKVStorageUtils.application.getResources().getString(R.string.networkError);
        if (e instanceof HttpException) {
            ResponseBody body = ((HttpException) e).response().errorBody();
            try {
                // A missing or non-JSON error body lands in the empty catch, which keeps whatever
                // errorMsg held by then, so at worst the network error text is shown.
                JSONObject json = new JSONObject(body.byteString().utf8());
                errorMsg = json.getString("msg");
                // Because of the token check, only the first 401 after login clears storage and
                // posts the logout event; errorMsg stays the server message.
                if (json.getInt("code") == BaseBean.CODE_401 && !TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    MMKVStorageUtils.clear();
                    EventBus.getDefault().post("MainActivity_logout");
                } else if (json.getInt("code") == BaseBean.CODE_500) {
                    errorMsg = MMKVStorageUtils.application.getResources().getString(R.string.serviceExceptionPleaseContactCustomerService);
                }
            } catch (Exception e1) {
            }
        } else if (e instanceof ConnectException ||
                e instanceof UnknownHostException) {  //   连接错误
            errorMsg = MMKVStorageUtils.application.getResources().getString(R.string.connectionError);
        } else if (e instanceof InterruptedIOException) {   //  连接超时
            errorMsg = MMKVStorageUtils.application.getResources().getString(R.string.connectionTimeout);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof JsonSyntaxException) {     //  解析错误
            errorMsg = MMKVStorageUtils.application.getResources().getString(R.string.dataParsingError);
        }
        onFailed(errorMsg);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailed(String message);


}
