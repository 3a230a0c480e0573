/*
 * Gender dialog handler: writes the chosen entry into ModifyActivity's sex field and closes the
 * dialog.
 */
package com.sk.wkmk.set.activity;

import android.content.DialogInterface;

/**
 * 性别对话框：选中后写入性别一栏并关闭对话框。
 */
class GenderSelectListener implements DialogInterface.OnClickListener {
    final ModifyActivity activity;

    GenderSelectListener(ModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped index, so the dialog items must follow the order of R.array.sex.
        activity.sexView.setText(activity.getResources().getStringArray(com.sk.wkmk.R.array.sex)[which]);
        dialog.dismiss();
    }
}
