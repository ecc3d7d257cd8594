package com.eltevio.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevio.dgc.App;
import com.google.gson.Gson;

import rx.Observable;

/**
 * Keeps the last reply of a request as JSON, one per key.
 */
public class CacheHelper {
    private static final Gson GSON = new Gson();

    private static SharedPreferences cache() {
        return App.getInstance().getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    /**
     * Emits the value stored under key when flag is true and one is stored, else nothing.
     */
    public static <T> Observable<T> readCache(boolean flag, String key, Class<T> type) {
        // Deferred so the preferences are read at subscription, not when the observable is built.
        // A missing key, or flag false, completes empty.
        return Observable.defer(() -> {
            String json = flag ? cache().getString(key, null) : null;
            return json == null ? Observable.<T>empty() : Observable.just(GSON.fromJson(json, type));
        });
    }

    /**
     * Stores each value passing under key when flag is true.
     */
    public static <T> Observable.Transformer<T, T> writeCache(boolean flag, String key) {
        // Each value overwrites the one stored before it under the same key.
        return observable -> observable.doOnNext(value -> {
            if (flag) {
                // apply updates the value in memory at once and writes it to disk later.
                cache().edit().putString(key, GSON.toJson(value)).apply();
            }
        });
    }
}
