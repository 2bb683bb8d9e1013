/*
 * A title-less dialog with a transparent window that loads its own layout, with optional title,
 * message, custom content and two buttons. Each button stays hidden until its text is set. Clicks
 * from both buttons go to onClick, which forwards them to the listeners registered with
 * SetOnPositiveClickEvent and SetOnNegativeClickEvent. The negative path, reached by a click or by
 * Back, dismisses the dialog only while close-on-cancel is true. The positive path never
 * dismisses.
 */
package org.branerel.abouttesla.controls;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.branerel.abouttesla.R;

public class CustomDialog extends Dialog implements View.OnClickListener {
    private View.OnClickListener mOnPositiveClickListener;
    private View.OnClickListener mOnNegativeClickListener;

    /**
     * Defaults to true, so a negative click closes the dialog unless this is turned off.
     */
    private boolean mCloseOnCancel = true;

    /**
     * Protected so subclasses can reach and restyle the buttons.
     */
    protected Button mBtnPositive, mBtnNegative;

    public CustomDialog(Context c) {
        super(c);
        // Android requires window features to be requested before setContentView, so this order
        // must be kept.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape and background show through.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.customdialog);
        mBtnPositive = findViewById(R.id.btnPositive);
        mBtnPositive.setOnClickListener(this);
        // Both buttons start hidden; the setXButtonText methods make them visible.
        mBtnPositive.setVisibility(View.GONE);
        mBtnNegative = findViewById(R.id.btnNegative);
        mBtnNegative.setOnClickListener(this);
        mBtnNegative.setVisibility(View.GONE);
    }
    /**
     * Builds a one-button dialog from string resources. The positive button becomes visible
     * through setPositiveButtonText, and the negative button stays hidden.
     */
    public CustomDialog(Context c, int resTitle, int resMsg, int resPosBut) {
        super(c);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.customdialog);
        mBtnPositive = findViewById(R.id.btnPositive);
        mBtnPositive.setOnClickListener(this);
        mBtnNegative = findViewById(R.id.btnNegative);
        mBtnNegative.setOnClickListener(this);
        mBtnNegative.setVisibility(View.GONE);
        setTitle(resTitle);
        setMessage(resMsg);
        setPositiveButtonText(resPosBut);
    }
    /**
     * Back behaves like the negative button when that button is visible, so it closes the dialog
     * only while close-on-cancel is set; otherwise it cancels only a cancelable dialog.
     */
    @Override
    public void onBackPressed() {
        if(mBtnNegative.getVisibility() == View.VISIBLE) {
            onClick(mBtnNegative);
            if(!mCloseOnCancel) return;
        }
        super.onBackPressed();
    }
    public void setTitle(String title){
        // A null or empty title leaves the title view as it is, so passing "" does not clear an
        // earlier title.
        if(title != null && title.length() != 0) {
            TextView txtTitle = findViewById(R.id.txtTitle);
            txtTitle.setText(title);
            txtTitle.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void setTitle(int resid){
        TextView txtTitle = findViewById(R.id.txtTitle);
        txtTitle.setText(resid);
        txtTitle.setVisibility(View.VISIBLE);
    }
    public void setMessage(String message) {
        TextView txtMessage = findViewById(R.id.txtMessage);
        txtMessage.setText(message);
        txtMessage.setVisibility(View.VISIBLE);
    }
    public void setMessage(int resid){
        TextView txtMessage = findViewById(R.id.txtMessage);
        txtMessage.setText(resid);
        txtMessage.setVisibility(View.VISIBLE);
    }
    /**
     * This blocks Back-cancel and outside taps, but onBackPressed still runs the negative listener
     * first when the negative button is visible.
     */
    public void setNotCancelable() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
    public void setCloseOnCancel(boolean val) {
        mCloseOnCancel = val;
    }
    public void setPositiveButtonText(String text) {
        mBtnPositive.setText(text);
        mBtnPositive.setVisibility(View.VISIBLE);
    }
    public void setPositiveButtonText(int resid) {
        mBtnPositive.setText(resid);
        mBtnPositive.setVisibility(View.VISIBLE);
    }
    public void setNegativeButtonText(String text) {
        mBtnNegative.setText(text);
        mBtnNegative.setVisibility(View.VISIBLE);
    }
    public void setNegativeButtonText(int resid) {
        mBtnNegative.setText(resid);
        mBtnNegative.setVisibility(View.VISIBLE);
    }
    public void SetOnPositiveClickEvent(View.OnClickListener onClickListener){
        mOnPositiveClickListener = onClickListener;
    }
    public void SetOnNegativeClickEvent(View.OnClickListener onClickListener){
        mOnNegativeClickListener = onClickListener;
    }
    @Override
    public void onClick(View v) {
        // The positive path never dismisses, so its listener must call dismiss() itself if the
        // dialog should close.
        if(v == mBtnPositive) {
            if(mOnPositiveClickListener != null)
                mOnPositiveClickListener.onClick(v);
        } else if(v == mBtnNegative){
            if(mOnNegativeClickListener != null)
                mOnNegativeClickListener.onClick(v);
            // The dialog is dismissed after the listener runs, so the listener still sees an open
            // dialog.
            if(mCloseOnCancel) dismiss();
        }
    }
    public void setView(View v) {
        LinearLayout customView = findViewById(R.id.layoutCustom);
        // Each call appends another child to the container, so calling it twice shows both views.
        customView.addView(v);
    }
}
