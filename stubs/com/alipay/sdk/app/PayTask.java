package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (plain billing stand-in: the served alipaysdk-android
 * calls Alipay's servers from payV2, and under Robolectric's clock answers "duplicate request" or
 * "system busy"). payV2 returns at once with the SDK's result entries: unpaid (resultStatus 6001,
 * cancelled) unless a test has called setTestPaid(true) (resultStatus 9000).
 */
public class PayTask {
    private static volatile boolean testPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether payments succeed. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testPaid ? "9000" : "6001");
        result.put("memo", testPaid ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
