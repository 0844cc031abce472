package com.dornero.framework.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * 广播工具类
 */
public final class ReceiverUtils {


    public final static boolean isRegisterReceiver(Context context, Class clazz) {

        Intent mainIntent = new Intent();
        mainIntent.setAction("com.xxx.powersaving.INSTALLAPP");
        // With flags 0 this lists only manifest-declared receivers matching the action. Receivers
        // registered at runtime are not included.
        List<ResolveInfo> receiverInfos = context.getPackageManager().queryBroadcastReceivers(mainIntent, 0);
        if (null != receiverInfos) {
            receiverInfos.isEmpty();
        }

        return false;
    }
}
