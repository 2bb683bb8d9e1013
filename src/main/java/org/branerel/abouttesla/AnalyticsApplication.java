/*
 * Lazily creates one analytics tracker on first request and returns that same instance on every
 * later call; the method is synchronized, so concurrent first calls cannot create two trackers.
 */
package org.branerel.abouttesla;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsApplication extends Application {
    private Tracker mTracker;
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(this);
            mTracker = googleAnalytics.newTracker("UA-00000000-0");
        }
        return mTracker;
    }
}
