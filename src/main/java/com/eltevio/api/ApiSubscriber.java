package com.eltevio.api;

import rx.Subscriber;

/**
 * A subscriber that receives every failure as an ApiException.
 */
public abstract class ApiSubscriber<T> extends Subscriber<T> {

    @Override
    public void onError(Throwable e) {
        // Every throwable is wrapped, so subclasses only handle ApiException and its message.
        onError(new ApiException(e));
    }

    protected abstract void onError(ApiException e);
}
