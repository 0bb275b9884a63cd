/*
 * Keeps one shared instance, but unlike the library's, its trackers and activity reports record
 * and send nothing.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the analytics service's entry point; no registry here serves that service.
 * getInstance gives the one instance, newTracker (xml settings or tracking id) gives a new tracker,
 * and reportActivityStart and reportActivityStop take the reports and send none.
 */
public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(int xmlResource) {
        return new Tracker();
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }

    public void reportActivityStart(Activity activity) {
    }

    public void reportActivityStop(Activity activity) {
    }
}
