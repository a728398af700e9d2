/*
 * Runs init against a local StatServer and checks what arrives. Every event carries the token, the
 * package name and av 61. The names app_load, app_install, referrer_received and custom_event each
 * arrive, and all share one session_id. Because exactly four arrive, the event logged before init
 * is not among them.
 */
package com.telratro.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StatServer;

@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    @Test
    public void eventsReachTheStatisticsServer() throws Exception {
        StatServer server = new StatServer(0);
        // The SDK is pointed at the local server through this property. Port 0 lets the OS pick a
        // free port, which getPort reads back.
        System.setProperty("telratro.stat.url", "http://127.0.0.1:" + server.getPort() + "/");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        WazzApplication.logEvent("before_init");
        WazzApplication.init(activity, "token", true, true, null, null);
        WazzApplication.logEvent("level_up", "3", "sword");

        // The first flush goes out 2 s after init.
        long deadline = System.currentTimeMillis() + 7000;
        // Waits until four events arrive or 7 s pass, checking every 100 ms; on a timeout fewer
        // events arrive and the size check below fails.
        while (server.events.size() < 4 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }

        TreeSet<String> names = new TreeSet<>();
        TreeSet<Object> sessions = new TreeSet<>();
        for (StatServer.Received received : server.events) {
            assertEquals("token", received.token);
            assertEquals("com.wa.idle.gun.tycoon", received.packageName);
            assertEquals(61L, received.event.get("av"));
            names.add((String) received.event.get("event_name"));
            sessions.add(received.event.get("session_id"));
            if ("custom_event".equals(received.event.get("event_name"))) {
                Map<?, ?> details = (Map<?, ?>) received.event.get("event_details");
                assertEquals("level_up", details.get("c0"));
                assertEquals("3", details.get("c1"));
                assertEquals("sword", details.get("c2"));
            }
        }
        assertEquals(4, server.events.size());
        assertEquals(new TreeSet<>(Arrays.asList("app_load", "app_install", "referrer_received", "custom_event")), names);
        // One session id across all four events means the load, install, referrer and logged
        // events were sent in the same session.
        assertEquals(1, sessions.size());
    }
}
