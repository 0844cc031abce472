package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Tencent Cloud TUICore's TUICore (plain chat stand-in). startActivity opens the
 * stand-in screen of this package with the given name (TUIC2CChatActivity), with the bundle as
 * its extras, from the context that TUILogin.init kept. A name with no stand-in screen is logged
 * and ignored.
 */
public final class TUICore {
    private TUICore() {
    }

    public static void startActivity(String activityName, Bundle param) {
        Class<?> screen;
        try {
            screen = Class.forName(TUICore.class.getPackage().getName() + "." + activityName);
        } catch (ClassNotFoundException e) {
            screen = null;
        }
        if (screen == null || !Activity.class.isAssignableFrom(screen) || TUILogin.appContext == null) {
            Log.w("TUICore", "no screen " + activityName);
            return;
        }
        Intent intent = new Intent(TUILogin.appContext, screen);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TUILogin.appContext.startActivity(intent);
    }
}
