/*
 * Stand-in for the hss01248 dialog library's ConfigBean (com.hss01248.dialog), which no registry serves: the
 * settings of one dialog (title, message, button texts and size, listener); show() builds it on the activity in
 * front and shows it.
 */
package com.hss01248.dialog.config;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;

import com.blankj.utilcode.util.ActivityUtils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

public class ConfigBean {

    private final CharSequence title;
    private final CharSequence msg;
    private final MyDialogListener listener;
    private CharSequence firstText;
    private CharSequence secondText;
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
    public ConfigBean setBtnText(CharSequence first, CharSequence second) {
        firstText = first;
        secondText = second;
        return this;
    }

    /** Shows the dialog on the activity in front. */
    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(ActivityUtils.getTopActivity())
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(firstText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        listener.onFirst();
                    }
                })
                .setNegativeButton(secondText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        listener.onSecond();
                    }
                })
                .create();
        StyledDialog.setCurrent(dialog);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, btnSize);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, btnSize);
    }
}
