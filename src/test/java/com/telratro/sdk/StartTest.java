/*
 * Checks that init with debug set and a null fingerprint still succeeds, so no signature is
 * compared, and that afterwards isInited turns true and isDebugMode reports the debug flag.
 */
package com.telratro.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void debugStartSkipsTheSignatureCheck() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(WazzApplication.isInited());

        assertTrue(WazzApplication.init(activity, "token", true, true, null, null));
        assertTrue(WazzApplication.isInited());
        assertTrue(WazzApplication.isDebugMode());
    }
}
