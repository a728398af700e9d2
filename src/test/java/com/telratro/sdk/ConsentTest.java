/*
 * Checks that isAllowedPersonalization gives 0 when no consent is saved, then maps each saved
 * personalisation value to a code: ALLOW_PERSONALISED gives 1, DENY_PERSONALISED gives 2 and
 * POLICY_SHOWN gives 0. The helper writes the activity's private preferences through ConsentState
 * and then asks WazzApplication, so both must read and write the same preferences.
 */
package com.telratro.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /**
     * The saved state is read first and only personalisation is changed, so the other fields are
     * written back as they were.
     */
    private static int personalizationAfterSaving(Activity activity, int personalisation) {
        ConsentState state = ConsentState.getState(activity.getPreferences(Context.MODE_PRIVATE));
        state.personalisation = personalisation;
        ConsentState.setState(activity.getPreferences(Context.MODE_PRIVATE), state);
        return WazzApplication.isAllowedPersonalization(activity);
    }

    @Test
    public void savedConsentMapsToPersonalizationCodes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(0, WazzApplication.isAllowedPersonalization(activity));
        assertEquals(1, personalizationAfterSaving(activity, ConsentState.ALLOW_PERSONALISED));
        assertEquals(2, personalizationAfterSaving(activity, ConsentState.DENY_PERSONALISED));
        assertEquals(0, personalizationAfterSaving(activity, ConsentState.POLICY_SHOWN));
    }
}
