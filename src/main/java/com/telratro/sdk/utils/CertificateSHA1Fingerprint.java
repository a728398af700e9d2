package com.telratro.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.security.MessageDigest;

public class CertificateSHA1Fingerprint {
    private static final String LOG_TAG = "WazzSdk";

    /**
     * The SHA-1 of the app's first signing certificate as hex without separators; empty, which
     * matches no SHA-1, when no certificate can be read.
     */
    public static String getCertificateSHA1Fingerprint(Context context) {
        try {
            // Only the first signature counts. A missing package or an empty signatures array
            // throws and ends in the empty result.
            byte[] certificate = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(certificate)) {
                // Two upper-case hex digits per byte with no separators, so 20 bytes give 40
                // characters. A negative byte such as -1 gives FF, never a sign.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            Log.e(LOG_TAG, "Failed to read the signing certificate: " + e.getMessage());
            return "";
        }
    }
}
