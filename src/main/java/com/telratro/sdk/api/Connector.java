/*
 * Sends batches of events to the statistics endpoint. sendStatMessage hands the events to an
 * AsyncTask, which Base64-encodes each one, joins them with "$" and POSTs the result with app,
 * user, locale and country headers. Service.init fixes the token, package, locale, country and
 * user when it builds this object. Failures are only logged, and events are not put back for a
 * later attempt.
 */
package com.telratro.sdk.api;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.telratro.sdk.WazzUserInfo;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Connector {
    private final static String LOG_TAG = "WazzSdk";
    private final static String STAT_URL = "https://stat.ad.telratro.org/";
    private final static String PLATFORM = "android";

    private String sdkToken;
    private String packageName;
    private WazzUserInfo user;
    private String locale;
    private String country;

    public Connector(String sdkToken, String packageName, String locale, String country, WazzUserInfo user) {
        this.sdkToken = sdkToken;
        this.packageName = packageName;
        this.locale = locale;
        this.country = country;
        this.user = user;
    }

    public void sendStatMessage(Event... events) {
        new SendStat().execute(events);
    }

    public String getLocale() {
        return locale;
    }

    public String getCountry() {
        return country;
    }

    private class SendStat extends AsyncTask<Event, String, Integer> {

        @Override
        protected Integer doInBackground(Event... events) {
            List<String> toSend = new ArrayList<>();
            for (Event event : events) {
                String statMsg = event.getBase64();
                // Events whose encoding fails return null and are dropped, so the batch may be
                // smaller than the input.
                if (statMsg != null) toSend.add(statMsg);
            }
            try {
                // The telratro.stat.url system property, if set, overrides the default endpoint.
                URL url = new URL(System.getProperty("telratro.stat.url", STAT_URL));
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setRequestProperty("X-APP-PACKAGE", packageName);
                urlConnection.setRequestProperty("X-APP-TOKEN", sdkToken);
                // This header carries the persisted random user id from getUserId, not the
                // advertising id.
                urlConnection.setRequestProperty("X-ADV-ID", user.getUserId());
                urlConnection.setRequestProperty("X-APP-LOCALE", getLocale());
                urlConnection.setRequestProperty("X-APP-COUNTRY", getCountry().toLowerCase());
                urlConnection.setRequestProperty("X-APP-PLATFORM", PLATFORM);
                urlConnection.connect();

                OutputStream os = urlConnection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                // Two events encoded as e1 and e2 become the body "e1$e2"; if every encoding
                // failed, the body is empty.
                writer.write(TextUtils.join("$", toSend));
                writer.flush();
                writer.close();
                os.close();

                int responseCode = urlConnection.getResponseCode();

                if (responseCode != HttpURLConnection.HTTP_OK) {
                    Log.e(LOG_TAG, "Error while sending stat: response code " + responseCode);
                }

            } catch (Exception e) {
                Log.e(LOG_TAG, "Error while sending stat: " + e.getMessage());
            }
            // The result is always 1, whatever the response code or error.
            return 1;
        }
    }
}
