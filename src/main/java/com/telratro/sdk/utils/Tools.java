package com.telratro.sdk.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class Tools {

    /**
     * The ISO country code of the current network; empty when the network gives none.
     */
    public static String getCountryFromNetwork(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Gives the code as the network reports it, for example "fr", and throws when context is
        // null.
        return telephonyManager.getNetworkCountryIso();
    }

    public static String getCountryFromNetwork(Context context, String defaultCountry) {
        String country = getCountryFromNetwork(context);
        // TextUtils.isEmpty treats null as empty, so a null country also gives defaultCountry.
        return TextUtils.isEmpty(country) ? defaultCountry : country;
    }
}
