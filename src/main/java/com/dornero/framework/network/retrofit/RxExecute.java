/*
 * Observer with empty callbacks, so subclasses override only the ones they need; errors are
 * ignored unless onError is overridden.
 */
package com.dornero.framework.network.retrofit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer的空实现, 按需重写
 */
public abstract class RxExecute<Result> implements Observer<Result> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Result result) {
    }
}
