// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): logEvent records
// each event (name and a copy of its parameters) in a list that tests read with getLoggedEvents().
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<LoggedEvent> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
        }
    }

    /** The events logged so far, oldest first (a copy). */
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The names of the events logged so far, oldest first. */
    public List<String> getLoggedEventNames() {
        List<String> names = new ArrayList<>();
        for (LoggedEvent event : getLoggedEvents()) {
            names.add(event.name);
        }
        return names;
    }

    public void clearLoggedEvents() {
        synchronized (events) {
            events.clear();
        }
    }

    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + (params == null ? "" : " " + params);
        }
    }
}
