package com.telratro.sdk.api;

import android.util.Log;

/**
 * An event set by the app's developers: each field is stored by position, c0 being its name.
 */
public class CustomEvent extends Event {
    private final static String LOG_TAG = "WazzSdk";

    public CustomEvent(String... fields) {
        super(Type.CUSTOM_EVENT);
        for (int i = 0; i < fields.length; i++) {
            // A field that fails to set is logged and skipped. The others keep their own
            // positions, so c1 stays c1.
            try {
                setCustomField(i, fields[i]);
            } catch (Exception e) {
                Log.e(LOG_TAG, "Error creating custom event: " + e.getMessage());
            }
        }
    }
}
