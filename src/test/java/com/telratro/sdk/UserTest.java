/*
 * Checks getUser before and after an init whose fourth argument is false. Before init it is null.
 * After it, the user id stored in the USER_PREFS preferences under USER_KEY fills both the user id
 * line and the advertising id line, and limit is true.
 */
package com.telratro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

    @Test
    public void storedUserIdStandsInAsAdvertisingId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(WazzApplication.getUser());

        WazzApplication.init(activity, "token", true, false, null, null);
        String userId = activity.getSharedPreferences(WazzApplicationInstance.USER_PREFS, Context.MODE_PRIVATE)
                .getString(WazzApplicationInstance.USER_KEY, null);
        assertEquals("User Id: " + userId + "\nAdv id: " + userId + "\nLimit Adv id: true", WazzApplication.getUser());
        // Repeated calls give equal strings, so getUser does not make a new id on each call.
        assertEquals(WazzApplication.getUser(), WazzApplication.getUser());
    }
}
