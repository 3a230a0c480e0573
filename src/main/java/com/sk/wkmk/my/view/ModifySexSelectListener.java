/*
 * Handles an item click in the sex choice dialog. It looks up the chosen index in the R.array.sex
 * string array, shows that text in xb and closes the dialog. The index must fall within that
 * array.
 */
package com.sk.wkmk.my.view;

import android.content.DialogInterface;

import com.sk.wkmk.R;

class ModifySexSelectListener implements DialogInterface.OnClickListener {

    final ModifyActivity activity;

    ModifySexSelectListener(ModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] strArr;
        strArr = activity.getResources().getStringArray(R.array.sex);
        activity.xb.setText(strArr[which]);
        dialog.dismiss();
    }
}
