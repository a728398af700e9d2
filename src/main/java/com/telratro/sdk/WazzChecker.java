/*
 * Decides whether the running app's signing certificate is rejected: a false result means it is
 * accepted, and WazzApplicationInstance.init goes on only after a false result unless in debug
 * mode. The certificate's SHA-1 is lowercased once, then compared with the caller-supplied value
 * and after that with a fixed list.
 */
package com.telratro.sdk;

import android.content.Context;
import android.util.Log;

import com.telratro.sdk.utils.CertificateSHA1Fingerprint;

public class WazzChecker {
    private static final String LOG_TAG = "WazzSdk";

    private final static String[] ALLOWED_SHA = {"cf4955b43064034b9ac5b7efb85054ed6910b5a4",
        "30FAFC5F84FFA1215811FDA92315DF29BDDAED47",
        "7796DD0E101A0D83DB359C06C7960486528596EB",
        "33822B2D1DD01CB5382755752B7DA2F28EEFDA10",
        "AF111C4BC8D06C495A74F19A7DBA242E19D41B2A",
        "847F3EB5B79316038899B07A76F4C338AE71EF4A",
        "3595F4453672F5F673AAA57AE76B9ECB629040B8",
        "CCB4FAE7FBEE1CCD3A6E2855F7C209B88F828D22",
        "10D4F077E2C65F652A186BDF73BB50D39301FB68",
        "BC947C95E6C403D167758319F1C25DBD3613258E"
    };

    public static boolean isWrongAppSignature(Context context, String googleSha1) {
        if (context.getPackageName().contains("amazon")) {
            // Amazon packages skip the signature check
            return false;
        }
        String appSha1 = CertificateSHA1Fingerprint.getCertificateSHA1Fingerprint(context).toLowerCase();

        // check with google SHA
        if (googleSha1 != null && googleSha1.length() > 30) {
            googleSha1 = googleSha1.replaceAll(":","");
            // Logs show only the first eight characters of the value.
            Log.d(LOG_TAG, "Check Google SHA1 " + googleSha1.substring(0, 8) + "...");
            if (googleSha1.toLowerCase().equals(appSha1)) {
                Log.d(LOG_TAG, "SHA1 is " + googleSha1.substring(0, 8) + "...");
                return false;
            }
        }

        // check whitelist sha1
        for (String sha : ALLOWED_SHA) {
            if (sha.toLowerCase().equals(appSha1)) {
                Log.d(LOG_TAG, "SHA1 is from allowed list: " + sha.substring(0, 8) + "...");
                return false;
            }
        }

        return true;
    }
}
