/*
 * With PlayStoreReferrerService registered before the activity starts, init's referrer lookup
 * returns the given string. getReferrer then reports it, and the queued referrer_received event
 * carries it.
 */
package com.telratro.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.telratro.sdk.api.Event;
import com.telratro.sdk.api.Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.PlayStoreReferrerService;

@RunWith(RobolectricTestRunner.class)
public class ReferrerTest {

    @Test
    public void playStoreReferrerIsStoredAndSent() throws Exception {
        PlayStoreReferrerService.install(RuntimeEnvironment.getApplication(), "utm_source=test&utm_medium=cpc");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        WazzApplication.init(activity, "token", true, true, null, null);
        // The referrer answer comes back through the main looper, so the looper must be idled
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("utm_source=test&utm_medium=cpc", WazzApplication.getReferrer());
        assertEquals("utm_source=test&utm_medium=cpc", referrerSent());
    }

    /** The referrer of the queued referrer_received event; the first flush is 2 s after init. */
    static String referrerSent() throws Exception {
        // Polling takes events off the shared queue, so a second call will not see them again.
        // Events other than REFERRER_RECEIVED are discarded, and null comes back when none is
        // queued.
        for (Event event = Service.getInstance().getEvent(); event != null; event = Service.getInstance().getEvent()) {
            if (event.type == Event.Type.REFERRER_RECEIVED) {
                return event.details.getString("referrer");
            }
        }
        return null;
    }
}
