/*
 * Covers three things: how a CustomEvent is encoded, that events logged before init are dropped,
 * and the Service queue under concurrent use. getBase64 decodes to JSON with an event_name and an
 * event_details object keyed c0, c1 and so on, by field position. Any other event type refuses
 * custom fields.
 */
package com.telratro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import com.telratro.sdk.api.CustomEvent;
import com.telratro.sdk.api.Event;
import com.telratro.sdk.api.Service;

import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomEventTest {

    @Test
    public void customEventCarriesItsFieldsByPosition() throws Exception {
        JSONObject json = new JSONObject(new String(Base64.getDecoder().decode(new CustomEvent("level_up", "3").getBase64())));
        assertEquals("custom_event", json.getString("event_name"));
        assertEquals("level_up", json.getJSONObject("event_details").getString("c0"));
        assertEquals("3", json.getJSONObject("event_details").getString("c1"));

        // setCustomField throws on an APP_LOAD event; CustomEvent's constructor catches and logs
        // such errors instead of passing them on.
        assertThrows(Exception.class, () -> new Event(Event.Type.APP_LOAD).setCustomField(0, "level_up"));
    }

    @Test
    public void eventLoggedBeforeInitIsDropped() {
        Robolectric.buildActivity(Activity.class).setup();
        WazzApplication.logEvent("level_up", "3");
        // No event was queued, so polling the queue gives null.
        assertNull(Service.getInstance().getEvent());
    }

    @Test
    public void eventsAddedWhileTheSenderPollsAreAllKept() throws Exception {
        Service service = Service.getInstance();
        AtomicInteger polled = new AtomicInteger();
        // Thread 0 polls while the other four each add 20000 events. The live polls plus the final
        // drain must therefore count 4 × 20000 = 80000, and a lost or doubled event changes that
        // count.
        Thread[] threads = new Thread[5];
        for (int i = 0; i < threads.length; i++) {
            boolean sender = i == 0;
            threads[i] = new Thread(() -> {
                for (int n = 0; n < 20000; n++) {
                    if (sender) {
                        if (service.getEvent() != null) polled.incrementAndGet();
                    } else {
                        service.addEvent(new Event(Event.Type.APP_LOAD));
                    }
                }
            });
            threads[i].start();
        }
        for (Thread thread : threads) thread.join();
        while (service.getEvent() != null) polled.incrementAndGet();
        assertEquals(80000, polled.get());
    }
}
