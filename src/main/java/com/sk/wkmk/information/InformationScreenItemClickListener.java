/*
 * When a column row is tapped, returns that column's id to the screen that launched this one. The
 * tapped item is read from the list's adapter and its id is put into the launching intent under
 * the key "columinid". That intent is set as an OK result and the screen finishes.
 */
package com.sk.wkmk.information;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.resources.entity.InformationScreenEntity;

class InformationScreenItemClickListener implements AdapterView.OnItemClickListener {
    final InformationScreenActivity activity;

    InformationScreenItemClickListener(InformationScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes that the list is backed by InformationScreenAdapter, whose getItem
        // returns a ColumnlistBean.
        InformationScreenEntity.ColumnlistBean bean = (InformationScreenEntity.ColumnlistBean) activity.listView.getAdapter().getItem(position);
        String columnid = bean.getColumnid();
        // The activity's own intent is reused as the result, so its existing extras are returned
        // as well.
        Intent intent = activity.getIntent();
        intent.putExtra("columinid", columnid);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
