/*
 * Handles taps on collected documents. Edit mode is read from the visibility of the activity's
 * select_all_button, so that button must be shown and hidden together with the selection mode.
 */
package com.sk.wkmk.set.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.activity.TextActivity;
import com.sk.wkmk.resources.entity.TextEntity;

/**
 * 非编辑状态下点击打开文档阅读（"id" 为 fileid）；编辑状态（全选按钮可见）下切换该项的选中状态。
 */
class ScWdItemClickListener implements AdapterView.OnItemClickListener {
    final ScWdFragment fragment;

    ScWdItemClickListener(ScWdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextEntity text = (TextEntity) fragment.listView.getAdapter().getItem(position);
        if (fragment.getActivity().findViewById(R.id.select_all_button).getVisibility() == View.GONE) {
            Intent intent = new Intent(fragment.getActivity(), TextActivity.class);
            intent.putExtra("id", text.getFileid());
            fragment.startActivity(intent);
        } else {
            // The adapter's selection drives the checkboxes, and fragment.selectedItems is flipped
            // the same way. Both lists must stay in step; toggling only one would make them
            // disagree.
            fragment.adapter.toggleSelection(text);
            if (fragment.selectedItems.contains(text)) {
                fragment.selectedItems.remove(text);
            } else {
                fragment.selectedItems.add(text);
            }
        }
    }
}
