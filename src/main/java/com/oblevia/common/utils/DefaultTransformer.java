package com.oblevia.common.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for the Retrofit observables: the request runs on the io scheduler and the
 * result is delivered on the Android main thread, so subscribers may touch views and LiveData.
 */
public class DefaultTransformer {

    private DefaultTransformer() {
    }

    /**
     * 子线程请求，主线程回调
     */
    public static <T> ObservableTransformer<T, T> io2main() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
