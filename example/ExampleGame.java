/*
 * Example: plays the host app once, as a game would, with Robolectric standing for the device.
 * Not part of the plain test run; the README gives the command that runs it against the stand-ins.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;

import com.telratro.sdk.WazzApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.PlayStoreReferrerService;

@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    public static class GameActivity extends Activity {
        /** SHA-1 of the certificate that play() signs the app with. */
        private static final String SIGNING_SHA1 = "14:CA:6A:5B:20:58:5C:F8:5E:25:E3:4A:5D:14:03:B5:F3:00:F6:DE";

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The third argument is debug mode; false makes init compare the app's certificate
            // with SIGNING_SHA1.
            WazzApplication.init(this, "example-token", false, true, null, SIGNING_SHA1);
            // Logged after init, because an event logged before init is dropped.
            WazzApplication.logEvent("level_up", "3", "sword");
        }

        @Override
        protected void onResume() {
            super.onResume();
            // The referrer came back through the main looper after onCreate.
            System.out.println("isInited: " + WazzApplication.isInited());
            System.out.println(WazzApplication.getUser());
            System.out.println("User country: " + WazzApplication.getUserCountry());
            System.out.println("Referrer: " + WazzApplication.getReferrer());
            // This is an int code: 0 with no saved choice, 1 allowed, 2 denied.
            System.out.println("Personalization: " + WazzApplication.isAllowedPersonalization(this));
        }
    }

    @Test
    public void play() throws InterruptedException {
        // Must run before create(). init runs with debug off, so it checks this certificate
        // against SIGNING_SHA1, and on a mismatch it returns false and leaves the SDK
        // uninitialised.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .signatures = new Signature[] {new Signature("example-certificate".getBytes())};
        // Must come before create(), since init starts the referrer connection.
        PlayStoreReferrerService.install(RuntimeEnvironment.getApplication(), "utm_source=example&utm_medium=cpc");

        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).create();
        // Delivers the referrer connection that init queued on the main looper, so the referrer is
        // stored before onResume prints it.
        shadowOf(Looper.getMainLooper()).idle();
        game.start().resume();
        // Flushes go out 2 s after init, then every 5 s: this stays up past the second, in case the
        // referrer came back after the first.
        Thread.sleep(8000);
    }
}
