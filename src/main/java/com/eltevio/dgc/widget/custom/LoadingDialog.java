/*
 * Progress dialog whose showLoading sets the message before showing, and whose hideLoading
 * dismisses it.
 */
package com.eltevio.dgc.widget.custom;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog with a loading text.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public void showLoading(String text) {
        setMessage(text);
        show();
    }

    public void hideLoading() {
        dismiss();
    }
}
