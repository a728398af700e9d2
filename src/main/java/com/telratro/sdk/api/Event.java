package com.telratro.sdk.api;

import android.util.Base64;
import android.util.Log;

import com.telratro.sdk.WazzApplication;

import java.util.GregorianCalendar;

import org.json.JSONObject;

/**
 * One statistics event: a type plus a JSON details object with a creation timestamp.
 */
public class Event {
    private final static String LOG_TAG = "WazzSdk";

    /**
     * Maps each type to its wire name; a type added to the enum without a case here throws, and
     * the event is then dropped.
     */
    private String typeToString(Type type) throws Exception {
        switch (type) {
            case LOAD_ACTIVITY:
                return "load_activity";
            case SEE_ALSO_REQUEST:
                return "see_also_request";
            case AD_IMPRESSION:
                return "ad_impression";
            case AD_BUTTON_CLICK:
                return "ad_button_click";
            case SEE_ALSO_CLICK:
                return "see_also_click";
            case AD_REQUEST:
                return "ad_request";
            case APP_LOAD:
                return "app_load";
            case APP_INSTALL:
                return "app_install";
            case REFERRER_RECEIVED:
                return "referrer_received";
            case CUSTOM_EVENT:
                return "custom_event";
            default:
                throw new Exception();
        }
    }

    public enum Type {
        LOAD_ACTIVITY,              // An event triggered as an activity is loading
        SEE_ALSO_CLICK,             // An event triggered when a user clicks on an item in the see also offers list
        SEE_ALSO_REQUEST,           // An event triggered when a user opens a See Also Offers list
        AD_IMPRESSION,              // An event triggered when an ad is displayed
        AD_BUTTON_CLICK,            // An event triggered when an ad button is clicked
        APP_LOAD,                   // An event which triggers when the application loads
        APP_INSTALL,                // An event which triggers when the application installs
        REFERRER_RECEIVED,          // An event which triggers as the install referrer was received
        AD_REQUEST,                 // An event which is triggered when user will tap on call to action button
        CUSTOM_EVENT,               // An event which is set by developers
    }

    public final JSONObject details = new JSONObject();
    public Type type;

    /**
     * The SDK version, sent as "v".
     */
    private static final int version = WazzApplication.SDK_VERSION;

    /**
     * The timestamp is taken at creation, not when the event is sent.
     */
    public Event(Type type) {
        this.type = type;
        try {
            details.put("timestamp", new GregorianCalendar().getTimeInMillis());
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error creating event: " + e.getMessage());
        }
    }

    /**
     * Returns null on any error; Connector skips such events.
     */
    public String getBase64() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("v", version);
            // Version code and session are read from Service at encoding time, so they are
            // whatever Service holds when the batch is sent.
            jsonObject.put("av", Service.getInstance().getAppVersionCode());
            jsonObject.put("event_name", typeToString(type));
            jsonObject.put("event_details", details);
            jsonObject.put("session_id", Service.getInstance().getSessionId());
            String jsonString = jsonObject.toString();
            // getBytes uses the platform charset; NO_WRAP keeps the string on one line so the "$"
            // join stays a flat list.
            return Base64.encodeToString(jsonString.getBytes(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("v", version);
            jsonObject.put("av", Service.getInstance().getAppVersionCode());
            jsonObject.put("event_name", typeToString(type));
            jsonObject.put("event_details", details);
            jsonObject.put("session_id", Service.getInstance().getSessionId());
            return jsonObject.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Stored as "c" plus num, for example num 2 gives key "c2"; any other type throws.
     */
    public void setCustomField(int num, String customFieldValue) throws Exception {
        if (this.type != Type.CUSTOM_EVENT) {
            throw new Exception("Only custom event can contain custom field");
        }
        details.put("c" + num, customFieldValue);
    }
}
