/*
 * Checks isWrongAppSignature. Before init it reports no mismatch, even for another fingerprint;
 * after a non-debug init with the matching fingerprint it flags only a different one. signApp
 * gives the app one signing certificate through the package manager shadow, and
 * CertificateSHA1Fingerprint hashes that certificate.
 */
package com.telratro.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignatureTest {
    /** SHA-1 of the bytes "test-certificate", which signApp registers as the app's certificate. */
    static final String APP_SHA1 = "96:8B:0D:EF:46:BC:73:5A:13:35:0F:43:0A:46:F9:FD:A5:46:FE:01";
    static final String OTHER_SHA1 = "11:22:33:44:55:66:77:88:99:00:AA:BB:CC:DD:EE:FF:11:22:33:44";

    static void signApp(Activity activity) {
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures =
                new Signature[] {new Signature("test-certificate".getBytes())};
    }

    @Test
    public void appCertificateMatchesItsSha1WrittenWithColonsInUpperCase() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        signApp(activity);
        assertFalse(WazzApplication.isWrongAppSignature(OTHER_SHA1));

        // The expected fingerprint is written as colon-separated upper-case pairs, but
        // CertificateSHA1Fingerprint writes hex without separators. For init to succeed, the
        // comparison must therefore look past the colons.
        assertTrue(WazzApplication.init(activity, "token", false, true, null, APP_SHA1));
        assertFalse(WazzApplication.isWrongAppSignature(APP_SHA1));
        assertTrue(WazzApplication.isWrongAppSignature(OTHER_SHA1));
    }
}
