package com.eltevio.api;

import android.os.Handler;
import android.os.Looper;

import rx.Observable;
import rx.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * Subscribes on an io thread and delivers the results on the main looper.
     */
    public static <T> Observable.Transformer<T, T> getIoToMain() {
        Handler main = new Handler(Looper.getMainLooper());
        // The work runs on an io thread, and each result is posted to the main looper's handler,
        // so views may be touched in onNext.
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.from(main::post));
    }
}
