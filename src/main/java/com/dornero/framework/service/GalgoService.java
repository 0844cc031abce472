package com.dornero.framework.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.dornero.framework.util.log.Galgo;
import com.dornero.framework.util.log.GalgoOptions;

import java.util.ArrayDeque;

/**
 * Galgo的屏幕日志：在悬浮窗的TextView中显示最近的日志行。
 */
public class GalgoService extends Service {
    private final ArrayDeque<String> lines = new ArrayDeque<>();
    private GalgoOptions options;
    private TextView textLog;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    @SuppressWarnings("deprecation")
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (null == intent) return START_NOT_STICKY;
        GalgoOptions given = intent.getParcelableExtra(Galgo.ARG_OPTIONS);
        if (null != given) options = given;
        if (null == options) options = new GalgoOptions.Builder().build();
        if (null == textLog) {
            textLog = new TextView(this);
            textLog.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSize);
            textLog.setTextColor(options.textColor);
            textLog.setBackgroundColor(options.backgroundColor);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.BOTTOM;
            ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(textLog, params);
        }
        String message = intent.getStringExtra(Galgo.MESSAGE);
        if (null != message) {
            lines.addLast(message);
            while (lines.size() > options.numberOfLines) lines.removeFirst();
            textLog.setText(String.join("\n", lines));
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (null != textLog) ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(textLog);
        textLog = null;
        super.onDestroy();
    }
}
