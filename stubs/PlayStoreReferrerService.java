/*
 * Stand-in for the Play Store's install referrer service, for Robolectric only; not the real
 * service. install() registers a com.android.vending package new enough for InstallReferrerClient,
 * its GetInstallReferrerService for the bind action, and this binder as what bindService hands
 * out; the connection then comes back through the main looper.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public class PlayStoreReferrerService extends IGetInstallReferrerService.Stub {
    private static final String PLAY_STORE_PACKAGE = "com.android.vending";
    private static final ComponentName SERVICE = new ComponentName(PLAY_STORE_PACKAGE,
            "com.google.android.finsky.externalreferrer.GetInstallReferrerService");

    private final String referrer;
    private final long installTimeSeconds = System.currentTimeMillis() / 1000;

    private PlayStoreReferrerService(String referrer) {
        this.referrer = referrer;
    }

    /** The library's obfuscated name for getInstallReferrer(Bundle). */
    @Override
    public Bundle c(Bundle request) {
        // The request is ignored, and both timestamps are this object's creation second; the Play
        // Store gives its own time for each.
        Bundle answer = new Bundle();
        answer.putString("install_referrer", referrer);
        answer.putLong("referrer_click_timestamp_seconds", installTimeSeconds);
        answer.putLong("install_begin_timestamp_seconds", installTimeSeconds);
        return answer;
    }

    public static void install(Application application, String referrer) {
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = PLAY_STORE_PACKAGE;
        playStore.versionCode = 80837300;
        shadowOf(application.getPackageManager()).installPackage(playStore);
        shadowOf(application.getPackageManager()).addServiceIfNotPresent(SERVICE);
        shadowOf(application.getPackageManager()).addIntentFilterForService(SERVICE,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(application).setComponentNameAndServiceForBindService(SERVICE, new PlayStoreReferrerService(referrer));
    }
}
