/*
 * Runs the SDK's event pipeline as a process-wide singleton. Any thread queues events with
 * addEvent, and after init a single scheduled thread calls flushEvents, which drains the whole
 * queue and passes it to the Connector as one batch. init also opens the session, and Event reads
 * the session id and app version code from here when encoding. onInit runs deferred tasks once the
 * user's advertising id is known, but sending does not wait for it.
 */
package com.telratro.sdk.api;

import android.util.Log;

import com.telratro.sdk.WazzUserInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Service {
    private final static String LOG_TAG = "WazzSdk";

    private String sessionId;
    private long sessionStartTime;
    /**
     * Shared by the caller threads and the sender thread, so it is a concurrent queue.
     */
    private Queue<Event> eventQueue = new ConcurrentLinkedQueue<>();
    private Queue<AbstractMap.SimpleEntry<String, Map<String, Object>>> onInitQueue = new LinkedList<>();

    private ScheduledExecutorService messageSenderThread = Executors.newSingleThreadScheduledExecutor();
    private Connector connector;
    private long sessionLength = 0;
    private boolean isInited = false;
    private WazzUserInfo user;
    private int appVersionCode;

    private static Service ourInstance = new Service();

    public static Service getInstance() {
        return ourInstance;
    }

    private Service() {

    }

    public void init(String sdkToken, String packageName, String locale, String country, int appVersionCode, WazzUserInfo user) {
        Log.i(LOG_TAG, "Init");

        this.appVersionCode = appVersionCode;
        this.connector = new Connector(sdkToken, packageName, locale, country, user);
        this.user = user;

        this.resumeSession();
        // The first flush runs 2 seconds after init and then every 5 seconds on the one sender
        // thread, so a queued event waits up to about 5 seconds.
        messageSenderThread.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                flushEvents();
            }
        }, 2, 5, TimeUnit.SECONDS);
    }

    /**
     * An existing session id is kept and only the start time is reset, so resuming continues the
     * same session.
     */
    public void resumeSession() {
        if (this.sessionId == null) {
            this.sessionId = UUID.randomUUID().toString();
        }
        sessionStartTime = System.currentTimeMillis();
    }

    public long getSessionLength() {
        // Example: with no stored length and a resume 3000 ms ago, this returns 3000.
        return sessionLength + (System.currentTimeMillis() - sessionStartTime);
    }

    public void flushEvents() {
        if (!isInited) {
            onInit();
        }
        List<Event> toSend = new ArrayList<>();
        // Drains until poll returns null, so events added during the loop join this batch if they
        // arrive before that.
        while (true) {
            Event e = getEvent();
            if (e != null) {
                toSend.add(e);
            } else {
                break;
            }
        }
        if (toSend.size() > 0) {
            Event[] sendArray = new Event[toSend.size()];
            toSend.toArray(sendArray);
            connector.sendStatMessage(sendArray);
        }
    }

    public void onInit() {
        if (isInited) return;
        // Returns without marking itself done while the advertising id is null, so the check
        // repeats on each flush.
        if (user.getUserAdvertisingId() == null) return;
        isInited = true;
        while (true) {
            AbstractMap.SimpleEntry<String, Map<String, Object>> task = onInitQueue.poll();
            if (task != null) {
                String intent = task.getKey();
                Map<String, Object> data = task.getValue();
                Log.i(LOG_TAG, "OnInitTask: " + intent);
                switch (intent) {

                }
            } else {
                break;
            }
        }
    }

    public void addEvent(Event event) {
        eventQueue.add(event);
    }

    public Event getEvent() {
        return eventQueue.poll();
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }
}
