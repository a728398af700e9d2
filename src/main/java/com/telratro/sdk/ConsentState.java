/*
 * Stores consent and age settings in SharedPreferences and loads them into one shared object.
 * getState overwrites that object's three fields from the preferences, falling back to UNDEFINED,
 * 0 and false, and returns it; setState writes a given state's fields back. Because every getState
 * call returns the same object, a result held from an earlier call changes when getState runs
 * again.
 */
package com.telratro.sdk;

import android.content.SharedPreferences;

public class ConsentState {
    public static final String ISUNDERLAW_KEY = "cdg43g3g44g45h_underlaw";
    public static final String PERSONALISATION_KEY = "cdg43g3g44g45h_personalisation";
    public static final int POLICY_SHOWN = 1;
    public static final int UNDEFINED = 0;
    public static final String USERAGE_KEY = "cdg43g3g44g45h_age";
    private static ConsentState instance;
    public static final int ALLOW_PERSONALISED = 2;
    public static final int DENY_PERSONALISED = 3;
    public int personalisation = UNDEFINED;
    public int userAge = 0;
    public boolean isUnderLaw = false;

    private static ConsentState getInstance() {
        if (instance == null) {
            instance = new ConsentState();
        }
        return instance;
    }

    public static ConsentState getState(SharedPreferences sp) {
        getInstance().personalisation = sp.getInt(PERSONALISATION_KEY, UNDEFINED);
        getInstance().userAge = sp.getInt(USERAGE_KEY, 0);
        getInstance().isUnderLaw = sp.getBoolean(ISUNDERLAW_KEY, false);
        return getInstance();
    }

    public static void setState(SharedPreferences sp, ConsentState state) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(PERSONALISATION_KEY, state.personalisation);
        editor.putInt(USERAGE_KEY, state.userAge);
        editor.putBoolean(ISUNDERLAW_KEY, state.isUnderLaw);
        // commit writes all three values to storage before returning.
        editor.commit();
    }
}
