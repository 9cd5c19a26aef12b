/*
 * Adapts an RxJava 1 Subscriber to two callbacks, forwarding each emitted item to onSuccess and
 * any error to onFail; completion is ignored.
 */
package com.zq.jsqdemo.retrofit;

import rx.Subscriber;

/**
 * onNext → onSuccess, onError → onFail
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {
    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(e);
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(Throwable e);

    @Override
    public void onCompleted() {
    }
}
