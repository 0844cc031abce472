package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (plain billing stand-in: the served alipaysdk-android
 * calls Alipay's servers from payV2, and under Robolectric's clock answers "duplicate request" or
 * "system busy"). payV2 returns at once with the SDK's result entries: unpaid (resultStatus 6001,
 * cancelled).
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
