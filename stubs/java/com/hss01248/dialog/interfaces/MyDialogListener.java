/*
 * Stand-in for the hss01248 dialog library's MyDialogListener (com.hss01248.dialog), which no registry serves:
 * the callback of a dialog built by StyledDialog; onFirst for the first button, onSecond for the second.
 */
package com.hss01248.dialog.interfaces;

public abstract class MyDialogListener {

    public abstract void onFirst();

    public abstract void onSecond();
}
