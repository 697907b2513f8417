/*
 * toMainThread returns a transformer for compose() that subscribes to the upstream request on the
 * IO scheduler and moves its items, error and completion to the Android main thread.
 */
package com.lorvevel.zhisheng.net.api;

import com.lorvevel.zhisheng.entity.HttpResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the IO scheduler and delivers its result on the main thread.
 */
public class SwitchSchedulers {

    public static <T> ObservableTransformer<HttpResult<T>, HttpResult<T>> toMainThread() {
        return new ObservableTransformer<HttpResult<T>, HttpResult<T>>() {
            @Override
            public ObservableSource<HttpResult<T>> apply(Observable<HttpResult<T>> upstream) {
                // observeOn affects only the operators after compose, so work chained before it
                // still runs on IO.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
