package com.sj33333.wisdomtown.lunjiao.view;

import android.app.ProgressDialog;
import android.content.Context;

/** A spinner with a line of text, shown while a request runs. */
public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context, String text) {
        super(context);
        setMessage(text);
    }
}
