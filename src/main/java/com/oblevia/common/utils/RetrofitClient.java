package com.oblevia.common.utils;

import android.text.TextUtils;

import com.oblevia.common.base.BaseServiceAPI;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端
 * getApi() returns the BaseServiceAPI of one Retrofit instance: OkHttp, Gson bodies and RxJava 2
 * observables (the calls run where the observable is subscribed, see DefaultTransformer). Non-2xx
 * answers reach CommonCodeSubscriber.onError as retrofit2.adapter.rxjava2.HttpException, 2xx
 * answers reach onNext with the parsed bean.
 * <p>
 * Base URL: ConstantsUtils.DEBUG_TEST_RELEASE picks DEBUG_URL (0), TEST_URL (1) or RELEASE_URL
 * (2, the shipped value). The system property {@value #BASE_URL_PROPERTY}, when set, overrides
 * that choice, e.g. http://127.0.0.1:8080/userclient/ for a server on this machine; a missing
 * trailing slash is added, because every endpoint path is relative. The instance is rebuilt when
 * the resolved URL changes.
 * <p>
 * Each request carries the logged-in token, decrypted from MMKV "token", in the header
 * {@value #TOKEN_HEADER}; without a stored token the header is left out.
 */
public class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "oblevia.baseUrl";
    public static final String TOKEN_HEADER = "token";

    private static BaseServiceAPI api;
    private static String apiBaseUrl;

    private RetrofitClient() {
    }

    public static synchronized BaseServiceAPI getApi() {
        String baseUrl = getBaseUrl();
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String token = getToken();
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header(TOKEN_HEADER, token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            api = retrofit.create(BaseServiceAPI.class);
            apiBaseUrl = baseUrl;
        }
        return api;
    }

    /**
     * 根据环境选择服务器地址
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            switch (ConstantsUtils.DEBUG_TEST_RELEASE) {
                case 0:
                    url = ConstantsUtils.DEBUG_URL;
                    break;
                case 1:
                    url = ConstantsUtils.TEST_URL;
                    break;
                default:
                    url = ConstantsUtils.RELEASE_URL;
                    break;
            }
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The stored token in plain text, or "" when nobody is logged in or storage is not ready yet.
     */
    private static String getToken() {
        if (MMKVStorageUtils.application == null) {
            return "";
        }
        String stored = MMKVStorageUtils.getString("token");
        if (TextUtils.isEmpty(stored)) {
            return "";
        }
        return AESUtils.decrypt(stored);
    }
}
