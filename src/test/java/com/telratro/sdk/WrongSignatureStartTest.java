/*
 * A non-debug init whose expected fingerprint differs from the app's certificate returns false and
 * leaves the SDK uninitialised: isInited stays false and getUser stays null.
 */
package com.telratro.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WrongSignatureStartTest {

    @Test
    public void startWithAnotherCertificateFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SignatureTest.signApp(activity);

        assertFalse(WazzApplication.init(activity, "token", false, true, null, SignatureTest.OTHER_SHA1));
        assertFalse(WazzApplication.isInited());
        assertNull(WazzApplication.getUser());
    }
}
