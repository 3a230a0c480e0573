/*
 * Writes the date picked in CustomDatePicker into the activity's sr field. It keeps only the text
 * before the first space, dropping any time part.
 */
package com.sk.wkmk.my.view;

import com.sk.wkmk.widget.CustomDatePicker;

class ModifyDateSelectListener implements CustomDatePicker.OnDateSelectedListener {

    final ModifyActivity activity;

    ModifyDateSelectListener(ModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String time) {
        activity.sr.setText(time.split(" ")[0]);
    }
}
