/*
 * Takes one snapshot of the SIM slots through TelephonyManager when getInstance runs. The values
 * never refresh, so a changed SIM needs a new instance.
 */
package com.renvonor;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The device's SIM slots: whether there are two, which hold a ready SIM, and each slot's IMEI. */
public class TelephonyInfo {

    private String imsiSIM1;
    private String imsiSIM2;
    private boolean isSIM1Ready;
    private boolean isSIM2Ready;
    private boolean isDualSIM;

    public static TelephonyInfo getInstance(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        TelephonyInfo info = new TelephonyInfo();
        // Slot 1 is read only when the phone reports more than one slot. On a single-slot phone
        // its IMEI stays null and its ready flag stays false.
        info.isDualSIM = telephony.getPhoneCount() > 1;
        info.imsiSIM1 = imei(telephony, 0);
        info.isSIM1Ready = telephony.getSimState(0) == TelephonyManager.SIM_STATE_READY;
        if (info.isDualSIM) {
            info.imsiSIM2 = imei(telephony, 1);
            info.isSIM2Ready = telephony.getSimState(1) == TelephonyManager.SIM_STATE_READY;
        }
        return info;
    }

    /** Null where the system does not hand the IMEI to this app. */
    private static String imei(TelephonyManager telephony, int slot) {
        try {
            return telephony.getImei(slot);
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Returns the value that getImei read for slot 0.
     */
    public String getImsiSIM1() {
        return imsiSIM1;
    }

    public String getImsiSIM2() {
        return imsiSIM2;
    }

    public boolean isSIM1Ready() {
        return isSIM1Ready;
    }

    public boolean isSIM2Ready() {
        return isSIM2Ready;
    }

    public boolean isDualSIM() {
        return isDualSIM;
    }
}
