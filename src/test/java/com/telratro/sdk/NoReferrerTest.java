/*
 * With no install-referrer service registered, init still completes. Once the main looper has run,
 * getReferrer gives an empty string and the queued referrer_received event carries "unknown".
 */
package com.telratro.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoReferrerTest {

    @Test
    public void withoutPlayStoreTheReferrerIsUnknown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        WazzApplication.init(activity, "token", true, true, null, null);
        // Runs the callbacks that init posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", WazzApplication.getReferrer());
        assertEquals("unknown", ReferrerTest.referrerSent());
    }
}
