package com.renvonor;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/** Where the phone is. */
public class PhoneUtil {

    /** The country (ISO code, e.g. "IN") of the SIM, else of the network, else of the locale. */
    public String getCountryCode(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony == null ? null : telephony.getSimCountryIso();
        if (country == null || country.isEmpty()) {
            country = telephony == null ? null : telephony.getNetworkCountryIso();
        }
        if (country == null || country.isEmpty()) {
            country = context.getResources().getConfiguration().locale.getCountry();
        }
        return country.toUpperCase(Locale.US);
    }
}
