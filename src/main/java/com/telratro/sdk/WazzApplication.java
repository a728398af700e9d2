/*
 * Exposes the SDK through static methods that forward to one WazzApplicationInstance, created on
 * the first init call that passes a non-null activity. Before that, the queries return fixed
 * fallbacks (null user, empty referrer, "Unknown" country, false flags) and the logEvent overloads
 * do nothing. The signature check and user country use the context held by the instance, while
 * getCountry and isAllowedPersonalization work from the activity passed in.
 */
package com.telratro.sdk;

import android.app.Activity;
import android.content.Context;

import com.telratro.sdk.utils.Tools;

public class WazzApplication {
    public static final int SDK_VERSION = 20200408;
    private static WazzApplicationInstance instance;

    public static boolean init(Activity activity, String sdkToken, boolean isDebug, boolean isPersonalized, String countryName, String checkSha1) {
        if (activity == null) {
            return false;
        }
        // Only the first call with a non-null activity builds and initialises the instance. Later
        // calls skip init and ignore their arguments, so if the first init failed, every later
        // call returns false.
        if (instance == null) {
            instance = new WazzApplicationInstance(activity);
            instance.init(sdkToken, isDebug, isPersonalized, countryName, checkSha1);
        }
        return instance.isInited();
    }

    public static boolean isInited() {
        return instance != null && instance.isInited();
    }

    public static boolean isWrongAppSignature(String expectedSHA_fromBuildGradle) {
        return instance != null && WazzChecker.isWrongAppSignature(instance.getContext(), expectedSHA_fromBuildGradle);
    }

    public static String getUser() {
        if (instance != null) {
            return instance.getUser();
        }
        return null;
    }

    public static String getCountry(Activity activity, String defaultCountry) {
        return Tools.getCountryFromNetwork(activity, defaultCountry);
    }

    public static String getReferrer() {
        if (instance != null) {
            return instance.getReferrer();
        }
        return "";
    }

    public static boolean isDebugMode() {
        return instance != null && instance.isDebug();
    }

    public static String getUserCountry() {
        if (instance != null) {
            return Tools.getCountryFromNetwork(instance.getContext());
        }
        return "Unknown";
    }

    public static void logEvent(final String eventName) {
        if (instance != null) {
            instance.logEvent(eventName);
        }
    }

    public static void logEvent(final String eventName, final String param1) {
        if (instance != null) {
            instance.logEvent(eventName, param1);
        }
    }

    public static void logEvent(final String eventName, final String param1, final String param2) {
        if (instance != null) {
            instance.logEvent(eventName, param1, param2);
        }
    }

    public static void logEvent(final String eventName, final String param1, final String param2, final String param3) {
        if (instance != null) {
            instance.logEvent(eventName, param1, param2, param3);
        }
    }

    public static void logEvent(final String eventName, final String param1, final String param2, final String param3, final String param4) {
        if (instance != null) {
            instance.logEvent(eventName, param1, param2, param3, param4);
        }
    }

    /**
     * Reads consent from the activity's private preferences, so it works before init but needs a
     * non-null activity. Example: stored 2 (ALLOW_PERSONALISED) gives 1, stored 3
     * (DENY_PERSONALISED) gives 2, and 0 or 1 (UNDEFINED, POLICY_SHOWN) give 0.
     */
    public static int isAllowedPersonalization(Activity activity) {
        ConsentState state = ConsentState.getState(activity.getPreferences(Context.MODE_PRIVATE));
        if (state.personalisation == ConsentState.ALLOW_PERSONALISED) {
            return 1;
        } else if (state.personalisation == ConsentState.DENY_PERSONALISED) {
            return 2;
        }
        return 0;
    }
}
