/*
 * Sets up the SDK for one app. init first accepts or rejects the build by its signing certificate.
 * It then creates the user info, works out locale and country, starts the shared Service and
 * queues an app-load event. After that it queues a one-time install event and, when no referrer is
 * stored yet, starts a referrer lookup whose callback queues the referrer event. Flags and the
 * referrer live in one private preferences file that WazzUserInfo and WazzInstallReceiver also
 * use, and getUser returns null until init passes the certificate check.
 */
package com.telratro.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.telratro.sdk.api.CustomEvent;
import com.telratro.sdk.api.Event;
import com.telratro.sdk.api.Service;
import com.telratro.sdk.utils.Tools;

import java.util.Locale;

import org.json.JSONException;

public class WazzApplicationInstance {
    public final static String INSTALL_KEY = "install_event_sent";
    public final static String REFERRER_SEND_KEY = "referrer_event_sent";
    public final static String USER_KEY = "uniqueUserId";
    /**
     * Name of the preferences file that holds the install and referrer flags, the user id and the
     * stored referrer.
     */
    public final static String USER_PREFS = "sdK_wazz_preferences";

    private boolean isInited = false;
    private boolean isDebug = false;
    private Context context = null;

    private String sdkKey = null;
    private WazzUserInfo userInfo = null;

    private static final String LOG_TAG = "WazzSdk";

    public WazzApplicationInstance (Context context) {
        this.context = context;
    }

    public void init(final String sdkToken, boolean isDebug, boolean isPersonalized, final String countryName, final String checkSha1) {
        sdkKey = sdkToken;
        this.isDebug = isDebug;
        // Debug mode skips the certificate check; otherwise isWrongAppSignature must return false,
        // and on failure init returns before anything else runs.
        this.isInited = (isDebug || !WazzChecker.isWrongAppSignature(context, checkSha1));

        if (!isInited) {
            Log.e(LOG_TAG, "Wrong apk.");
            return;
        }

        // configure default values
        Log.d(LOG_TAG, "isDebug: " + isDebug + ", isPersonalizedEnabled: " + isPersonalized);
        // Creating this starts the advertising id lookup at once.
        userInfo = new WazzUserInfo(context, isPersonalized);

        // configure Statistics collector
        Context applicationContext = context.getApplicationContext();
        try {
            ApplicationInfo info = applicationContext.getPackageManager()
                    .getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);

            // metaData is null when the manifest has no meta-data; the locale then falls back below.
            String appLocale = info.metaData == null ? null : info.metaData.getString("TelratroSDKLocale");

            // Country falls back in order: the argument, then the network, then the configuration
            // locale; a null argument with an empty network result ends with the configuration
            // country.
            String country = countryName;
            if (TextUtils.isEmpty(country)) {
                // if we does not know country try to get it from network info
                country = Tools.getCountryFromNetwork(context);
            }
            if (TextUtils.isEmpty(country)) {
                // if we does not know country even from network uses configuration
                country = applicationContext.getResources().getConfiguration().locale.getCountry();
            }

            // Without the TelratroSDKLocale meta-data value, the device's default language code is
            // sent.
            String locale = (appLocale == null ? Locale.getDefault().getLanguage() : appLocale);

            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            // If an exception is caught below, Service.init is skipped, while the install and
            // referrer steps after the block still run.
            Service.getInstance().init(sdkToken, context.getPackageName(), locale, country, packageInfo.versionCode, userInfo);

            Event event = new Event(Event.Type.APP_LOAD);
            Service.getInstance().addEvent(event);

            Log.d(LOG_TAG, "TelratroSDK inited");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(LOG_TAG, "Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(LOG_TAG, "Failed to load meta-data, NullPointer: " + e.getMessage());
        }

        final SharedPreferences preferences = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);

        // install stat
        if (!preferences.getBoolean(INSTALL_KEY, false)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(INSTALL_KEY, true);
            editor.apply();

            Event event = new Event(Event.Type.APP_INSTALL);
            Service.getInstance().addEvent(event);
        }

        // Send referrers stat
        if (!preferences.getBoolean(REFERRER_SEND_KEY, false)) {
            // The lookup starts only when no referrer has been stored; a stored but unsent
            // referrer produces no event here.
            if (preferences.getString(WazzInstallReceiver.REFERRER_KEY, null) == null) {

                // The callback runs on any completed setup, so a failed lookup still queues the
                // event with "unknown" and marks the referrer as sent, and the API is not asked
                // again.
                WazzInstallReceiver.getReferrerFromApi(context, new Runnable() {
                    @Override
                    public void run() {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean(REFERRER_SEND_KEY, true);
                        editor.apply();

                        Event event = new Event(Event.Type.REFERRER_RECEIVED);
                        try {
                            String referrer = preferences.getString(WazzInstallReceiver.REFERRER_KEY, "unknown");
                            event.details.put("referrer", referrer);
                            Log.d(LOG_TAG, "WA Send referrer: " + referrer);
                        } catch (JSONException e) { }

                        Service.getInstance().addEvent(event);

                    }
                });
            }
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns an empty string until a referrer has been stored.
     */
    public String getReferrer() {
        return context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE).getString(WazzInstallReceiver.REFERRER_KEY, "");
    }

    public boolean isInited() {
        return isInited;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public String getUser() {
        if (userInfo != null) {
            return userInfo.getInfo();
        }
        return null;
    }

    public void logEvent(String ... fields) {
        Event event = new CustomEvent(fields);
        Service.getInstance().addEvent(event);
    }
}
