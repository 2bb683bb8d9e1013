/*
 * Static helpers for showing and hiding the soft keyboard and for resolving an app folder on
 * external storage, creating it when absent. They keep no state.
 */
package org.branerel.abouttesla;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

public class Helpers {
    public static void showSoftKeyboard(final Activity activity, final View view) {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the UI thread.
        Handler handler = new Handler();
        Runnable run = new Runnable() {
            @Override
            public void run() {
                // The keyboard is requested only if the view actually took focus; otherwise
                // nothing happens.
                if (view.requestFocus()) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        };
        // The 100 ms delay lets the focus request run after the current layout pass, not during
        // it.
        handler.postDelayed(run, 100);
    }
    public static void hideSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    public static String GetExternalAppDir() {
        // The trailing slash lets callers append a file name directly.
        String strAppDir = Environment.getExternalStorageDirectory().getPath() + "/IR/";
        File file = new File(strAppDir);
        if(!file.exists()) file.mkdirs();
        return strAppDir;
    }
}
