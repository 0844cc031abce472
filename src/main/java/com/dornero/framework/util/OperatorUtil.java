package com.dornero.framework.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dornero.framework.network.NetworkUtils;

/**
 * @Description 运营商工具类
 */
public class OperatorUtil {


    /**
     * Each code is a five-digit MCC+MNC pair. The leading 460 is the mobile country code that all
     * three groups share.
     */
    private final static String UNICOM_46001 = "46001";
    private final static String UNICOM_46006 = "46006";
    private final static String UNICOM_46009 = "46009";

    private final static String MOBILE_46000 = "46000";
    private final static String MOBILE_46002 = "46002";
    private final static String MOBILE_46004 = "46004";
    private final static String MOBILE_46007 = "46007";

    private final static String TELECOMMUNICATIONS_46003 = "46003";
    private final static String TELECOMMUNICATIONS_46005 = "46005";
    private final static String TELECOMMUNICATIONS_46011 = "46011";

    /**
     * setKey changes a shared enum constant, so a new key is seen by every caller in the process.
     * value is fixed.
     */
    public enum Operator {


        /**
         * 未知
         */
        UNKNOWN("unknown", 0),
        /**
         * 其它
         */
        OTHER("other", 1),

        /**
         * 中国移动
         */
        MOBILE("mobile", 2),

        /**
         * 中国联通
         */
        UNICOM("unicom", 3),

        /**
         * 中国电信
         */
        TELECOMMUNICATIONS("telecommunications", 4);


        Operator(String key, int value) {
            this.key = key;
            this.value = value;
        }

        private String key;
        private int value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 有SIM卡情况下运营商类型
     */
    public final static Operator subscriptionOperatorType(Context context) {
        // A SIM whose state is still UNKNOWN counts as absent here, so it yields UNKNOWN rather
        // than OTHER.
        boolean SIM = whetherSim(context);
        /**
         * 如果没有SIM卡
         */
        if (!SIM) {
            return Operator.UNKNOWN;
        }

        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // This is the MCC+MNC of the registered network, not of the SIM issuer, so a roaming SIM
        // can map to another group. Any unlisted value, including an empty one, gives OTHER.
        String networkOperator = manager.getNetworkOperator();
        switch (networkOperator) {
            case MOBILE_46000:
            case MOBILE_46002:
            case MOBILE_46004:
            case MOBILE_46007:
                return Operator.MOBILE;
            case UNICOM_46001:
            case UNICOM_46006:
            case UNICOM_46009:
                return Operator.UNICOM;
            case TELECOMMUNICATIONS_46003:
            case TELECOMMUNICATIONS_46005:
            case TELECOMMUNICATIONS_46011:
                return Operator.TELECOMMUNICATIONS;


        }
        return Operator.OTHER;
    }

    /**
     * 有SIM卡情况下的蜂窝运营商类型
     */
    public final static Operator cellularOperatorType(Context context) {

        /**
         * 如果没有SIM
         */
        if (!whetherSim(context)) {
            return Operator.UNKNOWN;
        }

        /**
         * 如果未开启数据连接
         */
        if (!NetworkUtils.getMobileDataEnabled(context)) {
            return Operator.UNKNOWN;
        }


        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = manager.getNetworkOperator();
        // This is the same mapping as subscriptionOperatorType, so keep the two code lists in
        // step.
        switch (networkOperator) {
            case MOBILE_46000:
            case MOBILE_46002:
            case MOBILE_46004:
            case MOBILE_46007:
                return Operator.MOBILE;
            case UNICOM_46001:
            case UNICOM_46006:
            case UNICOM_46009:
                return Operator.UNICOM;
            case TELECOMMUNICATIONS_46003:
            case TELECOMMUNICATIONS_46005:
            case TELECOMMUNICATIONS_46011:
                return Operator.TELECOMMUNICATIONS;
            default:
                return Operator.OTHER;

        }
    }


    /**
     * 有SIM返回true;  无SIM返回false
     */
    @Deprecated
    public final static boolean hasSim(Context context) {
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iNumeric = mTelephonyManager.getSimOperator();
        if (!TextUtils.isEmpty(iNumeric)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 根据SIM卡状态判断是否有SIM卡
     *
     * @return has sim true ; otherwise false
     */
    public final static boolean whetherSim(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = manager.getSimState();
        // Any state other than UNKNOWN and ABSENT counts as present, including PIN_REQUIRED,
        // PUK_REQUIRED and NETWORK_LOCKED.
        return (simState == TelephonyManager.SIM_STATE_UNKNOWN
                || simState == TelephonyManager.SIM_STATE_ABSENT) ? false : true;
    }


    /**
     * 按SubscriberId（API 29以下）或SimOperator的前缀判断运营商，取不到时返回null
     */
    public final static Operator rovidersName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String subscriptionValue;
        // Before API 29 the IMSI is read, and its first five digits are the MCC+MNC. From API 29
        // on, getSubscriberId is restricted for ordinary apps, so the five-digit SIM operator code
        // is used instead.
        if (29 > Build.VERSION.SDK_INT) {
            subscriptionValue = manager.getSubscriberId(); //需要READ_PHONE_STATE权限
        } else {
            subscriptionValue = manager.getSimOperator();
        }

        //未安装SIM
        if (null == subscriptionValue) {
            return null;
        }

        // startsWith fits both the 15-digit IMSI and the bare code. All prefixes are five digits
        // and distinct, so the order of the checks does not matter.
        if (subscriptionValue.startsWith(MOBILE_46000) || subscriptionValue.startsWith(MOBILE_46002) || subscriptionValue.startsWith(MOBILE_46004) || subscriptionValue.startsWith(MOBILE_46007)) {
            return Operator.MOBILE;
        } else if (subscriptionValue.startsWith(UNICOM_46001) || subscriptionValue.startsWith(UNICOM_46006) || subscriptionValue.startsWith(UNICOM_46009)) {
            return Operator.UNICOM;
        } else if (subscriptionValue.startsWith(TELECOMMUNICATIONS_46003) || subscriptionValue.startsWith(TELECOMMUNICATIONS_46005) || subscriptionValue.startsWith(TELECOMMUNICATIONS_46011)) {
            return Operator.TELECOMMUNICATIONS;
        } else {
            return Operator.OTHER;
        }
    }


    /**
     * 本机号码
     *
     * @return PhoneNumber
     */
    public final static String nativePhoneNumber(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns null when the number is unavailable, and it needs phone-number read permission.
        return manager.getLine1Number();
    }


}
