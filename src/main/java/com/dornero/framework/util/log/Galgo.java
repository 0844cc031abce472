package com.dornero.framework.util.log;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dornero.framework.service.GalgoService;

/**
 *
 * Galgo is a debugging tool. When it starts, Galgo uses a handler associated
 * with the UI thread. Logs sent to that handler are passed on to the Galgo
 * service so they can be shown on screen.
 *
 */
public class Galgo {

    private static final String TAG = "Galgo";
    public static final String ARG_OPTIONS = "galgo.options";
    public static final String MESSAGE = "galgo.message";

    private static GalgoOptions sOptions;
    private static Context sContext;
    private static boolean isServiceRunning;
    /**
     * Bound to the main looper, so log() may be called from any thread while startService always
     * runs on the UI thread.
     */
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper()) {

        @Override public void handleMessage(Message msg) {
            // Messages handled after disable() are dropped. The flag is checked before sContext,
            // which disable() sets to null.
            if (!isServiceRunning) return;
            String message = (String) msg.obj;
            Intent intent = new Intent(sContext, GalgoService.class);
            intent.putExtra(Galgo.MESSAGE, message);
            sContext.startService(intent);
        }
    };

    /**
     * Start Galgo.
     */
    public static void enable(Context context, GalgoOptions options) {
        sOptions = options;
        init(context);
    }

    /**
     * Start Galgo
     * */
    public static void enable(Context context) {
        // Uses the default options from an empty builder.
        enable(context, new GalgoOptions.Builder().build());
    }

    private static void init(Context context) {
        sContext = context;
        // The permission check comes first, so a missing permission throws before the service
        // starts and isServiceRunning stays false.
        checkPermission(context);
        // Launch the Galgo service so that it can handle messages.
        Intent intent = new Intent(sContext, GalgoService.class);
        // sOptions must be assigned before init, as enable() does, because the service gets its
        // options only through this extra.
        intent.putExtra(ARG_OPTIONS, sOptions);
        context.startService(intent);
        isServiceRunning = true;
    }

    /**
     * Close the Galgo.
     * */
    public static void disable() {
        Intent intent = new Intent(sContext, GalgoService.class);
        sContext.stopService(intent);
        sContext = null;
        isServiceRunning = false;
    }

    /**
     * Send a log to screen.
     */
    public static void log(String message) {
        Log.i(TAG, message);
        // The message always goes to logcat. It reaches the screen only while the service is
        // running.
        UI_HANDLER.obtainMessage(0, message).sendToTarget();
    }

    private static void checkPermission(Context context) {
        // SYSTEM_ALERT_WINDOW is the overlay permission the on-screen log depends on. Without it,
        // enabling fails with IllegalStateException.
        final int result = context.checkCallingOrSelfPermission(Manifest.permission.SYSTEM_ALERT_WINDOW);
        if (result == PackageManager.PERMISSION_DENIED) {
            throw new IllegalStateException(
                    "in order to use Galgo, please add the permission "
                            + Manifest.permission.SYSTEM_ALERT_WINDOW + " to your AndroidManifest.xml"
            );
        }
    }
}
