/*
 * Holds the SDK's user identity: a random id persisted in the shared preferences, plus the
 * advertising id and its limit-tracking flag. The constructor starts the advertising id lookup,
 * which later fills the gaid and adLimited fields from an AsyncTask. Until then
 * getUserAdvertisingId returns null, and Service.onInit waits for it to become non-null.
 */
package com.telratro.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.UUID;

public class WazzUserInfo {
    private boolean isPersonalizedEnabled = true;
    private Context context = null;

    private String uuid = null;
    private String gaid = null;
    private boolean adLimited = false;
    private boolean gaidPending = false;

    public WazzUserInfo (Context context, boolean isPersonalizedEnabled) {
        this.isPersonalizedEnabled = isPersonalizedEnabled;
        this.context = context;
        getGaidId();
    }

    /**
     * Loads the id from preferences on first use and, if none is saved, creates and saves a random
     * UUID, so the same value survives restarts.
     */
    public String getUserId () {
        if (uuid == null) {
            uuid = getSavedToPrefsId();
            if (uuid == null) {
                uuid = UUID.randomUUID().toString();
                saveUserIdToPrefs(uuid);
            }
        }
        return uuid;
    }

    /**
     * Turning personalization off forces this to true whatever the platform reports.
     */
    public boolean isAdLimited() {
        return (adLimited || !isPersonalizedEnabled);
    }

    public String getUserAdvertisingId() {
        return gaid;
    }

    private String getSavedToPrefsId() {
        SharedPreferences preferences = context.getSharedPreferences(WazzApplicationInstance.USER_PREFS, Context.MODE_PRIVATE);
        return preferences.getString(WazzApplicationInstance.USER_KEY, null);
    }

    private void saveUserIdToPrefs(String uuid) {
        SharedPreferences preferences = context.getSharedPreferences(WazzApplicationInstance.USER_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(WazzApplicationInstance.USER_KEY, uuid);
        editor.apply();

    }

    private void setAdLimited(boolean adLimited) {
        this.adLimited = (adLimited || !isPersonalizedEnabled);
    }

    private void setGaid(String gaid) {
        this.gaid = gaid;
    }

    /**
     * The gaidPending guard keeps at most one lookup from starting; the flag is never cleared.
     */
    private void getGaidId() {
        if (gaidPending) {
            return;
        }

        final Context appContext = context.getApplicationContext();
        // Without Google Play services no lookup runs and the persisted user id is stored as the
        // advertising id, so it is non-null at once.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext) == ConnectionResult.SUCCESS) {

            AsyncTask<Void, Void, String> getTask = new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... params) {

                    try {
                        AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
                        // The limit flag is set here on the background thread, while the id is
                        // stored later in onPostExecute.
                        setAdLimited(idInfo.isLimitAdTrackingEnabled());
                        return idInfo.getId();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure marks ads as limited and leaves the advertising id null.
                        setAdLimited(true);
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(String adId) {
                    setGaid(adId);
                }
            };
            gaidPending = true;

            getTask.execute();
        } else {
            setGaid(getUserId());
        }
    }

    public String getInfo() {
        // Before the lookup ends this reads, for example, "User Id: <uuid>\nAdv id: null\nLimit
        // Adv id: false".
        return "User Id: " + getUserId() + "\nAdv id: " + getUserAdvertisingId() + "\nLimit Adv id: " + isAdLimited();
    }
}
