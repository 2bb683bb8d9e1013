/*
 * Checks how CustomProgressDialog maps its setters onto two bars with labels, one for the current
 * item and one for the total count.
 */
package org.branerel.abouttesla.controls;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.branerel.abouttesla.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomProgressDialogTest {
    private CustomProgressDialog dialog;

    @Before
    public void setUp() {
        dialog = new CustomProgressDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
    }

    @Test
    public void barsAndLabelsFollowProgress() {
        // A fresh dialog already holds exactly one child in its custom area.
        assertEquals(1, ((LinearLayout) dialog.findViewById(R.id.layoutCustom)).getChildCount());
        dialog.setProgressMax(100);
        // The second argument names the current item: at 40 of 100 the bar reads 40 and its label
        // becomes "Current progress: a.txt".
        dialog.setProgress(40, "a.txt");
        dialog.setMainProgressMax(5);
        // The total label is built as progress/max, so 2 of 5 reads "Total progress: 2/5".
        dialog.setMainProgress(2);
        ProgressBar current = (ProgressBar) dialog.findViewById(R.id.progressBar);
        ProgressBar total = (ProgressBar) dialog.findViewById(R.id.progressBarMain);
        assertEquals(100, current.getMax());
        assertEquals(40, current.getProgress());
        assertEquals(2, total.getProgress());
        assertEquals(5, total.getMax());
        assertEquals("Current progress: a.txt", ((TextView) dialog.findViewById(R.id.progressBarText)).getText().toString());
        assertEquals("Total progress: 2/5", ((TextView) dialog.findViewById(R.id.progressBarMainText)).getText().toString());
    }

    @Test
    public void singleItemHidesTheTotalBarAndItsLabel() {
        // A total of one item hides the total bar and its label, leaving only the current-item
        // bar.
        dialog.setMainProgressMax(1);
        assertEquals(View.GONE, dialog.findViewById(R.id.progressBarMain).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.progressBarMainText).getVisibility());
    }
}
