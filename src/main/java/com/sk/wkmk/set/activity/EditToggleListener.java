/*
 * Edit click: hides ModifyActivity's edit button and shows its save button. Only the visibility of
 * these two buttons changes.
 */
package com.sk.wkmk.set.activity;

import android.view.View;

/**
 * 点击“编辑”：隐藏编辑按钮，显示保存按钮，进入编辑状态。
 */
class EditToggleListener implements View.OnClickListener {
    final ModifyActivity activity;

    EditToggleListener(ModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editButton.setVisibility(View.GONE);
        activity.saveButton.setVisibility(View.VISIBLE);
    }
}
