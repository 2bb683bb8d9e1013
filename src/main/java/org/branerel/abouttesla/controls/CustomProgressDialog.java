/*
 * A progress dialog that puts a two-bar layout into the parent dialog's custom area. The first bar
 * tracks the current item and names its file. The second bar counts finished items against a
 * total. Callers set each maximum before reporting progress. No buttons are set here, so the
 * dialog has none unless a caller adds them.
 */
package org.branerel.abouttesla.controls;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.branerel.abouttesla.R;

public class CustomProgressDialog extends CustomDialog {
    private ProgressBar mProgressBar;
    private ProgressBar mProgressBarMain;
    private TextView mProgressBarText;
    private TextView mProgressBarMainText;

    public CustomProgressDialog(Activity activity) {
        super(activity);

        LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The inflated progress layout becomes the dialog's custom view, and the bar lookups that
        // follow depend on it being attached.
        View layout = inflater.inflate(R.layout.progress_dialog,findViewById(R.id.progress_layout));
        setView(layout);
        mProgressBar = findViewById(R.id.progressBar);
        mProgressBarMain = findViewById(R.id.progressBarMain);
        mProgressBarText = findViewById(R.id.progressBarText);
        mProgressBarMainText = findViewById(R.id.progressBarMainText);
    }
    public void setProgressMax(int max){
        mProgressBar.setMax(max);
    }
    public void setProgress(int progress, String fileName){
        mProgressBar.setProgress(progress);
        mProgressBarText.setText("Current progress: "+fileName);
    }

    public void setMainProgressMax(int max){
        // With a total of one, the overall bar and its text are hidden. Later calls with a larger
        // max do not show them again.
        if(max == 1){
            mProgressBarMain.setVisibility(View.GONE);
            mProgressBarMainText.setVisibility(View.GONE);
        }
        mProgressBarMain.setMax(max);
    }
    public void setMainProgress(int progress){
        mProgressBarMain.setProgress(progress);
        // The text uses the bar's current max. For example, progress 3 with max 5 gives "Total
        // progress: 3/5".
        mProgressBarMainText.setText("Total progress: "+progress+"/"+mProgressBarMain.getMax());
    }

}
