/*
 * Drives a shown CustomDialog on a Robolectric activity, reading its views by resource id to check
 * what each setter shows, how the two buttons and the back key reach the listeners and close the
 * dialog, and how custom views are added. Both listeners write into one shared list, so each test
 * reads the count and order of clicks from it; setUp registers them before show().
 */
package org.branerel.abouttesla.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.branerel.abouttesla.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {
    private Activity activity;
    private CustomDialog dialog;
    /**
     * Filled by both button listeners, so each entry tells which button fired and the list order
     * gives the call order.
     */
    private final List<View> clicked = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new CustomDialog(activity);
        dialog.SetOnPositiveClickEvent(clicked::add);
        dialog.SetOnNegativeClickEvent(clicked::add);
        dialog.show();
    }

    /**
     * Fails unless the view with this id is visible and shows exactly this text.
     */
    private void assertShows(int id, String text) {
        TextView view = (TextView) dialog.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(text, view.getText().toString());
    }

    @Test
    public void partsShowOnlyOnceSet() {
        // Buttons stay hidden until text is set for them, and an empty title keeps the title
        // hidden too.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnPositive).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btnNegative).getVisibility());
        dialog.setTitle("");
        assertEquals(View.GONE, dialog.findViewById(R.id.txtTitle).getVisibility());

        dialog.setTitle("Delete?");
        dialog.setMessage("It goes for good.");
        dialog.setPositiveButtonText("Delete");
        dialog.setNegativeButtonText("Keep");
        assertShows(R.id.txtTitle, "Delete?");
        assertShows(R.id.txtMessage, "It goes for good.");
        assertShows(R.id.btnPositive, "Delete");
        assertShows(R.id.btnNegative, "Keep");
    }

    @Test
    public void positiveClickStaysNegativeClickDismissesUnlessCloseOnCancelIsOff() {
        View positive = dialog.findViewById(R.id.btnPositive);
        View negative = dialog.findViewById(R.id.btnNegative);
        // The positive button only reports the click; the dialog stays open.
        positive.performClick();
        assertEquals(List.of(positive), clicked);
        assertTrue(dialog.isShowing());
        negative.performClick();
        assertEquals(List.of(positive, negative), clicked);
        assertFalse(dialog.isShowing());

        // Reshown so the negative path can be tried again: with closeOnCancel off the listener
        // still fires, giving a third entry, but the dialog stays open.
        dialog.show();
        dialog.setCloseOnCancel(false);
        negative.performClick();
        assertEquals(3, clicked.size());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void backRunsTheNegativeButtonAndClosesOnlyWhereAllowed() {
        // Here back leaves the dialog open and, as the later list check shows, calls no listener.
        dialog.setNotCancelable();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // Once the negative button has text, back clicks it: the listener receives that button,
        // and closeOnCancel decides whether the dialog then closes.
        dialog.setNegativeButtonText("No");
        dialog.setCloseOnCancel(false);
        dialog.onBackPressed();
        assertEquals(List.of(dialog.findViewById(R.id.btnNegative)), clicked);
        assertTrue(dialog.isShowing());

        dialog.setCloseOnCancel(true);
        dialog.onBackPressed();
        assertEquals(2, clicked.size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void resourceIdDialogTakesItsTextsAndItsNegativeButtonWorks() {
        // The resource-id constructor fills title, message and positive text; the negative text is
        // set separately below.
        dialog = new CustomDialog(activity,
                android.R.string.dialog_alert_title, android.R.string.untitled, android.R.string.ok);
        dialog.SetOnNegativeClickEvent(clicked::add);
        dialog.show();
        assertShows(R.id.txtTitle, activity.getString(android.R.string.dialog_alert_title));
        assertShows(R.id.txtMessage, activity.getString(android.R.string.untitled));
        assertShows(R.id.btnPositive, activity.getString(android.R.string.ok));

        dialog.setNegativeButtonText(android.R.string.cancel);
        dialog.findViewById(R.id.btnNegative).performClick();
        // Only the listener registered on this new dialog counts, and a fresh dialog closes on a
        // negative click.
        assertEquals(1, clicked.size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void setViewAppendsInCallOrder() {
        View first = new View(activity);
        View second = new View(activity);
        // Each setView call adds to layoutCustom rather than replacing, so children keep call
        // order.
        dialog.setView(first);
        dialog.setView(second);
        LinearLayout custom = (LinearLayout) dialog.findViewById(R.id.layoutCustom);
        assertEquals(2, custom.getChildCount());
        assertEquals(first, custom.getChildAt(0));
        assertEquals(second, custom.getChildAt(1));
    }
}
