/*
 * Stand-in for the hss01248 dialog library's StyledDialog (com.hss01248.dialog), which no registry serves:
 * builds iOS-style alerts (title, message, two buttons) and dismisses them.
 */
package com.hss01248.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import com.hss01248.dialog.config.ConfigBean;
import com.hss01248.dialog.interfaces.MyDialogListener;

public class StyledDialog {

    /** The dialog shown last. */
    private static Dialog current;

    public static ConfigBean buildIosAlert(CharSequence title, CharSequence msg, MyDialogListener listener) {
        return new ConfigBean(title, msg, listener);
    }

    /** The callers pass no dialog: the one shown last is closed, if there is one. */
    public static void dismiss(DialogInterface... dialogs) {
        // The dialogs passed in are ignored here, unlike the library, which dismisses each one
        // given.
        if (current != null) {
            current.dismiss();
        }
    }

    public static void setCurrent(Dialog dialog) {
        current = dialog;
    }
}
