/*
 * Checks both country lookups against a network ISO code set on the TelephonyManager shadow.
 * getCountry gives the network's code, or the given default when that code is empty.
 * getUserCountry gives "Unknown" until init and the network's code after it.
 */
package com.telratro.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountryTest {

    private static void setNetworkCountry(Activity activity, String iso) {
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso(iso);
    }

    @Test
    public void countryIsTheNetworksElseTheDefault() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        setNetworkCountry(activity, "fr");
        assertEquals("fr", WazzApplication.getCountry(activity, "de"));

        // An empty ISO code counts as no country, so "de" comes back.
        setNetworkCountry(activity, "");
        assertEquals("de", WazzApplication.getCountry(activity, "de"));
    }

    @Test
    public void userCountryIsUnknownBeforeInit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        setNetworkCountry(activity, "fr");
        assertEquals("Unknown", WazzApplication.getUserCountry());

        // The network code was already "fr" a line earlier, yet getUserCountry only reports it
        // once init has run.
        WazzApplication.init(activity, "token", true, true, null, null);
        assertEquals("fr", WazzApplication.getUserCountry());
    }
}
