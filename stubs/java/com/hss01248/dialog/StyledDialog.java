/*
 * Stand-in for the hss01248 dialog library's StyledDialog (com.hss01248.dialog), which no registry serves:
 * builds iOS-style alerts (title, message, two buttons) and dismisses dialogs.
 */
package com.hss01248.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import com.hss01248.dialog.config.ConfigBean;
import com.hss01248.dialog.interfaces.MyDialogListener;

public class StyledDialog {

    /** The dialog shown last; dismiss() with no argument closes it. */
    private static Dialog current;

    public static ConfigBean buildIosAlert(CharSequence title, CharSequence msg, MyDialogListener listener) {
        return new ConfigBean(title, msg, listener);
    }

    /** Dismisses the given dialogs, or the dialog shown last when none is given. */
    public static void dismiss(DialogInterface... dialogs) {
        if (dialogs.length == 0) {
            if (current != null && current.isShowing()) {
                current.dismiss();
            }
            current = null;
            return;
        }
        for (DialogInterface dialog : dialogs) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public static void setCurrent(Dialog dialog) {
        current = dialog;
    }
}
