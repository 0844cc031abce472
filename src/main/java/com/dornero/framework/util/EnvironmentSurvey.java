/*
 * Gathers facts about the device environment: a heuristic emulator check, the Wi-Fi signal level,
 * and cellular signal strength in dBm. The emulator check combines build properties, the network
 * operator name and whether any app can handle a dial intent. Cellular strength is either read
 * once from the cell info list by getMobileDbm, which returns it, or logged on every change by a
 * listener that getCurrentNetDBM registers, which returns nothing. Each method fetches its own
 * system service from the passed Context; only TAG is shared, for logging through Printf.
 */
package com.dornero.framework.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.List;

public class EnvironmentSurvey {
    private static String TAG = EnvironmentSurvey.class.getName();

    public static boolean isEmulator(Context context) {
        boolean isEmulator = false;
        // The number is only used to build a tel: URI so the intent can be resolved; nothing is
        // dialed, because the intent is never started.
        Intent intent = new Intent();
        intent.setData(Uri.parse("tel:" + "123456"));
        intent.setAction(Intent.ACTION_DIAL);
        ComponentName componentName = intent.resolveActivity(context
                .getPackageManager());
        boolean canMakeCalls = componentName != null ? true : false;

        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        // Lower-casing first means an operator named "Android" in any letter case counts as no
        // real operator.
        boolean isNoOperator = telephonyManager.getNetworkOperatorName()
                .toLowerCase().equals("android");

        // The chain stops at the first matching check, but the operator-name and dial results
        // above are always computed first, even when a build check already matches.
        if (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")) {
            isEmulator = true;
        } else if (Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86")) {
            isEmulator = true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                && (Build.SERIAL.equalsIgnoreCase("unknown") || Build.SERIAL.equalsIgnoreCase("android"))) {
            // Build.SERIAL is only consulted below Android O.
            isEmulator = true;
        } else if (Build.MANUFACTURER.contains("Genymotion")) {
            isEmulator = true;
        } else if (Build.BRAND.startsWith("generic")
                && Build.DEVICE.startsWith("generic")) {
            isEmulator = true;
        } else if ("google_sdk".equals(Build.PRODUCT)) {
            isEmulator = true;
        } else if (isNoOperator) {
            // An operator name of "android" alone is enough to report an emulator.
            isEmulator = true;
        } else if (!canMakeCalls) {
            // A device where no app resolves the dial intent is also reported as an emulator.
            isEmulator = true;
        }
        return isEmulator;
    }

    /**
     * Wifi信号等级 (0-4)
     */
    public final static int wifiSignal(Context context) {
        WifiManager manager = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE));
        WifiInfo wifiInfo = manager.getConnectionInfo();
     
        // Maps the RSSI onto 5 levels, 0 to 4; for example, a strong reading near -50 dBm gives 4
        // and -100 dBm or weaker gives 0.
        return WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
    }
    
    /**
     * 获取当前网络dbm值
     */
    public final static void getCurrentNetDBM(final Context context) {
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The listener is neither stored nor returned, so each call registers one more listener
        // and its results only reach the debug log.
        PhoneStateListener mListener = new PhoneStateListener() {
            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                super.onSignalStrengthsChanged(signalStrength);
                String signalInfo = signalStrength.toString();
                // For LTE the tenth space-separated token of the SignalStrength text is parsed as
                // dBm; if the text has fewer tokens or that token is not a number, the whole text
                // is logged instead.
                String[] parts = signalInfo.split(" ");
                //手机卡有信号。。。不一定能识别出信号格
                if (tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE) {   //4G网络 最佳范围   >-90dBm 越大越好
                    try {
                        int lteDbm = Integer.parseInt(parts[9]) ;
                        Printf.outDebug(TAG, "onSignalStrengthsChanged: " + lteDbm);
                    } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                        Printf.outDebug(TAG, "onSignalStrengthsChanged: " + signalInfo);
                    }
                } else if (tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSDPA
                        || tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSPA
                        || tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSUPA
                        || tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_UMTS) {    //3G网络最佳范围  >-90dBm 越大越好  ps:中国移动3G获取不到
                    // The operator type picks how 3G strength is read; MOBILE logs a fixed 0
                    // without reading anything, and any other type logs nothing.
                    switch (OperatorUtil.cellularOperatorType(context)) {
                        case MOBILE://中国移动
                            Printf.outDebug(TAG, "onSignalStrengthsChanged: 0");
                            break;
                        case UNICOM://中国联通
                            // Converts ASU to dBm as -113 + 2 * ASU, so ASU 10 gives -93 dBm.
                            int wcdmaDbm = -113 + 2 * signalStrength.getGsmSignalStrength();
                            Printf.outDebug(TAG, "onSignalStrengthsChanged: " + wcdmaDbm);
                            break;
                        case TELECOMMUNICATIONS://中国电信
                            int evdoDbm = signalStrength.getEvdoDbm();
                            Printf.outDebug(TAG, "onSignalStrengthsChanged: " + evdoDbm);
                            break;
                        default:
                            break;
                    }

                } else {    //2G网络最佳范围>-90dBm 越大越好
                    // This branch covers every network type not matched above, not only 2G, and
                    // uses the same ASU formula, so ASU 31 gives -51 dBm.
                    int gsmAsu = signalStrength.getGsmSignalStrength();
                    int gsmDbm = -113 + 2 * gsmAsu;//gsmDbm>-90dBm 为好
                    Printf.outDebug(TAG, "onSignalStrengthsChanged: " + gsmDbm);
                }
            }

        };
        // Registration for LISTEN_SIGNAL_STRENGTHS is what makes onSignalStrengthsChanged fire
        // with each new reading.
        tm.listen(mListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }
    
    /**
     * 遍历小区信息获取信号强度, 单位dBm, 获取不到时返回-1
     */
    public final static int getMobileDbm(Context context){
        // -1 is returned when the cell list is null or empty, when the API level is below 17, or
        // when only WCDMA cells are present below API 18.
        int dbm = -1;
        TelephonyManager localTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // getAllCellInfo is called before the version check and may return null, which the loop
        // guards against.
        List<CellInfo> cellInfoLists = localTelephonyManager.getAllCellInfo();
        //判断当前系统
        if (Build.VERSION.SDK_INT >= 17) {
            if (cellInfoLists != null) {
                // Each recognised cell overwrites dbm, so the result is the strength of the last
                // recognised cell in the list, not the strongest one.
                for (CellInfo cellInfo : cellInfoLists) {
                    if (cellInfo instanceof CellInfoGsm) {
                        CellSignalStrengthGsm cellSignalStrengthGsm = ((CellInfoGsm) cellInfo).getCellSignalStrength();
                        dbm = cellSignalStrengthGsm.getDbm(); //收到的信号强度
                        Printf.outDebug(TAG, "cellSignalStrengthGsm" + cellSignalStrengthGsm.toString());
                    } else if (cellInfo instanceof CellInfoCdma) {

                        CellSignalStrengthCdma cellSignalStrengthCdma = ((CellInfoCdma) cellInfo).getCellSignalStrength();
                        dbm = cellSignalStrengthCdma.getDbm(); //收到的信号强度
                        Printf.outDebug(TAG, "cellSignalStrengthCdma" + cellSignalStrengthCdma.toString());

                    } else if (cellInfo instanceof CellInfoWcdma) {
                        // WCDMA signal strength is read only from API 18; below it such cells
                        // leave dbm unchanged.
                        if (Build.VERSION.SDK_INT >= 18) {
                            CellSignalStrengthWcdma cellSignalStrengthWcdma = ((CellInfoWcdma) cellInfo).getCellSignalStrength();
                            dbm = cellSignalStrengthWcdma.getDbm(); //收到的信号强度
                            Printf.outDebug(TAG, "cellSignalStrengthWcdma" + cellSignalStrengthWcdma.toString());
                        }
                    } else if (cellInfo instanceof CellInfoLte) {
                        CellSignalStrengthLte cellSignalStrengthLte = ((CellInfoLte) cellInfo).getCellSignalStrength();
                        dbm = cellSignalStrengthLte.getDbm(); //收到的信号强度
                        Printf.outDebug(TAG, "cellSignalStrengthLte.getAsuLevel()" + "\t" + cellSignalStrengthLte.getAsuLevel());
                        Printf.outDebug(TAG, "cellSignalStrengthLte.getDbm()" + "\t " + cellSignalStrengthLte.getDbm());
                        Printf.outDebug(TAG, "cellSignalStrengthLte.getLevel()" + "\t " + cellSignalStrengthLte.getLevel());
                        // CQI, RSRP, RSRQ and RSSNR are read only from API 26 and are logged
                        // without affecting the returned value.
                        if (Build.VERSION.SDK_INT >= 26) {

                            /**
                             * 需要版本支持
                             */
                            Printf.outDebug(TAG, "cellSignalStrengthLte.getCqi()" + "\t" + cellSignalStrengthLte.getCqi());
                            Printf.outDebug(TAG, "cellSignalStrengthLte.getRsrp()" + "\t " + cellSignalStrengthLte.getRsrp());
                            Printf.outDebug(TAG, "cellSignalStrengthLte.getRsrq()" + "\t " + cellSignalStrengthLte.getRsrq());
                            Printf.outDebug(TAG, "cellSignalStrengthLte.getRssnr()" + "\t " + cellSignalStrengthLte.getRssnr());
                        }
                        // Timing advance is logged for every LTE cell regardless of API level.
                        Printf.outDebug(TAG, "cellSignalStrengthLte.getTimingAdvance()" + "\t " + cellSignalStrengthLte.getTimingAdvance());
                    }
                }
            }
        }

        return dbm ;
    }
}
