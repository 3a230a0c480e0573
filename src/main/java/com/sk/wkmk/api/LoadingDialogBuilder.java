/*
 * Builds a dialog that shows only an indeterminate spinner; newBuilder and of are the same entry
 * point, and create only builds the dialog, leaving the caller to show it.
 */
package com.sk.wkmk.api;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;

/**
 * 加载中对话框
 */
public class LoadingDialogBuilder {

    private final Context context;

    private LoadingDialogBuilder(Context context) {
        this.context = context;
    }

    public static LoadingDialogBuilder newBuilder(Context context) {
        return new LoadingDialogBuilder(context);
    }

    public static LoadingDialogBuilder of(Context context) {
        return newBuilder(context);
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setView(new ProgressBar(context))
                .setCancelable(false)
                .create();
    }
}
