/*
 * Checks, under Robolectric, that the application object is an AnalyticsApplication whose default
 * tracker is created once and then reused.
 */
package org.branerel.abouttesla;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsApplicationTest {
    @Test
    public void hostStartsTheAppWhichHandsOutOneTracker() {
        AnalyticsApplication app = (AnalyticsApplication) RuntimeEnvironment.getApplication();
        Tracker tracker = app.getDefaultTracker();
        assertNotNull(tracker);
        // assertSame compares references, so a tracker rebuilt on each call would fail here even
        // if it looked equal.
        assertSame(tracker, app.getDefaultTracker());
    }
}
