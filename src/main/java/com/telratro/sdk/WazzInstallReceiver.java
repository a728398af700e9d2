/*
 * Fetches the install referrer through the Play Install Referrer library, stores it in the shared
 * SDK preferences and then runs the caller's callback, which WazzApplicationInstance uses to queue
 * the referrer event.
 */
package com.telratro.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public class WazzInstallReceiver {
    public final static String REFERRER_KEY = "refferer";

    public static void getReferrerFromApi(final Context context, final Runnable onDataReceived) {

        final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Only an OK response stores a referrer; on any other code, or on a
                // RemoteException, nothing is written.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        ReferrerDetails info = referrerClient.getInstallReferrer();
                        String referrer = info.getInstallReferrer();
                        Log.d("WazzSdk", "Reveived referrer from API: " + referrer);

                        writeReferrer(context, referrer);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    referrerClient.endConnection();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                // The callback runs after every completed setup, successful or not; a disconnect
                // before setup finishes never reaches it.
                onDataReceived.run();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    private static void writeReferrer(Context context, String referrer) {
        SharedPreferences.Editor editor = context.getSharedPreferences(WazzApplicationInstance.USER_PREFS, Context.MODE_PRIVATE).edit();
        editor.putString(REFERRER_KEY, referrer);
        // commit writes synchronously, so the value is saved before the callback reads it.
        editor.commit();
    }
}
