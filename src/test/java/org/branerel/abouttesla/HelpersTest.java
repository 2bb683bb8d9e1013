/*
 * Exercises the Helpers utilities on a Robolectric activity: the keyboard helpers are checked
 * against the shadow input method manager while the main looper's clock is advanced by hand, and
 * the app directory helper is checked for its path and for creating the folder.
 */
package org.branerel.abouttesla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void softKeyboardShowsAfterDelayOnlyForFocusableViewAndHides() {
        // setup() takes the activity through its lifecycle up to resumed, so views placed in it
        // can take focus.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        View plain = new View(activity);
        EditText edit = new EditText(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(edit);
        layout.addView(plain);
        activity.setContentView(layout);
        ShadowInputMethodManager keyboard = Shadows.shadowOf(
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));

        // A plain View is not focusable by default, so even after a full 100 ms no keyboard
        // appears.
        Helpers.showSoftKeyboard(activity, plain);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(keyboard.isSoftInputVisible());

        Helpers.showSoftKeyboard(activity, edit);
        // The show is posted with a delay: at 99 ms it has not run, and the extra 1 ms reaches 100
        // ms and fires it.
        ShadowLooper.idleMainLooper(99, TimeUnit.MILLISECONDS);
        assertFalse(keyboard.isSoftInputVisible());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(keyboard.isSoftInputVisible());

        // Hiding must take effect at once, with no looper idling.
        Helpers.hideSoftKeyboard(activity, edit);
        assertFalse(keyboard.isSoftInputVisible());
    }

    @Test
    public void appDirIsCreatedOnExternalStorage() {
        String dir = Helpers.GetExternalAppDir();
        // The expected path ends in a slash.
        assertEquals(Environment.getExternalStorageDirectory().getPath() + "/IR/", dir);
        assertTrue(new File(dir).isDirectory());
    }
}
