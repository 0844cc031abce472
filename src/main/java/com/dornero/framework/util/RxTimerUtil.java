package com.dornero.framework.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 倒计时
 */
public final class RxTimerUtil {
    private static Disposable disposable;

    /**
     * 每秒在主线程回调一次剩余秒数：seconds、seconds-1……0；会先取消之前的倒计时。
     */
    public static void countdown(long seconds, IRxNext next) {
        cancel();
        long start = Math.max(seconds, 0);
        disposable = Observable.intervalRange(0, start + 1, 0, 1, TimeUnit.SECONDS)
                .map(tick -> start - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
    }

    /**
     * 取消倒计时
     */
    public static void cancel() {
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
