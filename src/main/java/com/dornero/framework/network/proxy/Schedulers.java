/*
 * Holds a Handler bound to the main looper for posting work to the main thread; its own run body
 * is empty.
 */
package com.dornero.framework.network.proxy;

import android.os.Handler;
import android.os.Looper;

public class Schedulers implements Runnable {

    private Handler handler;

    public Schedulers() {
        handler = new Handler(Looper.getMainLooper());
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void run() {

    }
}
