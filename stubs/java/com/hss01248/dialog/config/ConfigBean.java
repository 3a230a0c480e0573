/*
 * Stand-in for the hss01248 dialog library's ConfigBean (com.hss01248.dialog), which no registry serves: the
 * settings of one dialog (title, message, button texts and size, listener); show() builds it on the activity in
 * front and shows it.
 */
package com.hss01248.dialog.config;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.widget.Button;

import com.blankj.utilcode.util.ActivityUtils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

public class ConfigBean {

    private final CharSequence title;
    private final CharSequence msg;
    private final MyDialogListener listener;
    private CharSequence firstText = "确定";
    private CharSequence secondText = "取消";
    private int btnSize;

    public ConfigBean(CharSequence title, CharSequence msg, MyDialogListener listener) {
        this.title = title;
        this.msg = msg;
        this.listener = listener;
    }

    /** Text size of the buttons, in sp. */
    public ConfigBean setBtnSize(int btnSize) {
        this.btnSize = btnSize;
        return this;
    }

    /** Texts of the first and second button. */
    public ConfigBean setBtnText(CharSequence... texts) {
        if (texts.length > 0) {
            firstText = texts[0];
        }
        if (texts.length > 1) {
            secondText = texts[1];
        }
        return this;
    }

    /** Shows the dialog on the activity in front; null when no activity is shown. */
    public Dialog show() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(firstText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (listener != null) {
                            listener.onFirst();
                        }
                    }
                })
                .setNegativeButton(secondText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (listener != null) {
                            listener.onSecond();
                        }
                    }
                })
                .create();
        StyledDialog.setCurrent(dialog);
        dialog.show();
        if (btnSize > 0) {
            for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                Button button = dialog.getButton(which);
                if (button != null) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, btnSize);
                }
            }
        }
        return dialog;
    }
}
